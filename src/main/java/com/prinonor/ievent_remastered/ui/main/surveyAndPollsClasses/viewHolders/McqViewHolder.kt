/*
 * Binds one single-choice option row. It shows the option's 1-based number and text, sends taps to
 * the presenter's selectOption, and colours the icon, title, number badge and border from the
 * current theme according to the item's checked flag. These colours are set only here, so a row
 * changes its look only when the adapter binds it again after the presenter updates the item.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.viewHolders

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView

import com.prinonor.ievent_remastered.databinding.OptionChooserBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.BaseQuestionContract
import com.prinonor.ievent_remastered.util.ThemeManager

class McqViewHolder(private var binding: OptionChooserBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindMcqOption(item: OptionsItem, mPresenter: BaseQuestionContract.Presenter, appExecutors: AppExecutors, context: BaseActivity) {
        // adapterPosition is read when the click happens, not at bind time, so it follows any
        // moves made after binding.
        binding.root.setOnClickListener {
            mPresenter.selectOption(adapterPosition)
        }
        // Positions start at 0, so the first option shows "1".
        binding.opNumber.setText((adapterPosition+1).toString())
        binding.opTitle.setText(item.text)
        if (item.isOptionChecked){
            // Checked rows use the theme's secondary colour for the icon tint, the title and the
            // number background.
            binding.optionChooser.setColorFilter(Color.parseColor(ThemeManager.refreshTheme()?.secondaryColor), PorterDuff.Mode.SRC_ATOP);
            binding.opTitle.setTextColor(Color.parseColor(ThemeManager.refreshTheme()?.secondaryColor));
            binding.opNumber.setBackgroundColor(Color.parseColor(ThemeManager.refreshTheme()?.secondaryColor));
            if (ThemeManager.refreshTheme()!=null) {
                // The row background must be a GradientDrawable, or this cast throws
                // ClassCastException; the 5-pixel stroke takes the colour that matches the checked
                // state.
                val backgroundGradient: GradientDrawable = binding.optionRoot.getBackground() as GradientDrawable;
                backgroundGradient.setStroke(5, Color.parseColor(ThemeManager.refreshTheme()!!.secondaryColor));
            }
        }else{
            // Unchecked rows use three different theme colours: navigation background for the
            // icon, primary text for the title and section separation for the badge.
            binding.optionChooser.setColorFilter(Color.parseColor(ThemeManager.refreshTheme()?.navigationBgColor), PorterDuff.Mode.SRC_ATOP);
            binding.opTitle.setTextColor(Color.parseColor(ThemeManager.refreshTheme()?.textColorPrimary));
            binding.opNumber.setBackgroundColor(Color.parseColor(ThemeManager.refreshTheme()?.sectionSeprationSecondary));
            if (ThemeManager.refreshTheme()!=null) {
                val backgroundGradient: GradientDrawable = binding.optionRoot.getBackground() as GradientDrawable;
                backgroundGradient.setStroke(5, Color.parseColor(ThemeManager.refreshTheme()!!.sectionSeprationSecondary));
            }
        }

    }

}
