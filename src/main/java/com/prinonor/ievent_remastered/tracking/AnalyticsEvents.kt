/*
 * A single object holding, feature by feature, the category, screen and action texts used for
 * analytics events. Some texts are const vals and others are functions returning literals. Both
 * give the same fixed string each time, but only a const val can be used where a compile-time
 * constant is required. Several texts repeat, "Back" under many names for example, so recorded
 * events can be told apart only by the category sent with them.
 */
package com.prinonor.ievent_remastered.tracking

/**
 * Category and label texts that the screens hand to EventTracker.
 */
object AnalyticsEvents {

    // Menu
    const val menuCategory = "Menu"
    /**
     * The menu labels double as event labels. Changing a text changes what is recorded, so older
     * and newer events stop sharing a label.
     */
    const val welcomeMenu = "Welcome"
    const val agendaMenu = "Agenda"
    const val speakersMenu = "Speakers"
    const val sponsorsMenu = "Sponsors"
    const val attendeesMenu = "Attendees"
    const val bookmarksMenu = "Bookmarks"
    const val hotelInfoMenu = "Hotel Info"
    const val mapMenu = "Map"
    const val contactMenu = "Contact"
    const val pollsMenu = "Polls"
    const val surveyMenu = "Surveys"
    const val inviteMenu = "Invite"

    // Login
    fun loginCategory() = "Login"
    /**
     * The login texts are functions, so callers write loginCategory() and the like. Turning one
     * into a const val changes every call site.
     */
    fun screenViewAction() = "Login Screen"
    fun linkedInClickAction() = "LinkedIn Sign In"
    fun skipSignInAction() = "Skip Sign In"

    // Welcome
    fun welcomeScreenName() = "Welcome"
    fun welcomeScreenClass() = "Welcome Screen"

    // Agenda
    fun agendaCategory() = "Agenda"
    fun agendaScreen() = "Agenda Screen"
    fun sessionFilter() = "Session Filter"
    fun dateFilter() = "Date Filter"
    fun sessionDetail() = "Session Detail"

    // Session detail
    const val SCREEN_NAME = "Session Detail"
    /**
     * This block mixes const vals for session detail events with functions whose values name the
     * ask-question and PDF viewer screens.
     */
    const val SCREEN_VIEW = "Session Detail Screen"
    const val ASK_QUESTION = "Ask Question"
    const val BOOKMARK_CLICK = "Bookmark"
    const val CLOSE_CLICK = "Close"
    const val FACEBOOK_SHARE = "Facebook Share"
    const val LINKEDIN_SHARE = "LinkedIn Share"
    const val TWITTER_SHARE = "Twitter Share"
    const val LOCATION_CLICK = "Location"
    const val PDF_CLICK = "PDF"
    const val SPEAKER_CLICK = "Speaker"
    fun askQuestionScreen() = "Ask Question"
    fun screenOpened() = "Ask Question Screen"
    fun submitPressed() = "Submit Question"
    fun backPressed() = "Back"
    /**
     * getScreenName and getScreenCategory return PDF viewer texts despite their general names.
     * Check the value, not the name, before reusing one.
     */
    fun getScreenName() = "PDF Viewer"
    fun getScreenCategory() = "PDF Viewer Screen"
    fun getClickLabel() = "Back"

    // Session speaker
    const val VIEWSPEAKER = "Session Speaker"
    /**
     * BACK holds the same text as BACK_BUTTON, backButtonClick, surveyBackClick and the Back
     * functions. Changing one leaves all the others as they are.
     */
    const val OPEN = "Session Speaker Screen"
    const val BACK = "Back"

    // Splash
    fun screenName() = "Splash"

    // Speakers
    fun categoryName() = "Speakers"
    fun speakersScreen() = "Speakers List"
    fun speakersClick() = "Speaker"
    fun advisoryScreen() = "Advisory Board"
    fun advisoryClick() = "Advisory Board Member"
    /**
     * getScreen() returns "Speakers Advisory Board", which differs from both list screen texts
     * above it.
     */
    fun getScreen() = "Speakers Advisory Board"
    fun getSpeakerClick() = "Speaker"
    fun getAdvisorClick() = "Advisor"

