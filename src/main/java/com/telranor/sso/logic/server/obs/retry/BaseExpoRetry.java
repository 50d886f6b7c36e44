/*
 * Decides, for each upstream error, whether to retry after a wait or to pass the error on, in the
 * shape of an RxJava retryWhen handler. The wait doubles with each attempt, starting from the base
 * delay. The attempt counter belongs to the instance and nothing here resets it, so one instance
 * counts retries across every subscription it serves.
 */
package com.telranor.sso.logic.server.obs.retry;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class BaseExpoRetry implements Function<Flowable<Throwable>, Publisher<?>> {

    private final int maxRetries;
    private final long retryDelayMillis;
    private int retryCount;

    public BaseExpoRetry(int maxRetries, long retryDelay, TimeUnit timeUnit) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = timeUnit.toMillis(retryDelay);
        this.retryCount = 0;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> attempts) throws Throwable {
        return attempts.flatMap(throwable -> {
            int currentRetry = retryCount;
            retryCount++;
            if (retryCount <= maxRetries) {
                // The exponent is the count before the increment, so with a 500 ms base, retries
                // 1, 2 and 3 wait 500, 1000 and 2000 ms.
                long delay = retryDelayMillis * (long) Math.pow(2, currentRetry);
                LogUtils.i("Retry " + retryCount + " in " + delay + "ms due to error:\n" + throwable.getMessage());
                return Flowable.timer(delay, TimeUnit.MILLISECONDS);
            } else {
                // Once retryCount exceeds maxRetries, the original error is re-emitted, which ends
                // retrying; with maxRetries 0, the first error fails at once.
                return Flowable.error(throwable);
            }
        });
    }
}
