/*
 * Holds the session row's name text and its start and end views as public final fields, assigned
 * once from the subclass's constructor arguments.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SessionItemBindingBase extends BaseBinding {
    public final TextView sessionName;
    public final View startView;
    public final View endView;

    /**
     * startView and endView are both plain Views, so passing them in swapped order still compiles.
     */
    protected SessionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView sessionName
            , View startView
            , View endView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sessionName = sessionName;
        this.startView = startView;
        this.endView = endView;
    }
}
