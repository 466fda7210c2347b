package com.prinonor.ievent_remastered.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Executor that runs a command on a pool of background threads.
 */
class DiskIoExecutor : Executor {
    /**
     * Sixteen threads at most; extra commands wait in the pool's queue.
     */
    private val diskIO = Executors.newFixedThreadPool(THREAD_COUNT)

    override fun execute(command: Runnable) {
        diskIO.execute(command)
    }

    companion object {
        private var THREAD_COUNT = 16
    }
}
