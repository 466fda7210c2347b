package com.prinonor.ievent_remastered.ui.base

import android.content.Context
import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.network.ApiClient
import dagger.android.support.DaggerAppCompatActivity

/**
 * Activity base: the injected executors, network client and database, and a paused flag that
 * FragmentNavigator reads to drop transactions while the activity is not resumed.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    lateinit var appExecutors: AppExecutors

    lateinit var networkHandler: ApiClient

    lateinit var appDatabase: AppDatabase

    @JvmField
    var isPaused = false

    override fun onResume() {
        super.onResume()
        // Cleared only after super.onResume, so work started while the activity resumes still sees
        // it as paused.
        isPaused = false
    }

    override fun onPause() {
        // Set before super.onPause, so anything run during the pause already sees the activity as
        // paused.
        isPaused = true
        super.onPause()
    }

    /**
     * Goes back one fragment on the back stack, or finishes the activity when the stack is empty.
     */
    fun handleBackPress() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // popBackStack is asynchronous, so the pop happens on a later main-thread pass, not
            // before this returns.
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    fun parentContext(): Context = this

    abstract fun setupViews()

    abstract fun setupListeners()
}
