/*
 * Holds typed references to the views of a card dialog: the card, a close button, title, message
 * and cancel texts, and a divider. A subclass resolves each view from the inflated layout and
 * passes it to the protected constructor. The constructor hands the first three arguments to
 * BaseBinding and stores each view once in a final field.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDialogBinding extends BaseBinding {

    public final CardView cardView;

    public final ImageButton closeButton;

    public final TextView titleView;

    public final TextView messageView;

    public final TextView cancelView;

    public final View divider;

    protected CardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ImageButton closeButton
            , TextView titleView
            , TextView messageView
            , TextView cancelView
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.cancelView = cancelView;
        this.divider = divider;
    }

}
