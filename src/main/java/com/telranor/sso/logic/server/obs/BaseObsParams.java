/*
 * Holds the cache key and the publisher that a BaseObs runs, built through the nested Builder from
 * a Single, an Observable or a Flowable. The builder's publisher is wrapped so that each
 * subscription first checks the signed-in user's sign-on providers against the organization's
 * settings. A mismatch fails with InvalidStateException before the request is subscribed. Keys get
 * a business suffix when business mode is on at build time, so business and regular data are
 * cached apart.
 */
package com.telranor.sso.logic.server.obs;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.amplifyframework.auth.exceptions.InvalidStateException;
import com.telranor.sdk.model.User;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Optional;

import org.reactivestreams.Publisher;

public class BaseObsParams<T> {

	public static final String DATA_HOME = "DATA_HOME";
	public static final String DATA_NEWS = "DATA_NEWS";
	public static final String DATA_WEB_TV = "DATA_WEB_TV";
	public static final String DATA_LADDER = "DATA_LADDER";
	public static final String DATA_PARTNERS = "DATA_PARTNERS";
	public static final String DATA_STORE = "DATA_STORE";
	public static final String DATA_INFO_USER = "DATA_INFO_USER";
	public static final String DATA_NOTIFICATIONS = "DATA_NOTIFICATIONS";
	public static final String DATA_REWARDS = "DATA_REWARDS";
	public static final String DATA_ACHIEVEMENTS = "DATA_ACHIEVEMENTS";
	/**
	 * The stored key is this string value, not the constant name; changing the value leaves
	 * entries saved under the old value unread.
	 */
	public static final String DATA_ACTION_POINTS = "DATA_ACTIONS_POINTS";

	/**
	 * Source retention means only lint checks these values; at runtime any string is accepted as a
	 * key.
	 */
	@StringDef({
			DATA_HOME,
			DATA_NEWS,
			DATA_WEB_TV,
			DATA_LADDER,
			DATA_PARTNERS,
			DATA_STORE,
			DATA_INFO_USER,
			DATA_NOTIFICATIONS,
			DATA_REWARDS,
			DATA_ACHIEVEMENTS,
			DATA_ACTION_POINTS,
	})

	@Retention(RetentionPolicy.SOURCE)
	public @interface CacheKeys {}

	@Nullable private final String key;
	@NonNull private final Publisher<T> publisher;

	public BaseObsParams(@NonNull Builder<T> builder) {
		this.key = getStoreKey(builder.key);
		// The check is deferred and runs on every subscription; flatMap swaps its single true for
		// the builder's publisher, so the request starts only after the check succeeds.
		this.publisher = isSessionAuthorized()
				.doOnSubscribe(disposable -> LogUtils.d("BaseObsParams", "Checking session authorization."))
				.toFlowable().flatMap(valid -> builder.publisher);
	}

	/**
	 * Decided once at construction. For example, "DATA_NEWS" becomes "DATA_NEWS_BUSINESS" in
	 * business mode, while an empty key stays empty and null stays null.
	 */
	private String getStoreKey(@Nullable String key) {
		if (key != null) {
			return !TextUtils.isEmpty(key) && GlobalOrganization.getInstance().isBusinessModeEnabled()
					? MessageFormat.format("{0}_BUSINESS", key)
					: key;
		}

		return null;
	}

	@Nullable
	@CacheKeys
	public String getKey() {
		return this.key;
	}

	@NonNull
	public Publisher<T> getPublisher() {
		return this.publisher;
	}

	/**
	 * Succeeds when no user is signed in. Otherwise the user's provider must match a fixed name,
	 * compared in lowercase with the default locale. When the organization is not that provider,
	 * the external provider must also match the organization's provider name. An
	 * InvalidStateException thrown inside create reaches subscribers as an error.
	 */
	private Single<Boolean> isSessionAuthorized() {
		return Single.create(emitter -> {
			User user = GlobalUser.getInstance().getUser();

			if (user != null) {
				String bfanSsoProvider = "bfan_sso".toLowerCase(Locale.getDefault());

				Optional.ofNullable(user.getProvider())
						.map(provider -> provider.toLowerCase(Locale.getDefault()))
						.filter(provider -> provider.equals(bfanSsoProvider))
						.orElseThrow(InvalidStateException::new);

				if (!GlobalOrganization.getInstance().isBFanSSOProvider()) {
					String organizationSsoProvider = GlobalOrganization.getInstance().getBFanSSOProviderName().toLowerCase(Locale.getDefault());

					Optional.ofNullable(user.getExternalProvider())
							.map(provider -> provider.toLowerCase(Locale.getDefault()))
							.filter(provider -> provider.equals(organizationSsoProvider))
							.orElseThrow(InvalidStateException::new);
				}
			}

			emitter.onSuccess(true);
		});
	}

	public static class Builder<T> {

		@Nullable private String key;
		@NonNull private final Publisher<T> publisher;

		public Builder(@NonNull Single<T> publisher) {
			this.publisher = publisher.toFlowable();
		}

		public Builder(@NonNull Observable<T> publisher) {
			// BUFFER keeps every item the subscriber has not yet consumed.
			this.publisher = publisher.toFlowable(BackpressureStrategy.BUFFER);
		}

		public Builder(@NonNull Flowable<T> publisher) {
			this.publisher = publisher;
		}

		/**
		 * A null or empty key turns caching off in BaseObs.
		 */
		public Builder<T> withCache(@Nullable @BaseObsParams.CacheKeys String key) {
			this.key = key;
			return this;
		}

		@NonNull
		public BaseObsParams<T> build() {
			return new BaseObsParams<>(this);
		}
	}
}
