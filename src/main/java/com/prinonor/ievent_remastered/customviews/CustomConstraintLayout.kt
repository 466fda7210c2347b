/*
 * A ConstraintLayout that paints its background from the current ThemeManager theme, picking the
 * theme field by the first integer of the Custom_attr styleable. At construction it tries once. If
 * no theme is loaded yet, it posts one retry a second later on the constructing thread's looper,
 * and if the theme is still missing the default background stays. Values 0 to 9 map to theme
 * fields, and any other value gives white.
 */
package com.prinonor.ievent_remastered.customviews

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.vip.americas2020.R
import com.prinonor.ievent_remastered.util.ThemeManager

class CustomConstraintLayout @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr){

    init{
        setBackgroundColor(attrs)
    }

    /**
     * This takes an AttributeSet, so it is a separate overload from View.setBackgroundColor(Int),
     * which setColor calls to apply the parsed color.
     */
    fun setBackgroundColor(mAttrs:AttributeSet?){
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
            // An attribute missing from the XML reads as 0, so an untagged layout gets
            // mainBgColor.
            val attr = typedArray.getInt(0, 0)
            when (attr) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", and a malformed
                // theme string throws IllegalArgumentException out of the constructor or the
                // delayed retry.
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
                else -> setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        } finally {
            // Recycling in finally returns the TypedArray to its pool even when parsing a color
            // throws.
            typedArray.recycle()
        }
    }
}
