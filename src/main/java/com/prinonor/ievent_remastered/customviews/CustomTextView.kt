package com.prinonor.ievent_remastered.customviews

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import com.vip.americas2020.R
import com.prinonor.ievent_remastered.util.ThemeManager

/**
 * A TextView whose background and text colors both come from the current theme. The background
 * color is chosen by index 0 of Custom_attr and the text color by index 1. Each is resolved on its
 * own path with its own one-second retry when the theme is not loaded, so one may apply while the
 * other waits. Missing attributes read as -1, which matches no branch, so whatever color the XML
 * or default style gave stays. The other two custom views instead fall back to mainBgColor.
 */
class CustomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : android.widget.TextView(context, attrs, defStyleAttr){


    /**
     * This runs after the TextView constructor has applied the XML attributes, so a theme color
     * found here overrides an XML textColor or background.
     */
    init {
        setBackgroundColor(attrs)
        setTextColor(attrs)
    }

    /**
     * This takes an AttributeSet, so it is an overload of TextView.setTextColor, whose Int version
     * setColor calls.
     */
    private fun setTextColor(mAttrs:AttributeSet?){
        if(ThemeManager.getCurrentTheme()!=null){
            setColor(1,mAttrs)
        }else{
            // Theme may not be loaded yet; try once more after a second
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if(ThemeManager.getCurrentTheme()!=null){
                        setColor(1,mAttrs)
                    }
                }
            }, 1000)

        }
    }

    /**
     * This is public and overloads View.setBackgroundColor(Int); calling it again re-reads the
     * attributes and reapplies the current theme's background.
     */
    fun setBackgroundColor(mAttrs:AttributeSet?){
        if(ThemeManager.getCurrentTheme()!=null){
            setColor(0,mAttrs)
        }else{
            // Theme may not be loaded yet; try once more after a second
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if(ThemeManager.getCurrentTheme()!=null){
                        setColor(0,mAttrs)
                    }
                }
            }, 1000)

        }
    }


    // colorForm 0 sets the background, anything else the text color
    private fun setColor(colorForm:Int,attrs: AttributeSet?) {
        val theme = context.theme
        val typedArray = theme.obtainStyledAttributes(attrs, R.styleable.Custom_attr, 0, 0)

        try {
            if (colorForm == 0) {

                // The default of -1 falls through every branch. For example, a view with only a
                // text-color attribute keeps its XML background.
                val attr = typedArray.getInteger(0, -1)

                when (attr) {
                    0 -> setBackgroundColor(Color.parseColor(ThemeManager.getCurrentTheme()?.mainBgColor))

                    1 -> setBackgroundColor(Color.parseColor(ThemeManager.getCurrentTheme()?.navigationBgColor))

                    2 -> setBackgroundColor(Color.parseColor(ThemeManager.getCurrentTheme()?.sectionSeprationPrimary))

                    3 -> setBackgroundColor(Color.parseColor(ThemeManager.getCurrentTheme()?.sectionSeprationSecondary))

                    4 -> setBackgroundColor(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorPrimary))

                    5 -> setBackgroundColor(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorSecondary))

                    6 -> setBackgroundColor(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorBg))

                    7 -> setBackgroundColor(Color.parseColor(ThemeManager.getCurrentTheme()?.secondaryColor))

                    8 -> setBackgroundColor(Color.parseColor(ThemeManager.getCurrentTheme()?.primaryColor))

                    9 -> setBackgroundColor(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorBg))

                }
            } else {

                // This reads index 1 of the styleable, not index 0, so the background and text
                // selections are independent. The local shadows the attrs parameter inside this
                // block.
                val attrs = typedArray.getInteger(1, -1)
                when (attrs) {
                    // As with the background, a theme value that Color.parseColor cannot read
                    // throws and leaves the text color unchanged.
                    0 -> setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()?.mainBgColor))

                    1 -> setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()?.navigationBgColor))

                    2 -> setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()?.sectionSeprationPrimary))

                    3 -> setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()?.sectionSeprationSecondary))

                    4 -> setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorPrimary))

                    5 -> setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorSecondary))

                    6 -> setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorBg))

                    7 -> setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()?.secondaryColor))

                    8 -> setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()?.primaryColor))

                    9 -> setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorBg))

                }
            }
        } finally {
            // The TypedArray is recycled on both branches and on exceptions, because it is
            // obtained once for either use.
            typedArray.recycle()
        }
    }
}
