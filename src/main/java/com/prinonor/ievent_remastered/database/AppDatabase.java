package com.prinonor.ievent_remastered.database;

import androidx.room.RoomDatabase;

import com.prinonor.ievent_remastered.database.dao.AdvertisementsDao;
import com.prinonor.ievent_remastered.database.dao.AdsResponseDao;
import com.prinonor.ievent_remastered.database.dao.AgendaBookmarkDao;
import com.prinonor.ievent_remastered.database.dao.AgendaDao;
import com.prinonor.ievent_remastered.database.dao.AnalyticsDao;
import com.prinonor.ievent_remastered.database.dao.AppImagesResponseDao;
import com.prinonor.ievent_remastered.database.dao.AppInterfaceResponseDao;
import com.prinonor.ievent_remastered.database.dao.AtttendeeGlobalSettingsDao;
import com.prinonor.ievent_remastered.database.dao.AttendeeDao;
import com.prinonor.ievent_remastered.database.dao.ContactsDao;
import com.prinonor.ievent_remastered.database.dao.GeneralKeyValuePairDao;
import com.prinonor.ievent_remastered.database.dao.HotelInfoResponseDao;
import com.prinonor.ievent_remastered.database.dao.LocationItemDao;
import com.prinonor.ievent_remastered.database.dao.PollDao;
import com.prinonor.ievent_remastered.database.dao.SpeakersDao;
import com.prinonor.ievent_remastered.database.dao.SponsorsResponseDao;
import com.prinonor.ievent_remastered.database.dao.SurveyDao;
import com.prinonor.ievent_remastered.database.dao.SurveyStartedDao;
import com.prinonor.ievent_remastered.database.dao.UserProfileDao;
import com.prinonor.ievent_remastered.database.dao.WelcomeDao;
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.cache.ImageLastModifiedCache;

/**
 * Room database for the app; each abstract accessor below returns the DAO for one table, and Room
 * supplies the implementations. Accessor names do not have to match the DAO type they return, so
 * callers must pick accessors by return type. For example, pollDao() returns PollDao but
 * cacheDao() returns AgendaBookmarkDao.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static final Object lock=new Object();
    /**
     * The return type decides which DAO a caller gets, so renaming an accessor here changes every
     * call site but never the table it reaches.
     */
    public abstract AtttendeeGlobalSettingsDao ticketDao();
    public abstract AppImagesResponseDao newsDao();
    public abstract AdsResponseDao messageDao();
    public abstract AnalyticsDao feedbackDao();
    public abstract GeneralKeyValuePairDao eventDao();
    public abstract HotelInfoResponseDao attendeeDao();
    public abstract LocationItemDao venueDao();
    public abstract AppInterfaceResponseDao mapDao();
    public abstract AdvertisementsDao imageCacheDao();
    public abstract AgendaDao favouriteDao();
    public abstract SurveyDao speakerDao();
    public abstract SponsorsResponseDao sessionDao();
    public abstract ContactsDao questionDao();
    public abstract AttendeeDao pollResultDao();
    public abstract WelcomeDao zoneDao();
    public abstract SpeakersDao speakersDao();
    public abstract UserProfileDao sponsorDao();
    public abstract PollDao pollDao();
    public abstract AgendaBookmarkDao cacheDao();
    public abstract SurveyStartedDao scheduleDao();
    /**
     * ImageLastModifiedCache is exposed like the DAOs, so it must be a Room DAO type for this
     * database to build.
     */
    public abstract ImageLastModifiedCache modifiedImageDao();
}
