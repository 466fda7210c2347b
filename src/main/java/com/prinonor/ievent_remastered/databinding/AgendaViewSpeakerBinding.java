/*
 * Declares the views of the speaker detail screen as public final fields, which a concrete
 * subclass supplies after it has found them. The included toolbar binding is registered as
 * contained in this one, so its binding passes run under this parent rather than on their own.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class AgendaViewSpeakerBinding extends BaseBinding {

    public final Space bottomSpace;
    public final ImageView speakerImage;
    public final View progressBar;
    public final TextView speakerCompany;
    public final CustomTextView speakerDesc;
    public final TextView speakerDesignation;
    public final TextView speakerName;
    public final ToolbarBindingBase toolbar;

    protected AgendaViewSpeakerBinding(Object bindingComponent, View root, int localFieldCount,
                                Space bottomSpace, ImageView speakerImage, View progressBar,
                                TextView speakerCompany, CustomTextView speakerDesc,
                                TextView speakerDesignation, TextView speakerName,
                                ToolbarBindingBase toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSpace = bottomSpace;
        this.speakerImage = speakerImage;
        this.progressBar = progressBar;
        this.speakerCompany = speakerCompany;
        this.speakerDesc = speakerDesc;
        this.speakerDesignation = speakerDesignation;
        this.speakerName = speakerName;
        this.toolbar = toolbar;
        // Registers the toolbar from the field just assigned, so this call has to stay after that
        // assignment.
        setContainedBinding(this.toolbar);
    }
}
