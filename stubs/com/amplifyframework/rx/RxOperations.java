// Stand-in for Amplify Android's Rx bindings (not served here): the Rx forms of long-running operations: a
// subscription's stream of data, and a single result (e.g. an upload). A subscription can be cancelled.
package com.amplifyframework.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public final class RxOperations {
    private RxOperations() {
    }

    public static final class RxSubscriptionOperation<T> {
        private final Observable<T> data;
        private final Runnable canceller;

        public RxSubscriptionOperation(Observable<T> data, Runnable canceller) {
            this.data = data;
            this.canceller = canceller;
        }

        public Observable<T> observeSubscriptionData() {
            return data;
        }

        public void cancel() {
            canceller.run();
        }
    }

    /**
     * This class lacks observeProgress, unlike Amplify's class, which also streams transfer
     * progress beside the result.
     */
    public static final class RxProgressAwareSingleOperation<T> {
        private final Single<T> result;

        public RxProgressAwareSingleOperation(Single<T> result) {
            this.result = result.cache();
        }

        public Single<T> observeResult() {
            return result;
        }
    }
}
