/*
 * Holds the agenda screen's views as public final fields. The subclass constructor fills them once
 * from its mapped slot array, and they are never reassigned. The toolbar field is itself a
 * binding, which the constructor registers as contained in this one.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class AgendaActivityBindingBase extends BaseBinding {
    public final Space bottomSpace;
    public final ImageView speakerImage;
    public final View progressBar;
    public final RecyclerView agendaList;
    public final Space spaceAfterList;
    public final TextView speakerCompany;
    public final TextView speakerDesignation;
    public final TextView speakerName;
    public final ToolbarBindingBase toolbar;
    public final CustomTextView description;

    /**
     * Parameter order is the contract with the subclass's super call. The three speaker TextViews
     * arrive as company, designation, then name, so swapping two arguments of the same type still
     * compiles but puts text in the wrong view.
     */
    protected AgendaActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , Space bottomSpace
            , ImageView speakerImage
            , View progressBar
            , RecyclerView agendaList
            , Space spaceAfterList
            , TextView speakerCompany
            , TextView speakerDesignation
            , TextView speakerName
            , ToolbarBindingBase toolbar
            , CustomTextView description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.speakerImage = speakerImage;
        this.progressBar = progressBar;
        this.agendaList = agendaList;
        this.spaceAfterList = spaceAfterList;
        this.speakerCompany = speakerCompany;
        this.speakerDesignation = speakerDesignation;
        this.speakerName = speakerName;
        this.toolbar = toolbar;
        // Registers the toolbar as a child of this binding, so the child's rebind requests are
        // routed through this one. It must follow the assignment above, which supplies the value.
        setContainedBinding(this.toolbar);
        this.description = description;
    }
}
