/*
 * Binds one radio-style option row for a range question. A tap on the main layout sends the row
 * position to the presenter's selectOption, and the item's checked flag chooses between the
 * selected and plain radio icons, their tint and the border colour. The look updates only when the
 * adapter binds the row again after the presenter changes the item.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.viewHolders

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView

import com.prinonor.ievent_remastered.databinding.RadioOptionBindingBase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.BaseQuestionContract
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R

class RangeViewHolder(private var binding: RadioOptionBindingBase) : RecyclerView.ViewHolder(binding.root) {

    fun bindRangeOption(item: OptionsItem, mPresenter: BaseQuestionContract.Presenter, appExecutors: AppExecutors, context: BaseActivity) {
        // The listener sits on mainLayout rather than the root, and it reads the position at click
        // time.
        binding.mainLayout.setOnClickListener {
            mPresenter.selectOption(adapterPosition)
        }
        binding.radioButton.setText(item.text)
        if (item.isOptionChecked){
            // The icon resource is changed along with the tint, so a recycled row never keeps the
            // other state's image.
            binding.optionChooser.setImageResource(R.drawable.ic_radio_selected);
            binding.optionChooser.setColorFilter(Color.parseColor(ThemeManager.refreshTheme()?.secondaryColor), PorterDuff.Mode.SRC_ATOP);
            if (ThemeManager.refreshTheme()!=null) {
                // The root background must be a GradientDrawable, or the cast throws
                // ClassCastException; the border here is 3 pixels, thinner than in the other
                // option rows.
                val backgroundGradient: GradientDrawable = binding.root.getBackground() as GradientDrawable;
                backgroundGradient.setStroke(3, Color.parseColor(ThemeManager.refreshTheme()!!.secondaryColor));
            }

        }else{
            binding.optionChooser.setImageResource(R.drawable.ic_radio);
            // The unselected tint is a fixed colour, not a theme colour; only the border below
            // follows the theme.
            binding.optionChooser.setColorFilter(Color.parseColor("#ebebeb"), PorterDuff.Mode.SRC_ATOP);
            if (ThemeManager.refreshTheme()!=null) {
                val backgroundGradient: GradientDrawable = binding.root.getBackground() as GradientDrawable;
                backgroundGradient.setStroke(3, Color.parseColor(ThemeManager.refreshTheme()!!.sectionSeprationSecondary));
            }
        }
    }

}
