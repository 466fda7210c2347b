/*
 * Holds a speaker item's bottom space, image and three text views as public final fields, assigned
 * once from the constructor arguments.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpeakerItemBindingBase extends BaseBinding {
    public final Space bottomSpace;
    public final ImageView imgSpeaker;
    public final TextView speakerCompany;
    public final TextView speakerDesignation;
    public final TextView speakerName;

    /**
     * The texts arrive as company, designation, name. All three are TextView, so a swap compiles
     * and shows text in the wrong view.
     */
    protected SpeakerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , Space bottomSpace
            , ImageView speakerImage
            , TextView speakerCompany
            , TextView speakerDesignation
            , TextView speakerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        // The speakerImage parameter is stored as imgSpeaker.
        this.imgSpeaker = speakerImage;
        this.speakerCompany = speakerCompany;
        this.speakerDesignation = speakerDesignation;
        this.speakerName = speakerName;
    }
}
