/*
 * Runs a Callable on a fixed thread pool once a LifecycleOwner reaches CREATED, and hands its
 * result or exception back on the main thread. The Builder collects the command, an optional
 * callback and the owner, and its execute passes them to the private execute, which registers a
 * lifecycle observer. That observer's onCreate submits the work, and the worker posts the outcome
 * to a main-looper Handler. Its onDestroy shuts the pool down and unregisters the observer. Each
 * Builder owns one AppExecutor, so repeated execute calls on one Builder share a pool that the
 * first owner destruction closes.
 */
package com.telranor.sso.utils.executor

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 线程池
 *
 */
class AppExecutor {
    /**
     * The pool size equals the processor count, so an eight-core device gets eight worker threads.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 执行任务
     *
     * @param command        任务命令
     * @param resultCallback 执行结果回调
     * @param lifecycleOwner LifeOwner
     * @param T              范型占位
     */
    private fun <T> execute(command: Callable<T>?, resultCallback: ResultCallback<T?>?, lifecycleOwner: LifecycleOwner?) {
        // A missing command or owner makes the call a silent no-op; Builder.execute throws before
        // reaching here in those cases.
        if (command == null || lifecycleOwner == null) {
            return
        }
        // addObserver replays lifecycle events up to the owner's current state, so onCreate runs
        // at once for an owner that is already started, and never for one that is already
        // destroyed.
        val observer: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                if (!executor.isShutdown) {
                    executor.execute {
                        var result: T? = null
                        var error: Throwable? = null
                        try {
                            result = command.call()
                        } catch (e: Exception) {
                            // Only Exception is caught; the callback then receives a null result
                            // together with this error.
                            error = e
                        }
                        val finalResult = result
                        val finalError = error
                        handler.post {
                            val currentState = owner.lifecycle.currentState
                            // The callback is skipped when the owner has been destroyed by the
                            // time the posted block runs on the main thread.
                            if (resultCallback != null && currentState.isAtLeast(Lifecycle.State.CREATED)) {
                                resultCallback.onResult(finalResult, finalError)
                            }
                            // The observer stays registered after the result so that onDestroy
                            // still shuts the pool down.
                        }
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // shutdownNow interrupts running commands and discards queued ones, so a pending
                // result may never reach the callback.
                shutdown()
                owner.lifecycle.removeObserver(this)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    // 关闭线程池
    fun shutdown() {
        if (!executor.isShutdown) {
            executor.shutdownNow()
        }
    }

    // 回调
    interface ResultCallback<T> {
        fun onResult(result: T?, error: Throwable?)
    }

    // 构造器
    class Builder<T> {
        private var command: Callable<T>? = null
        private var resultCallback: ResultCallback<T?>? = null
        private var owner: LifecycleOwner? = null

        private val executor = AppExecutor()

        fun withCommand(command: Callable<T>): Builder<T> {
            this.command = command
            return this
        }

        fun withCallback(callback: ResultCallback<T?>): Builder<T> {
            this.resultCallback = callback
            return this
        }

        fun withOwner(owner: LifecycleOwner): Builder<T> {
            this.owner = owner
            return this
        }

        fun execute() {
            command?.let { cmd ->
                owner?.let { ownr ->
                    executor.execute(cmd, resultCallback, ownr)
                    return
                }
            }
            // Reached when either the command or the owner is null; the return inside the let
            // blocks ends execute on success.
            throw IllegalStateException("Command and LifecycleOwner must be set before execution.")
        }
    }
}
