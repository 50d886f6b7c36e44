package com.telranor.sso.gui.screens.signin.control;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amplifyframework.auth.AWSCognitoUserPoolTokens;
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserNotificationFilters;
import com.telranor.sdk.model.UserNotificationFiltersInput;
import com.telranor.sdk.model.UsersSegmentsPut;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.controls.notifs.NotificationsControl;
import com.telranor.sso.logic.models.FavoritesSettings;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserNotificationsPostObs;
import com.telranor.sso.logic.server.obs.bfan.UserSegmentsObs;
import com.telranor.sso.logic.server.obs.merged.PostConsentObs;
import com.telranor.sso.logic.server.obs.merged.SignInObs;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.analitycs.types.AnalyticSign;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.gson.AppGson;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Sign in base control.
 */
public class SignInBaseControl {

	/**
	 * The interface On user update.
	 */
	protected interface OnUserUpdate {
		/**
		 * On success.
		 *
		 * @param user the user
		 */
		void onSuccess(User user);

		/**
		 * On failed.
		 *
		 * @param exception the exception
		 */
		void onFailed(Exception exception);
	}

	/**
	 * The interface On sign in callback.
	 */
	public interface OnSignInCallback {
		/**
		 * On start.
		 */
		void onStart();

		/**
		 * On done.
		 */
		void onDone();

		/**
		 * On cancel.
		 */
		void onCancel();

		/**
		 * On success.
		 *
		 * @param user the user
		 */
		void onSuccess(User user);

		/**
		 * On failure.
		 *
		 * @param throwable the throwable
		 */
		void onFailure(Throwable throwable);
	}

	private final LifecycleOwner owner;
	private final OnSignInCallback callback;

