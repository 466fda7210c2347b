/*
 * Paints this view's background with a colour from the current ThemeManager theme, and an integer
 * read from the Custom_attr styleable chooses which theme colour. Construction calls
 * setColorFilter. If a theme is already present, the colour is applied at once. Otherwise there is
 * a single retry one second later, and if the theme is still absent then, the background is left
 * as it was.
 */
package com.prinonor.ievent_remastered.customviews

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import com.vip.americas2020.R
import com.prinonor.ievent_remastered.util.ThemeManager

class CustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    init {
        setColorFilter(attrs)
    }

    /**
     * Public so it can be called again with the same attrs to reapply the colour once a theme
     * becomes available after construction.
     */
    fun setColorFilter(attrs: AttributeSet?) {

        if (ThemeManager.getCurrentTheme() != null) {
            setColor(attrs)
        } else {
            // The theme may not be loaded yet, so try once more after a short delay
            Handler().postDelayed({
                if (ThemeManager.getCurrentTheme() != null)
                    setColor(attrs)
            }, 1000)
        }

    }

    private fun setColor(attrs: AttributeSet?) {
        val context = context
        // The TypedArray must be handed back with recycle(), which is why setColor wraps the read
        // in try/finally.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Custom_attr, 0, 0)

        try {
            // The attribute value selects which theme colour becomes the background
            when (typedArray.getInt(0, 0)) {

                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and nothing here catches it.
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
        } finally {
            typedArray.recycle()
        }
    }
}
