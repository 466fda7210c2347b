/*
 * Holds the toolbar's views as public final fields, set once from the constructor.
 * AgendaActivityBindingBase keeps a field of this type as a contained binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class ToolbarBindingBase extends BaseBinding {
    public final CustomImageView backButton;
    public final Barrier barrier;
    public final CustomImageView icBookmark;
    public final CustomConstraintLayout background;
    public final View bottomBorder;
    public final CustomTextView toolbarTitle;

    /**
     * Some parameter names differ from the field names: bookmarkIcon is stored as icBookmark and
     * title as toolbarTitle. backButton and bookmarkIcon are both CustomImageView, so only their
     * order keeps them apart.
     */
    protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CustomImageView backButton
            , Barrier barrier
            , CustomImageView bookmarkIcon
            , CustomConstraintLayout background
            , View bottomBorder
            , CustomTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.barrier = barrier;
        this.icBookmark = bookmarkIcon;
        this.background = background;
        this.bottomBorder = bottomBorder;
        this.toolbarTitle = title;
    }
}
