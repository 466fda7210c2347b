/*
 * Holds typed references to the views of a survey start screen plus two nested bindings, the error
 * layout in err and the toolbar in toolbar. The constructor stores each argument, and right after
 * each nested binding is assigned it calls setContainedBinding(), which marks this binding as that
 * binding's container. Several parameters are renamed on storage: errorLayout becomes err,
 * progressBar becomes pb and simpleToolbar becomes toolbar.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;

/**
 * Holds the survey start screen. err and toolbar are included bindings; the rest are
 * views.
 */
public abstract class SurveyStartedBaseBinding extends BaseBinding {

    public final Button btnSurveyGetStarted;
    public final CustomImageView caret;
    public final RetryBinding err;
    public final TextView noRecordFound;
    public final View pb;
    public final Space space;
    public final Space spaceAfterImg;
    public final Space spaceBeforeImg;
    public final CustomTextView surveyStartedDescription;
    public final ImageView surveyStartedEventImage;
    public final ImageView surveyStartedLogo;
    public final CustomTextView surveyStartedName;
    public final CustomTextView surveyStartedSincerely;
    public final CustomTextView surveyStartedTitle;
    /**
     * Typed as ToolbarBindingBase, so the subclass must cast its toolbar slot to that type.
     */
    public final ToolbarBindingBase toolbar;
    public final CustomView view;
    public final View viewImg;

    /**
     * Seventeen view and binding parameters follow the first three; every one is assigned by
     * position, so their order must match the cast list in the subclass constructor.
     */
    protected SurveyStartedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSurveyGetStarted, CustomImageView caret, RetryBinding errorLayout, TextView noRecordFound, View progressBar, Space space, Space spaceAfterImg, Space spaceBeforeImg, CustomTextView surveyStartedDescription, ImageView surveyStartedEventImage, ImageView surveyStartedLogo, CustomTextView surveyStartedName, CustomTextView surveyStartedSincerely, CustomTextView surveyStartedTitle, ToolbarBindingBase simpleToolbar, CustomView view, View viewImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSurveyGetStarted = btnSurveyGetStarted;
        this.caret = caret;
        this.err = errorLayout;
        // Registers err as a binding contained in this one, passing the field assigned just above.
        setContainedBinding(this.err);
        this.noRecordFound = noRecordFound;
        this.pb = progressBar;
        this.space = space;
        this.spaceAfterImg = spaceAfterImg;
        this.spaceBeforeImg = spaceBeforeImg;
        this.surveyStartedDescription = surveyStartedDescription;
        this.surveyStartedEventImage = surveyStartedEventImage;
        this.surveyStartedLogo = surveyStartedLogo;
        this.surveyStartedName = surveyStartedName;
        this.surveyStartedSincerely = surveyStartedSincerely;
        this.surveyStartedTitle = surveyStartedTitle;
        this.toolbar = simpleToolbar;
        // Same as for err: the call needs the field already assigned.
        setContainedBinding(this.toolbar);
        this.view = view;
        this.viewImg = viewImg;
    }

}
