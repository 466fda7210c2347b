/*
 * Static setters that fill an AttendeesDetailFragment with a reference to an AttendeesFragment, a
 * FirebaseFirestore instance, a presenter and an event bus. Each overwrites one field directly and
 * accepts null, so the caller decides which fields are set and in what order.
 */
package com.prinonor.ievent_remastered.ui.main.attendees.detail;

import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment;
import com.google.firebase.firestore.FirebaseFirestore;

import org.greenrobot.eventbus.EventBus;

public final class AttendeesDetailFragment_MembersInjector {

    public static void injectParentFragment(AttendeesDetailFragment instance, AttendeesFragment attendeeFragment) {
        instance.attendeeFragment = attendeeFragment;
    }

    public static void injectFirestore(AttendeesDetailFragment instance, FirebaseFirestore fireStoreInstance) {
        instance.fireStoreInstance = fireStoreInstance;
    }

    public static void injectPresenter(AttendeesDetailFragment instance, AttendeeDetailContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }

    public static void injectEventBus(AttendeesDetailFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
