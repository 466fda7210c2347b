/*
 * Groups the app's data-access objects behind one abstract RoomDatabase subclass. A caller asks
 * the matching accessor for a DAO, and every DAO then runs its SQL through this same database
 * object. The poll and speaker DAO implementations work this way: each takes a RoomDatabase in its
 * constructor and uses it for every statement, query and transaction.
 */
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
 * supplies the implementations.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static final Object lock=new Object();
    public abstract AtttendeeGlobalSettingsDao globalSettingsDao();
    public abstract AppImagesResponseDao appImagesDao();
    public abstract AdsResponseDao adsDao();
    public abstract AnalyticsDao analyticsDao();
    public abstract GeneralKeyValuePairDao keyValuePairDao();
    public abstract HotelInfoResponseDao hotelInfoDao();
    /**
     * The accessor name differs from its return type: it returns the DAO for location items.
     */
    public abstract LocationItemDao venueDao();
    public abstract AppInterfaceResponseDao appInterfaceDao();
    public abstract AdvertisementsDao advertisementsDao();
    public abstract AgendaDao agendaDao();
    public abstract SurveyDao surveyDao();
    public abstract SponsorsResponseDao sponsorsDao();
    public abstract ContactsDao contactsDao();
    public abstract AttendeeDao attendeeDao();
    public abstract WelcomeDao welcomeDao();
    public abstract SpeakersDao speakersDao();
    public abstract UserProfileDao userProfileDao();
    public abstract PollDao pollDao();
    public abstract AgendaBookmarkDao agendaBookmarkDao();
    public abstract SurveyStartedDao surveyStartedDao();
    /**
     * Returns the image last-modified cache type through the same abstract-accessor pattern as the
     * table DAOs, so that cache is obtained from this database instance like the others.
     */
    public abstract ImageLastModifiedCache modifiedImageDao();
}
