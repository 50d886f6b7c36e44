/*
 * Opens an Amplify GraphQL subscription tied to a lifecycle owner and forwards each response to a
 * GraphCallback on the Android main thread. start(LifecycleOwner) only registers an observer. That
 * observer's onCreate opens the stream through the private start, and its onDestroy disposes the
 * stream, cancels the operation and unregisters itself. A response with errors but no data becomes
 * a failure and every other response a success. The isDestroyed flag, shared by the observer and
 * the callback helpers, drops any result that arrives after stop has run.
 */
package com.telranor.sso.logic.services.amplify.graph.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.rx.RxAmplify;
import com.amplifyframework.rx.RxOperations;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executors;

public class GraphSubscription<T> {
    /**
     * Shared by every instance: a fixed pool of four threads per available processor, for example
     * 32 threads on an eight-core device, created when the class loads.
     */
    public final static Scheduler SCHEDULER = Schedulers.from(Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 4));

    private final GraphQLRequest<T> request;
    private final GraphCallback<T> callback;
    private RxOperations.RxSubscriptionOperation<GraphQLResponse<T>> subscription;
    @Nullable private Disposable disposable = null;
    /**
     * Set by onDestroy and stop and cleared by onCreate; callSuccess and callFailed check it so
     * that nothing reaches the callback after teardown.
     */
    private boolean isDestroyed = false;

    /*************************************************************************************************
     *********************************************** Public **********************************************
     ************************************************************************************************/
    public GraphSubscription(GraphQLRequest<T> request, GraphCallback<T> callback) {
        this.request = request;
        this.callback = callback;
    }

    public final void start(final LifecycleOwner lifecycleOwner)    {
        // With a null owner nothing opens the subscription, because the private start is only
        // reached from onCreate.
        if (lifecycleOwner != null)    {
            // A Lifecycle replays missed events to a newly added observer, so an owner already
            // past CREATED still delivers onCreate here; an owner already destroyed delivers
            // nothing.
            lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {
                    isDestroyed = false;
                    start(request);
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
                    isDestroyed = true;
                    stop();
                    lifecycleOwner.getLifecycle().removeObserver(this);
                }
            });
        }
    }

    /*************************************************************************************************
    ********************************************* Protect *********************************************
    ************************************************************************************************/
    protected static String getOrganizationId() { return GlobalOrganization.getInstance().getId(); }
    protected static String getIdentityId() { return GlobalUser.getInstance().getIdentityId(); }
    protected static String getBusinessType() { return GlobalOrganization.getInstance().getBusinessType(); }
    protected static String getSegments() { return GlobalUser.getInstance().getSegmentsAsString(); }

    /*************************************************************************************************
     ********************************************** Private **********************************************
     ************************************************************************************************/
    private void start(final GraphQLRequest<T> request) {
        // Kept in a field so stop can cancel the Amplify operation as well as dispose the Rx
        // stream.
        subscription = RxAmplify.API.subscribe(request);
        disposable = subscription.observeSubscriptionData()
                .subscribeOn(SCHEDULER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, this::callFailed);
    }

    private void handleResponse(final GraphQLResponse<T> response) {
        // Partial data wins: a response with both errors and data goes to onSuccess with its
        // errors dropped, and a response with neither also takes the success path.
        if (response.hasErrors() && !response.hasData()) {
            callFailed(new ApiException(response.getErrors().toString(), "Check the errors returned by the GraphQL service."));
        } else {
            callSuccess(response.getData());
        }
    }

    private void stop() {
        // Dispose first so no queued emission is delivered, then cancel the operation; the null
        // check skips disposal when stop runs a second time.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        isDestroyed = true;
        if (subscription != null) {
            subscription.cancel();
        }
    }

    private void callSuccess(final T response) {
        if (!isDestroyed && callback != null) {
            callback.onSuccess(response);
        }
    }

    private void callFailed(final Throwable error) {
        if (!isDestroyed && callback != null) {
            callback.onFailure(error);
        }
    }
}
