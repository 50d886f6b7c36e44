/*
 * Sets up the Amplify framework and reports the events it publishes. A lazily created singleton
 * subscribes in its constructor to the Hub auth, storage and analytics channels: it republishes
 * auth event names through a BehaviorSubject, logs events, and tracks whether analytics came up.
 * initialize() fetches the organization with retries and saves it through GlobalOrganization. It
 * then adds the API, Cognito auth, S3 storage and Pinpoint analytics plugins, configures Amplify
 * and reports to the callback. Every Rx subscription sits in one CompositeDisposable, which
 * onTerminate clears.
 */
package com.telranor.sso.logic.services.amplify;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.analytics.AnalyticsProperties;
import com.amplifyframework.analytics.pinpoint.AWSPinpointAnalyticsPlugin;
import com.amplifyframework.api.aws.AWSApiPlugin;
import com.amplifyframework.auth.AuthChannelEventName;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.AmplifyConfiguration;
import com.amplifyframework.core.InitializationStatus;
import com.amplifyframework.hub.HubChannel;
import com.amplifyframework.hub.HubEvent;
import com.amplifyframework.rx.RxAmplify;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.telranor.sdk.model.Organization;
import com.telranor.sso.AppApplication;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.logic.server.obs.retry.BaseJitterRetry;
import com.telranor.sso.logic.services.aws.AwsNonAuthService;
import com.telranor.sso.utils.language.AppLocale;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import okhttp3.Request;

public class AmplifyAuth {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before the constructor's writes are visible.
     */
    private static volatile AmplifyAuth instance;

    /**
     * Written only by the analytics Hub listener: true after a SUCCEEDED event, false after
     * FAILED, and false before either arrives.
     */
    private boolean isAnalyticsInitialized = false;

    /**
     * Receives the outcome of initialize; both methods are invoked on an RxJava IO thread, because
     * the chain switches to Schedulers.io() before subscribe.
     */
    public interface OnInitializedCallback {
        void onSuccess();

        void onFailed(Throwable throwable);
    }

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds the latest auth Hub event name and replays it to each new subscriber, so late
     * listeners still see the current state.
     */
    private final BehaviorSubject<String> authEventSubject = BehaviorSubject.create();

    private AmplifyAuth() {
        // The constructor runs only from getInstance; this guard makes any further construction
        // fail once the singleton exists.
        if (instance != null) {
            throw new AssertionError();
        } else {
            // Installs a process-wide RxJava error handler that only logs, replacing any earlier
            // one, so errors that reach RxJavaPlugins are not rethrown.
            RxJavaPlugins.setErrorHandler(throwable -> LogUtils.e(throwable));
            // Listens to the auth channel for the lifetime of the singleton; event names are
            // compared as strings against enum names.
            Disposable hubAuth = RxAmplify.Hub.on(HubChannel.AUTH)
                    .map(HubEvent::getName)
                    .subscribe(aws_event -> {
                        // Forwarded before the checks below, so subscribers see every auth event
                        // name, including ones this chain does not log.
                        authEventSubject.onNext(aws_event);
                        if (aws_event.equals(InitializationStatus.SUCCEEDED.name())) {
                            LogUtils.i("RxAmplify.AUTH Initialization: " + InitializationStatus.SUCCEEDED.name());
                        } else if (aws_event.equals(InitializationStatus.FAILED.name())) {
                            LogUtils.i("RxAmplify.AUTH Initialization: " + InitializationStatus.FAILED.name());
                        } else if (aws_event.equals(AuthChannelEventName.SIGNED_IN.name())) {
                            LogUtils.i("RxAmplify.AUTH State: " + AuthChannelEventName.SIGNED_IN.name());
                        } else if (aws_event.equals(AuthChannelEventName.SIGNED_OUT.name())) {
                            LogUtils.i("RxAmplify.AUTH State: " + AuthChannelEventName.SIGNED_OUT.name());
                        } else if (aws_event.equals(AuthChannelEventName.SESSION_EXPIRED.name())) {
                            LogUtils.i("RxAmplify.AUTH State: " + AuthChannelEventName.SESSION_EXPIRED.name());
                        }
                    });

            // Storage events are only logged; nothing else in this class depends on them.
            Disposable hubStorage = RxAmplify.Hub.on(HubChannel.STORAGE)
                    .map(HubEvent::getName)
                    .subscribe(aws_event -> {
                        if (aws_event.equals(InitializationStatus.SUCCEEDED.name())) {
                            LogUtils.i("RxAmplify.STORAGE Initialization: " + InitializationStatus.SUCCEEDED.name());
                        } else if (aws_event.equals(InitializationStatus.FAILED.name())) {
                            LogUtils.i("RxAmplify.STORAGE Initialization: " + InitializationStatus.FAILED.name());
                        }
                    });

            Disposable hubAnalytics = RxAmplify.Hub.on(HubChannel.ANALYTICS)
                    .map(HubEvent::getName)
                    .subscribe(aws_event -> {
                        if (aws_event.equals(InitializationStatus.SUCCEEDED.name())) {
                            isAnalyticsInitialized = true;

                            // Global properties are attached to later analytics events; anonymous
                            // is the negation of the login state at the moment initialization
                            // succeeds, e.g. a logged-out user gives "true", and this class never
                            // updates it afterwards.
                            AnalyticsProperties globalProperties = AnalyticsProperties.builder()
                                    .add("org_id", "parisfc")
                                    .add("anonymous", String.valueOf(!GlobalUser.getInstance().isLogged(false)))
                                    .build();
                            RxAmplify.Analytics.registerGlobalProperties(globalProperties);

                            LogUtils.i("RxAmplify.ANALYTICS Initialization: " + InitializationStatus.SUCCEEDED.name());
                        } else if (aws_event.equals(InitializationStatus.FAILED.name())) {
                            isAnalyticsInitialized = false;

                            LogUtils.i("RxAmplify.ANALYTICS Initialization: " + InitializationStatus.FAILED.name());
                        }
                    });
            // Keeping all three listeners in the shared container lets onTerminate stop them
            // together.
            compositeDisposable.add(hubAuth);
            compositeDisposable.add(hubStorage);
            compositeDisposable.add(hubAnalytics);
        }
    }

