/*
 * Wires the app's object graph with Dagger's Android support. There is one application-level
 * component, one activity subcomponent each for AuthActivity and MainActivity, and one small
 * subcomponent per screen fragment or dialog beneath them. The root component builds shared
 * objects once, through DoubleCheck-wrapped providers set up in initialize, and every nested
 * subcomponent reads those same provider fields. Activities and fragments are matched by exact
 * class in maps of builder providers: a fresh builder is seeded with the instance and built, and
 * its inject method fills that instance's fields. Presenters are constructed anew on each
 * injection, and repositories not held by a DoubleCheck provider are requested again each time.
 */
package com.prinonor.ievent_remastered.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.prinonor.ievent_remastered.IEventApp;
import com.prinonor.ievent_remastered.IEventAppInjector;
import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.handler.NotificationHelper;
import com.prinonor.ievent_remastered.util.BannerManager;
import com.prinonor.ievent_remastered.util.ThemeManager;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.KeyValueRepository;
import com.prinonor.ievent_remastered.repo.ads.AdsLocalRepository;
import com.prinonor.ievent_remastered.repo.ads.AdsRepository;
import com.prinonor.ievent_remastered.repo.agenda.AgendaRepository;
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource;
import com.prinonor.ievent_remastered.repo.attendee.AttendeeRepository;
import com.prinonor.ievent_remastered.repo.agenda2.AgendaBookmarkRepository;
import com.prinonor.ievent_remastered.repo.chat.ChatRepository;
import com.prinonor.ievent_remastered.repo.contact.ContactRepository;
import com.prinonor.ievent_remastered.repo.hotel.HotelInfoRepository;
import com.prinonor.ievent_remastered.repo.poll.RemotePollRepository;
import com.prinonor.ievent_remastered.repo.hotelinfo.HotelInfoLocalRepository;
import com.prinonor.ievent_remastered.repo.analytics2.AnalyticsRepository_Factory;
import com.prinonor.ievent_remastered.repo.attendees.AttendeesRepository_Factory;
import com.prinonor.ievent_remastered.repo.map.MapDataSource;
import com.prinonor.ievent_remastered.repo.notification.NotificationRepository;
import com.prinonor.ievent_remastered.repo.analytics2.PollRepository;
import com.prinonor.ievent_remastered.repo.speakers.SpeakersDataSource;
import com.prinonor.ievent_remastered.repo.sponsors.SponsorsRepository;
import com.prinonor.ievent_remastered.repo.survey.SurveyRepository;
import com.prinonor.ievent_remastered.repo.survey.SurveyStatusRepository;
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource;
import com.prinonor.ievent_remastered.repo.general.AuthRepository;
import com.prinonor.ievent_remastered.repo.general.ShareRepository;
import com.prinonor.ievent_remastered.repo.user.UserRepository;
import com.prinonor.ievent_remastered.repo.general.UserSource;
import com.prinonor.ievent_remastered.repo.welcome.SettingsRepository;
import com.prinonor.ievent_remastered.repo.workers.SyncWorker;
import com.prinonor.ievent_remastered.ui.auth.AuthActivity;
import com.prinonor.ievent_remastered.ui.auth.AuthActivity_MembersInjector;
import com.prinonor.ievent_remastered.ui.auth.AuthModule_AttendeesFragment;
import com.prinonor.ievent_remastered.ui.auth.AuthModule_LoginFragment;
import com.prinonor.ievent_remastered.ui.auth.AuthModule_PreSplashFragment;
import com.prinonor.ievent_remastered.ui.auth.AuthModule_ProvideAnalyticsRepositoryFactory;
import com.prinonor.ievent_remastered.ui.auth.AuthModule_ProvideAttendeesRepositoryFactory;
import com.prinonor.ievent_remastered.ui.auth.AuthModule_SplashFragment;
import com.prinonor.ievent_remastered.ui.auth.AuthModule_WebViewFragmentFragment;
import com.prinonor.ievent_remastered.ui.auth.AuthPresenter;
import com.prinonor.ievent_remastered.ui.auth.login.LoginFragment;
import com.prinonor.ievent_remastered.ui.auth.login.LoginFragment_Factory;
import com.prinonor.ievent_remastered.ui.auth.login.LoginFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.auth.login.LoginPresenter;
import com.prinonor.ievent_remastered.ui.auth.preSplash.PreSplashFragment;
import com.prinonor.ievent_remastered.ui.auth.preSplash.PreSplashFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.auth.preSplash.PreSplashPresenter;
import com.prinonor.ievent_remastered.ui.auth.splash.SplashFragment;
import com.prinonor.ievent_remastered.ui.auth.splash.SplashFragment_Factory;
import com.prinonor.ievent_remastered.ui.auth.splash.SplashFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.auth.splash.SplashPresenter;
import com.prinonor.ievent_remastered.ui.base.BaseActivity_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.LoginDialog;
import com.prinonor.ievent_remastered.ui.main.LoginDialog_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.MainActivity;
import com.prinonor.ievent_remastered.ui.main.MainActivity_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.MainModule_AgendaDetailFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_AgendaFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_AgendaViewSpeakerFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_AskQuestionFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_AttendeesDetailFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_AttendeesFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_BookmarkFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_ChatFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_ContactFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_GeneralDialogFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_HotelInfoFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_InviteFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_LogiDialogFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_MapFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_NotificationFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_PasscodeDialogFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_PdfFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_PollsFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_ProvideAgendaRepositoryFactory;
import com.prinonor.ievent_remastered.ui.main.MainModule_ProvideAnalyticsRepositoryFactory;
import com.prinonor.ievent_remastered.ui.main.MainModule_ProvideAttendeesRepositoryFactory;
import com.prinonor.ievent_remastered.ui.main.MainModule_ProvideContactRepositoryFactory;
import com.prinonor.ievent_remastered.ui.main.MainModule_ProvideHotelInfoRepositoryFactory;
import com.prinonor.ievent_remastered.ui.main.MainModule_ProvideMapRepositoryFactory;
import com.prinonor.ievent_remastered.ui.main.MainModule_ProvideSpeakersRepositoryFactory;
import com.prinonor.ievent_remastered.ui.main.MainModule_ProvideSponsorsRepositoryFactory;
import com.prinonor.ievent_remastered.ui.main.MainModule_ProvideSurveyLocalRepositoryFactory;
import com.prinonor.ievent_remastered.ui.main.MainModule_ProvideWelcomeRepositoryFactory;
import com.prinonor.ievent_remastered.ui.main.MainModule_QuestionsFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_SpeakersAdvisoryFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_SpeakersDetailFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_SpeakersFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_SponsorsDetailFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_SponsorsFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_SurveyFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_SurveyQuestionFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_SurveyStartedFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_WebViewFragmentFragment;
import com.prinonor.ievent_remastered.ui.main.MainModule_WelcomeFragment;
import com.prinonor.ievent_remastered.ui.main.MainPresenter;
import com.prinonor.ievent_remastered.ui.main.agenda.AgendaFragment;
import com.prinonor.ievent_remastered.ui.main.agenda.AgendaFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.agenda.AgendaPresenter;
import com.prinonor.ievent_remastered.ui.main.agenda.detail.AgendaDetailFragment;
import com.prinonor.ievent_remastered.ui.main.agenda.detail.AgendaDetailFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.agenda.detail.AgendaDetailPresenter;
import com.prinonor.ievent_remastered.ui.main.agenda.detail.agenda_view_speaker_detail.AgendaViewSpeakerFragment;
import com.prinonor.ievent_remastered.ui.main.agenda.detail.agenda_view_speaker_detail.AgendaViewSpeakerFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.agenda.detail.agenda_view_speaker_detail.AgendaViewSpeakerPresenter;
import com.prinonor.ievent_remastered.ui.main.agenda.detail.ask_question.AskQuestionFragment;
import com.prinonor.ievent_remastered.ui.main.agenda.detail.ask_question.AskQuestionFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.agenda.detail.ask_question.AskQuestionPresenter;
import com.prinonor.ievent_remastered.ui.main.agenda.detail.pdf.PDFViewerFragment;
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment;
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment_Factory;
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesPresenter;
import com.prinonor.ievent_remastered.ui.main.attendees.detail.AttendeeDetailPresenter;
import com.prinonor.ievent_remastered.ui.main.attendees.detail.AttendeesDetailFragment;
import com.prinonor.ievent_remastered.ui.main.attendees.detail.AttendeesDetailFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.bookmark.BookmarksFragment;
import com.prinonor.ievent_remastered.ui.main.bookmark.BookmarksFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.bookmark.BookmarksPresenter;
import com.prinonor.ievent_remastered.ui.main.chat.ChatFragment;
import com.prinonor.ievent_remastered.ui.main.chat.ChatFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.chat.ChatPresenter;
import com.prinonor.ievent_remastered.ui.main.contact.ContactFragment;
import com.prinonor.ievent_remastered.ui.main.contact.ContactFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.contact.ContactPresenter;
import com.prinonor.ievent_remastered.ui.main.dialog.GeneralDialog;
import com.prinonor.ievent_remastered.ui.main.dialog.GeneralDialogPresenter;
import com.prinonor.ievent_remastered.ui.main.dialog.GeneralDialog_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.dialog.PasscodeDialog;
import com.prinonor.ievent_remastered.ui.main.dialog.PasscodeDialog_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.hotelInfo.HotelInfoFragment;
import com.prinonor.ievent_remastered.ui.main.hotelInfo.HotelInfoFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.hotelInfo.HotelInfoPresenter;
import com.prinonor.ievent_remastered.ui.main.invite.InviteFragment;
import com.prinonor.ievent_remastered.ui.main.invite.InviteFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.invite.InvitePresenter;
import com.prinonor.ievent_remastered.ui.main.map.MapFragment;
import com.prinonor.ievent_remastered.ui.main.map.MapFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.map.MapPresenter;
import com.prinonor.ievent_remastered.ui.main.notification.NotificationFragment;
import com.prinonor.ievent_remastered.ui.main.notification.NotificationFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.notification.NotificationPresenter;
import com.prinonor.ievent_remastered.ui.main.speakers.SpeakersList.SpeakersFragment;
import com.prinonor.ievent_remastered.ui.main.speakers.SpeakersList.SpeakersFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.speakers.SpeakersList.SpeakersPresenter;
import com.prinonor.ievent_remastered.ui.main.speakers.detail.SpeakerDetailFragment;
import com.prinonor.ievent_remastered.ui.main.speakers.detail.SpeakerDetailFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.speakers.detail.SpeakerDetailPresenter;
import com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory.SpeakersAdvisoryFragment;
import com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory.SpeakersAdvisoryFragment_Factory;
import com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory.SpeakersAdvisoryFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory.SpeakersAdvisoryPresenter;
import com.prinonor.ievent_remastered.ui.main.sponsors.SponsorsFragment;
import com.prinonor.ievent_remastered.ui.main.sponsors.SponsorsFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.sponsors.SponsorsPresenter;
import com.prinonor.ievent_remastered.ui.main.sponsors.detail.SponsorsDetailFragment;
import com.prinonor.ievent_remastered.ui.main.sponsors.detail.SponsorsDetailFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.sponsors.detail.SponsorsDetailPresenter;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.PollsFragment;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.PollsFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.PollsPresenter;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions.QuestionsFragment;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions.QuestionsFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions.QuestionsPresenter;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.SurveyFragment;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.SurveyFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.SurveyPresenter;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions.SurveyQuestionFragment;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions.SurveyQuestionFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions.SurveyQuestionPresenter;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted.SurveyStartedFragment;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted.SurveyStartedFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted.SurveyStartedPresenter;
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment;
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment_Factory;
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.webView.WebViewPresenter;
import com.prinonor.ievent_remastered.ui.main.welcome.WelcomeFragment;
import com.prinonor.ievent_remastered.ui.main.welcome.WelcomeFragment_MembersInjector;
import com.prinonor.ievent_remastered.ui.main.welcome.WelcomePresenter;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppComponentImpl implements AppComponent {
    /**
     * Shared poll repository built from the network client, the poll factory in
     * pollLocalDataSourceFactory and the executors. PollsPresenter and QuestionsPresenter both
     * read it through get, so within one component they receive the same object.
     */
    private Provider<RemotePollRepository> remotePollRepositoryProvider;
    /**
     * Factory over the database and executors that is handed to the survey repository's module
     * method. It is not wrapped in DoubleCheck, so this component adds no caching around what it
     * produces.
     */
    private AttendeesRepository_Factory surveyLocalDataSourceFactory;
    /**
     * Shared survey repository. SurveyPresenter, SurveyQuestionPresenter and
     * SurveyStartedPresenter all read it, so the object created on the first get is the one each
     * of them receives afterwards.
     */
    private Provider<SurveyRepository> surveyRepositoryProvider;
    /**
     * The application passed to the builder, kept as a plain field because sponsorsRepository
     * hands it straight to its module method instead of going through applicationProvider.
     */
    private IEventApp app;
    /**
     * Its get returns a brand-new AuthActivitySubcomponentBuilder each time. It is the
     * AuthActivity value in activityInjectorMap, so every AuthActivity injection starts from an
     * unseeded builder and no builder state carries over between activities.
     */
    private Provider<AuthActivityModule.AuthActivitySubcomponent.Builder> authActivityBuilderProvider;
    /**
     * Same role as the auth builder provider, for MainActivity. Each get yields a new
     * MainActivitySubcomponentBuilder, so every MainActivity instance ends up with its own
     * MainSubcomponentImpl and its own 29 fragment builder providers.
     */
    private Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainActivityBuilderProvider;
    /**
     * Returns the one application instance on every get. The database, general user repository,
     * network client, remote data source and share repository factories each take it.
     */
    private Provider<IEventApp> applicationProvider;
    /**
     * Executors used by most repositories and many injected screens. It is the first DoubleCheck
     * provider set in initialize, because later factories capture it.
     */
    private Provider<AppExecutors> appExecutorsProvider;
    /**
     * Database built from the application. Local repositories throughout the file read it, and
     * injectApp forces its creation.
     */
    private Provider<AppDatabase> appDatabaseProvider;
    /**
     * Built from executors and database. In the wiring shown here only userSourceProvider consumes
     * it.
     */
    private Provider<KeyValueRepository> keyValueRepositoryProvider;
    /**
     * Built from executors, database and key-value repository. It feeds both the general user
     * repository and the network client.
     */
    private Provider<UserSource> userSourceProvider;
    /**
     * Written fully qualified because the imported UserRepository from repo.user is a different
     * type, held by userRepositoryProvider. This one serves AuthPresenter, LoginPresenter and the
     * network client factory.
     */
    private Provider<com.prinonor.ievent_remastered.repo.general.UserRepository> generalUserRepositoryProvider;
    /**
     * Consumed only by the network client factory in initialize.
     */
    private Provider<SyncWorker> syncWorkerProvider;
    /**
     * Network client depending on application, user source, general user repository and sync
     * worker. It is forced during application injection and passed to most remote-backed
     * repositories and to both activities' base fields.
     */
    private Provider<ApiClient> networkProvider;
    /**
     * Read only by injectApp, which places it into the application.
     */
    private Provider<NotificationHelper> handlerProvider;
    /**
     * One Firestore handle shared by the notification repository, the chat repository and every
     * AttendeesDetailFragment.
     */
    private Provider<FirebaseFirestore> firestoreProvider;
    /**
     * Produced by the module method behind ProvideAuthRepositoryFactory. It is read by injectApp,
     * MainPresenter and NotificationPresenter, all of which therefore see the same object.
     */
    private Provider<NotificationRepository> notificationRepositoryProvider;
    /**
     * Produced by the module method behind ProvideCacheRepositoryFactory. It is injected into the
     * application and shared with the share repository and with the notification, polls,
     * questions, survey and survey-started presenters.
     */
    private Provider<UserRepository> userRepositoryProvider;
    /**
     * Sole input to authRepositoryProvider.
     */
    private Provider<FirebaseAuth> firebaseAuthProvider;
    /**
     * Shared by AuthPresenter and MainPresenter, so both activities work against one instance.
     */
    private Provider<AuthRepository> authRepositoryProvider;
    /**
     * Injected as the app theme into LoginFragment, SplashFragment and MainActivity.
     */
    private Provider<ThemeManager> themeManagerProvider;
    /**
     * Remote data source built from application, executors, database and network client. Many
     * presenters read it.
     */
    private Provider<AppRemoteDataSource> appRemoteDataSourceProvider;
    /**
     * Built from application, network client and userRepositoryProvider. It is shared across auth
     * and main screens.
     */
    private Provider<ShareRepository> shareRepositoryProvider;
    /**
     * One EventBus object for every injected screen of this component, so a fragment that posts
     * and one that subscribes use the same bus.
     */
    private Provider<EventBus> eventBusProvider;
    /**
     * Local ads store that feeds both adsRepositoryProvider and GeneralDialogPresenter.
     */
    private Provider<AdsLocalRepository> adsLocalRepositoryProvider;
    /**
     * Combines the network client with the shared local ads store. Only SplashPresenter receives
     * it.
     */
    private Provider<AdsRepository> adsRepositoryProvider;
    /**
     * Built from Firestore alone. It is shared by the splash, login, attendee detail, chat,
     * notification and ask-question presenters.
     */
    private Provider<ChatRepository> chatRepositoryProvider;
    /**
     * Built from executors and database. It is injected into MainActivity through
     * injectSharedPrefs.
     */
    private Provider<BannerManager> bannerManagerProvider;
    /**
     * Factory over database and executors handed to the remote poll repository. It differs from
     * newPollLocalDataSource, which constructs a PollRepository directly for each
     * QuestionsPresenter.
     */
    private AnalyticsRepository_Factory pollLocalDataSourceFactory;

    /**
     * Only Builder.build calls this, and only after checking that the application was set, so
     * initialize always sees a non-null builderParam.app.
     */
    private AppComponentImpl(Builder builderParam) {

        initialize(builderParam);

    }

    /**
     * Callers set the application through application(...) and then call build. Skipping the first
     * step makes build throw IllegalStateException.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    // The builder providers are passed raw because the map holds the generic injector factory type.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMap() {
        // Holds exactly two entries, keyed by exact class. An activity of any other class,
        // including a subclass of AuthActivity or MainActivity, finds no factory here.
        return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>of(AuthActivity.class, (Provider) authActivityBuilderProvider, MainActivity.class, (Provider) mainActivityBuilderProvider);
    }

    /**
     * Builds a new dispatcher over a freshly built map on every call. The second, string-keyed map
     * is empty, so matching is by class only. injectApp is its one caller, so one dispatcher is
     * made per application injection.
     */
    private DispatchingAndroidInjector<Object> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance((Map) activityInjectorMap(), ImmutableMap.of());
    }

    /**
     * Both maps are empty, so a dispatcher built here matches no receiver class.
     */
    private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Framework (non-AndroidX) fragments have no bindings.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
        // Inside the two activity subcomponents and their nested classes, this method is shadowed.
        // Their own fragmentInjector of the same name wins Java's innermost-scope lookup, so
        // nested fragment injection always goes to the AndroidX maps instead.
        return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Both maps are empty, so a dispatcher built here matches no service class.
     */
    private DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Both maps are empty, so a dispatcher built here matches no content provider class.
     */
    private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Constructs a new PollRepository from the shared database and executors on every call. Only
     * QuestionsPresenter receives one, so each QuestionsFragment injection gets its own instance.
     */
    private PollRepository newPollLocalDataSource() {
        return new PollRepository(appDatabaseProvider.get(), appExecutorsProvider.get());
    }

    /**
     * Written fully qualified because repo.survey.SurveyRepository is imported for the shared
     * provider. This repo.attendees type is constructed fresh for each SurveyQuestionPresenter.
     */
    private com.prinonor.ievent_remastered.repo.attendees.SurveyRepository newSurveyLocalDataSource() {
        return new com.prinonor.ievent_remastered.repo.attendees.SurveyRepository(appDatabaseProvider.get(), appExecutorsProvider.get());
    }

    /**
     * Assignment order matters. Each factory captures the provider fields passed to it at the
     * moment of the call, so reading a field before its own assignment would hand the factory
     * null. For example, appDatabaseProvider must follow applicationProvider, and networkProvider
     * must follow userSourceProvider, generalUserRepositoryProvider and syncWorkerProvider.
     */
    private void initialize(final Builder builderParam) {
        // The activity builder providers capture no other field and only construct builders, so
        // their position relative to the other assignments does not matter.
        this.authActivityBuilderProvider = new Provider<AuthActivityModule.AuthActivitySubcomponent.Builder>() {
            @Override
            public AuthActivityModule.AuthActivitySubcomponent.Builder get() {
                return new AuthActivitySubcomponentBuilder();
            }
        };
        this.mainActivityBuilderProvider = new Provider<MainActivityModule.MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivityModule.MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        // Wrapping the application lets provider-taking factories accept it, and every get returns
        // the same object. Builder.build has already rejected a null application before this line
        // runs.
        this.applicationProvider = InstanceFactory.create(builderParam.app);
        // DoubleCheck memoizes. The module method runs on the first get from any thread, and later
        // gets return that same result for the life of this component, which is what makes these
        // objects shared.
        this.appExecutorsProvider = DoubleCheck.provider(ProvideDataSourceFactory.create(builderParam.module));
        this.appDatabaseProvider = DoubleCheck.provider(ProvideDatabaseFactory.create(builderParam.module, this.applicationProvider));
        this.keyValueRepositoryProvider = DoubleCheck.provider(ProvideKeyValuePairRepositoryFactory.create(builderParam.module, this.appExecutorsProvider, this.appDatabaseProvider));
        // Depends on three earlier providers. Its first get resolves executors, then the database
        // (which resolves the application), then the key-value repository, each at most once.
        this.userSourceProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(builderParam.module, this.appExecutorsProvider, this.appDatabaseProvider, this.keyValueRepositoryProvider));
        this.generalUserRepositoryProvider = DoubleCheck.provider(ProvideUserRepositoryFactory.create(builderParam.module, this.applicationProvider, this.appExecutorsProvider, this.appDatabaseProvider, this.userSourceProvider));
        this.syncWorkerProvider = DoubleCheck.provider(ProvideSyncWorkerFactory.create(builderParam.module));
        // The first get here sets off the memoized chain: executors, database, key-value
        // repository, user source, general user repository and sync worker are created as the
        // factory requests them. Any later reader of those providers then gets the same objects.
        this.networkProvider = DoubleCheck.provider(ProvideApiServiceFactory.create(builderParam.module, this.applicationProvider, this.userSourceProvider, this.generalUserRepositoryProvider, this.syncWorkerProvider));
        this.handlerProvider = DoubleCheck.provider(ProvideEventHandlerFactory.create(builderParam.module));
        this.firestoreProvider = DoubleCheck.provider(ProvideFirestoreFactory.create(builderParam.module));
        // Needs the network client, executors and Firestore, all assigned above. Moving this line
        // before any of them would pass null into the factory.
        this.notificationRepositoryProvider = DoubleCheck.provider(ProvideAuthRepositoryFactory.create(builderParam.module, this.networkProvider, this.appExecutorsProvider, this.firestoreProvider));
        this.userRepositoryProvider = DoubleCheck.provider(ProvideCacheRepositoryFactory.create(builderParam.module, this.appExecutorsProvider, this.appDatabaseProvider));
        this.firebaseAuthProvider = DoubleCheck.provider(ProvideFirebaseAuthFactory.create(builderParam.module));
        this.authRepositoryProvider = DoubleCheck.provider(ProvideAuthRepoFactory.create(builderParam.module, this.firebaseAuthProvider));
        this.themeManagerProvider = DoubleCheck.provider(ProvideAppPreferencesFactory.create(builderParam.module, this.appExecutorsProvider, this.appDatabaseProvider));
        // Reads application, executors, database and network client. All four must already be set.
        this.appRemoteDataSourceProvider = DoubleCheck.provider(ProvideNetworkBackedRepositoryFactory.create(builderParam.module, this.applicationProvider, this.appExecutorsProvider, this.appDatabaseProvider, this.networkProvider));
        this.shareRepositoryProvider = DoubleCheck.provider(ProvideEventRepositoryFactory.create(builderParam.module, this.applicationProvider, this.networkProvider, this.userRepositoryProvider));
        this.eventBusProvider = DoubleCheck.provider(ProvideEventBusFactory.create(builderParam.module));
        this.adsLocalRepositoryProvider = DoubleCheck.provider(ProvideAdsLocalRepositoryFactory.create(builderParam.module, this.appExecutorsProvider, this.appDatabaseProvider));
        // Reads the ads local provider assigned on the line above.
        this.adsRepositoryProvider = DoubleCheck.provider(ProvideAdsRepositoryFactory.create(builderParam.module, this.networkProvider, this.adsLocalRepositoryProvider));
        this.chatRepositoryProvider = DoubleCheck.provider(ProvideFirestoreRepoFactory.create(builderParam.module, this.firestoreProvider));
        this.bannerManagerProvider = DoubleCheck.provider(ProvideLocalCacheFactory.create(builderParam.module, this.appExecutorsProvider, this.appDatabaseProvider));
        // Stores the application for sponsorsRepository, which reads this field directly rather
        // than applicationProvider.
        this.app = builderParam.app;

        // Created before remotePollRepositoryProvider because that factory captures this field.
        // Left unwrapped, so it is not memoized here.
        this.pollLocalDataSourceFactory = AnalyticsRepository_Factory.create(appDatabaseProvider, appExecutorsProvider);

        this.remotePollRepositoryProvider = DoubleCheck.provider(ProvideMessageRepositoryFactory.create(builderParam.module, networkProvider,
                pollLocalDataSourceFactory, appExecutorsProvider));

        this.surveyLocalDataSourceFactory = AttendeesRepository_Factory.create(appDatabaseProvider, appExecutorsProvider);

        this.surveyRepositoryProvider = DoubleCheck.provider(ProvideSyncRepositoryFactory.create(builderParam.module, networkProvider, surveyLocalDataSourceFactory));

    }

    @Override
    public void inject(IEventApp app) {
        // Delegates to injectApp. The caller is expected to call this once, after build, on the
        // same application passed to the builder.
        injectApp(app);
    }

    /**
     * The DaggerApplication injector (the activity map) is set first; the app-specific fields
     * follow. Calling get here forces the network client,
     * notification helper, database, notification repository and cache repository to be created at
     * application injection time, along with everything they depend on.
     */
    private IEventApp injectApp(IEventApp instance) {
        // Setting the activity dispatcher first means that even if one of the get calls below
        // fails, the application already carries its activity injector.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, activityInjector());
        // A worked chain: this get creates executors, database, key-value repository, user source,
        // general user repository and sync worker before the network client itself. The lines
        // below then reuse the memoized executors and database.
        IEventAppInjector.injectNetworkService(instance, networkProvider.get());
        IEventAppInjector.injectEventHandler(instance, handlerProvider.get());
        IEventAppInjector.injectDatabase(instance, appDatabaseProvider.get());
        // Forces Firestore as well, since the notification repository depends on it alongside the
        // already-created network client.
        IEventAppInjector.injectNotificationRepo(instance, notificationRepositoryProvider.get());
        // The same userRepositoryProvider object later reaches the share repository and several
        // survey and poll presenters.
        IEventAppInjector.injectLinkedInLocalRepo(instance, userRepositoryProvider.get());
        return instance;
    }

    /**
     * Collects the application and module, then validates them in build. Only build assigns
     * module, so every component receives a new AppModule.
     */
    private static final class Builder implements AppComponent.Builder {
        private AppModule module;

        private IEventApp app;

        @Override
        public Builder application(IEventApp app) {
            // Rejects null at once with NullPointerException, so build's own null check only
            // catches a builder whose application(...) was never called.
            this.app = Preconditions.checkNotNull(app);
            return this;
        }

        @Override
        public AppComponent build() {
            // No setter for module exists in this builder, so this branch runs on every build.
            if (module == null) {
                this.module = new AppModule();
            }
            // The message names the missing type, e.g. com.prinonor.ievent_remastered.IEventApp
            // must be set.
            if (app == null) {
                throw new IllegalStateException(IEventApp.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }
    }

    /**
     * Subcomponent for one AuthActivity. It holds five fragment builder providers and reaches the
     * outer component's shared providers directly. A new instance is made for each AuthActivity
     * injection.
     */
    private final class AuthSubcomponentImpl implements AuthActivityModule.AuthActivitySubcomponent {
        /**
         * Its get yields a new SplashSubcomponentBuilder. It backs the SplashFragment entry of
         * fragmentInjectorMap.
         */
        private Provider<AuthModule_SplashFragment.SplashFragmentSubcomponent.Builder> splashBuilderProvider;
        private Provider<AuthModule_PreSplashFragment.PreSplashFragmentSubcomponent.Builder> preSplashBuilderProvider;
        private Provider<AuthModule_LoginFragment.LoginFragmentSubcomponent.Builder> loginBuilderProvider;
        private Provider<AuthModule_AttendeesFragment.AttendeesFragmentSubcomponent.Builder> attendeesBuilderProvider;
        private Provider<AuthModule_WebViewFragmentFragment.WebViewFragmentSubcomponent.Builder> webViewBuilderProvider;

        private AuthSubcomponentImpl(AuthActivitySubcomponentBuilder builderParam) {

            // builderParam is unused after initialize; the seeded AuthActivity is never read, only
            // null-checked in the builder.
            initialize(builderParam);

        }

        private void initialize(final AuthActivitySubcomponentBuilder builderParam) {
            // Each anonymous provider returns a brand-new builder on every get, so fragment
            // builders never carry state between injections.
            this.splashBuilderProvider = new Provider<AuthModule_SplashFragment.SplashFragmentSubcomponent.Builder>() {
                @Override
                public AuthModule_SplashFragment.SplashFragmentSubcomponent.Builder get() {
                    return new SplashSubcomponentBuilder();
                }
            };
            this.preSplashBuilderProvider = new Provider<AuthModule_PreSplashFragment.PreSplashFragmentSubcomponent.Builder>() {
                @Override
                public AuthModule_PreSplashFragment.PreSplashFragmentSubcomponent.Builder get() {
                    return new PreSplashSubcomponentBuilder();
                }
            };
            this.loginBuilderProvider = new Provider<AuthModule_LoginFragment.LoginFragmentSubcomponent.Builder>() {
                @Override
                public AuthModule_LoginFragment.LoginFragmentSubcomponent.Builder get() {
                    return new LoginSubcomponentBuilder();
                }
            };
            this.attendeesBuilderProvider = new Provider<AuthModule_AttendeesFragment.AttendeesFragmentSubcomponent.Builder>() {
                @Override
                public AuthModule_AttendeesFragment.AttendeesFragmentSubcomponent.Builder get() {
                    return new AuthAttendeesSubcomponentBuilder();
                }
            };
            this.webViewBuilderProvider = new Provider<AuthModule_WebViewFragmentFragment.WebViewFragmentSubcomponent.Builder>() {
                @Override
                public AuthModule_WebViewFragmentFragment.WebViewFragmentSubcomponent.Builder get() {
                    return new AuthWebViewSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(AuthActivity activity) {
            // Called by the dispatcher after AuthActivitySubcomponentBuilder was seeded with this
            // same activity and built.
            injectAuthActivity(activity);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> fragmentInjectorMap() {
            // Five class keys, all AndroidX fragments. ImmutableMap rejects duplicate keys, so
            // listing one class twice would fail when the map is built.
            return ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(SplashFragment.class, (Provider) splashBuilderProvider, PreSplashFragment.class, (Provider) preSplashBuilderProvider, LoginFragment.class, (Provider) loginBuilderProvider, AttendeesFragment.class, (Provider) attendeesBuilderProvider, WebViewFragment.class, (Provider) webViewBuilderProvider);
        }

        /**
         * Rebuilt on every call over a new map, but the builder provider fields inside are this
         * subcomponent's own. Nested classes below that call fragmentInjector resolve here, not to
         * the outer framework-fragment method.
         */
        private DispatchingAndroidInjector<Object> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), ImmutableMap.of());
        }

        /**
         * The fragment injector uses the auth map. The base activity fields are set before the
         * presenter.
         */
        private AuthActivity injectAuthActivity(AuthActivity instance) {
            // Gives the activity the auth dispatcher. Fragments attached to this activity are then
            // matched against the five auth classes.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
            BaseActivity_MembersInjector.injectApiService(instance, networkProvider.get());
            BaseActivity_MembersInjector.injectDatabase(instance, appDatabaseProvider.get());
            // The presenter is the last field set, after the base activity fields it may use.
            AuthActivity_MembersInjector.injectPresenter(instance, authPresenter());
            return instance;
        }

        /**
         * Calls the auth module's provide method again on every use; nothing here memoizes the
         * result. AuthPresenter, SplashPresenter and the auth WebViewPresenter each trigger their
         * own call.
         */
        private AnalyticsDataSource webViewAnalyticsRepository() {
            return AuthModule_ProvideAnalyticsRepositoryFactory.provideAnalyticsRepository(appExecutorsProvider.get(), appDatabaseProvider.get(), networkProvider.get());
        }

        /**
         * Combines two shared repositories with one freshly requested analytics repository.
         */
        private AuthPresenter authPresenter() {
            return new AuthPresenter(generalUserRepositoryProvider.get(), authRepositoryProvider.get(), webViewAnalyticsRepository());
        }

        /**
         * Each AttendeesPresenter in the auth flow calls this, so each gets the result of a
         * separate provide call.
         */
        private AttendeeRepository authAttendeesRepository() {
            return AuthModule_ProvideAttendeesRepositoryFactory.provideAttendeesRepository(appExecutorsProvider.get(), appDatabaseProvider.get(), networkProvider.get());
        }

        /**
         * Injects a SplashFragment. Beyond its own fields, it builds and injects nested
         * AttendeesFragment and LoginFragment instances by hand instead of through the map.
         */
        private final class SplashSubcomponentImpl implements AuthModule_SplashFragment.SplashFragmentSubcomponent {
            private SplashSubcomponentImpl(SplashSubcomponentBuilder builderParam) {

            }

            /**
             * Uses the auth attendees repository, not the main one, so attendee data in the auth
             * flow comes from the auth module's provide method.
             */
            private AttendeesPresenter attendeesPresenter() {
                return new AttendeesPresenter(authAttendeesRepository(), appRemoteDataSourceProvider.get(), shareRepositoryProvider.get());
            }

            /**
             * Creates an empty fragment and fills it through injectAttendeesFragment below. If
             * this instance is later attached and DaggerFragment injects it on attach, the map's
             * AuthAttendeesSubcomponentImpl sets its fields again.
             */
            private AttendeesFragment attendeesFragment() {
                return injectAttendeesFragment(AttendeesFragment_Factory.newEmptyInstance());
            }

            /**
             * Five dependencies: remote data source, share, ads and chat repositories are shared;
             * the analytics repository is requested anew.
             */
            private SplashPresenter splashPresenter() {
                return new SplashPresenter(appRemoteDataSourceProvider.get(), shareRepositoryProvider.get(), adsRepositoryProvider.get(), chatRepositoryProvider.get(), webViewAnalyticsRepository());
            }

            /**
             * The login presenter here shares the general user, share, remote data source and chat
             * objects with every other screen.
             */
            private LoginPresenter loginPresenter() {
                return new LoginPresenter(generalUserRepositoryProvider.get(), shareRepositoryProvider.get(), appRemoteDataSourceProvider.get(), chatRepositoryProvider.get());
            }

            private LoginFragment loginFragment() {
                return injectLoginFragment(LoginFragment_Factory.newEmptyInstance());
            }

            @Override
            public void inject(SplashFragment instance) {
                injectSplashFragment(instance);
            }

            /**
             * Each call builds a dispatcher, a presenter and an attendees repository. The
             * executors and event bus are the shared ones.
             */
            private AttendeesFragment injectAttendeesFragment(AttendeesFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                AttendeesFragment_MembersInjector.injectPresenter(instance, attendeesPresenter());
                AttendeesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                AttendeesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

            /**
             * Every LoginFragment built here carries its own nested AttendeesFragment from
             * attendeesFragment().
             */
            private LoginFragment injectLoginFragment(LoginFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                LoginFragment_MembersInjector.injectAttendeesFragment(instance, attendeesFragment());
                LoginFragment_MembersInjector.injectAppTheme(instance, themeManagerProvider.get());
                LoginFragment_MembersInjector.injectPresenter(instance, loginPresenter());
                return instance;
            }

            private SplashFragment injectSplashFragment(SplashFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                SplashFragment_MembersInjector.injectAppTheme(instance, themeManagerProvider.get());
                SplashFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                SplashFragment_MembersInjector.injectAttendeesFragment(instance, attendeesFragment());
                SplashFragment_MembersInjector.injectPresenter(instance, splashPresenter());
                // The LoginFragment built here has its own AttendeesFragment, distinct from both
                // held directly by the splash fragment.
                SplashFragment_MembersInjector.injectLoginFragment(instance, loginFragment());
                SplashFragment_MembersInjector.injectAttendeesFragmentAgain(instance, attendeesFragment());
                return instance;
            }

        }

        /**
         * Injects a PreSplashFragment. It duplicates the splash helpers because it constructs a
         * full SplashFragment graph itself, outside the map.
         */
        private final class PreSplashSubcomponentImpl implements AuthModule_PreSplashFragment.PreSplashFragmentSubcomponent {
            private PreSplashSubcomponentImpl(PreSplashSubcomponentBuilder builderParam) {

            }

            private AttendeesPresenter attendeesPresenter() {
                return new AttendeesPresenter(authAttendeesRepository(), appRemoteDataSourceProvider.get(), shareRepositoryProvider.get());
            }

            private AttendeesFragment attendeesFragment() {
                return injectAttendeesFragment(AttendeesFragment_Factory.newEmptyInstance());
            }

            private SplashPresenter splashPresenter() {
                return new SplashPresenter(appRemoteDataSourceProvider.get(), shareRepositoryProvider.get(), adsRepositoryProvider.get(), chatRepositoryProvider.get(), webViewAnalyticsRepository());
            }

            private LoginPresenter loginPresenter() {
                return new LoginPresenter(generalUserRepositoryProvider.get(), shareRepositoryProvider.get(), appRemoteDataSourceProvider.get(), chatRepositoryProvider.get());
            }

            private LoginFragment loginFragment() {
                return injectLoginFragment(LoginFragment_Factory.newEmptyInstance());
            }

            /**
             * Builds a SplashFragment through the same steps as SplashSubcomponentImpl, so one
             * call creates the whole nested splash graph traced there.
             */
            private SplashFragment splashFragment() {
                return injectSplashFragment(SplashFragment_Factory.newEmptyInstance());
            }

            @Override
            public void inject(PreSplashFragment instance) {
                injectPreSplashFragment(instance);
            }

            private AttendeesFragment injectAttendeesFragment(AttendeesFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                AttendeesFragment_MembersInjector.injectPresenter(instance, attendeesPresenter());
                AttendeesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                AttendeesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

            private LoginFragment injectLoginFragment(LoginFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                LoginFragment_MembersInjector.injectAttendeesFragment(instance, attendeesFragment());
                LoginFragment_MembersInjector.injectAppTheme(instance, themeManagerProvider.get());
                LoginFragment_MembersInjector.injectPresenter(instance, loginPresenter());
                return instance;
            }

            private SplashFragment injectSplashFragment(SplashFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                SplashFragment_MembersInjector.injectAppTheme(instance, themeManagerProvider.get());
                SplashFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                SplashFragment_MembersInjector.injectAttendeesFragment(instance, attendeesFragment());
                SplashFragment_MembersInjector.injectPresenter(instance, splashPresenter());
                SplashFragment_MembersInjector.injectLoginFragment(instance, loginFragment());
                SplashFragment_MembersInjector.injectAttendeesFragmentAgain(instance, attendeesFragment());
                return instance;
            }

            /**
             * One injection here yields one PreSplashPresenter plus the full splash graph: one
             * SplashFragment, one LoginFragment, three AttendeesFragments and six dispatchers in
             * total.
             */
            private PreSplashFragment injectPreSplashFragment(PreSplashFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                // PreSplashPresenter takes no dependencies and is constructed anew for each
                // injected fragment.
                PreSplashFragment_MembersInjector.injectPresenter(instance, new PreSplashPresenter());
                PreSplashFragment_MembersInjector.injectSplashFragment(instance, splashFragment());
                return instance;
            }

        }

        /**
         * Injects a LoginFragment reached through the map. Each injection builds one nested
         * AttendeesFragment with its own presenter.
         */
        private final class LoginSubcomponentImpl implements AuthModule_LoginFragment.LoginFragmentSubcomponent {
            private LoginSubcomponentImpl(LoginSubcomponentBuilder builderParam) {

            }

            private AttendeesPresenter attendeesPresenter() {
                return new AttendeesPresenter(authAttendeesRepository(), appRemoteDataSourceProvider.get(), shareRepositoryProvider.get());
            }

            private AttendeesFragment attendeesFragment() {
                return injectAttendeesFragment(AttendeesFragment_Factory.newEmptyInstance());
            }

            private LoginPresenter loginPresenter() {
                return new LoginPresenter(generalUserRepositoryProvider.get(), shareRepositoryProvider.get(), appRemoteDataSourceProvider.get(), chatRepositoryProvider.get());
            }

            @Override
            public void inject(LoginFragment instance) {
                injectLoginFragment(instance);
            }

            private AttendeesFragment injectAttendeesFragment(AttendeesFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                AttendeesFragment_MembersInjector.injectPresenter(instance, attendeesPresenter());
                AttendeesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                AttendeesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

            /**
             * Same steps as the login injection in the splash classes, but resolved against this
             * class's own helpers.
             */
            private LoginFragment injectLoginFragment(LoginFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                LoginFragment_MembersInjector.injectAttendeesFragment(instance, attendeesFragment());
                LoginFragment_MembersInjector.injectAppTheme(instance, themeManagerProvider.get());
                LoginFragment_MembersInjector.injectPresenter(instance, loginPresenter());
                return instance;
            }

        }

        /**
         * Injects an AttendeesFragment attached in the auth activity. The steps match the
         * hand-built attendees fragments above, so both routes fill the same four fields.
         */
        private final class AuthAttendeesSubcomponentImpl implements AuthModule_AttendeesFragment.AttendeesFragmentSubcomponent {
            private AuthAttendeesSubcomponentImpl(AuthAttendeesSubcomponentBuilder builderParam) {

            }

            private AttendeesPresenter attendeesPresenter() {
                return new AttendeesPresenter(authAttendeesRepository(), appRemoteDataSourceProvider.get(), shareRepositoryProvider.get());
            }

            @Override
            public void inject(AttendeesFragment instance) {
                injectFragment(instance);
            }

            /**
             * Dispatcher first, then presenter, executors and event bus. The presenter is new
             * while the other two are shared.
             */
            private AttendeesFragment injectFragment(AttendeesFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                AttendeesFragment_MembersInjector.injectPresenter(instance, attendeesPresenter());
                AttendeesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                AttendeesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects a WebViewFragment in the auth activity. Its presenter takes the auth analytics
         * repository, while the main activity's web view uses the main module's.
         */
        private final class AuthWebViewSubcomponentImpl implements AuthModule_WebViewFragmentFragment.WebViewFragmentSubcomponent {
            private AuthWebViewSubcomponentImpl(AuthWebViewSubcomponentBuilder builderParam) {

            }

            /**
             * Gets a fresh auth analytics repository on each call.
             */
            private WebViewPresenter webViewPresenter() {
                return new WebViewPresenter(webViewAnalyticsRepository());
            }

            @Override
            public void inject(WebViewFragment instance) {
                injectFragment(instance);
            }

            private WebViewFragment injectFragment(WebViewFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                WebViewFragment_MembersInjector.injectPresenter(instance, webViewPresenter());
                WebViewFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Receives the fragment through seedInstance and checks it in build.
         * SplashSubcomponentImpl ignores the stored fragment and acts only on the instance passed
         * to inject.
         */
        private final class SplashSubcomponentBuilder extends AuthModule_SplashFragment.SplashFragmentSubcomponent.Builder {
            private SplashFragment instance;

            @Override
            public AuthModule_SplashFragment.SplashFragmentSubcomponent build() {
                // The exception names the type, e.g.
                // com.prinonor.ievent_remastered.ui.auth.splash.SplashFragment must be set.
                if (instance == null) {
                    throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
                }
                return new SplashSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SplashFragment fragment) {
                // A null fragment fails here with NullPointerException, before build is reached.
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Builder for the pre-splash subcomponent. Like its siblings, it only holds the seeded
         * fragment to verify it is present when build runs.
         */
        private final class PreSplashSubcomponentBuilder extends AuthModule_PreSplashFragment.PreSplashFragmentSubcomponent.Builder {
            private PreSplashFragment instance;

            @Override
            public AuthModule_PreSplashFragment.PreSplashFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(PreSplashFragment.class.getCanonicalName() + " must be set");
                }
                return new PreSplashSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PreSplashFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Builder for the login subcomponent. The seeded LoginFragment is checked for null but
         * never passed on to LoginSubcomponentImpl.
         */
        private final class LoginSubcomponentBuilder extends AuthModule_LoginFragment.LoginFragmentSubcomponent.Builder {
            private LoginFragment instance;

            @Override
            public AuthModule_LoginFragment.LoginFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
                }
                return new LoginSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LoginFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Builder used for the AttendeesFragment key of the auth map, producing
         * AuthAttendeesSubcomponentImpl.
         */
        private final class AuthAttendeesSubcomponentBuilder extends AuthModule_AttendeesFragment.AttendeesFragmentSubcomponent.Builder {
            private AttendeesFragment instance;

            @Override
            public AuthModule_AttendeesFragment.AttendeesFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(AttendeesFragment.class.getCanonicalName() + " must be set");
                }
                return new AuthAttendeesSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AttendeesFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Builder used for the WebViewFragment key of the auth map, producing
         * AuthWebViewSubcomponentImpl.
         */
        private final class AuthWebViewSubcomponentBuilder extends AuthModule_WebViewFragmentFragment.WebViewFragmentSubcomponent.Builder {
            private WebViewFragment instance;

            @Override
            public AuthModule_WebViewFragmentFragment.WebViewFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
                }
                return new AuthWebViewSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WebViewFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }
    }

    /**
     * Created fresh by authActivityBuilderProvider for each AuthActivity. The dispatcher seeds it
     * with the activity and then calls build.
     */
    private final class AuthActivitySubcomponentBuilder extends AuthActivityModule.AuthActivitySubcomponent.Builder {
        private AuthActivity instance;

        @Override
        public AuthActivityModule.AuthActivitySubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(AuthActivity.class.getCanonicalName() + " must be set");
            }
            // Each built subcomponent gets its own five fragment builder providers, created in its
            // initialize.
            return new AuthSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AuthActivity activity) {
            this.instance = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Subcomponent for one MainActivity. It holds 29 fragment and dialog builder providers and a
     * set of repository helpers. Nested screen classes call those helpers and the outer shared
     * providers directly.
     */
    private final class MainSubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
        /**
         * The 29 provider fields each pair with one class key in fragmentInjectorMap.
         */
        private Provider<MainModule_SurveyFragment.SurveyFragmentSubcomponent.Builder> surveyBuilderProvider;
        private Provider<MainModule_SurveyQuestionFragment.SurveyQuestionFragmentSubcomponent.Builder> surveyQuestionBuilderProvider;
        private Provider<MainModule_SurveyStartedFragment.SurveyStartedFragmentSubcomponent.Builder> surveyStartedBuilderProvider;
        private Provider<MainModule_BookmarkFragment.BookmarksFragmentSubcomponent.Builder> bookmarksBuilderProvider;
        private Provider<MainModule_SpeakersFragment.SpeakersFragmentSubcomponent.Builder> speakersBuilderProvider;
        private Provider<MainModule_SpeakersAdvisoryFragment.SpeakersAdvisoryFragmentSubcomponent.Builder> speakersAdvisoryBuilderProvider;
        private Provider<MainModule_SpeakersDetailFragment.SpeakerDetailFragmentSubcomponent.Builder> speakerDetailBuilderProvider;
        private Provider<MainModule_AgendaFragment.AgendaFragmentSubcomponent.Builder> agendaBuilderProvider;
        private Provider<MainModule_InviteFragment.InviteFragmentSubcomponent.Builder> inviteBuilderProvider;
        private Provider<MainModule_AgendaDetailFragment.AgendaDetailFragmentSubcomponent.Builder> agendaDetailBuilderProvider;
        private Provider<MainModule_AgendaViewSpeakerFragment.AgendaViewSpeakerFragmentSubcomponent.Builder> agendaViewSpeakerBuilderProvider;
        private Provider<MainModule_WelcomeFragment.WelcomeFragmentSubcomponent.Builder> welcomeBuilderProvider;
        private Provider<MainModule_AttendeesFragment.AttendeesFragmentSubcomponent.Builder> attendeesBuilderProvider;
        private Provider<MainModule_PdfFragment.PDFViewerFragmentSubcomponent.Builder> pdfBuilderProvider;
        private Provider<MainModule_AttendeesDetailFragment.AttendeesDetailFragmentSubcomponent.Builder> attendeesDetailBuilderProvider;
        private Provider<MainModule_ContactFragment.ContactFragmentSubcomponent.Builder> contactBuilderProvider;
        private Provider<MainModule_SponsorsFragment.SponsorsFragmentSubcomponent.Builder> sponsorsBuilderProvider;
        private Provider<MainModule_SponsorsDetailFragment.SponsorsDetailFragmentSubcomponent.Builder> sponsorsDetailBuilderProvider;
        private Provider<MainModule_HotelInfoFragment.HotelInfoFragmentSubcomponent.Builder> hotelInfoBuilderProvider;
        private Provider<MainModule_GeneralDialogFragment.GeneralDialogSubcomponent.Builder> generalDialogBuilderProvider;
        private Provider<MainModule_WebViewFragmentFragment.WebViewFragmentSubcomponent.Builder> webViewBuilderProvider;
        private Provider<MainModule_MapFragment.MapFragmentSubcomponent.Builder> mapBuilderProvider;
        private Provider<MainModule_ChatFragment.ChatFragmentSubcomponent.Builder> chatBuilderProvider;
        private Provider<MainModule_LogiDialogFragment.LoginDialogSubcomponent.Builder> loginDialogBuilderProvider;
        private Provider<MainModule_PasscodeDialogFragment.PasscodeDialogSubcomponent.Builder> passcodeDialogBuilderProvider;
        private Provider<MainModule_NotificationFragment.NotificationFragmentSubcomponent.Builder> notificationBuilderProvider;
        private Provider<MainModule_AskQuestionFragment.AskQuestionFragmentSubcomponent.Builder> askQuestionBuilderProvider;
        private Provider<MainModule_PollsFragment.PollsFragmentSubcomponent.Builder> pollsBuilderProvider;
        private Provider<MainModule_QuestionsFragment.QuestionsFragmentSubcomponent.Builder> questionsBuilderProvider;

        private MainSubcomponentImpl(MainActivitySubcomponentBuilder builderParam) {

            // builderParam is not read after construction; the seeded MainActivity only passes the
            // builder's null check.
            initialize(builderParam);

        }

        private void initialize(final MainActivitySubcomponentBuilder builderParam) {
            // Every provider below returns a brand-new builder per get. Assignment order does not
            // matter here, because none of them reads another field when created.
            this.speakersBuilderProvider = new Provider<MainModule_SpeakersFragment.SpeakersFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_SpeakersFragment.SpeakersFragmentSubcomponent.Builder get() {
                    return new SpeakersSubcomponentBuilder();
                }
            };
            this.speakersAdvisoryBuilderProvider = new Provider<MainModule_SpeakersAdvisoryFragment.SpeakersAdvisoryFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_SpeakersAdvisoryFragment.SpeakersAdvisoryFragmentSubcomponent.Builder get() {
                    return new SpeakersAdvisoryBuilder();
                }
            };
            this.speakerDetailBuilderProvider = new Provider<MainModule_SpeakersDetailFragment.SpeakerDetailFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_SpeakersDetailFragment.SpeakerDetailFragmentSubcomponent.Builder get() {
                    return new SpeakerDetailSubcomponentBuilder();
                }
            };
            this.agendaBuilderProvider = new Provider<MainModule_AgendaFragment.AgendaFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_AgendaFragment.AgendaFragmentSubcomponent.Builder get() {
                    return new AgendaSubcomponentBuilder();
                }
            };
            this.inviteBuilderProvider = new Provider<MainModule_InviteFragment.InviteFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_InviteFragment.InviteFragmentSubcomponent.Builder get() {
                    return new InviteSubcomponentBuilder();
                }
            };
            this.agendaDetailBuilderProvider = new Provider<MainModule_AgendaDetailFragment.AgendaDetailFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_AgendaDetailFragment.AgendaDetailFragmentSubcomponent.Builder get() {
                    return new AgendaDetailSubcomponentBuilder();
                }
            };
            this.agendaViewSpeakerBuilderProvider = new Provider<MainModule_AgendaViewSpeakerFragment.AgendaViewSpeakerFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_AgendaViewSpeakerFragment.AgendaViewSpeakerFragmentSubcomponent.Builder get() {
                    return new AgendaViewSpeakerSubcomponentBuilder();
                }
            };
            this.welcomeBuilderProvider = new Provider<MainModule_WelcomeFragment.WelcomeFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_WelcomeFragment.WelcomeFragmentSubcomponent.Builder get() {
                    return new WelcomeSubcomponentBuilder();
                }
            };
            this.attendeesBuilderProvider = new Provider<MainModule_AttendeesFragment.AttendeesFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_AttendeesFragment.AttendeesFragmentSubcomponent.Builder get() {
                    return new AttendeesSubcomponentBuilder();
                }
            };
            this.pdfBuilderProvider = new Provider<MainModule_PdfFragment.PDFViewerFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_PdfFragment.PDFViewerFragmentSubcomponent.Builder get() {
                    return new PdfSubcomponentBuilder();
                }
            };
            this.attendeesDetailBuilderProvider = new Provider<MainModule_AttendeesDetailFragment.AttendeesDetailFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_AttendeesDetailFragment.AttendeesDetailFragmentSubcomponent.Builder get() {
                    return new AttendeesDetailSubcomponentBuilder();
                }
            };
            this.contactBuilderProvider = new Provider<MainModule_ContactFragment.ContactFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_ContactFragment.ContactFragmentSubcomponent.Builder get() {
                    return new ContactSubcomponentBuilder();
                }
            };
            this.sponsorsBuilderProvider = new Provider<MainModule_SponsorsFragment.SponsorsFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_SponsorsFragment.SponsorsFragmentSubcomponent.Builder get() {
                    return new SponsorsSubcomponentBuilder();
                }
            };
            this.sponsorsDetailBuilderProvider = new Provider<MainModule_SponsorsDetailFragment.SponsorsDetailFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_SponsorsDetailFragment.SponsorsDetailFragmentSubcomponent.Builder get() {
                    return new SponsorsDetailSubcomponentBuilder();
                }
            };
            this.hotelInfoBuilderProvider = new Provider<MainModule_HotelInfoFragment.HotelInfoFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_HotelInfoFragment.HotelInfoFragmentSubcomponent.Builder get() {
                    return new HotelInfoSubcomponentBuilder();
                }
            };
            this.generalDialogBuilderProvider = new Provider<MainModule_GeneralDialogFragment.GeneralDialogSubcomponent.Builder>() {
                @Override
                public MainModule_GeneralDialogFragment.GeneralDialogSubcomponent.Builder get() {
                    return new GeneralDialogSubcomponentBuilder();
                }
            };
            this.webViewBuilderProvider = new Provider<MainModule_WebViewFragmentFragment.WebViewFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_WebViewFragmentFragment.WebViewFragmentSubcomponent.Builder get() {
                    return new WebViewSubcomponentBuilder();
                }
            };
            this.mapBuilderProvider = new Provider<MainModule_MapFragment.MapFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_MapFragment.MapFragmentSubcomponent.Builder get() {
                    return new MapSubcomponentBuilder();
                }
            };
            this.chatBuilderProvider = new Provider<MainModule_ChatFragment.ChatFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_ChatFragment.ChatFragmentSubcomponent.Builder get() {
                    return new ChatSubcomponentBuilder();
                }
            };
            this.loginDialogBuilderProvider = new Provider<MainModule_LogiDialogFragment.LoginDialogSubcomponent.Builder>() {
                @Override
                public MainModule_LogiDialogFragment.LoginDialogSubcomponent.Builder get() {
                    return new LoginDialogSubcomponentBuilder();
                }
            };
            this.passcodeDialogBuilderProvider = new Provider<MainModule_PasscodeDialogFragment.PasscodeDialogSubcomponent.Builder>() {
                @Override
                public MainModule_PasscodeDialogFragment.PasscodeDialogSubcomponent.Builder get() {
                    return new PasscodeDialogSubcomponentBuilder();
                }
            };
            this.notificationBuilderProvider = new Provider<MainModule_NotificationFragment.NotificationFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_NotificationFragment.NotificationFragmentSubcomponent.Builder get() {
                    return new NotificationSubcomponentBuilder();
                }
            };
            this.askQuestionBuilderProvider = new Provider<MainModule_AskQuestionFragment.AskQuestionFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_AskQuestionFragment.AskQuestionFragmentSubcomponent.Builder get() {
                    return new AskQuestionSubcomponentBuilder();
                }
            };
            this.pollsBuilderProvider = new Provider<MainModule_PollsFragment.PollsFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_PollsFragment.PollsFragmentSubcomponent.Builder get() {
                    return new PollsSubcomponentBuilder();
                }
            };
            this.questionsBuilderProvider = new Provider<MainModule_QuestionsFragment.QuestionsFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_QuestionsFragment.QuestionsFragmentSubcomponent.Builder get() {
                    return new QuestionsSubcomponentBuilder();
                }
            };
            this.surveyBuilderProvider = new Provider<MainModule_SurveyFragment.SurveyFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_SurveyFragment.SurveyFragmentSubcomponent.Builder get() {
                    return new SurveySubcomponentBuilder();
                }
            };
            this.surveyQuestionBuilderProvider = new Provider<MainModule_SurveyQuestionFragment.SurveyQuestionFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_SurveyQuestionFragment.SurveyQuestionFragmentSubcomponent.Builder get() {
                    return new SurveyQuestionSubcomponentBuilder();
                }
            };
            this.surveyStartedBuilderProvider = new Provider<MainModule_SurveyStartedFragment.SurveyStartedFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_SurveyStartedFragment.SurveyStartedFragmentSubcomponent.Builder get() {
                    return new SurveyStartedSubcomponentBuilder();
                }
            };
            this.bookmarksBuilderProvider = new Provider<MainModule_BookmarkFragment.BookmarksFragmentSubcomponent.Builder>() {
                @Override
                public MainModule_BookmarkFragment.BookmarksFragmentSubcomponent.Builder get() {
                    return new BookmarksSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(MainActivity activity) {
            // Called by the dispatcher after MainActivitySubcomponentBuilder was seeded with this
            // same activity and built.
            injectMainActivity(activity);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> fragmentInjectorMap() {
            // Holds 29 entries, matching the expected size and the 29 provider fields. Guava's
            // builder rejects a duplicate key when build runs. A fragment class absent here, or a
            // subclass of a listed one, finds no factory.
            return ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>builderWithExpectedSize(29).put(SpeakersFragment.class, (Provider) speakersBuilderProvider).put(SpeakersAdvisoryFragment.class, (Provider) speakersAdvisoryBuilderProvider).put(SpeakerDetailFragment.class, (Provider) speakerDetailBuilderProvider).put(AgendaFragment.class, (Provider) agendaBuilderProvider).put(InviteFragment.class, (Provider) inviteBuilderProvider).put(AgendaDetailFragment.class, (Provider) agendaDetailBuilderProvider).put(AgendaViewSpeakerFragment.class, (Provider) agendaViewSpeakerBuilderProvider).put(WelcomeFragment.class, (Provider) welcomeBuilderProvider).put(AttendeesFragment.class, (Provider) attendeesBuilderProvider).put(PDFViewerFragment.class, (Provider) pdfBuilderProvider).put(AttendeesDetailFragment.class, (Provider) attendeesDetailBuilderProvider).put(ContactFragment.class, (Provider) contactBuilderProvider).put(SponsorsFragment.class, (Provider) sponsorsBuilderProvider).put(SponsorsDetailFragment.class, (Provider) sponsorsDetailBuilderProvider).put(HotelInfoFragment.class, (Provider) hotelInfoBuilderProvider).put(GeneralDialog.class, (Provider) generalDialogBuilderProvider).put(WebViewFragment.class, (Provider) webViewBuilderProvider).put(MapFragment.class, (Provider) mapBuilderProvider).put(ChatFragment.class, (Provider) chatBuilderProvider).put(LoginDialog.class, (Provider) loginDialogBuilderProvider).put(PasscodeDialog.class, (Provider) passcodeDialogBuilderProvider).put(NotificationFragment.class, (Provider) notificationBuilderProvider).put(AskQuestionFragment.class, (Provider) askQuestionBuilderProvider).put(PollsFragment.class, (Provider) pollsBuilderProvider).put(QuestionsFragment.class, (Provider) questionsBuilderProvider).put(SurveyFragment.class, (Provider) surveyBuilderProvider).put(SurveyQuestionFragment.class, (Provider) surveyQuestionBuilderProvider).put(SurveyStartedFragment.class, (Provider) surveyStartedBuilderProvider).put(BookmarksFragment.class, (Provider) bookmarksBuilderProvider).build();
        }

        /**
         * Rebuilt on each call. Every nested class in this subcomponent resolves fragmentInjector
         * to this method, so a child fragment injected anywhere under MainActivity is matched
         * against the same 29 keys.
         */
        private DispatchingAndroidInjector<Object> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), ImmutableMap.of());
        }

        /**
         * Supplies a fully injected SpeakersAdvisoryFragment as an activity field, separate from
         * any SpeakersAdvisoryFragment later attached through the fragment map.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
            BaseActivity_MembersInjector.injectApiService(instance, networkProvider.get());
            BaseActivity_MembersInjector.injectDatabase(instance, appDatabaseProvider.get());
            // Built through the subcomponent-level injectSpeakersAdvisoryFragment, not through the
            // map's builder. It is therefore a second fragment object with its own presenter.
            MainActivity_MembersInjector.injectSpeakersAdvisoryFragment(instance, speakersAdvisoryFragment());
            MainActivity_MembersInjector.injectAppTheme(instance, themeManagerProvider.get());
            MainActivity_MembersInjector.injectSharedPrefs(instance, bannerManagerProvider.get());
            // Constructed per MainActivity injection, combining shared objects with a fresh
            // analytics repository and survey status repository.
            MainActivity_MembersInjector.injectPresenter(instance, newMainPresenter());
            MainActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            return instance;
        }

        /**
         * A new presenter per call, each with its own analytics repository request. Both the
         * activity-held advisory fragment and the map-injected one use it.
         */
        private SpeakersAdvisoryPresenter speakersAdvisoryPresenter() {
            return new SpeakersAdvisoryPresenter(analyticsRepository());
        }

        /**
         * Calls the main module's provide method again on every use, with shared executors,
         * database and network client. Nearly every main-screen presenter makes its own call.
         */
        private AnalyticsDataSource analyticsRepository() {
            return MainModule_ProvideAnalyticsRepositoryFactory.provideAnalyticsRepository(appExecutorsProvider.get(), appDatabaseProvider.get(), networkProvider.get());
        }

        /**
         * Starts from an empty instance and fills it through the subcomponent-level injector.
         */
        private SpeakersAdvisoryFragment speakersAdvisoryFragment() {
            return injectSpeakersAdvisoryFragment(SpeakersAdvisoryFragment_Factory.newEmptyInstance());
        }

        /**
         * Requested again for each MainPresenter, NotificationPresenter, SurveyPresenter and
         * SurveyStartedPresenter built.
         */
        private SurveyStatusRepository surveyLocalRepository() {
            return MainModule_ProvideSurveyLocalRepositoryFactory.proxyProvideLocalRepository(appExecutorsProvider.get(), appDatabaseProvider.get());
        }

        /**
         * Six arguments. Remote data source, share, notification and auth repositories are shared;
         * analytics and survey status come from fresh module calls.
         */
        private MainPresenter newMainPresenter() {
            return new MainPresenter(appRemoteDataSourceProvider.get(), shareRepositoryProvider.get(), notificationRepositoryProvider.get(), analyticsRepository(), surveyLocalRepository(), authRepositoryProvider.get());
        }

        /**
         * Fresh module call per SpeakersPresenter.
         */
        private SpeakersDataSource speakersRepository() {
            return MainModule_ProvideSpeakersRepositoryFactory.proxyProvideNewNotifRepository(appExecutorsProvider.get(), appDatabaseProvider.get(), networkProvider.get());
        }

        /**
         * Used by agenda, agenda detail, speaker detail, ask-question and bookmarks presenters.
         * Each gets its own module call.
         */
        private AgendaRepository agendaRepository() {
            return MainModule_ProvideAgendaRepositoryFactory.provideAgendaRepository(appExecutorsProvider.get(), appDatabaseProvider.get(), networkProvider.get());
        }

        /**
         * Only WelcomePresenter uses it.
         */
        private SettingsRepository welcomeRepository() {
            return MainModule_ProvideWelcomeRepositoryFactory.proxyProvideSettingsRepository(appExecutorsProvider.get(), appDatabaseProvider.get(), networkProvider.get());
        }

        /**
         * Main-activity counterpart of authAttendeesRepository. It feeds AttendeesPresenter and
         * AttendeeDetailPresenter.
         */
        private AttendeeRepository attendeesRepository() {
            return MainModule_ProvideAttendeesRepositoryFactory.proxyProvideEventRepository(appExecutorsProvider.get(), appDatabaseProvider.get(), networkProvider.get());
        }

        /**
         * Only ContactPresenter uses it.
         */
        private ContactRepository contactRepository() {
            return MainModule_ProvideContactRepositoryFactory.proxyProvideContactRepository(appExecutorsProvider.get(), appDatabaseProvider.get(), networkProvider.get());
        }

        /**
         * Written fully qualified because repo.sponsors.SponsorsRepository, the imported name, is
         * a different type. Here repo.sponsor's local store is constructed anew per call.
         */
        private com.prinonor.ievent_remastered.repo.sponsor.SponsorsRepository sponsorsLocalRepository() {
            return new com.prinonor.ievent_remastered.repo.sponsor.SponsorsRepository(appDatabaseProvider.get(), appExecutorsProvider.get());
        }

        /**
         * Passes the app field, the shared network client and a new local store. Sponsors and
         * sponsor detail presenters each trigger a call.
         */
        private SponsorsRepository sponsorsRepository() {
            return MainModule_ProvideSponsorsRepositoryFactory.proxyProvideSponsorRepository(app, networkProvider.get(), sponsorsLocalRepository());
        }

        /**
         * New local hotel store per call.
         */
        private HotelInfoLocalRepository hotelInfoLocalRepository() {
            return new HotelInfoLocalRepository(appDatabaseProvider.get(), appExecutorsProvider.get());
        }

        /**
         * Combines the shared network client with a newly constructed local store.
         */
        private HotelInfoRepository hotelInfoRepository() {
            return MainModule_ProvideHotelInfoRepositoryFactory.proxyProvideHotelInfoRepository(networkProvider.get(), hotelInfoLocalRepository());
        }

        /**
         * Fresh module call per MapPresenter.
         */
        private MapDataSource mapRepository() {
            return MainModule_ProvideMapRepositoryFactory.proxyProvideMenuRepository(appExecutorsProvider.get(), appDatabaseProvider.get(), networkProvider.get());
        }

        /**
         * Same three steps as SpeakersAdvisoryImpl's method of the same name. Here it serves only
         * the activity-held fragment from speakersAdvisoryFragment.
         */
        private SpeakersAdvisoryFragment injectSpeakersAdvisoryFragment(SpeakersAdvisoryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
            SpeakersAdvisoryFragment_MembersInjector.injectPresenter(instance, speakersAdvisoryPresenter());
            SpeakersAdvisoryFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            return instance;
        }

        /**
         * Injects a WelcomeFragment with a presenter over the welcome repository. It sets no other
         * fields.
         */
        private final class WelcomeSubcomponentImpl implements MainModule_WelcomeFragment.WelcomeFragmentSubcomponent {
            private WelcomeSubcomponentImpl(WelcomeSubcomponentBuilder builderParam) {

            }

            private WelcomePresenter welcomePresenter() {
                return new WelcomePresenter(welcomeRepository());
            }

            @Override
            public void inject(WelcomeFragment instance) {
                injectWelcomeFragment(instance);
            }

            private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                WelcomeFragment_MembersInjector.injectPresenter(instance, welcomePresenter());
                return instance;
            }

        }

        /**
         * Injects an AgendaViewSpeakerFragment. Its only dependency beyond the dispatcher is a
         * presenter holding a fresh analytics repository.
         */
        private final class AgendaViewSpeakerSubcomponentImpl implements MainModule_AgendaViewSpeakerFragment.AgendaViewSpeakerFragmentSubcomponent {
            private AgendaViewSpeakerSubcomponentImpl(AgendaViewSpeakerSubcomponentBuilder builderParam) {

            }

            private AgendaViewSpeakerPresenter agendaViewSpeakerPresenter() {
                return new AgendaViewSpeakerPresenter(analyticsRepository());
            }

            @Override
            public void inject(AgendaViewSpeakerFragment instance) {
                injectAgendaViewSpeakerFragment(instance);
            }

            private AgendaViewSpeakerFragment injectAgendaViewSpeakerFragment(AgendaViewSpeakerFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                AgendaViewSpeakerFragment_MembersInjector.injectPresenter(instance, agendaViewSpeakerPresenter());
                return instance;
            }

        }

        /**
         * Injects an AgendaDetailFragment with a five-dependency presenter, the event bus and
         * executors.
         */
        private final class AgendaDetailSubcomponentImpl implements MainModule_AgendaDetailFragment.AgendaDetailFragmentSubcomponent {
            private AgendaDetailSubcomponentImpl(AgendaDetailSubcomponentBuilder builderParam) {

            }

            /**
             * Each call constructs a new AgendaBookmarkRepository, separate from the one
             * BookmarksSubcomponentImpl builds, though both sit on the shared database and
             * executors.
             */
            private AgendaBookmarkRepository bookmarkRepository() {
                return new AgendaBookmarkRepository(appDatabaseProvider.get(), appExecutorsProvider.get());
            }

            private AgendaDetailPresenter agendaDetailPresenter() {
                return new AgendaDetailPresenter(agendaRepository(), shareRepositoryProvider.get(), appRemoteDataSourceProvider.get(), analyticsRepository(), bookmarkRepository());
            }

            @Override
            public void inject(AgendaDetailFragment instance) {
                injectAgendaDetailFragment(instance);
            }

            private AgendaDetailFragment injectAgendaDetailFragment(AgendaDetailFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                AgendaDetailFragment_MembersInjector.injectPresenter(instance, agendaDetailPresenter());
                AgendaDetailFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                // The field is named appDataSource, but what it receives is the shared
                // AppExecutors.
                AgendaDetailFragment_MembersInjector.injectAppDataSource(instance, appExecutorsProvider.get());
                return instance;
            }

        }

        /**
         * Injects an InviteFragment. Its presenter needs only the shared remote data source.
         */
        private final class InviteSubcomponentImpl implements MainModule_InviteFragment.InviteFragmentSubcomponent {
            private InviteSubcomponentImpl(InviteSubcomponentBuilder builderParam) {

            }

            private InvitePresenter invitePresenter() {
                return new InvitePresenter(appRemoteDataSourceProvider.get());
            }

            @Override
            public void inject(InviteFragment instance) {
                injectInviteFragment(instance);
            }

            private InviteFragment injectInviteFragment(InviteFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                InviteFragment_MembersInjector.injectPresenter(instance, invitePresenter());
                InviteFragment_MembersInjector.injectAppDataSource(instance, appExecutorsProvider.get());
                return instance;
            }

        }

        /**
         * Injects an AgendaFragment with a presenter over fresh agenda and analytics repositories,
         * plus shared executors and event bus.
         */
        private final class AgendaSubcomponentImpl implements MainModule_AgendaFragment.AgendaFragmentSubcomponent {
            private AgendaSubcomponentImpl(AgendaSubcomponentBuilder builderParam) {

            }

            private AgendaPresenter agendaPresenter() {
                return new AgendaPresenter(agendaRepository(), analyticsRepository());
            }

            @Override
            public void inject(AgendaFragment instance) {
                injectAgendaFragment(instance);
            }

            private AgendaFragment injectAgendaFragment(AgendaFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                AgendaFragment_MembersInjector.injectPresenter(instance, agendaPresenter());
                AgendaFragment_MembersInjector.injectAppDataSource(instance, appExecutorsProvider.get());
                AgendaFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects a SpeakerDetailFragment. Its presenter reads the agenda repository, not the
         * speakers repository.
         */
        private final class SpeakerDetailSubcomponentImpl implements MainModule_SpeakersDetailFragment.SpeakerDetailFragmentSubcomponent {
            private SpeakerDetailSubcomponentImpl(SpeakerDetailSubcomponentBuilder builderParam) {

            }

            private SpeakerDetailPresenter speakerDetailPresenter() {
                return new SpeakerDetailPresenter(agendaRepository());
            }

            @Override
            public void inject(SpeakerDetailFragment instance) {
                injectSpeakerDetailFragment(instance);
            }

            private SpeakerDetailFragment injectSpeakerDetailFragment(SpeakerDetailFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                // Executors are set before the presenter here, unlike most screens; each line is
                // an independent field assignment.
                SpeakerDetailFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                SpeakerDetailFragment_MembersInjector.injectPresenter(instance, speakerDetailPresenter());
                SpeakerDetailFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects a SpeakersFragment with a presenter over fresh speakers and analytics
         * repositories, plus executors. No event bus is set.
         */
        private final class SpeakersSubcomponentImpl implements MainModule_SpeakersFragment.SpeakersFragmentSubcomponent {
            private SpeakersSubcomponentImpl(SpeakersSubcomponentBuilder builderParam) {

            }

            private SpeakersPresenter speakersPresenter() {
                return new SpeakersPresenter(speakersRepository(), analyticsRepository());
            }

            @Override
            public void inject(SpeakersFragment instance) {
                injectSpeakersFragment(instance);
            }

            private SpeakersFragment injectSpeakersFragment(SpeakersFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                SpeakersFragment_MembersInjector.injectPresenter(instance, speakersPresenter());
                SpeakersFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                return instance;
            }

        }

        /**
         * Injects a WebViewFragment attached under MainActivity. Its presenter uses the main
         * analytics repository.
         */
        private final class WebViewSubcomponentImpl implements MainModule_WebViewFragmentFragment.WebViewFragmentSubcomponent {
            private WebViewSubcomponentImpl(WebViewSubcomponentBuilder builderParam) {

            }

            private WebViewPresenter webViewPresenter() {
                return new WebViewPresenter(analyticsRepository());
            }

            @Override
            public void inject(WebViewFragment instance) {
                injectWebViewFragment(instance);
            }

            private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                WebViewFragment_MembersInjector.injectPresenter(instance, webViewPresenter());
                WebViewFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Reached through the map for an attached SpeakersAdvisoryFragment. It fills the same
         * fields as the activity-held copy, but on a different fragment object with a new
         * presenter.
         */
        private final class SpeakersAdvisoryImpl implements MainModule_SpeakersAdvisoryFragment.SpeakersAdvisoryFragmentSubcomponent {
            private SpeakersAdvisoryImpl(SpeakersAdvisoryBuilder builderParam) {

            }

            @Override
            public void inject(SpeakersAdvisoryFragment instance) {
                injectSpeakersAdvisoryFragment(instance);
            }

            /**
             * Shadows the subcomponent-level method of the same name; calls from inside this class
             * resolve here.
             */
            private SpeakersAdvisoryFragment injectSpeakersAdvisoryFragment(SpeakersAdvisoryFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                SpeakersAdvisoryFragment_MembersInjector.injectPresenter(instance, speakersAdvisoryPresenter());
                SpeakersAdvisoryFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects an AttendeesFragment attached under MainActivity, using the main attendees
         * repository.
         */
        private final class AttendeesSubcomponentImpl implements MainModule_AttendeesFragment.AttendeesFragmentSubcomponent {
            private AttendeesSubcomponentImpl(AttendeesSubcomponentBuilder builderParam) {

            }

            private AttendeesPresenter attendeesPresenter() {
                return new AttendeesPresenter(attendeesRepository(), appRemoteDataSourceProvider.get(), shareRepositoryProvider.get());
            }

            @Override
            public void inject(AttendeesFragment instance) {
                injectAttendeesFragment(instance);
            }

            private AttendeesFragment injectAttendeesFragment(AttendeesFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                AttendeesFragment_MembersInjector.injectPresenter(instance, attendeesPresenter());
                AttendeesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                AttendeesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * PDFViewerFragment receives only the dispatcher. No presenter or shared object is
         * injected.
         */
        private final class PdfSubcomponentImpl implements MainModule_PdfFragment.PDFViewerFragmentSubcomponent {
            private PdfSubcomponentImpl(PdfSubcomponentBuilder builderParam) {

            }

            @Override
            public void inject(PDFViewerFragment instance) {
                injectPDFViewerFragment(instance);
            }

            private PDFViewerFragment injectPDFViewerFragment(PDFViewerFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                return instance;
            }

        }

        /**
         * Injects an AttendeesDetailFragment. Its parent-fragment field gets a newly built,
         * injected AttendeesFragment rather than the fragment actually hosting it.
         */
        private final class AttendeesDetailSubcomponentImpl implements MainModule_AttendeesDetailFragment.AttendeesDetailFragmentSubcomponent {
            private AttendeesDetailSubcomponentImpl(AttendeesDetailSubcomponentBuilder builderParam) {

            }

            private AttendeesPresenter attendeesPresenter() {
                return new AttendeesPresenter(attendeesRepository(), appRemoteDataSourceProvider.get(), shareRepositoryProvider.get());
            }

            private AttendeesFragment attendeesFragment() {
                return injectAttendeesFragment(AttendeesFragment_Factory.newEmptyInstance());
            }

            private AttendeeDetailPresenter attendeeDetailPresenter() {
                // Four dependencies: shared share, chat and remote data source objects, plus a
                // fresh attendees repository.
                return new AttendeeDetailPresenter(shareRepositoryProvider.get(), chatRepositoryProvider.get(), appRemoteDataSourceProvider.get(), attendeesRepository());
            }

            @Override
            public void inject(AttendeesDetailFragment instance) {
                injectAttendeesDetailFragment(instance);
            }

            private AttendeesFragment injectAttendeesFragment(AttendeesFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                AttendeesFragment_MembersInjector.injectPresenter(instance, attendeesPresenter());
                AttendeesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                AttendeesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

            /**
             * One injection here yields two presenters (one for the detail, one for its parent),
             * two attendees repository requests and two dispatchers.
             */
            private AttendeesDetailFragment injectAttendeesDetailFragment(AttendeesDetailFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                AttendeesDetailFragment_MembersInjector.injectParentFragment(instance, attendeesFragment());
                AttendeesDetailFragment_MembersInjector.injectFirestore(instance, firestoreProvider.get());
                AttendeesDetailFragment_MembersInjector.injectPresenter(instance, attendeeDetailPresenter());
                AttendeesDetailFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects a ContactFragment with a presenter over contact and analytics repositories, plus
         * executors under the appDataSource field.
         */
        private final class ContactSubcomponentImpl implements MainModule_ContactFragment.ContactFragmentSubcomponent {
            private ContactSubcomponentImpl(ContactSubcomponentBuilder builderParam) {

            }

            private ContactPresenter contactPresenter() {
                return new ContactPresenter(contactRepository(), analyticsRepository());
            }

            @Override
            public void inject(ContactFragment instance) {
                injectContactFragment(instance);
            }

            private ContactFragment injectContactFragment(ContactFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                ContactFragment_MembersInjector.injectPresenter(instance, contactPresenter());
                ContactFragment_MembersInjector.injectAppDataSource(instance, appExecutorsProvider.get());
                return instance;
            }

        }

        /**
         * Injects a SponsorsFragment. Each injection calls sponsorsRepository once, so it gets one
         * new local sponsor store.
         */
        private final class SponsorsSubcomponentImpl implements MainModule_SponsorsFragment.SponsorsFragmentSubcomponent {
            private SponsorsSubcomponentImpl(SponsorsSubcomponentBuilder builderParam) {

            }

            private SponsorsPresenter sponsorsPresenter() {
                return new SponsorsPresenter(sponsorsRepository(), analyticsRepository());
            }

            @Override
            public void inject(SponsorsFragment instance) {
                injectSponsorsFragment(instance);
            }

            private SponsorsFragment injectSponsorsFragment(SponsorsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                SponsorsFragment_MembersInjector.injectPresenter(instance, sponsorsPresenter());
                SponsorsFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                SponsorsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects a SponsorsDetailFragment with a nested WebViewFragment built by hand, plus
         * presenter, executors and event bus.
         */
        private final class SponsorsDetailSubcomponentImpl implements MainModule_SponsorsDetailFragment.SponsorsDetailFragmentSubcomponent {
            private SponsorsDetailSubcomponentImpl(SponsorsDetailSubcomponentBuilder builderParam) {

            }

            private SponsorsDetailPresenter sponsorsDetailPresenter() {
                // Makes two analytics repository requests in total across this class, one for this
                // presenter and one for the nested web view presenter.
                return new SponsorsDetailPresenter(sponsorsRepository(), analyticsRepository());
            }

            private WebViewPresenter webViewPresenter() {
                return new WebViewPresenter(analyticsRepository());
            }

            /**
             * Builds a separate WebViewFragment instance for each sponsor detail injection, with
             * its own presenter.
             */
            private WebViewFragment webViewFragment() {
                return injectWebViewFragment(WebViewFragment_Factory.newEmptyInstance());
            }

            @Override
            public void inject(SponsorsDetailFragment instance) {
                injectSponsorsDetailFragment(instance);
            }

            private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                WebViewFragment_MembersInjector.injectPresenter(instance, webViewPresenter());
                WebViewFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

            private SponsorsDetailFragment injectSponsorsDetailFragment(SponsorsDetailFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                SponsorsDetailFragment_MembersInjector.injectPresenter(instance, sponsorsDetailPresenter());
                SponsorsDetailFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                SponsorsDetailFragment_MembersInjector.injectWebViewFragment(instance, webViewFragment());
                SponsorsDetailFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects a HotelInfoFragment. As with sponsor detail, it builds its own nested
         * WebViewFragment instead of using the map.
         */
        private final class HotelInfoSubcomponentImpl implements MainModule_HotelInfoFragment.HotelInfoFragmentSubcomponent {
            private HotelInfoSubcomponentImpl(HotelInfoSubcomponentBuilder builderParam) {

            }

            private HotelInfoPresenter hotelInfoPresenter() {
                // Each call constructs a new hotel info repository over a new local store.
                return new HotelInfoPresenter(hotelInfoRepository(), analyticsRepository());
            }

            private WebViewPresenter webViewPresenter() {
                return new WebViewPresenter(analyticsRepository());
            }

            private WebViewFragment webViewFragment() {
                return injectWebViewFragment(WebViewFragment_Factory.newEmptyInstance());
            }

            @Override
            public void inject(HotelInfoFragment instance) {
                injectHotelInfoFragment(instance);
            }

            private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                WebViewFragment_MembersInjector.injectPresenter(instance, webViewPresenter());
                WebViewFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

            private HotelInfoFragment injectHotelInfoFragment(HotelInfoFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                HotelInfoFragment_MembersInjector.injectPresenter(instance, hotelInfoPresenter());
                HotelInfoFragment_MembersInjector.injectAppDataSource(instance, appExecutorsProvider.get());
                HotelInfoFragment_MembersInjector.injectWebViewFragment(instance, webViewFragment());
                return instance;
            }

        }

        /**
         * Dialogs use DaggerDialogFragment's injector rather than DaggerFragment's, but read the
         * same 29-entry map.
         */
        private final class GeneralDialogSubcomponentImpl implements MainModule_GeneralDialogFragment.GeneralDialogSubcomponent {
            private GeneralDialogSubcomponentImpl(GeneralDialogSubcomponentBuilder builderParam) {

            }

            private GeneralDialogPresenter generalDialogPresenter() {
                // Combines the shared ads local store and remote data source with a fresh
                // analytics repository.
                return new GeneralDialogPresenter(adsLocalRepositoryProvider.get(), appRemoteDataSourceProvider.get(), analyticsRepository());
            }

            @Override
            public void inject(GeneralDialog instance) {
                injectGeneralDialog(instance);
            }

            private GeneralDialog injectGeneralDialog(GeneralDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                GeneralDialog_MembersInjector.injectPresenter(instance, generalDialogPresenter());
                GeneralDialog_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects a MapFragment with a presenter over fresh map and analytics repositories, the
         * event bus and executors.
         */
        private final class MapSubcomponentImpl implements MainModule_MapFragment.MapFragmentSubcomponent {
            private MapSubcomponentImpl(MapSubcomponentBuilder builderParam) {

            }

            private MapPresenter mapPresenter() {
                return new MapPresenter(mapRepository(), analyticsRepository());
            }

            @Override
            public void inject(MapFragment instance) {
                injectMapFragment(instance);
            }

            private MapFragment injectMapFragment(MapFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                MapFragment_MembersInjector.injectPresenter(instance, mapPresenter());
                MapFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                MapFragment_MembersInjector.injectAppDataSource(instance, appExecutorsProvider.get());
                return instance;
            }

        }

        /**
         * Injects a ChatFragment. Executors are set before the presenter, which wraps the shared
         * chat repository.
         */
        private final class ChatSubcomponentImpl implements MainModule_ChatFragment.ChatFragmentSubcomponent {
            private ChatSubcomponentImpl(ChatSubcomponentBuilder builderParam) {

            }

            private ChatPresenter chatPresenter() {
                return new ChatPresenter(chatRepositoryProvider.get());
            }

            @Override
            public void inject(ChatFragment instance) {
                injectChatFragment(instance);
            }

            private ChatFragment injectChatFragment(ChatFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                ChatFragment_MembersInjector.injectAppDataSource(instance, appExecutorsProvider.get());
                ChatFragment_MembersInjector.injectPresenter(instance, chatPresenter());
                return instance;
            }

        }

        /**
         * LoginDialog receives only the dispatcher and the shared event bus. No presenter is
         * built.
         */
        private final class LoginDialogSubcomponentImpl implements MainModule_LogiDialogFragment.LoginDialogSubcomponent {
            private LoginDialogSubcomponentImpl(LoginDialogSubcomponentBuilder builderParam) {

            }

            @Override
            public void inject(LoginDialog instance) {
                injectLoginDialog(instance);
            }

            private LoginDialog injectLoginDialog(LoginDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                LoginDialog_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * PasscodeDialog, like LoginDialog, gets just the dispatcher and the event bus.
         */
        private final class PasscodeDialogSubcomponentImpl implements MainModule_PasscodeDialogFragment.PasscodeDialogSubcomponent {
            private PasscodeDialogSubcomponentImpl(PasscodeDialogSubcomponentBuilder builderParam) {

            }

            @Override
            public void inject(PasscodeDialog instance) {
                injectPasscodeDialog(instance);
            }

            private PasscodeDialog injectPasscodeDialog(PasscodeDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                PasscodeDialog_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects a NotificationFragment with a presenter over three shared repositories and a
         * fresh survey status repository.
         */
        private final class NotificationSubcomponentImpl implements MainModule_NotificationFragment.NotificationFragmentSubcomponent {
            private NotificationSubcomponentImpl(NotificationSubcomponentBuilder builderParam) {

            }

            private NotificationPresenter notificationPresenter() {
                return new NotificationPresenter(notificationRepositoryProvider.get(), userRepositoryProvider.get(), chatRepositoryProvider.get(), surveyLocalRepository());
            }

            @Override
            public void inject(NotificationFragment instance) {
                injectNotificationFragment(instance);
            }

            private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                NotificationFragment_MembersInjector.injectPresenter(instance, notificationPresenter());
                NotificationFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                NotificationFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects an AskQuestionFragment. Only the dispatcher and presenter are set; there is no
         * event bus or executors.
         */
        private final class AskQuestionSubcomponentImpl implements MainModule_AskQuestionFragment.AskQuestionFragmentSubcomponent {
            private AskQuestionSubcomponentImpl(AskQuestionSubcomponentBuilder builderParam) {

            }

            private AskQuestionPresenter askQuestionPresenter() {
                return new AskQuestionPresenter(agendaRepository(), shareRepositoryProvider.get(), chatRepositoryProvider.get());
            }

            @Override
            public void inject(AskQuestionFragment instance) {
                injectAskQuestionFragment(instance);
            }

            private AskQuestionFragment injectAskQuestionFragment(AskQuestionFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                AskQuestionFragment_MembersInjector.injectPresenter(instance, askQuestionPresenter());
                return instance;
            }

        }

        /**
         * Injects a PollsFragment. Its presenter shares the remote poll repository with
         * QuestionsPresenter.
         */
        private final class PollsSubcomponentImpl implements MainModule_PollsFragment.PollsFragmentSubcomponent {
            private PollsSubcomponentImpl(PollsSubcomponentBuilder builderParam) {

            }

            private PollsPresenter pollsPresenter() {
                return new PollsPresenter(remotePollRepositoryProvider.get(), shareRepositoryProvider.get(), userRepositoryProvider.get());
            }

            @Override
            public void inject(PollsFragment instance) {
                injectPollsFragment(instance);
            }

            private PollsFragment injectPollsFragment(PollsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                PollsFragment_MembersInjector.injectPresenter(instance, pollsPresenter());
                PollsFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                PollsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        private final class QuestionsSubcomponentImpl implements MainModule_QuestionsFragment.QuestionsFragmentSubcomponent {
            private QuestionsSubcomponentImpl(QuestionsSubcomponentBuilder builderParam) {

            }

            private QuestionsPresenter questionsPresenter() {
                // Mixes the shared remote poll repository and user repository with a fresh
                // analytics repository and a PollRepository built by newPollLocalDataSource.
                return new QuestionsPresenter(remotePollRepositoryProvider.get(), analyticsRepository(), userRepositoryProvider.get(), newPollLocalDataSource());
            }

            @Override
            public void inject(QuestionsFragment instance) {
                injectQuestionsFragment(instance);
            }

            private QuestionsFragment injectQuestionsFragment(QuestionsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                QuestionsFragment_MembersInjector.injectPresenter(instance, questionsPresenter());
                QuestionsFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                QuestionsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects a SurveyFragment. Its presenter has five dependencies, including the shared
         * survey repository.
         */
        private final class SurveySubcomponentImpl implements MainModule_SurveyFragment.SurveyFragmentSubcomponent {
            private SurveySubcomponentImpl(SurveySubcomponentBuilder builderParam) {

            }

            private SurveyPresenter surveyPresenter() {
                return new SurveyPresenter(surveyRepositoryProvider.get(), shareRepositoryProvider.get(), userRepositoryProvider.get(), analyticsRepository(), surveyLocalRepository());
            }

            @Override
            public void inject(SurveyFragment instance) {
                injectSurveyFragment(instance);
            }

            private SurveyFragment injectSurveyFragment(SurveyFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                SurveyFragment_MembersInjector.injectPresenter(instance, surveyPresenter());
                SurveyFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                SurveyFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                return instance;
            }

        }

        /**
         * Injects a SurveyQuestionFragment. Its presenter receives a new survey data source per
         * injection from newSurveyLocalDataSource.
         */
        private final class SurveyQuestionSubcomponentImpl implements MainModule_SurveyQuestionFragment.SurveyQuestionFragmentSubcomponent {
            private SurveyQuestionSubcomponentImpl(SurveyQuestionSubcomponentBuilder builderParam) {

            }

            private SurveyQuestionPresenter surveyQuestionPresenter() {
                return new SurveyQuestionPresenter(surveyRepositoryProvider.get(), analyticsRepository(), userRepositoryProvider.get(), newSurveyLocalDataSource());
            }

            @Override
            public void inject(SurveyQuestionFragment instance) {
                injectSurveyQuestionFragment(instance);
            }

            private SurveyQuestionFragment injectSurveyQuestionFragment(SurveyQuestionFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                SurveyQuestionFragment_MembersInjector.injectPresenter(instance, surveyQuestionPresenter());
                SurveyQuestionFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
                return instance;
            }

        }

        /**
         * Injects a SurveyStartedFragment. Only the dispatcher and presenter are set.
         */
        private final class SurveyStartedSubcomponentImpl implements MainModule_SurveyStartedFragment.SurveyStartedFragmentSubcomponent {
            private SurveyStartedSubcomponentImpl(SurveyStartedSubcomponentBuilder builderParam) {

            }

            private SurveyStartedPresenter surveyStartedPresenter() {
                return new SurveyStartedPresenter(surveyLocalRepository(), surveyRepositoryProvider.get(), userRepositoryProvider.get());
            }

            @Override
            public void inject(SurveyStartedFragment instance) {
                injectSurveyStartedFragment(instance);
            }

            private SurveyStartedFragment injectSurveyStartedFragment(SurveyStartedFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                SurveyStartedFragment_MembersInjector.injectPresenter(instance, surveyStartedPresenter());
                return instance;
            }

        }

        /**
         * Injects a BookmarksFragment. The event bus and executors are set before the presenter.
         */
        private final class BookmarksSubcomponentImpl implements MainModule_BookmarkFragment.BookmarksFragmentSubcomponent {
            private BookmarksSubcomponentImpl(BookmarksSubcomponentBuilder builderParam) {

            }

            /**
             * A new bookmark repository per call, independent of the one built in
             * AgendaDetailSubcomponentImpl.
             */
            private AgendaBookmarkRepository bookmarkRepository() {
                return new AgendaBookmarkRepository(appDatabaseProvider.get(), appExecutorsProvider.get());
            }

            private BookmarksPresenter bookmarksPresenter() {
                return new BookmarksPresenter(bookmarkRepository(), agendaRepository());
            }

            @Override
            public void inject(BookmarksFragment instance) {
                injectBookmarksFragment(instance);
            }

            private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
                BookmarksFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
                BookmarksFragment_MembersInjector.injectAppDataSource(instance, appExecutorsProvider.get());
                BookmarksFragment_MembersInjector.injectPresenter(instance, bookmarksPresenter());
                return instance;
            }

        }

        /**
         * All 29 builders below follow one pattern: the dispatcher seeds the fragment, build
         * rejects a missing seed with IllegalStateException, and the new subcomponent ignores the
         * stored fragment.
         */
        private final class WelcomeSubcomponentBuilder extends MainModule_WelcomeFragment.WelcomeFragmentSubcomponent.Builder {
            private WelcomeFragment instance;

            @Override
            public MainModule_WelcomeFragment.WelcomeFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(WelcomeFragment.class.getCanonicalName() + " must be set");
                }
                return new WelcomeSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WelcomeFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces AgendaViewSpeakerSubcomponentImpl for the AgendaViewSpeakerFragment key.
         */
        private final class AgendaViewSpeakerSubcomponentBuilder extends MainModule_AgendaViewSpeakerFragment.AgendaViewSpeakerFragmentSubcomponent.Builder {
            private AgendaViewSpeakerFragment instance;

            @Override
            public MainModule_AgendaViewSpeakerFragment.AgendaViewSpeakerFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(AgendaViewSpeakerFragment.class.getCanonicalName() + " must be set");
                }
                return new AgendaViewSpeakerSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AgendaViewSpeakerFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces AgendaDetailSubcomponentImpl for the AgendaDetailFragment key.
         */
        private final class AgendaDetailSubcomponentBuilder extends MainModule_AgendaDetailFragment.AgendaDetailFragmentSubcomponent.Builder {
            private AgendaDetailFragment instance;

            @Override
            public MainModule_AgendaDetailFragment.AgendaDetailFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(AgendaDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new AgendaDetailSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AgendaDetailFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces InviteSubcomponentImpl for the InviteFragment key.
         */
        private final class InviteSubcomponentBuilder extends MainModule_InviteFragment.InviteFragmentSubcomponent.Builder {
            private InviteFragment instance;

            @Override
            public MainModule_InviteFragment.InviteFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(InviteFragment.class.getCanonicalName() + " must be set");
                }
                return new InviteSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(InviteFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces AgendaSubcomponentImpl for the AgendaFragment key.
         */
        private final class AgendaSubcomponentBuilder extends MainModule_AgendaFragment.AgendaFragmentSubcomponent.Builder {
            private AgendaFragment instance;

            @Override
            public MainModule_AgendaFragment.AgendaFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(AgendaFragment.class.getCanonicalName() + " must be set");
                }
                return new AgendaSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AgendaFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces SpeakerDetailSubcomponentImpl, registered under SpeakerDetailFragment.
         */
        private final class SpeakerDetailSubcomponentBuilder extends MainModule_SpeakersDetailFragment.SpeakerDetailFragmentSubcomponent.Builder {
            private SpeakerDetailFragment instance;

            @Override
            public MainModule_SpeakersDetailFragment.SpeakerDetailFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(SpeakerDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new SpeakerDetailSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SpeakerDetailFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces SpeakersAdvisoryImpl, used only for advisory fragments arriving through the
         * map, not for the activity-held one.
         */
        private final class SpeakersAdvisoryBuilder extends MainModule_SpeakersAdvisoryFragment.SpeakersAdvisoryFragmentSubcomponent.Builder {
            private SpeakersAdvisoryFragment instance;

            @Override
            public MainModule_SpeakersAdvisoryFragment.SpeakersAdvisoryFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(SpeakersAdvisoryFragment.class.getCanonicalName() + " must be set");
                }
                return new SpeakersAdvisoryImpl(this);
            }

            @Override
            public void seedInstance(SpeakersAdvisoryFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces SpeakersSubcomponentImpl for the SpeakersFragment key.
         */
        private final class SpeakersSubcomponentBuilder extends MainModule_SpeakersFragment.SpeakersFragmentSubcomponent.Builder {
            private SpeakersFragment instance;

            @Override
            public MainModule_SpeakersFragment.SpeakersFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(SpeakersFragment.class.getCanonicalName() + " must be set");
                }
                return new SpeakersSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SpeakersFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces WebViewSubcomponentImpl for web views attached under MainActivity; the auth
         * activity has its own builder for the same class.
         */
        private final class WebViewSubcomponentBuilder extends MainModule_WebViewFragmentFragment.WebViewFragmentSubcomponent.Builder {
            private WebViewFragment instance;

            @Override
            public MainModule_WebViewFragmentFragment.WebViewFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
                }
                return new WebViewSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WebViewFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Main-activity builder for AttendeesFragment. It is distinct from
         * AuthAttendeesSubcomponentBuilder, which serves the same class under AuthActivity.
         */
        private final class AttendeesSubcomponentBuilder extends MainModule_AttendeesFragment.AttendeesFragmentSubcomponent.Builder {
            private AttendeesFragment instance;

            @Override
            public MainModule_AttendeesFragment.AttendeesFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(AttendeesFragment.class.getCanonicalName() + " must be set");
                }
                return new AttendeesSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AttendeesFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces PdfSubcomponentImpl, whose inject sets only the dispatcher.
         */
        private final class PdfSubcomponentBuilder extends MainModule_PdfFragment.PDFViewerFragmentSubcomponent.Builder {
            private PDFViewerFragment instance;

            @Override
            public MainModule_PdfFragment.PDFViewerFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(PDFViewerFragment.class.getCanonicalName() + " must be set");
                }
                return new PdfSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PDFViewerFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces AttendeesDetailSubcomponentImpl, registered under AttendeesDetailFragment.
         */
        private final class AttendeesDetailSubcomponentBuilder extends MainModule_AttendeesDetailFragment.AttendeesDetailFragmentSubcomponent.Builder {
            private AttendeesDetailFragment instance;

            @Override
            public MainModule_AttendeesDetailFragment.AttendeesDetailFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(AttendeesDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new AttendeesDetailSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AttendeesDetailFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces ContactSubcomponentImpl for the ContactFragment key.
         */
        private final class ContactSubcomponentBuilder extends MainModule_ContactFragment.ContactFragmentSubcomponent.Builder {
            private ContactFragment instance;

            @Override
            public MainModule_ContactFragment.ContactFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(ContactFragment.class.getCanonicalName() + " must be set");
                }
                return new ContactSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ContactFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces SponsorsSubcomponentImpl for the SponsorsFragment key.
         */
        private final class SponsorsSubcomponentBuilder extends MainModule_SponsorsFragment.SponsorsFragmentSubcomponent.Builder {
            private SponsorsFragment instance;

            @Override
            public MainModule_SponsorsFragment.SponsorsFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(SponsorsFragment.class.getCanonicalName() + " must be set");
                }
                return new SponsorsSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SponsorsFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces SponsorsDetailSubcomponentImpl, registered under SponsorsDetailFragment.
         */
        private final class SponsorsDetailSubcomponentBuilder extends MainModule_SponsorsDetailFragment.SponsorsDetailFragmentSubcomponent.Builder {
            private SponsorsDetailFragment instance;

            @Override
            public MainModule_SponsorsDetailFragment.SponsorsDetailFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(SponsorsDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new SponsorsDetailSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SponsorsDetailFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces HotelInfoSubcomponentImpl, registered under HotelInfoFragment.
         */
        private final class HotelInfoSubcomponentBuilder extends MainModule_HotelInfoFragment.HotelInfoFragmentSubcomponent.Builder {
            private HotelInfoFragment instance;

            @Override
            public MainModule_HotelInfoFragment.HotelInfoFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(HotelInfoFragment.class.getCanonicalName() + " must be set");
                }
                return new HotelInfoSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HotelInfoFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Seeded with a GeneralDialog rather than a fragment subclass name, but otherwise the same
         * null check and build.
         */
        private final class GeneralDialogSubcomponentBuilder extends MainModule_GeneralDialogFragment.GeneralDialogSubcomponent.Builder {
            private GeneralDialog instance;

            @Override
            public MainModule_GeneralDialogFragment.GeneralDialogSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(GeneralDialog.class.getCanonicalName() + " must be set");
                }
                return new GeneralDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GeneralDialog dialog) {
                this.instance = Preconditions.checkNotNull(dialog);
            }

        }

        /**
         * Produces MapSubcomponentImpl for the MapFragment key.
         */
        private final class MapSubcomponentBuilder extends MainModule_MapFragment.MapFragmentSubcomponent.Builder {
            private MapFragment instance;

            @Override
            public MainModule_MapFragment.MapFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
                }
                return new MapSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MapFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces ChatSubcomponentImpl for the ChatFragment key.
         */
        private final class ChatSubcomponentBuilder extends MainModule_ChatFragment.ChatFragmentSubcomponent.Builder {
            private ChatFragment instance;

            @Override
            public MainModule_ChatFragment.ChatFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(ChatFragment.class.getCanonicalName() + " must be set");
                }
                return new ChatSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChatFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Seeded with the LoginDialog registered under that class in the main map.
         */
        private final class LoginDialogSubcomponentBuilder extends MainModule_LogiDialogFragment.LoginDialogSubcomponent.Builder {
            private LoginDialog instance;

            @Override
            public MainModule_LogiDialogFragment.LoginDialogSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(LoginDialog.class.getCanonicalName() + " must be set");
                }
                return new LoginDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LoginDialog dialog) {
                this.instance = Preconditions.checkNotNull(dialog);
            }

        }

        /**
         * Seeded with a PasscodeDialog; the built subcomponent sets only the dispatcher and event
         * bus.
         */
        private final class PasscodeDialogSubcomponentBuilder extends MainModule_PasscodeDialogFragment.PasscodeDialogSubcomponent.Builder {
            private PasscodeDialog instance;

            @Override
            public MainModule_PasscodeDialogFragment.PasscodeDialogSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(PasscodeDialog.class.getCanonicalName() + " must be set");
                }
                return new PasscodeDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PasscodeDialog dialog) {
                this.instance = Preconditions.checkNotNull(dialog);
            }

        }

        /**
         * Produces NotificationSubcomponentImpl for the NotificationFragment key.
         */
        private final class NotificationSubcomponentBuilder extends MainModule_NotificationFragment.NotificationFragmentSubcomponent.Builder {
            private NotificationFragment instance;

            @Override
            public MainModule_NotificationFragment.NotificationFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
                }
                return new NotificationSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NotificationFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces AskQuestionSubcomponentImpl for the AskQuestionFragment key.
         */
        private final class AskQuestionSubcomponentBuilder extends MainModule_AskQuestionFragment.AskQuestionFragmentSubcomponent.Builder {
            private AskQuestionFragment instance;

            @Override
            public MainModule_AskQuestionFragment.AskQuestionFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(AskQuestionFragment.class.getCanonicalName() + " must be set");
                }
                return new AskQuestionSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AskQuestionFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces PollsSubcomponentImpl for the PollsFragment key.
         */
        private final class PollsSubcomponentBuilder extends MainModule_PollsFragment.PollsFragmentSubcomponent.Builder {
            private PollsFragment instance;

            @Override
            public MainModule_PollsFragment.PollsFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(PollsFragment.class.getCanonicalName() + " must be set");
                }
                return new PollsSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PollsFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces QuestionsSubcomponentImpl for the QuestionsFragment key.
         */
        private final class QuestionsSubcomponentBuilder extends MainModule_QuestionsFragment.QuestionsFragmentSubcomponent.Builder {
            private QuestionsFragment instance;

            @Override
            public MainModule_QuestionsFragment.QuestionsFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(QuestionsFragment.class.getCanonicalName() + " must be set");
                }
                return new QuestionsSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(QuestionsFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces SurveySubcomponentImpl for the SurveyFragment key.
         */
        private final class SurveySubcomponentBuilder extends MainModule_SurveyFragment.SurveyFragmentSubcomponent.Builder {
            private SurveyFragment instance;

            @Override
            public MainModule_SurveyFragment.SurveyFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(SurveyFragment.class.getCanonicalName() + " must be set");
                }
                return new SurveySubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SurveyFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces SurveyQuestionSubcomponentImpl for the SurveyQuestionFragment key.
         */
        private final class SurveyQuestionSubcomponentBuilder extends MainModule_SurveyQuestionFragment.SurveyQuestionFragmentSubcomponent.Builder {
            private SurveyQuestionFragment instance;

            @Override
            public MainModule_SurveyQuestionFragment.SurveyQuestionFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(SurveyQuestionFragment.class.getCanonicalName() + " must be set");
                }
                return new SurveyQuestionSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SurveyQuestionFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces SurveyStartedSubcomponentImpl for the SurveyStartedFragment key.
         */
        private final class SurveyStartedSubcomponentBuilder extends MainModule_SurveyStartedFragment.SurveyStartedFragmentSubcomponent.Builder {
            private SurveyStartedFragment instance;

            @Override
            public MainModule_SurveyStartedFragment.SurveyStartedFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(SurveyStartedFragment.class.getCanonicalName() + " must be set");
                }
                return new SurveyStartedSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SurveyStartedFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }

        /**
         * Produces BookmarksSubcomponentImpl for the BookmarksFragment key.
         */
        private final class BookmarksSubcomponentBuilder extends MainModule_BookmarkFragment.BookmarksFragmentSubcomponent.Builder {
            private BookmarksFragment instance;

            @Override
            public MainModule_BookmarkFragment.BookmarksFragmentSubcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(BookmarksFragment.class.getCanonicalName() + " must be set");
                }
                return new BookmarksSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BookmarksFragment fragment) {
                this.instance = Preconditions.checkNotNull(fragment);
            }

        }
    }

    /**
     * Created fresh by mainActivityBuilderProvider for each MainActivity. The dispatcher seeds it
     * with the activity and then calls build.
     */
    private final class MainActivitySubcomponentBuilder extends MainActivityModule.MainActivitySubcomponent.Builder {
        private MainActivity instance;

        @Override
        public MainActivityModule.MainActivitySubcomponent build() {
            // The message names the type, e.g. com.prinonor.ievent_remastered.ui.main.MainActivity
            // must be set.
            if (instance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            // Each build creates a new MainSubcomponentImpl with its own 29 builder providers. The
            // shared outer providers are still the same objects.
            return new MainSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity activity) {
            // A null activity fails here with NullPointerException, before build runs.
            this.instance = Preconditions.checkNotNull(activity);
        }

    }
}
