/*
 * Sets a LoginDialog's eventBus field to the EventBus given, replacing any earlier value.
 */
package com.prinonor.ievent_remastered.ui.main;

import org.greenrobot.eventbus.EventBus;

public final class LoginDialog_MembersInjector {

    public static void injectEventBus(LoginDialog instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
