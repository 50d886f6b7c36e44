// Stand-in for Amplify Android's Rx bindings (not served here): the categories as RxJava 3 types. Each call runs
// on the io scheduler when subscribed, the way Amplify answers from its own threads; plugins and configuration
// go to the core Amplify stand-in.
package com.amplifyframework.rx;

import android.app.Activity;
import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.analytics.AnalyticsEvent;
import com.amplifyframework.analytics.AnalyticsProperties;
import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.rest.RestOptions;
import com.amplifyframework.api.rest.RestResponse;
import com.amplifyframework.auth.AuthCodeDeliveryDetails;
import com.amplifyframework.auth.AuthProvider;
import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthWebUISignInOptions;
import com.amplifyframework.auth.options.AuthSignOutOptions;
import com.amplifyframework.auth.options.AuthSignUpOptions;
import com.amplifyframework.auth.result.AuthResetPasswordResult;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.auth.result.AuthSignOutResult;
import com.amplifyframework.auth.result.AuthSignUpResult;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.AmplifyConfiguration;
import com.amplifyframework.core.Plugin;
import com.amplifyframework.hub.HubChannel;
import com.amplifyframework.hub.HubEvent;
import com.amplifyframework.storage.StoragePath;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageUploadFileResult;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Call;

public final class RxAmplify {
    public static final RxApi API = new RxApi();
    public static final RxAuth Auth = new RxAuth();
    public static final RxStorage Storage = new RxStorage();
    public static final RxHub Hub = new RxHub();
    public static final RxAnalytics Analytics = new RxAnalytics();

    private RxAmplify() {
    }

    public static void addPlugin(Plugin plugin) throws AmplifyException {
        Amplify.addPlugin(plugin);
    }

    public static void configure(AmplifyConfiguration configuration, Context context) throws AmplifyException {
        Amplify.configure(configuration, context);
    }

    private static <T> Single<T> single(Callable<T> call) {
        return Single.fromCallable(call).subscribeOn(Schedulers.io());
    }

    public static final class RxApi {
        public Single<RestResponse> get(String apiName, RestOptions options) {
            return single(() -> Amplify.API.plugin().rest("GET", apiName, options));
        }

        public Single<RestResponse> post(String apiName, RestOptions options) {
            return single(() -> Amplify.API.plugin().rest("POST", apiName, options));
        }

        public Single<RestResponse> put(String apiName, RestOptions options) {
            return single(() -> Amplify.API.plugin().rest("PUT", apiName, options));
        }

        public Single<RestResponse> patch(String apiName, RestOptions options) {
            return single(() -> Amplify.API.plugin().rest("PATCH", apiName, options));
        }

        public Single<RestResponse> delete(String apiName, RestOptions options) {
            return single(() -> Amplify.API.plugin().rest("DELETE", apiName, options));
        }

        public <T> Single<GraphQLResponse<T>> query(String apiName, GraphQLRequest<T> request) {
            return single(() -> Amplify.API.plugin().graphQl(apiName, request));
        }

        public <T> Single<GraphQLResponse<T>> mutate(String apiName, GraphQLRequest<T> request) {
            return single(() -> Amplify.API.plugin().graphQl(apiName, request));
        }

        /** Opens the subscription when its data is observed; cancel (or disposing) closes it. */
        public <T> RxOperations.RxSubscriptionOperation<GraphQLResponse<T>> subscribe(GraphQLRequest<T> request) {
            AtomicReference<Call> openCall = new AtomicReference<>();
            AtomicBoolean cancelled = new AtomicBoolean();
            Observable<GraphQLResponse<T>> data = Observable.create(emitter -> {
                try {
                    Amplify.API.plugin().subscribe(request, call -> {
                        openCall.set(call);
                        emitter.setCancellable(call::cancel);
                        if (cancelled.get()) {
                            call.cancel();
                        }
                    }, emitter::onNext);
                    emitter.onComplete();
                } catch (ApiException e) {
                    emitter.tryOnError(e);
                }
            });
            return new RxOperations.RxSubscriptionOperation<>(data, () -> {
                cancelled.set(true);
                Call call = openCall.get();
                if (call != null) {
                    call.cancel();
                }
            });
        }
    }

    public static final class RxAuth {
        public Single<AuthSession> fetchAuthSession() {
            return single(() -> Amplify.Auth.plugin().fetchAuthSession());
        }

        public Single<AuthSignInResult> signIn(String username, String password) {
            return single(() -> Amplify.Auth.plugin().signIn(username, password));
        }

        public Single<AuthSignInResult> signInWithSocialWebUI(AuthProvider provider, Activity callingActivity,
                                                              AWSCognitoAuthWebUISignInOptions options) {
            return single(() -> Amplify.Auth.plugin().signInWithSocialWebUI(provider, callingActivity, options));
        }

        public Single<AuthSignUpResult> signUp(String username, String password, AuthSignUpOptions options) {
            return single(() -> Amplify.Auth.plugin().signUp(username, password, options));
        }

        public Single<AuthCodeDeliveryDetails> resendSignUpCode(String username) {
            return single(() -> Amplify.Auth.plugin().resendSignUpCode(username));
        }

        public Single<AuthResetPasswordResult> resetPassword(String username) {
            return single(() -> Amplify.Auth.plugin().resetPassword(username));
        }

        public Completable confirmResetPassword(String username, String newPassword, String confirmationCode) {
            return Completable.fromAction(() -> Amplify.Auth.plugin().confirmResetPassword(username, newPassword,
                    confirmationCode)).subscribeOn(Schedulers.io());
        }

        public Single<AuthSignOutResult> signOut() {
            return signOut(AuthSignOutOptions.builder().build());
        }

        public Single<AuthSignOutResult> signOut(AuthSignOutOptions options) {
            return single(() -> Amplify.Auth.plugin().signOut(options));
        }
    }

    public static final class RxStorage {
        public RxOperations.RxProgressAwareSingleOperation<StorageUploadFileResult> uploadFile(
                StoragePath path, File local, StorageUploadFileOptions options) {
            // The options argument is ignored in this stub; Amplify Android hands it to the
            // storage plugin, for example for the content type and metadata.
            return new RxOperations.RxProgressAwareSingleOperation<>(
                    single(() -> Amplify.Storage.plugin().uploadFile(path, local)));
        }

        public Single<StorageGetUrlResult> getUrl(StoragePath path, StorageGetUrlOptions options) {
            // The options argument is ignored in this stub, so the URL's expiry cannot be set,
            // unlike Amplify Android.
            return single(() -> Amplify.Storage.plugin().getUrl(path.getPath()));
        }
    }

    public static final class RxHub {
        public Observable<HubEvent<?>> on(HubChannel channel) {
            return Amplify.Hub.on(channel);
        }
    }

    public static final class RxAnalytics {
        public void recordEvent(AnalyticsEvent event) {
            Amplify.Analytics.recordEvent(event);
        }

        public void registerGlobalProperties(AnalyticsProperties properties) {
            Amplify.Analytics.registerGlobalProperties(properties);
        }
    }
}
