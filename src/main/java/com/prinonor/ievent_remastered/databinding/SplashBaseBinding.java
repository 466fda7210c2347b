/*
 * Abstract holder for the splash screen's views: a cover image, a LinkedIn group, button and
 * loader, a main progress view, and privacy and skip texts. A subclass locates each view and
 * passes it in, and the constructor stores them unchanged.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends BaseBinding {
    public final ImageView coverImage;
    /**
     * Visibility set on this Group applies to every view it references, so the LinkedIn controls
     * can be shown or hidden together.
     */
    public final Group groupLinkedIn;
    public final ImageView imgBtnSplashLinkedin;
    public final ProgressBar linkedInLoader;
    public final View pbMain;
    public final TextView tvPrivacyPolicy;
    public final TextView tvSkipSignIn;

    protected SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , Group groupLinkedIn
        , ImageView imgBtnSplashLinkedin
        , ProgressBar linkedInLoader
        , View pbMain
        , TextView tvPrivacyPolicy
        , TextView tvSkipSignIn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.groupLinkedIn = groupLinkedIn;
        this.imgBtnSplashLinkedin = imgBtnSplashLinkedin;
        this.linkedInLoader = linkedInLoader;
        this.pbMain = pbMain;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSkipSignIn = tvSkipSignIn;
    }

}
