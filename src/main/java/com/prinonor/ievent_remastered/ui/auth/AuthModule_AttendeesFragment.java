/*
 * Declares an AndroidInjector subcomponent for AttendeesFragment, with a nested abstract Builder
 * extending AndroidInjector.Builder for that fragment; the class holds no members.
 */
package com.prinonor.ievent_remastered.ui.auth;

import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment;

import dagger.android.AndroidInjector;

public abstract class AuthModule_AttendeesFragment {
    public AuthModule_AttendeesFragment() {
    }

    public interface AttendeesFragmentSubcomponent extends AndroidInjector<AttendeesFragment> {
        abstract class Builder extends AndroidInjector.Builder<AttendeesFragment> {
        }
    }
}
