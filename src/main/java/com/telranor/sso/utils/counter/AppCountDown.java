/*
 * Wraps Android's CountDownTimer so that its ticks and its finish reach a TimeCallback, and ties
 * the timer to a LifecycleOwner. An observer registered at construction cancels the timer on
 * ON_DESTROY and then unregisters itself. Construction does not start counting: call start(),
 * which returns this so it can be chained onto the constructor.
 */
package com.telranor.sso.utils.counter;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class AppCountDown {

    private final CountDownTimer countDownTimer;

    public AppCountDown(long millisInFuture, long countDownInterval, LifecycleOwner lifecycleOwner, TimeCallback callback) {
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.DESTROYED)) {
                    if (callback != null) {
                        callback.onTick(millisUntilFinished);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.DESTROYED)) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
            }
        };
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    countDownTimer.cancel();
                    // The observer is one-shot: after cancelling, it removes itself so no later
                    // lifecycle events reach it.
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /**
     * Calling it again restarts from the full millisInFuture, as CountDownTimer.start does.
     */
    public AppCountDown start() {
        countDownTimer.start();
        return this;
    }

    public void cancel() {
        countDownTimer.cancel();
    }

    /**
     * onTick receives the remaining milliseconds; a cancelled timer never calls onFinish.
     */
    public interface TimeCallback {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
