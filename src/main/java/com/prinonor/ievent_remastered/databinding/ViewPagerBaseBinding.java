/*
 * Keeps final references to the views of a pager screen: two buttons, a no-records text, a bottom
 * border view, a NonSwipeAbleViewPager and two spaces. space uses the imported
 * androidx.legacy.widget.Space while spaceTop is written out as android.widget.Space, because both
 * classes share the simple name Space. The constructor only stores what the subclass passes in.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.prinonor.ievent_remastered.customviews.NonSwipeAbleViewPager;

public abstract class ViewPagerBaseBinding extends BaseBinding {

    public final Button btnSpeakers;
    public final Button btnAdvisoryBoard;
    public final TextView noRecordFound;
    public final Space space;
    public final android.widget.Space spaceTop;
    public final View toolbarBottomBorder;
    public final NonSwipeAbleViewPager viewpager;

    protected ViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSpeakers, Button btnAdvisoryBoard, TextView noRecordFound, Space space, android.widget.Space spaceTop, View toolbarBottomBorder, NonSwipeAbleViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSpeakers = btnSpeakers;
        this.btnAdvisoryBoard = btnAdvisoryBoard;
        this.noRecordFound = noRecordFound;
        this.space = space;
        this.spaceTop = spaceTop;
        this.toolbarBottomBorder = toolbarBottomBorder;
        this.viewpager = viewPager;
    }

}
