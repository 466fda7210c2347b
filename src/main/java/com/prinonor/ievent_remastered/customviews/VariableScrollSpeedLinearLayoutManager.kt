/*
 * A LinearLayoutManager whose smoothScrollToPosition builds a LinearSmoothScroller with a scaled
 * scroll time per pixel. The scroller asks this layout manager for the direction to the target
 * position. The target is set on the scroller before the scroll starts.
 */
package com.prinonor.ievent_remastered.customviews

import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class VariableScrollSpeedLinearLayoutManager protected constructor() : LinearLayoutManager(null) {

    // Multiplier applied to the default smooth scroll time per pixel
    private var scrollSpeed: Float = 1F

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {

        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {

            // The base value is milliseconds per pixel from the display density, so multiplying it
            // scales the duration and not the distance.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return super.calculateSpeedPerPixel(displayMetrics) * scrollSpeed
            }

            // The scroller uses this vector to know which way to move while the target view is not
            // yet laid out; LinearLayoutManager derives it from its orientation and the target
            // position.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@VariableScrollSpeedLinearLayoutManager.computeScrollVectorForPosition(
                    targetPosition
                )
            }
        }

        // The target position must be set before startSmoothScroll, because the scroller reads it
        // once the scroll begins.
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
