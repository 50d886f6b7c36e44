/*
 * Runs a Runnable on a fixed pool sized to the processor count once a LifecycleOwner reaches
 * CREATED, and reports no result back. A lifecycle observer submits the command in onCreate and
 * shuts the pool down in onDestroy. Every command given to one instance therefore stops with the
 * first owner destroyed.
 */
package com.telranor.sso.utils.executor

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 操作线程池
 *
 */
class AppExecutorService {
    private val executor: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())

    fun execute(command: Runnable?, owner: LifecycleOwner?) {
        if (command == null || owner == null) {
            return
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // After shutdown, whether from onDestroy or from shutdown(), new commands are
                // dropped silently.
                if (!executor.isShutdown) {
                    executor.execute(command)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (!executor.isShutdown) {
                    executor.shutdownNow()
                }
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    // 关闭线程池
    fun shutdown() {
        if (!executor.isShutdown) {
            executor.shutdownNow()
        }
    }
}
