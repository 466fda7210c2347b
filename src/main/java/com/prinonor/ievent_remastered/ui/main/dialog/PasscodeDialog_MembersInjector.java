/*
 * Sets a PasscodeDialog's eventBus field to the given EventBus, replacing any earlier value.
 */
package com.prinonor.ievent_remastered.ui.main.dialog;

import org.greenrobot.eventbus.EventBus;

public final class PasscodeDialog_MembersInjector {

    public static void injectEventBus(PasscodeDialog instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
