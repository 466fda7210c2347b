/*
 * Holds a speaker detail's bottom space, image and three text views as public final fields,
 * assigned once in the constructor.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpeakerDetailBindingBase extends BaseBinding {
    public final Space bottomSpace;
    public final ImageView imgSpeaker;
    public final TextView speakerName;
    public final TextView speakerDesignation;
    public final TextView speakerCompany;

    /**
     * The texts arrive as name, designation, company, the reverse of SpeakerItemBindingBase's
     * order. A super call adapted from that class must reorder its arguments.
     */
    protected SpeakerDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , Space bottomSpace
            , ImageView speakerImage
            , TextView speakerName
            , TextView speakerDesignation
            , TextView speakerCompany
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        // The speakerImage parameter is stored under the name imgSpeaker.
        this.imgSpeaker = speakerImage;
        this.speakerName = speakerName;
        this.speakerDesignation = speakerDesignation;
        this.speakerCompany = speakerCompany;
    }
}
