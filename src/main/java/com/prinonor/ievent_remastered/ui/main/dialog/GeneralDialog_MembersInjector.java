/*
 * Static setters that give a GeneralDialog its GeneralDialogPresenter and event bus by direct
 * field assignment; null is stored as is.
 */
package com.prinonor.ievent_remastered.ui.main.dialog;

import org.greenrobot.eventbus.EventBus;

public final class GeneralDialog_MembersInjector{

    public static void injectPresenter(GeneralDialog instance, GeneralDialogPresenter presenter) {
        instance.mPresenter = presenter;
    }

    public static void injectEventBus(GeneralDialog instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
