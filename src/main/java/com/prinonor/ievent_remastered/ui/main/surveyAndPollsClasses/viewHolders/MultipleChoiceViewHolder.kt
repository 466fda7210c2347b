/*
 * Binds one option row of a question where each option can be ticked on its own. It shows the
 * 1-based number and text, and a tap asks the presenter to set that option's checked flag to the
 * opposite of the item's current value. Theme colours for the icon, title, number badge and border
 * follow the checked flag. The look changes only when the adapter binds the row again after the
 * presenter updates the item.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.viewHolders

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView

import com.prinonor.ievent_remastered.databinding.OptionChooserAltBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.BaseQuestionContract
import com.prinonor.ievent_remastered.util.ThemeManager

class MultipleChoiceViewHolder(private var binding: OptionChooserAltBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindMultipleChoiceOption(item: OptionsItem, mPresenter: BaseQuestionContract.Presenter, appExecutors: AppExecutors, context: BaseActivity) {
        // Position 0 is shown as "1".
        binding.opNumber.text=  (adapterPosition+1).toString()
        binding.opTitle.text = item.text
        binding.root.setOnClickListener {
            // The new value is the inverse of item.isOptionChecked as captured at bind time, so a
            // tap toggles correctly only if the row was bound again after the last change; the
            // position is read at click time.
            mPresenter.setOptionChecked(adapterPosition, !item.isOptionChecked)
        }
        if (item.isOptionChecked){
            // Checked rows use the theme's secondary colour on the icon, the title and the number
            // background.
            binding.optionChooser.setColorFilter(Color.parseColor(ThemeManager.refreshTheme()?.secondaryColor), PorterDuff.Mode.SRC_ATOP);
            binding.opTitle.setTextColor(Color.parseColor(ThemeManager.refreshTheme()?.secondaryColor));
            binding.opNumber.setBackgroundColor(Color.parseColor(ThemeManager.refreshTheme()?.secondaryColor));
            if (ThemeManager.refreshTheme()!=null) {
                // The cast needs a GradientDrawable background, or it throws ClassCastException;
                // the stroke is 5 pixels in the colour that matches the state.
                val backgroundGradient: GradientDrawable = binding.optionRoot.getBackground() as GradientDrawable;
                backgroundGradient.setStroke(5, Color.parseColor(ThemeManager.refreshTheme()!!.secondaryColor));
            }
        }else{
            // Unchecked rows use the navigation background, primary text and section separation
            // colours.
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