    // Sponsors
    const val sponsorsScreenName = "Sponsors"
    const val sponsorsScreenCategory = "Sponsors Screen"
    const val sponsorClick = "Sponsor"
    fun sponsorDetailScreen() = "Sponsor Detail"
    fun sponsorDetailOpened() = "Sponsor Detail Screen"
    fun websiteClicked() = "Website"

    // Attendees
    const val eventCategory = "Attendees"
    /**
     * eventCategory and eventPropAttendees carry the Attendees texts despite their general names.
     */
    const val eventPropAttendees = "Attendees Screen"
    const val eventActionAttendeesClicked = "Attendee"
    fun attendeeDetailScreen() = "Attendee Detail"
    fun screenView() = "Attendee Detail Screen"
    fun chatClicked() = "Chat"
    fun emailClicked() = "Email"
    fun phoneClicked() = "Phone"
    fun backClicked() = "Back"

    // Chat
    fun chatCategory() = "Chat"
    fun chatOpened() = "Chat Screen"
    fun chatSend() = "Send Message"
    fun chatBack() = "Back"

    // Bookmarks
    fun view_bookmarks() = "Bookmarks"
    fun view_bookmarks_bookmarks() = "Bookmarks Screen"
    fun view_bookmarks_session() = "Bookmarked Session"

    // Hotel info
    const val hotelInfoScreen = "Hotel Info"
    const val hotelInfoView = "Hotel Info Screen"
    const val hotelEmailClick = "Hotel Email"
    const val hotelPhoneClick = "Hotel Phone"
    const val hotelWebsiteClick = "Hotel Website"
    const val hotelMapClick = "Hotel Map"

    // Map
    const val MAP = "Map"
    const val MAP_VIEW = "Map Screen"
    const val FILTER_BY_LOCATIONS = "Filter By Location"
    const val BACK_BUTTON = "Back"

    // Contact
    const val contactScreen = "Contact"
    const val contactView = "Contact Screen"
    const val contactCall = "Call"
    const val contactEmail = "Email"

    // Notifications
    fun notificationsScreen() = "Notifications"
    fun notificationsOpened() = "Notifications Screen"
    fun notificationsBackClicked() = "Back"

    // Polls
    fun pollsCategory() = "Polls"
    fun pollsListViewed() = "Polls Screen"
    fun pollClicked() = "Poll"
    const val pollQuestionsCategory = "Poll Questions"
    const val pollQuestionsScreen = "Poll Questions Screen"
    const val submitAnswerClick = "Submit Answer"
    const val skipQuestionClick = "Skip Question"
    const val nextQuestion = "Next Question"
    const val backButtonClick = "Back"

    // Surveys
    const val surveyCategory = "Surveys"
    /**
     * surveyCategory, surveyScreen and screen all hold "Surveys". They are separate names for one
     * value, so editing one leaves the other two unchanged.
     */
    const val surveyScreen = "Surveys"
    const val surveyPage = "Surveys Screen"
    const val screen = "Surveys"
    const val surveyScreenView = "Survey Questions Screen"
    const val surveySubmitClick = "Submit Survey"
    const val surveySkipClick = "Skip Question"
    const val surveyNextQuestion = "Next Question"
    const val surveyBackClick = "Back"
    const val SURVEYSFRAGMENT = "Survey Start"
    const val SURVEYSFRAGMENT_SURVEY = "Survey"
    const val SURVEY_QUESTIONS = "Survey Questions"
    const val Survey_start = "Start Survey"
    const val TOOLBAR = "Survey Start Screen"

    // Invite
    fun inviteScreen() = "Invite"
    fun inviteScreenView() = "Invite Screen"
    fun inviteContactClicked() = "Contact"
    fun inviteSendClick() = "Send Invite"

    // Web view
    fun webViewScreen() = "Web View"
    fun openAction() = "Web View Screen"
    fun backAction() = "Back"

    // Ads
    const val bannerAdCategory = "Banner Ad"
    /**
     * Banner ads have one category plus separate shown and clicked texts. Page-over ads also have
     * a closed text.
     */
    const val bannerAdShown = "Banner Ad Shown"
    const val bannerAdClicked = "Banner Ad Clicked"
    const val PAGE_OVER = "Page Over Ad"
    const val PAGE_OVER_SHOWN = "Page Over Ad Shown"
    const val PAGE_OVER_IMAGE = "Page Over Ad Clicked"
    const val PAGE_OVER_CLOSE = "Page Over Ad Closed"
}