	/**
	 * Instantiates a new Sign in base control.
	 *
	 * @param owner    the owner
	 * @param callback the callback
	 */
	public SignInBaseControl(LifecycleOwner owner, final OnSignInCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	/**
	 * On sign in request.
	 *
	 * @param user the user
	 */
	public void onSignInRequest(User user) {
		if (user == null) {
			onSignInFailure(new Exception("User object is null!"));
			return;
		}

		// Each success step runs in a fixed order before callbacks fire. The provider is stored
		// and the analytics event is logged first, then the consent, favorites and notification
		// observers are registered on the owner. onSignInSuccess runs last, so onDone and
		// onSuccess only reach the caller after all side effects have been queued.
		new SignInObs(user, new BaseObs.BaseObsCallback<User>() {

			@Override
			public void onSuccess(User response) {
				// Save user provider
				AppPreferences.getInstance().setProviderType(user.getProvider());

				// Add event analytics
				addSignInOrSignPutLog(!TextUtils.isEmpty(response.getUsername()), response);

				// Add consent data submission
				addOnAcceptConsent(response);

				// Add on save favorites
				addOnSaveFavorites(response);

				// Add on save notifications
				addOnSaveNotifications(response);

				onSignInSuccess(response);
			}

			@Override
			public void onFailure(Throwable throwable) {
				onSignInFailure(throwable);
			}
		}).start(getOwner());
	}

	/**
	 * Add sign in or sign put log.
	 *
	 * @param userHasUserName the user has user name
	 * @param userData        the user data
	 */
	private void addSignInOrSignPutLog(boolean userHasUserName, User userData) {
		if (userHasUserName) {
			AnalyticsTracker.getInstance().createEvent(AnalyticSign.SIGN_IN.getEventBuilder(new AnalyticsParams.Builder()
					.withProvider(userData.getProvider())
					.withExternalProvider(userData.getExternalProvider())
					.build()));
		} else {
			AnalyticsTracker.getInstance().createEvent(AnalyticSign.SIGN_UP.getEventBuilder(new AnalyticsParams.Builder()
					.withProvider(userData.getProvider())
					.withExternalProvider(userData.getExternalProvider())
					.build()));
		}
	}

	/**
	 * Add on accept consent. Posts the stored consent data, if any.
	 *
	 * @param data the data
	 */
	private void addOnAcceptConsent(User data) {
		if (data == null) {
			return;
		}

		// The work starts from the lifecycle's onCreate callback rather than directly. If the
		// owner is already past CREATED, the observer is replayed up to the current state, so
		// onCreate still runs once. On destroy the subscription is disposed and the observer
		// removes itself, so it is never kept past the owner.
		getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
			Disposable disposable;

			@Override
			public void onCreate(@NonNull LifecycleOwner owner) {
				// Reading preferences happens on the io scheduler. The post is started on the main
				// thread only when stored consent data exists; a null value completes empty and
				// nothing is sent.
				disposable = Maybe.fromCallable(() -> AppPreferences.getInstance().getConsentData())
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.filter(Objects::nonNull)
				.subscribe(consentData -> new PostConsentObs(consentData, null).start());
			}

			@Override
			public void onDestroy(@NonNull LifecycleOwner owner) {
				disposable.dispose();
				owner.getLifecycle().removeObserver(this);
			}
		});
	}

	/**
	 * Add on save favorites.
	 *
	 * @param data the data
	 */
	private void addOnSaveFavorites(User data) {
		if (data == null) {
			return;
		}

		// Same lifecycle pattern as the consent post: the work runs once on create and is disposed
		// on destroy.
		getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
			Disposable disposable;

			@Override
			public void onCreate(@NonNull LifecycleOwner owner) {
				disposable = Observable.fromCallable(() -> {
					FavoritesSettings favoritesSettings = GlobalSegments.getInstance().getFavoritesSettings();

					UsersSegmentsPut obj = new UsersSegmentsPut();
					// Without favorites settings an empty request object is returned. Its endpoint
					// ARN stays unset, so the check below skips the upload.
					if (favoritesSettings != null) {
						obj.setOrgId(GlobalOrganization.getInstance().getId());
						obj.setAdd(favoritesSettings.getSelectedSegments());
						obj.setRemove(favoritesSettings.getUnSelectedSegments());
						obj.setEndpointArn(AppPreferences.getInstance().getEndPointArn());
					}
					return obj;
				})
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe((usersSegmentsPut) -> {
					// Segments are only sent when a push endpoint ARN is known; an empty or null
					// ARN drops the update silently.
					if (!TextUtils.isEmpty(usersSegmentsPut.getEndpointArn())) {
						new UserSegmentsObs(usersSegmentsPut, null).start();
					}
				});
			}

			@Override
			public void onDestroy(@NonNull LifecycleOwner owner) {
				disposable.dispose();
				owner.getLifecycle().removeObserver(this);
			}
		});
	}

	/**
	 * Add on save notifications.
	 *
	 * @param data the data
	 */
	private void addOnSaveNotifications(User data) {
		if (data == null) {
			return;
		}

		getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
			Disposable disposable;

			@Override
			public void onCreate(@NonNull LifecycleOwner owner) {
				// The request always carries the organization id and filters, even when the
				// filters are null.
				disposable = Observable.fromCallable(() -> {
					// Get user notifications filter & user notifications filter model input
					UserNotificationFilters userNotificationFilters = NotificationsControl.getInstance().getUserNotificationFilters();

					UserNotificationFiltersInput obj = new UserNotificationFiltersInput();
					obj.setOrgId(GlobalOrganization.getInstance().getId());
					obj.setFilters(userNotificationFilters);
					obj.setEndpointArn(AppPreferences.getInstance().getEndPointArn());

					return obj;
				})
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe((userNotificationFiltersInput) -> {
					// Both conditions are required: a known endpoint ARN and notification
					// filtering enabled for the organization. Otherwise nothing is posted.
					if ((!TextUtils.isEmpty(userNotificationFiltersInput.getEndpointArn())) &&
							GlobalOrganization.getInstance().isNotificationFilteringEnabled()) {
						new UserNotificationsPostObs(userNotificationFiltersInput, null).start();
					}
				});
			}

			@Override
			public void onDestroy(@NonNull LifecycleOwner owner) {
				disposable.dispose();
				owner.getLifecycle().removeObserver(this);
			}
		});

	}

	/**
	 * On sign in start.
	 */
	public void onSignInStart() {
		if (callback != null) {
			callback.onStart();
		}
	}

	/**
	 * On sign in done.
	 */
	public void onSignInDone() {
		if (callback != null) {
			callback.onDone();
		}
	}

	/**
	 * On sign in cancel.
	 */
	public void onSignInCancel() {
		// onDone always precedes the terminal callback (cancel, success or failure), so a caller
		// can close its progress state before reacting to the outcome. With a null callback every
		// outcome is ignored.
		if (callback != null) {
			callback.onDone();
			callback.onCancel();
		}
	}

	/**
	 * On sign in success.
	 *
	 * @param user the user
	 */
	public void onSignInSuccess(User user) {
		if (callback != null) {
			callback.onDone();
			callback.onSuccess(user);
		}
	}

	/**
	 * On sign in failure.
	 *
	 * @param throwable the throwable
	 */
	public void onSignInFailure(Throwable throwable) {
		if (callback != null) {
			callback.onDone();
			callback.onFailure(throwable);
		}
	}

	/**
	 * Get owner lifecycle owner.
	 *
	 * @return the lifecycle owner
	 */
	public LifecycleOwner getOwner() {
		return owner;
	}

	/**
	 * Get updated user.
	 *
	 * @param user     the user
	 * @param callback the callback
	 */
	protected void getUpdatedUser(User user, final OnUserUpdate callback) {
		// The session is fetched asynchronously and the given user object is filled in place from
		// the decoded id token's claims. Exactly one of onSuccess or onFailed is called per fetch,
		// unless the owner is destroyed first and the subscription is disposed.
		getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
			Disposable disposable = null;

			@Override
			public void onCreate(@NonNull LifecycleOwner owner) {
				disposable = RxAmplify.Auth.fetchAuthSession()
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(authSession -> {

					AWSCognitoAuthSession session = ((AWSCognitoAuthSession)authSession);
					AWSCognitoUserPoolTokens cognitoUserPoolTokenResult = session.getTokensResult().getValue();

					// When the token result is missing, both tokens fall back to the empty string.
					// Because of this, the null check below only fails when the tokens object
					// itself returns a null id token.
					String accessToken = cognitoUserPoolTokenResult != null ? cognitoUserPoolTokenResult.getAccessToken() : "";
					final String idToken = cognitoUserPoolTokenResult != null ? cognitoUserPoolTokenResult.getIdToken() : "";
					// The identity id is kept only for a signed-in session with a non-null value;
					// otherwise it is the empty string.
					final String identityId = session.isSignedIn() && session.getIdentityIdResult().getValue() != null ? session.getIdentityIdResult().getValue() : "";

					if (idToken != null) {
						String body = AppEncode.JWTBodyDecoded(idToken);
						if (AppGson.isJSONValid(body)) {
							try {
								JSONObject jsonObject = new JSONObject(body);

								user.setIdentityId(identityId);
								// The custom:access_token and custom:id_token claims take
								// precedence over the session's own tokens when they are present
								// and non-empty. The raw session id token is still kept separately
								// as the Cognito id token.
								user.setAccessToken((!TextUtils.isEmpty(getUserAccessToken(jsonObject))) ? getUserAccessToken(jsonObject) : accessToken);
								user.setIdToken((!TextUtils.isEmpty(getUserIdToken(jsonObject))) ? getUserIdToken(jsonObject) : idToken);
								user.setCognitoIdToken(idToken);
								user.setIdentifier(getUserIdentifier(jsonObject));
								user.setFirstname(getUserFirstName(jsonObject));
								user.setLastname(getUserLastName(jsonObject));
								user.setEmail(getUserEmail(jsonObject));
								user.setGender(getUserGender(jsonObject));
								user.setPhotoURL(getUserPicture(jsonObject));
								user.setPhone(getUserPhone(jsonObject));
								user.setBirthdate(getUserBirthday(jsonObject));
								user.setCognitoUsername(getUserCognitoUsername(jsonObject));
								user.setCognitoSub(getUserCognitoSub(jsonObject));
								user.setStreet(getUserStreet(jsonObject));
								user.setCity(getUserCity(jsonObject));
								user.setZip(getUserZipCode(jsonObject));
								user.setCountry(getUserCountry(jsonObject));
								user.setAddress1(getUserAddress1(jsonObject));

								callback.onSuccess(user);
							} catch (Exception ex) {
								callback.onFailed(ex);
							}
						} else {
							callback.onFailed(new Exception("Sign in user update: Invalid jwt json body."));
						}
					} else {
						callback.onFailed(new Exception("Sign in user update: ID Token is null."));
					}
				}, throwable -> callback.onFailed(new Exception(throwable)));
			}

			@Override
			public void onDestroy(@NonNull LifecycleOwner owner) {
				if (disposable != null) {
					disposable.dispose();
				}
				owner.getLifecycle().removeObserver(this);
			}
		});
	}

	/**
	 * Get user access token.
	 *
	 * @param node the node
	 * @return the user access token
	 */
	protected String getUserAccessToken(JSONObject node) {
		return node.optString("custom:access_token", "");
	}

	/**
	 * Get user id token.
	 *
	 * @param node the node
	 * @return the user id token
	 */
	protected String getUserIdToken(JSONObject node) {
		return node.optString("custom:id_token", "");
	}

	/**
	 * Get user identifier.
	 *
	 * @param node the node
	 * @return the user identifier
	 */
	protected String getUserIdentifier(JSONObject node) {
		// Only the first entry of the identities array is read. A missing or empty array returns
		// null, while a first entry without userId returns the empty string.
		if (node.has("identities")) {
			JSONArray identities = node.optJSONArray("identities");
			if ((identities != null) && (identities.length() > 0)) {
				JSONObject object = identities.optJSONObject(0);
				if (object != null) {
					return object.optString("userId", "");
				}
			}
		}
		return null;
	}

	/**
	 * Get user first name.
	 *
	 * @param node the node
	 * @return the user first name
	 */
	protected String getUserFirstName(JSONObject node) {
		return node.optString("given_name", "");
	}

	/**
	 * Get user last name.
	 *
	 * @param node the node
	 * @return the user last name
	 */
	protected String getUserLastName(JSONObject node) {
		return node.optString("family_name", "");
	}

	/**
	 * Get user email.
	 *
	 * @param node the node
	 * @return the user email
	 */
	protected String getUserEmail(JSONObject node) {
		return node.optString("email", "");
	}

	/**
	 * Get user gender.
	 *
	 * @param node the node
	 * @return the user gender
	 */
	protected String getUserGender(JSONObject node) {
		// Matching is case-insensitive and accepts full or single-letter forms: "M" and "Male"
		// both become "male". Any other value, including an empty one, returns null.
		String gender = node.optString("gender", "").toLowerCase(Locale.getDefault());

		if (gender.equals("male") || gender.equals("m")) {
			return "male";
		} else if (gender.equals("female") || gender.equals("f")) {
			return "female";
		}

		return null;
	}

	/**
	 * Get user picture.
	 *
	 * @param node the node
	 * @return the user picture
	 */
	protected String getUserPicture(JSONObject node) {
		return node.optString("picture", "");
	}

	/**
	 * Get user phone.
	 *
	 * @param node the node
	 * @return the user phone
	 */
	protected String getUserPhone(JSONObject node) {
		// The standard phone_number claim wins over custom:phone_number. If neither key exists the
		// result is null, but a present key with a null value gives the empty string.
		if (node.has("phone_number")) {
			return node.optString("phone_number", "");
		} else if (node.has("custom:phone_number")) {
			return node.optString("custom:phone_number", "");
		}

		return null;
	}

	/**
	 * Get user birthday.
	 *
	 * @param node the node
	 * @return the user birthday
	 */
	protected String getUserBirthday(JSONObject node) {
		return node.optString("birthdate", "");
	}

	/**
	 * Get user cognito username
	 *
	 * @param node the node
	 * @return the cognito username
	 */
	protected String getUserCognitoUsername(JSONObject node) {
		return node.optString("cognito:username", "");
	}

	/**
	 * Get user cognito sub
	 *
	 * @param node the node
	 * @return the user cognito sub from JWT token
	 */
	protected String getUserCognitoSub(JSONObject node) {
		return node.optString("sub", "");
	}

	/**
	 * Get user street
	 *
	 * @param node the node
	 * @return the user street from JWT token
	 */
	protected String getUserStreet(JSONObject node) {
		// The address claim's "formatted" field is itself expected to hold a JSON object string.
		// Plain-text addresses fail the validity check and yield null. Line breaks are stripped
		// from the value, and an empty value returns null.
		JSONObject address = node.optJSONObject("address");
		if (address != null) {
			String formatted = address.optString("formatted", "");
			if (!TextUtils.isEmpty(formatted) && AppGson.isJSONValid(formatted)) {
				try {
					JSONObject obj = new JSONObject(formatted);
					String street_address = obj.optString("street_address", "").replace("\n", "").replace("\r", "");
					return street_address.isEmpty() ? null : street_address;
				} catch (JSONException e) {
					LogUtils.e(e);
				}
			}
		}

		return null;
	}

	/**
	 * Get user city
	 *
	 * @param node the node
	 * @return the user city from JWT token
	 */
	protected String getUserCity(JSONObject node) {
		JSONObject address = node.optJSONObject("address");
		if (address != null) {
			String formatted = address.optString("formatted", "");
			if (!TextUtils.isEmpty(formatted) && AppGson.isJSONValid(formatted)) {
				try {
					JSONObject obj = new JSONObject(formatted);
					String locality = obj.optString("locality", "").replace("\n", "").replace("\r", "");
					return locality.isEmpty() ? null : locality;
				} catch (JSONException e) {
					LogUtils.e(e);
				}
			}
		}

		return null;
	}

	/**
	 * Get user zip code
	 *
	 * @param node the node
	 * @return the user postal code from JWT token
	 */
	protected String getUserZipCode(JSONObject node) {
		try {
			JSONObject address = node.optJSONObject("address");
			if (address != null) {
				String formatted = address.optString("formatted", "");
				if (!TextUtils.isEmpty(formatted) && AppGson.isJSONValid(formatted)) {
					JSONObject obj = new JSONObject(formatted);
					String postal_code = obj.optString("postal_code", "").replace("\n", "").replace("\r", "");
					return postal_code.isEmpty() ? null : postal_code;
				}
			}
		} catch (JSONException e) {
			LogUtils.e(e);
		}

		return null;
	}

	/**
	 * Get user country
	 *
	 * @param node the node
	 * @return the user country from JWT token
	 */
	protected String getUserCountry(JSONObject node) {
		try {
			JSONObject address = node.optJSONObject("address");
			if (address != null) {
				String formatted = address.optString("formatted", "");
				if (!TextUtils.isEmpty(formatted) && AppGson.isJSONValid(formatted)) {
					JSONObject obj = new JSONObject(formatted);
					String country = obj.optString("country", "").replace("\n", "").replace("\r", "");
					return country.isEmpty() ? null : country;
				}
			}
		} catch (JSONException e) {
			LogUtils.e(e);
		}

		return null;
	}

	/**
	 * Get user address
	 *
	 * @param node the node
	 * @return the user street; city; zip code & country from JWT token
	 */
	protected String getUserAddress1(JSONObject node) {
		// Non-empty parts are joined with ", " in the order street, locality, postal code,
		// country, and the trailing separator is then cut. For example, street "Main 1" with
		// country "FR" gives "Main 1, FR". Unlike the single-field getters, a missing or invalid
		// address returns the empty string, not null.
		StringBuilder builder = new StringBuilder();
		try {
			JSONObject address = node.optJSONObject("address");
			if (address != null) {
				String formatted = address.optString("formatted", "");
				if (!TextUtils.isEmpty(formatted) && AppGson.isJSONValid(formatted)) {
					JSONObject obj = new JSONObject(formatted);

					String street_address = obj.optString("street_address", "").replace("\n", "").replace("\r", "");
					String locality = obj.optString("locality", "").replace("\n", "").replace("\r", "");
					String postal_code = obj.optString("postal_code", "").replace("\n", "").replace("\r", "");
					String country = obj.optString("country", "").replace("\n", "").replace("\r", "");

					// If street_address is not empty append it on top of address builder
					if (!street_address.isEmpty()) {
						builder.append(street_address);
						builder.append(", ");
					}
					// If locality is not empty append it after street_address
					if (!locality.isEmpty()) {
						builder.append(locality);
						builder.append(", ");
					}
					// If postal_code is not empty append it after locality
					if (!postal_code.isEmpty()) {
						builder.append(postal_code);
						builder.append(", ");
					}
					// If country is not empty append it after postal_code
					if (!country.isEmpty()) {
						builder.append(country);
						builder.append(", ");
					}

					// Check if builder is not empty and remove last ", " usage
					if ((builder.length() > 0) && (builder.toString().endsWith(", "))) {
						builder.setLength(builder.length() - 2);
					}
				}
			}
		} catch (JSONException e) {
			LogUtils.e(e);
		}

		return builder.toString();
	}
}
