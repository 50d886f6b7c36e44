/*
 * Runs a reactive data request described by a BaseObsParams and reports the outcome through an
 * optional callback, optionally tied to an Android lifecycle. Without a cache key, errors from the
 * publisher go through a retry policy and each emission is delivered on the main thread. With a
 * key, a value stored earlier in a process-wide map or in SharedPreferences is delivered first,
 * then the first fresh emission is saved to both stores and delivered. Subclasses must bind T in
 * their generic superclass, because default instances and JSON parsing read that type argument by
 * reflection.
 */
package com.telranor.sso.logic.server.obs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.AppApplication;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.logic.server.api.graph.BFanGraph;
import com.telranor.sso.logic.server.api.rest.BFanRest;
import com.telranor.sso.logic.server.api.rest.BFanTicketsRest;
import com.telranor.sso.logic.server.obs.retry.BaseJitterRetry;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public abstract class BaseObs<T> {

	/**
	 * Shared by every instance for subscribing and for cache I/O, with four threads per available
	 * processor.
	 */
	public static final Scheduler SCHEDULER = Schedulers.from(Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 4));
	private static final String PREFS_NAME_GENERAL = "com.bfansports.parisfc.prod.obs.cache";
	/**
	 * Static, so all instances share it; it holds the same JSON strings as SharedPreferences under
	 * the same keys and is checked before them.
	 */
	private static final ConcurrentHashMap<String, String> memoryCache = new ConcurrentHashMap<>();

	@NonNull private final BaseObsParams<T> params;
	@Nullable private final BaseObsCallback<T> callback;
	/**
	 * Holds the start time in milliseconds, written by callStart only when a callback is set.
	 */
	private final long[] start = new long[1];
	@Nullable private Disposable disposable;
	/**
	 * Boxed, but set to false in the constructor, so isRunning() never unboxes null.
	 */
	@Nullable private Boolean isRunning;
	private boolean isDestroyed;

	public static BFanRest BFAN_REST_API = BFanRest.INSTANCE;
	public static BFanTicketsRest BFAN_TICKETS_API = BFanTicketsRest.INSTANCE;
	public static BFanGraph BFAN_GRAPH = BFanGraph.INSTANCE;

	public BaseObs(@NonNull BaseObsParams<T> params, @Nullable BaseObsCallback<T> callback) {

		this.params = params;
		this.callback = callback;
		this.disposable = null;
		this.isRunning = false;
		this.isDestroyed = false;

		// Replaces the global RxJava error handler on every construction, so errors RxJava cannot
		// deliver, such as those arriving after disposal, are only logged.
		RxJavaPlugins.setErrorHandler(throwable -> LogUtils.e(throwable));
	}

	public interface BaseObsCallback<T> {
		default void onStart() {}
		default void onDone() {}
		default void onSuccess(@Nullable T response) {}
		default void onFailure(@Nullable Throwable error) {}
	}

	public final void start() {
		startObserver(params);
	}

	/**
	 * Adding an observer to a lifecycle that is already created replays onCreate, so the request
	 * starts at once; on destroy it is disposed and the observer removes itself. A null owner
	 * starts nothing.
	 */
	public final void start(@Nullable LifecycleOwner lifecycleOwner) {
		if (lifecycleOwner != null) {
			lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
				@Override
				public void onCreate(@NonNull LifecycleOwner owner) {
					isDestroyed = false;
					startObserver(params);
				}

				@Override
				public void onDestroy(@NonNull LifecycleOwner owner) {
					isDestroyed = true;
					stopObserver();
					owner.getLifecycle().removeObserver(this);
				}
			});
		}
	}

	/**
	 * Registers only when the lifecycle is at least CREATED; a lifecycle that is merely
	 * initialized or already destroyed is ignored and nothing starts.
	 */
	public final void start(@Nullable Lifecycle lifecycle) {
		if (lifecycle != null && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
			lifecycle.addObserver(new DefaultLifecycleObserver() {
				@Override
				public void onCreate(@NonNull LifecycleOwner owner) {
					isDestroyed = false;
					startObserver(params);
				}

				@Override
				public void onDestroy(@NonNull LifecycleOwner owner) {
					isDestroyed = true;
					stopObserver();
					owner.getLifecycle().removeObserver(this);
				}
			});
		}
	}

	public final void stop() {
		stopObserver();
	}

	/**
	 * Blocks the calling thread until the publisher completes and returns its last item, with no
	 * cache and no retry. Any error, including an empty source, yields a Gson instance of T parsed
	 * from an empty JSON object.
	 */
	public Optional<T> get() {
		try {
			return Optional.ofNullable(Flowable.fromPublisher(this.getPublisher()).blockingLast());
		} catch (Throwable ignored) {
			return Optional.ofNullable(new Gson().fromJson("{}", ((ParameterizedType) Objects.requireNonNull(getClass().getGenericSuperclass())).getActualTypeArguments()[0]));
		}
	}

	  private void startObserver(@NonNull BaseObsParams<T> params) {
		isRunning = true;

		// A null or empty key selects the uncached path.
		if (params.getKey() == null || TextUtils.isEmpty(params.getKey())) {
			callStart();
			// Errors pass through BaseJitterRetry before reaching callFailed, and every emission,
			// not just the first, reaches callSuccess.
			disposable = Flowable.fromPublisher(params.getPublisher())
					.retryWhen(new BaseJitterRetry(1, 1, TimeUnit.SECONDS))
					.subscribeOn(SCHEDULER)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							response -> {
								callSuccess(response);
								LogUtils.i("OBS: " + this.getClass().getSimpleName() + " Success without cache.");
							},
							error -> {
								callFailed(error);
								LogUtils.e("OBS: " + this.getClass().getSimpleName() + " Error without cache.\n" + error);
							}
					);
		} else {
			callStart();
			// A cold cache still yields a default instance of T, so the callback first receives
			// that, then the fresh value. Only the first fresh item is saved and delivered; an
			// empty publisher fails with NoSuchElementException into callFailed. This path has no
			// retry, and isRunning turns false after the cached delivery, before the request ends.
			disposable = getCachedData(params)
					.subscribeOn(SCHEDULER)
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSuccess(cachedValue -> {
						if (cachedValue != null) {
							callSuccess(cachedValue);
						}
					})
					.ignoreElement()
					.andThen(
							Flowable.fromPublisher(params.getPublisher())
									.subscribeOn(SCHEDULER)
									.flatMapSingle(response -> saveCachedData(params, response)
											.subscribeOn(SCHEDULER)
											.map(result -> response)
									).firstOrError()
					)
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSuccess(this::callSuccess)
					.doOnError(this::callFailed)
					.subscribe();
		}
	}

	/**
	 * Also marks the instance destroyed, so callSuccess and callFailed stay silent until a
	 * lifecycle onCreate clears the flag.
	 */
	private void stopObserver() {
		this.isRunning = false;
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
			disposable = null;
		}
		isDestroyed = true;
	}

	public boolean isRunning() {
		return isRunning;
	}

	private Publisher<T> getPublisher() {
		return params.getPublisher();
	}

	/**
	 * Looks in memory first, then in SharedPreferences, and copies a preferences hit into memory.
	 * A blank value gives a default instance; a parse error deletes the preferences entry and also
	 * gives a default instance.
	 */
	private Single<T> getCachedData(@Nullable BaseObsParams<?> params) {
		if (params == null || TextUtils.isEmpty(params.getKey())) {
			return Single.just(this.createDefaultInstance());
		}

		return Single.fromCallable(() -> memoryCache.getOrDefault(params.getKey(), ""))
				.flatMap(memoryCached -> {
					if (memoryCached != null && !memoryCached.trim().isEmpty()) {
						return Single.just(memoryCached);
					}

					return Single.just(AppApplication.Companion.getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE).getString(params.getKey(), ""));
				})
				.map(cachedValue -> {
					if (cachedValue != null && !cachedValue.trim().isEmpty()) {
						memoryCache.put(params.getKey(), cachedValue);
						// For a subclass declared as extending BaseObs<News>, the stored JSON is
						// parsed as News.
						return new Gson().fromJson(cachedValue, ((ParameterizedType) Objects.requireNonNull(getClass().getGenericSuperclass())).getActualTypeArguments()[0]);
					} else {
						return createDefaultInstance();
					}
				})
				.doOnError(error -> deleteCachedData(params))
				.onErrorReturn(error -> createDefaultInstance());
	}

	/**
	 * Writes the JSON to memory and to preferences with a synchronous commit and emits the commit
	 * result. A missing key or null response writes nothing and emits false; a write error deletes
	 * the entry and emits false. The caller ignores this result, so the fresh value is delivered
	 * either way.
	 */
	private Single<Boolean> saveCachedData(@Nullable BaseObsParams<?> params, @Nullable T response) {
		if (params == null || TextUtils.isEmpty(params.getKey()) || response == null) {
			return Single.just(false);
		}

		return Single.fromCallable(() -> {
					SharedPreferences preferences = AppApplication.Companion.getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);
					String data = new Gson().toJson(response);
					memoryCache.put(params.getKey(), data);
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString(params.getKey(), data);
					return editor.commit();
				})
				.doOnError(error -> deleteCachedData(params))
				.onErrorReturnItem(false);
	}

	private void deleteCachedData(@Nullable BaseObsParams<?> params) {
		if (params != null && !TextUtils.isEmpty(params.getKey())) {
			SharedPreferences preferences = AppApplication.Companion.getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.remove(params.getKey());
			editor.commit();
		}
	}

	@NonNull
	@SuppressWarnings("unchecked")
	private T createDefaultInstance() {
		try {
			Type genericType = ((ParameterizedType) Objects.requireNonNull(getClass().getGenericSuperclass())).getActualTypeArguments()[0];
			if (genericType instanceof Class) {
				Constructor<?> constructor = ((Class<?>) genericType).getDeclaredConstructor();
				return (T) constructor.newInstance();
			}
			return new Gson().fromJson("{}", TypeToken.get(genericType).getType());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void callStart() {
		if (this.callback != null) {
			this.start[0] = System.currentTimeMillis();
			this.callback.onStart();
		}
	}

	/**
	 * Calls onDone before onSuccess. On the cached path this can run twice, once for the stored
	 * value and once for the fresh one. isRunning is cleared even when the instance is destroyed.
	 */
	private void callSuccess(@Nullable T response) {
		this.isRunning = false;
		if (!isDestroyed) {
			if (this.callback != null) {
				this.callback.onDone();
				this.callback.onSuccess(response);
			}
		}
	}

	/**
	 * Like callSuccess, calls onDone before onFailure and stays silent once destroyed.
	 */
	private void callFailed(@Nullable Throwable response) {
		isRunning = false;
		if (!isDestroyed) {
			if (this.callback != null) {
				this.callback.onDone();
				this.callback.onFailure(response);
			}
		}
	}

	// Helpers
	protected static String getOrganizationId() {
		return GlobalOrganization.getInstance().getId();
	}

	protected static String getIdentityId() {
		return GlobalUser.getInstance().getIdentityId();
	}

	protected static String getBusinessType() {
		return GlobalOrganization.getInstance().getBusinessType();
	}

	protected static String getSegments() {
		return GlobalUser.getInstance().getSegmentsAsString();
	}

	protected static Boolean isRsvpEnabled() {
		// True when the organization is business-only or has business mode enabled.
		return GlobalOrganization.getInstance().isOnlyBusiness() || GlobalOrganization.getInstance().isBusinessModeEnabled();
	}

	public static int getPageLimit() {
		return 50;
	}
}
