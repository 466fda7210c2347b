/*
 * Declares every view of the attendee detail screen as a public final field. These include the
 * photo and name block; the phone, email and location rows with their icons, arrows and dividers;
 * constraint groups for the description, email and location sections; a chat button; a progress
 * view; and a no-info text. Two nested bindings, the toolbar and an agenda session row, are stored
 * and registered as contained, so their passes run under this binding. A subclass locates all the
 * views and passes them in, and nothing here binds data.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;

public abstract class FragmentAttendeesDetailBaseBinding extends BaseBinding {

    /**
     * Binding of the included session row. It is the first nested binding registered, before the
     * toolbar.
     */
    public final AgendaSessionBinding agendaItem;
    public final View btnChat;
    /**
     * The three Group fields hold ConstraintLayout groups. Changing the visibility of one group
     * applies that visibility to every view the group references.
     */
    public final Group groupForDesc;
    public final Group groupForEmail;
    public final Group groupForLocation;
    public final ImageView imgAttendee;
    public final ImageView imgChat;
    public final CustomImageView imgEmail;
    public final CustomImageView imgLocation;
    public final CustomImageView imgNextArrowEmail;
    public final CustomImageView imgNextArrowPhone;
    public final CustomImageView imgPhone;
    /**
     * pb is a plain View, so callers can change its visibility but cannot use progress bar methods
     * without a cast.
     */
    public final View pb;
    public final TextView text;
    public final ToolbarBindingBase toolbar;
    public final CustomTextView tvAttendeeCompany;
    public final CustomTextView tvAttendeeDesignation;
    public final CustomTextView tvAttendeeEmail;
    public final CustomTextView tvAttendeeLocation;
    public final CustomTextView tvAttendeeName;
    public final CustomTextView tvAttendeePhone;
    public final CustomTextView tvDesc;
    public final TextView tvNoInfoFound;
    public final CustomTextView tvSessionDesc;
    public final View viewAfterAttendeeDesc;
    public final CustomImageView viewAfterAttendeeEmail;
    public final View viewAfterAttendeeLocation;
    /**
     * viewAfterAttendeeLocation and viewAfterAttendeeLocation1 are separate views of different
     * types, View and CustomView. The trailing 1 is what tells them apart.
     */
    public final CustomView viewAfterAttendeeLocation1;
    public final CustomView viewAfterAttendeePhone;
    public final View viewForEmail;
    public final View viewForLocation;
    public final View viewForPhone;

    /**
     * The parameters groupDesc, groupEmail and groupLocation map to fields whose names add a For
     * infix. Every other parameter has the same name as its field.
     */
    protected FragmentAttendeesDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                AgendaSessionBinding agendaItem, View btnChat, Group groupDesc,
                                Group groupEmail, Group groupLocation, ImageView imgAttendee,
                                ImageView imgChat, CustomImageView imgEmail,
                                CustomImageView imgLocation, CustomImageView imgNextArrowEmail,
                                CustomImageView imgNextArrowPhone, CustomImageView imgPhone,
                                View pb, TextView text,
                                ToolbarBindingBase toolbar, CustomTextView tvAttendeeCompany,
                                CustomTextView tvAttendeeDesignation, CustomTextView tvAttendeeEmail,
                                CustomTextView tvAttendeeLocation, CustomTextView tvAttendeeName,
                                CustomTextView tvAttendeePhone, CustomTextView tvDesc,
                                TextView tvNoInfoFound, CustomTextView tvSessionDesc,
                                View viewAfterAttendeeDesc, CustomImageView viewAfterAttendeeEmail,
                                View viewAfterAttendeeLocation, CustomView viewAfterAttendeeLocation1,
                                CustomView viewAfterAttendeePhone, View viewForEmail,
                                View viewForLocation, View viewForPhone) {
        super(bindingComponent, root, localFieldCount);
        this.agendaItem = agendaItem;
        // The session row is registered right after it is assigned, because setContainedBinding
        // takes the field's current value.
        setContainedBinding(this.agendaItem);
        this.btnChat = btnChat;
        this.groupForDesc = groupDesc;
        this.groupForEmail = groupEmail;
        this.groupForLocation = groupLocation;
        this.imgAttendee = imgAttendee;
        this.imgChat = imgChat;
        this.imgEmail = imgEmail;
        this.imgLocation = imgLocation;
        this.imgNextArrowEmail = imgNextArrowEmail;
        this.imgNextArrowPhone = imgNextArrowPhone;
        this.imgPhone = imgPhone;
        // The pb field is filled from pb. Callers use the field name.
        this.pb = pb;
        this.text = text;
        this.toolbar = toolbar;
        // The toolbar is registered the same way. The two nested bindings are linked in this
        // order: session row first, then toolbar.
        setContainedBinding(this.toolbar);
        this.tvAttendeeCompany = tvAttendeeCompany;
        this.tvAttendeeDesignation = tvAttendeeDesignation;
        this.tvAttendeeEmail = tvAttendeeEmail;
        this.tvAttendeeLocation = tvAttendeeLocation;
        this.tvAttendeeName = tvAttendeeName;
        this.tvAttendeePhone = tvAttendeePhone;
        this.tvDesc = tvDesc;
        this.tvNoInfoFound = tvNoInfoFound;
        this.tvSessionDesc = tvSessionDesc;
        this.viewAfterAttendeeDesc = viewAfterAttendeeDesc;
        this.viewAfterAttendeeEmail = viewAfterAttendeeEmail;
        this.viewAfterAttendeeLocation = viewAfterAttendeeLocation;
        this.viewAfterAttendeeLocation1 = viewAfterAttendeeLocation1;
        this.viewAfterAttendeePhone = viewAfterAttendeePhone;
        this.viewForEmail = viewForEmail;
        this.viewForLocation = viewForLocation;
        this.viewForPhone = viewForPhone;
    }
}
