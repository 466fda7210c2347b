/*
 * Exposes the sixteen views of the main activity layout as public final fields, so callers can
 * reach them without looking them up by id. The constructor takes them in a fixed positional
 * order, stores each one unchanged, and forwards the binding component, root view and local field
 * count to BaseBinding. MainActivityBinding supplies them from its mapped bindings array.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class MainActivityBindingBase extends BaseBinding {
    public final FrameLayout bannerAdFrame;
    /**
     * Also the root view of the layout, slot 0 in MainActivityBinding's array.
     */
    public final DrawerLayout drawerLayout;
    public final FrameLayout frameLayout;
    public final FrameLayout fullframeChatLayout;
    public final FrameLayout fullframeLayout;
    public final Group groupForNotification;
    public final ImageView imgBannerAd;
    public final ImageView imgCount;
    public final ImageView imgNotification;
    /**
     * Slot 1; like drawerLayout, it has no id in the subclass's map and is matched by binding tag.
     */
    public final ConstraintLayout mainContainer;
    public final NavigationView navigationView;
    /**
     * Declared as a plain View, so any view-type-specific call needs a cast.
     */
    public final View pb;
    public final Toolbar toolbar;
    public final View toolbarBg;
    public final TextView toolbarTitle;
    public final TextView tvCount;

    protected MainActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerAdFrame, DrawerLayout drawerLayout, FrameLayout frameLayout, FrameLayout fullframeChatLayout, FrameLayout fullframeLayout, Group groupForNotification, ImageView imgBannerAd, ImageView imgCount, ImageView imgNotification, ConstraintLayout mainContainer, NavigationView navigationView, View pb, Toolbar toolbar, View toolbarBg, TextView toolbarTitle, TextView tvCount) {
        // MainActivityBinding's super call must follow this parameter order; swapping two
        // FrameLayout arguments would compile but bind the wrong frames.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdFrame = bannerAdFrame;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.fullframeChatLayout = fullframeChatLayout;
        this.fullframeLayout = fullframeLayout;
        this.groupForNotification = groupForNotification;
        this.imgBannerAd = imgBannerAd;
        this.imgCount = imgCount;
        this.imgNotification = imgNotification;
        this.mainContainer = mainContainer;
        this.navigationView = navigationView;
        this.pb = pb;
        this.toolbar = toolbar;
        this.toolbarBg = toolbarBg;
        this.toolbarTitle = toolbarTitle;
        this.tvCount = tvCount;
    }
}
