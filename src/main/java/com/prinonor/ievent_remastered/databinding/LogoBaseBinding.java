/*
 * Base holder for a layout with a single logo ImageView; a subclass locates the view and passes it
 * in with the component, root and field count.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LogoBaseBinding extends BaseBinding {
    public final ImageView logo;

    protected LogoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
    }

}
