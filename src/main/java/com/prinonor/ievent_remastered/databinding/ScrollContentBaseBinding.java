/*
 * Abstract holder for a scrolling content screen. It keeps a ScrollView with top and bottom
 * CustomConstraintLayout sections, an image, title, subtitle and action texts, a plain TextView, a
 * divider, four spacer views, a Group and a RecyclerView. It also holds an included toolbar
 * binding, registered as a child. The constructor only stores what a subclass passes. Two
 * parameters are renamed: groupContent→groupAbout and recyclerView→rvSponsorWebsite.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class ScrollContentBaseBinding extends BaseBinding {
    /**
     * A ConstraintLayout Group shares its visibility with every view it references, so hiding this
     * field hides them all.
     */
    public final Group groupAbout;
    public final ImageView imageView;
    public final CustomConstraintLayout topLayout;
    public final CustomConstraintLayout bottomLayout;
    public final TextView textView;
    public final View divider;
    public final RecyclerView rvSponsorWebsite;
    public final ScrollView scrollView;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final ToolbarBindingBase toolbarLayoutInclude;
    public final CustomTextView tvTitle;
    public final CustomTextView tvSubtitle;
    public final CustomTextView tvAction;

    protected ScrollContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupContent
        , ImageView imageView
        , CustomConstraintLayout topLayout
        , CustomConstraintLayout bottomLayout
        , TextView textView
        , View divider
        , RecyclerView recyclerView
        , ScrollView scrollView
        , View viewOne
        , View viewTwo
        , View viewThree
        , View viewFour
        , ToolbarBindingBase toolbarLayoutInclude
        , CustomTextView tvTitle
        , CustomTextView tvSubtitle
        , CustomTextView tvAction
    ) {
        // The base constructor must run before any field is assigned or the child binding is
        // registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAbout = groupContent;
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.textView = textView;
        this.divider = divider;
        this.rvSponsorWebsite = recyclerView;
        this.scrollView = scrollView;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.toolbarLayoutInclude = toolbarLayoutInclude;
        // Registers the toolbar binding as a child, so its rebinds run through this one.
        setContainedBinding(this.toolbarLayoutInclude);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
    }

}
