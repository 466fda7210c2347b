/*
 * Fills the three lateinit dependency fields of a BaseActivity by direct assignment, one static
 * method per field; each call overwrites its field, and reading a field whose method has not yet
 * run throws.
 */
package com.prinonor.ievent_remastered.ui.base;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;

public final class BaseActivity_MembersInjector {

    public static void injectAppExecutors(BaseActivity instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectApiService(BaseActivity instance, ApiClient networkHandler) {
        instance.networkHandler = networkHandler;
    }

    public static void injectDatabase(BaseActivity instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }
}
