/*
 * Groups three executors: one for disk work, one for network work, and one that posts to the main
 * thread. The no-argument constructor supplies the defaults: a DiskIoExecutor, a fixed pool of two
 * threads, and a Handler-backed main-thread executor.
 */
package com.prinonor.ievent_remastered.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class AppExecutors(val diskIO: Executor,
                        private val networkIO: Executor,
                        val mainThread: Executor) {
    fun diskIO() = diskIO
    fun mainThread() = mainThread

    constructor() : this(
        DiskIoExecutor(),
        Executors.newFixedThreadPool(THREAD_COUNT),
        MainThreadExecutor())

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Handler.post queues the command on the main looper, so it runs later and never
            // inside execute itself.
            mainThreadHandler.post(command)
        }
    }

    companion object {
        private var THREAD_COUNT = 2
    }
}
