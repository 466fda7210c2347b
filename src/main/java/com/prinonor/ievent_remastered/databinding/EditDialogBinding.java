/*
 * Holds typed references to the views of a dialog with a text input: a card, an EditText, title
 * and message texts, positive and negative text buttons, and a divider. The protected constructor
 * passes its first three arguments to BaseBinding and keeps each view once in a final field.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class EditDialogBinding extends BaseBinding {

    public final CardView cardView;

    public final EditText etPasscode;

    public final TextView titleView;

    public final TextView messageView;

    public final TextView positiveButton;

    public final TextView negativeButton;

    public final View divider;

    protected EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , EditText inputEdit
            , TextView titleView
            , TextView messageView
            , TextView positiveButton
            , TextView negativeButton
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        // The inputEdit argument is stored in etPasscode.
        this.etPasscode = inputEdit;
        this.titleView = titleView;
        this.messageView = messageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.divider = divider;
    }

}
