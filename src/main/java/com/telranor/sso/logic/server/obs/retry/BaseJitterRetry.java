/*
 * Follows the same retry contract as exponential back-off, but each wait adds a random extra of up
 * to the exponential delay, which spreads out retries that fail together. The counter is per
 * instance and nothing here resets it, so reusing one instance continues the count.
 */
package com.telranor.sso.logic.server.obs.retry;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class BaseJitterRetry implements Function<Flowable<Throwable>, Publisher<?>> {

    private final int maxRetries;
    private final long retryDelayMillis;
    private int retryCount;

    public BaseJitterRetry(int maxRetries, long retryDelay, TimeUnit timeUnit) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = timeUnit.toMillis(retryDelay);
        this.retryCount = 0;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            int currentRetry = retryCount;
            retryCount++;
            if (retryCount <= maxRetries) {
                long baseDelay = retryDelayMillis * (long) Math.pow(2, currentRetry);
                // Math.random returns a value in [0, 1), so with a 2000 ms base the jitter is 0 to
                // 1999 ms and the total wait is 2000 to 3999 ms.
                long jitter = (long) (Math.random() * baseDelay);
                long delay = baseDelay + jitter;
                LogUtils.i("Retry " + retryCount + " in " + delay + "ms (exponential: " + baseDelay + "ms, jitter: " + jitter + "ms) due to error: " + throwable.getMessage());
                return Flowable.timer(delay, TimeUnit.MILLISECONDS);
            } else {
                // Past maxRetries, the error is passed on unchanged to stop retrying.
                return Flowable.error(throwable);
            }
        });
    }
}
