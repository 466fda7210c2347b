package com.prinonor.ievent_remastered.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.util.AttributeSet
import com.vip.americas2020.R
import com.prinonor.ievent_remastered.util.ThemeManager

/**
 * An ImageView that tints its drawable with a theme color chosen by the first integer of the
 * Custom_attr styleable. It uses the same single delayed retry as the other custom views when no
 * theme is loaded at construction. Unlike the layout, a value outside 0 to 9 applies no filter, so
 * the image keeps its own colors.
 */
class CustomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : android.widget.ImageView(context, attrs, defStyleAttr){

    init {
        setColorFilter(attrs)
    }

    /**
     * The AttributeSet parameter makes this an overload of ImageView.setColorFilter; the actual
     * tint goes through the (Int, Mode) overload in applyColorFilter.
     */
    fun setColorFilter(mAttrs:AttributeSet?){
        if(ThemeManager.getCurrentTheme()!=null){
            setColor(mAttrs)
        }else{
            // Theme may not be loaded yet; try once more after a second
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if(ThemeManager.getCurrentTheme()!=null){
                        setColor(mAttrs)
                    }
                }
            }, 1000)

        }
    }

    private fun setColor(attrs: AttributeSet?) {
        val theme = context.theme
        val typedArray = theme.obtainStyledAttributes(attrs, R.styleable.Custom_attr, 0, 0)
        try {
            // A missing attribute defaults to 0, which tints with mainBgColor.
            val attr = typedArray.getInt(0, 0)
            when (attr) {
                0 -> applyColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()?.mainBgColor))
                1 -> applyColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()?.navigationBgColor))
                2 -> applyColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()?.sectionSeprationPrimary))
                3 -> applyColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()?.sectionSeprationSecondary))
                4 -> applyColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorPrimary))
                5 -> applyColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorSecondary))
                6 -> applyColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorBg))
                7 -> applyColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()?.secondaryColor))
                8 -> applyColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()?.primaryColor))
                9 -> applyColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()?.textColorBg))
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * SRC_ATOP draws the color only where the image has pixels, so the shape's alpha stays and
     * transparent areas stay clear.
     */
    private fun applyColorFilter(color: Int) {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

}
