/*
 * The root Dagger component, which merges all the listed modules into one graph and injects
 * IEventApp through AndroidInjector. The Builder takes the application instance, and
 * @BindsInstance makes it available to providers that take IEventApp, such as those in AppModule.
 * AndroidSupportInjectionModule supplies the injector maps that dagger.android needs for
 * support-library fragments.
 */
package com.prinonor.ievent_remastered.di

import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.ui.main.MainModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@Component(

    modules = [

        ContextModule::class,
        AppModule::class,
        AndroidSupportInjectionModule::class,
        InstrumentationModule::class,

        FragmentModule::class,
        MainModule::class,
        SessionModule::class,
        PollModule::class,
        ChatModule::class,
        SpeakerModule::class,
        AuthenticationModule::class,
        AppStuffModule::class,
        InitModule::class,
        ProfileModule::class,
        DashboardModule::class,
        SurveyModule::class,
        NotificationModule::class,
        MessagingModule::class,
        VenueModule::class,
        EventModule::class

    ]
)
interface AppComponent : AndroidInjector<IEventApp> {

    @Component.Builder
    interface Builder {

        /**
         * Dagger's generated builder throws IllegalStateException from build() if application()
         * was not called first.
         */
        @BindsInstance
        fun application(application: IEventApp): Builder

        fun build(): AppComponent
    }
}
