/*
 * Holds typed references to a speaker item: two images, the speakerLayout LinearLayout and the
 * pbMain view. The protected constructor passes its first three arguments to BaseBinding;
 * imageView is stored as img and crossView as pbMain.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SpeakerItemBinding extends BaseBinding {

    public final ImageView speakerIcon;

    public final ImageView img;

    public final LinearLayout speakerLayout;

    public final View pbMain;

    protected SpeakerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView speakerIcon
            , ImageView imageView
            , LinearLayout speakerLayout
            , View crossView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speakerIcon = speakerIcon;
        this.img = imageView;
        this.speakerLayout = speakerLayout;
        this.pbMain = crossView;
    }

}
