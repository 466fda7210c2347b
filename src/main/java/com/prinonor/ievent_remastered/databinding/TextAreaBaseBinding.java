/*
 * Exposes the single EditText of a text area layout as a final field; the constructor passes the
 * binding component, root and field count up and stores the view.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class TextAreaBaseBinding extends BaseBinding {

    public final EditText etTextArea;

    protected TextAreaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etTextArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTextArea = etTextArea;
    }

}
