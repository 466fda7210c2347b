/*
 * Holds the six views of the sign-in dialog as public final fields, stored in the constructor's
 * positional order, and forwards the binding component, root view and local field count to
 * BaseBinding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SignInDialogBindingBase extends BaseBinding {
    public final CardView card;
    public final ImageView imgBtnSplashLinkedin;
    public final TextView tvCancel;
    public final TextView tvDialogText;
    public final TextView tvSignInRequired;
    public final View view;

    /**
     * Three TextView parameters sit side by side, so a swapped argument would compile and bind the
     * wrong text view.
     */
    protected SignInDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView imgBtnSplashLinkedin, TextView tvCancel, TextView tvDialogText, TextView tvSignInRequired, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.imgBtnSplashLinkedin = imgBtnSplashLinkedin;
        this.tvCancel = tvCancel;
        this.tvDialogText = tvDialogText;
        this.tvSignInRequired = tvSignInRequired;
        this.view = view;
    }
}