    /**
     * Double-checked locking: the unsynchronized read avoids locking once the instance exists, and
     * the second check inside the lock stops two racing threads from both constructing it.
     */
    public static AmplifyAuth getInstance() {
        if (instance == null) {
            synchronized (AmplifyAuth.class) {
                if (instance == null) {
                    instance = new AmplifyAuth();
                }
            }
        }
        return instance;
    }

    /**
     * Order matters: the organization is fetched on an IO thread, saved on the main thread, and
     * only then are the Amplify plugins configured back on an IO thread; an error in the first two
     * steps skips initAmplify and goes to onFailed.
     */
    public void initialize(OnInitializedCallback callback) {
        // Failed fetches are resubscribed under BaseJitterRetry, which reruns the whole
        // Single.create body; an error the retry handler passes on reaches onFailed.
        Disposable disposable = getOrganizationObserver()
                .retryWhen(new BaseJitterRetry(3, 2L, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(this::saveOrganizationObs)
                .observeOn(Schedulers.io())
                .subscribe(
                        () -> initAmplify(callback),
                        callback::onFailed
                );
        compositeDisposable.add(disposable);
    }

    private Single<Organization> getOrganizationObserver() {
        // The blocking organizationGet runs when the Single is subscribed; a null result becomes
        // an error so that it, like a thrown exception, triggers the retry.
        return Single.create(emitter -> {
            Organization organization = AwsNonAuthService.getInstance().getBFanApiClient().organizationGet(
                    "parisfc",
                    AwsNonAuthService.getInstance().getIdentityId(),
                    AppLocale.getInstance().getLocaleCode(),
                    ""
            );
            if (organization != null) {
                LogUtils.i("RxAmplify initialize: Organization get successfully.");
                emitter.onSuccess(organization);
            } else {
                emitter.onError(new Exception("Failed to get organization."));
            }
        });
    }

    private Completable saveOrganizationObs(Organization organization) {
        // Completes only when setOrganization invokes its callback, so initAmplify waits on that
        // save; if the callback never fires, neither callback method is called.
        return Completable.create(emitter -> {
            if (organization != null) {
                GlobalOrganization.getInstance().setOrganization(organization, () -> {
                    LogUtils.i("RxAmplify initialize: Organization saved successfully.");
                    emitter.onComplete();
                });
            } else {
                LogUtils.i("RxAmplify initialize: Organization is null. Cannot save.");
                emitter.onError(new Exception("Organization is null. Cannot save."));
            }
        });
    }

    private void initAmplify(OnInitializedCallback callback) {
        try {
            // Each of the three named clients gets the same interceptor, which rewrites the URL
            // before the request is sent.
            AWSApiPlugin awsApiPlugin = AWSApiPlugin.builder()
                    .configureClient("bFanRestApi", okHttpClientBuilder -> okHttpClientBuilder.addInterceptor(chain -> {
                        Request request = chain.request();
                        // The whole URL string is rewritten, path and query alike: '+' becomes
                        // %20, ';' %3B and '#' %23, so for example .../search?q=a+b goes out as
                        // .../search?q=a%20b.
                        String decodedUrl = request.url().toString()
                                .replace("+", "%20")
                                .replace(";", "%3B")
                                .replace("#", "%23");
                        // Only the URL changes; method, headers and body are carried over by
                        // newBuilder.
                        Request cleanedRequest = request.newBuilder().url(decodedUrl).build();
                        LogUtils.i("RxAmplify URL: " + cleanedRequest.url().url());
                        return chain.proceed(cleanedRequest);
                    }))
                    .configureClient("bFanTicketsRestApi", okHttpClientBuilder -> okHttpClientBuilder.addInterceptor(chain -> {
                        Request request = chain.request();
                        String decodedUrl = request.url().toString()
                                .replace("+", "%20")
                                .replace(";", "%3B")
                                .replace("#", "%23");
                        Request cleanedRequest = request.newBuilder().url(decodedUrl).build();
                        LogUtils.i("RxAmplify URL: " + cleanedRequest.url().url());
                        return chain.proceed(cleanedRequest);
                    }))
                    .configureClient("bFanGraphApi", okHttpClientBuilder -> okHttpClientBuilder.addInterceptor(chain -> {
                        Request request = chain.request();
                        String decodedUrl = request.url().toString()
                                .replace("+", "%20")
                                .replace(";", "%3B")
                                .replace("#", "%23");
                        Request cleanedRequest = request.newBuilder().url(decodedUrl).build();
                        LogUtils.i("RxAmplify URL: " + cleanedRequest.url().url());
                        return chain.proceed(cleanedRequest);
                    }))
                    .build();

            // The API plugin is configured by hand with the API section and the application
            // context before it is added.
            awsApiPlugin.configure(AmplifyConfig.Companion.getInstance().getApiConfiguration(), AppApplication.Companion.getInstance());

            // Plugins are added before RxAmplify.configure; an AmplifyException from any of these
            // calls lands in the catch and reaches onFailed.
            RxAmplify.addPlugin(awsApiPlugin);
            RxAmplify.addPlugin(new AWSCognitoAuthPlugin());
            RxAmplify.addPlugin(new AWSS3StoragePlugin());
            RxAmplify.addPlugin(new AWSPinpointAnalyticsPlugin());
            RxAmplify.configure(
                    AmplifyConfiguration.builder(AmplifyConfig.Companion.getInstance().getAWSConfiguration())
                            .devMenuEnabled(false)
                            .build(),
                    AppApplication.Companion.getInstance()
            );
            // Reported once configure returns; the per-category initialization results arrive
            // later as Hub events handled in the constructor.
            callback.onSuccess();
        } catch (AmplifyException error) {
            LogUtils.i("RxAmplify.AUTH initialize failed.\nRxAmplify.AUTH error: " + error.getMessage());
            callback.onFailed(error);
        }
    }

    /**
     * Reflects only the latest analytics Hub event, not whether initialize succeeded.
     */
    public boolean isAnalyticsInitialized() {
        return isAnalyticsInitialized;
    }

    public Observable<String> getAuthEventSubject() {
        // hide() exposes the subject as a plain Observable so callers cannot push events into it.
        return authEventSubject.hide();
    }

    public void onTerminate() {
        // clear() disposes the Hub listeners and any pending initialize chain while keeping the
        // container usable; the singleton survives and its constructor does not rerun, so the Hub
        // listeners are not restored afterwards.
        compositeDisposable.clear();
    }
}
