/*
 * Holds final references to the views of one layout, named for a sponsor's image, name and
 * category, plus an arrow image and the root constraint layout. Its only behaviour is the
 * constructor, which passes the binding component, root view and local field count up and stores
 * the five views given by the subclass.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class SponsorItemBaseBinding extends BaseBinding {

    public final CustomImageView imgNextArrow;
    public final ImageView imgSponsor;
    public final CustomConstraintLayout root;
    public final CustomTextView sponsorCategory;
    public final CustomTextView sponsorName;

    protected SponsorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomImageView imgNextArrow, ImageView imgSponsor, CustomConstraintLayout root, CustomTextView sponsorCategory, CustomTextView sponsorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNextArrow = imgNextArrow;
        this.imgSponsor = imgSponsor;
        this.root = root;
        this.sponsorCategory = sponsorCategory;
        this.sponsorName = sponsorName;
    }

}
