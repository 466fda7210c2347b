/*
 * A ViewPager whose touch paging can be switched off, and it starts with paging enabled. While
 * pagingEnabled is false, both touch callbacks return false without calling ViewPager. A drag then
 * neither steals touches from child views nor changes the page.
 */
package com.prinonor.ievent_remastered.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeAbleViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    private var pagingEnabled = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) {
            super.onTouchEvent(event)
        } else false

    }

    /**
     * Only touch handling checks this flag; page changes made in code through ViewPager still go
     * through.
     */
    fun setPagingEnabled(pagingEnabled: Boolean) {
        this.pagingEnabled = pagingEnabled
    }
}
