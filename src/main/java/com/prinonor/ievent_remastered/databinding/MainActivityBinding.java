/*
 * Binds the main activity layout, a DrawerLayout root whose views include a Toolbar, four
 * FrameLayouts and a NavigationView. mapBindings fills a 16-slot array. Slots 0 and 1, the
 * DrawerLayout and the main ConstraintLayout, have no id entry and are found by binding tag. Slots
 * 2 to 15 come from the id map. Every slot is passed to MainActivityBindingBase, and the
 * dirty-flag methods only record and reset a pending rebind, since no expressions are bound.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.vip.americas2020.R;

public class MainActivityBinding extends MainActivityBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 15; for example R.id.navigationView maps to slot 15, which the
     * constructor passes as navigationView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_bg, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.img_notification, 6);
        sViewsWithIds.put(R.id.img_count, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.fullframeLayout, 10);
        sViewsWithIds.put(R.id.bannerAdFrame, 11);
        sViewsWithIds.put(R.id.img_banner_ad, 12);
        sViewsWithIds.put(R.id.fullframeChatLayout, 13);
        sViewsWithIds.put(R.id.group_for_notification, 14);
        sViewsWithIds.put(R.id.navigationView, 15);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 0, (FrameLayout) bindings[11], (DrawerLayout) bindings[0], (FrameLayout) bindings[9], (FrameLayout) bindings[13], (FrameLayout) bindings[10], (Group) bindings[14], (ImageView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[6], (ConstraintLayout) bindings[1], (NavigationView) bindings[15], (View) bindings[2], (Toolbar) bindings[3], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[8]);
        // The root and main container are reached through the superclass fields, since this class
        // keeps no root field of its own; clearing their tags drops the binding markers
        // mapBindings matched them by.
        this.drawerLayout.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit used, since the local field count passed to super is 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
