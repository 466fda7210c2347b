/*
 * Assigns each of MainActivity's five injected fields from its own static method; the methods
 * share no state, can run in any order, and each simply overwrites one field with the value passed
 * in.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory.SpeakersAdvisoryFragment;
import com.prinonor.ievent_remastered.util.BannerManager;
import com.prinonor.ievent_remastered.util.ThemeManager;

import org.greenrobot.eventbus.EventBus;

public final class MainActivity_MembersInjector {

    /**
     * Stores the given fragment object in speakersFragment, so the activity keeps that exact
     * instance.
     */
    public static void injectSpeakersAdvisoryFragment(MainActivity instance, SpeakersAdvisoryFragment speakersFragment) {
        instance.speakersFragment = speakersFragment;
    }

    public static void injectAppTheme(MainActivity instance, ThemeManager appTheme) {
        instance.appTheme = appTheme;
    }

    /**
     * Writes the appAds field, which holds a BannerManager.
     */
    public static void injectSharedPrefs(MainActivity instance, BannerManager appAds) {
        instance.appAds = appAds;
    }

    public static void injectPresenter(MainActivity instance, MainContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectEventBus(MainActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
