package com.prinonor.ievent_remastered.repo

import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.TestApp
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.AppInterfaceResponse
import com.prinonor.ievent_remastered.repo.appinfo.AppInfoRepository
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource
import com.prinonor.ievent_remastered.repo.general.GeneralRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The repositories against the backend stand-in: J1's event config, read from Room when the backend is down. */
@RunWith(AppTestRunner::class)
class RepositoriesTest {

    @Test
    fun eventConfigIsFetchedStoredAndReadFromRoomWhenTheBackendIsDown() {
        val app = RuntimeEnvironment.getApplication() as IEventApp
        val executors = AppExecutors()
        val repo = GeneralRepository(app, executors, app.appDatabase, app.networkHandler, AppInfoRepository(app.appDatabase, executors))
        var loaded: AppInterfaceResponse? = null
        val callback = object : AppRemoteDataSource.AppInterfaceCallback {
            override fun onAppInterfaceLoaded(response: AppInterfaceResponse) { loaded = response }
            override fun onError(message: String) { throw AssertionError(message) }
        }
        repo.fetchAppInterface(callback)
        TestApp.waitUntil("the config") { loaded != null }
        val read = Executors.newSingleThreadExecutor()
        TestApp.waitUntil("the config in Room") { read.submit<AppInterfaceResponse?> { app.appDatabase.mapDao().getAppInterfaceResponse() }.get() != null }

        TestApp.backendDown {
            loaded = null
            repo.fetchAppInterface(callback)
            TestApp.waitUntil("the stored config") { loaded != null }
        }
        assertEquals("Harbour Tech Summit 2026", loaded!!.title)
        assertEquals(listOf("Sep 15, 2026", "Sep 16, 2026"), loaded!!.dates)
    }
}
