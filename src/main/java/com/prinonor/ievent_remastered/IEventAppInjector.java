/*
 * Sets dependencies into fields of an IEventApp instance: the API client, notification helper,
 * database, and the notification and user repositories, with one static setter each.
 */
package com.prinonor.ievent_remastered;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.handler.NotificationHelper;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.notification.NotificationRepository;
import com.prinonor.ievent_remastered.repo.user.UserRepository;

/**
 * Each method only writes its field, with no null check, so passing null sets the field to null,
 * and a second call replaces the earlier value.
 */
public final class IEventAppInjector {

    public static void injectNetworkService(IEventApp app, ApiClient handler) {
        app.networkHandler = handler;
    }

    public static void injectEventHandler(IEventApp app, NotificationHelper handler) {
        app.notificationHandler = handler;
    }

    public static void injectDatabase(IEventApp app, AppDatabase database) {
        app.appDatabase = database;
    }

    public static void injectNotificationRepo(IEventApp app, NotificationRepository notificationRepository) {
        app.notificationRepo = notificationRepository;
    }

    public static void injectLinkedInLocalRepo(IEventApp app, UserRepository linkedInLocalRepo) {
        app.linkedInLocalRepo = linkedInLocalRepo;
    }
}
