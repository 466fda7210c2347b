/*
 * Holds typed references to one location row: its root ConstraintLayout, the name TextView and the
 * afterLocationView view. The protected constructor passes its first three arguments to
 * BaseBinding and keeps each view in a final field.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LocationItemBinding extends BaseBinding {

    public final ConstraintLayout locationRoot;

    public final TextView tvLocationName;

    public final View afterLocationView;

    protected LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout locationRoot
            , TextView locationName
            , View afterLocationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationRoot = locationRoot;
        this.tvLocationName = locationName;
        this.afterLocationView = afterLocationView;
    }

}
