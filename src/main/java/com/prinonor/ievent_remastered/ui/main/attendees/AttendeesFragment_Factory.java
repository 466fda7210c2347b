/*
 * Builds AttendeesFragment instances with their dependencies already filled in, for use as a
 * Dagger Factory. get() defers to createFragment(), which passes the four stored providers to the
 * static createInjectedFragment(). That method constructs the fragment, pulls one value from each
 * provider and hands it to the matching members-injector setter before returning.
 * newEmptyInstance() skips every injection step.
 */
package com.prinonor.ievent_remastered.ui.main.attendees;

import androidx.fragment.app.Fragment;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AttendeesFragment_Factory implements Factory {
    /**
     * The providers are held rather than their values, so each fragment built gets whatever the
     * providers return at the time it is created.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;
    private Provider<AttendeesContract.Presenter> presenterProvider;
    private Provider<AppExecutors> appDataSourceProvider;
    private Provider<EventBus> eventBusProvider;

    public AttendeesFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<AttendeesContract.Presenter> presenterProvider, Provider<AppExecutors> appDataSourceProvider, Provider<EventBus> eventBusProvider) {
        this.childFragmentInjector = childFragmentInjector;
        this.presenterProvider = presenterProvider;
        this.appDataSourceProvider = appDataSourceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        return createFragment();
    }

    public AttendeesFragment createFragment() {
        return createInjectedFragment(childFragmentInjector, presenterProvider, appDataSourceProvider, eventBusProvider);
    }

    public static AttendeesFragment createInjectedFragment(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<AttendeesContract.Presenter> presenterProvider, Provider<AppExecutors> appDataSourceProvider, Provider<EventBus> eventBusProvider) {

        AttendeesFragment instance = new AttendeesFragment();

        // Requires AttendeesFragment to be a DaggerFragment; the raw cast drops the generic type
        // of the provided injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjector.get());
        AttendeesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        AttendeesFragment_MembersInjector.injectAppExecutors(instance, appDataSourceProvider.get());
        AttendeesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());

        // Returned only after all four fields are set, so callers never receive a partly injected
        // fragment.
        return instance;
    }

    /**
     * No provider is consulted, so this method sets none of the four injected fields.
     */
    public static AttendeesFragment newEmptyInstance() {
        return new AttendeesFragment();
    }
}
