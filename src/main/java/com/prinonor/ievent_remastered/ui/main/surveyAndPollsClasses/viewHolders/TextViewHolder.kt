/*
 * Binds a free-text answer row. It moves focus to the text area and reports the full text to the
 * presenter's updateTextAnswer after every edit, keyed by the row's current position.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.viewHolders

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.prinonor.ievent_remastered.databinding.TextAreaBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.BaseQuestionContract
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R


class TextViewHolder(private var binding: TextAreaBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTextOption(message: OptionsItem, presenter: BaseQuestionContract.Presenter, appExecutors: AppExecutors, context: BaseActivity) {
        // Each !! throws NullPointerException if the cursor drawable cannot be loaded or if no
        // theme is available.
        val mDrawable = AppCompatResources.getDrawable(context, R.drawable.cursor)
        val mutableDrawable = DrawableCompat.wrap(mDrawable!!)
        DrawableCompat.setTint(mutableDrawable, Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor))
        // Focus moves to this field every time the row is bound.
        binding.etTextArea.requestFocus()
        binding.etTextArea.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // After each change the whole current text is sent, not just the edit, so the
                // presenter can replace the stored answer; the position is read when the edit
                // happens.
                presenter.updateTextAnswer(adapterPosition, s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }
}
