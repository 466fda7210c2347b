/*
 * Holds the views of the GIF splash layout in public final fields: a GIF indicator, an empty-state
 * text, a ProgressBar, a second progress view, a splash image, and the RetryBinding of an included
 * layout. Subclasses locate each view and pass it in; this class only stores what it is given.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifSplashBaseBinding extends BaseBinding {
    public final GifImageView gifIndicator;
    public final TextView noRecordFound;
    public final ProgressBar progressBar;
    public final View pbMain;
    public final ImageView splashImage;
    public final RetryBinding includedLayout;

    protected GifSplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RetryBinding includedLayout
        , GifImageView gifIndicator
        , TextView noRecordFound
        , ProgressBar progressBar
        , View pbMain
        , ImageView splashImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        // Registers the included binding as a child of this one. This must happen right after the
        // field is assigned, so that later rebind requests and executions can route through the
        // parent.
        setContainedBinding(this.includedLayout);
        this.gifIndicator = gifIndicator;
        this.noRecordFound = noRecordFound;
        this.progressBar = progressBar;
        this.pbMain = pbMain;
        this.splashImage = splashImage;
    }

}
