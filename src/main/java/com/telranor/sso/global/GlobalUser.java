/*
 * Holds the signed-in user as a process-wide singleton. On first use it reads the user from
 * AppPreferences when the stored data is valid; otherwise it wipes the preferences and relaunches
 * the app. Every write goes through setUser, which hops to the main thread and updates the cached
 * field, the LiveData and the preferences together, so observers and later launches see the same
 * user. registerListener attaches two Firestore real-time listeners, one for the user and one for
 * its emails, and both feed setUser while someone is logged in; unRegisterListener detaches them.
 * The accessors and utilities read through getUser and derive display values, business status,
 * segment lists, and drive the sign-out flow.
 */
package com.telranor.sso.global;

import android.app.ActivityManager;
import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult;
import com.amplifyframework.auth.options.AuthSignOutOptions;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Avatar;
import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.Points;
import com.telranor.sdk.model.Segmentation;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sdk.model.UserCurrentRanking;
import com.telranor.sdk.model.UserEmailItem;
import com.telranor.sdk.model.UserIntegration;
import com.telranor.sdk.model.UserIntegrationIds;
import com.telranor.sso.AppApplication;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSUserEmailsListener;
import com.telranor.sso.logic.services.firebase.listeners.FSUserListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * A global reference class for the current user
 *  - fetch the user token
 *  - register all the user database listeners
 */
public class GlobalUser {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-constructed object.
     */
    private static volatile GlobalUser instance;
    /**
     * Mirror of the user for UI observers; written with setValue on the main thread and postValue
     * from any other thread.
     */
    private final MutableLiveData<User> liveUser = new MutableLiveData<>();
    /**
     * Cached user that getUser prefers over the LiveData and the preferences; it becomes null once
     * a posted setUser(null) has run.
     */
    private User user;
    /**
     * Registrations returned by the Firestore listeners, kept so unRegisterListener can remove
     * them; both stay null until registerListener runs while a user is logged in.
     */
    private ListenerRegistration liveUserListener;
    private ListenerRegistration liveUserEmailsListener;

    /**
     * Throws AssertionError when an instance already exists, so a second construction through
     * reflection fails. If the stored data is invalid, the user field stays null and the app is
     * relaunched.
     */
    private GlobalUser() {
        // Prevent from the reflection api.
        if (instance != null)
            throw new AssertionError();
        synchronized (GlobalUser.class) {
            if(AppPreferences.getInstance().isLocalDataValid()) {
                this.user = AppPreferences.getInstance().getUser();
                // LiveData.setValue may only be called on the main thread. The Optional is empty
                // when the current thread has no looper or a non-main looper, and in that case
                // postValue delivers the value later.
                Optional.ofNullable(Looper.myLooper())
                    .filter(looper -> looper == Looper.getMainLooper())
                    .ifPresentOrElse(looper -> liveUser.setValue(user), () -> liveUser.postValue(user));
            } else {
                AppPreferences.getInstance().clear();
                AppUtils.relaunchApp(true);
            }
        }
    }

    /**
     * The first check skips locking once the instance exists. The second check, under the class
     * lock, stops two racing threads from both constructing it. The constructor locks the same
     * class again, which is allowed because Java monitors are reentrant.
     */
    public static GlobalUser getInstance() {
        if (instance == null) {
            synchronized (GlobalUser.class) {
                if (instance == null) {
                    instance = new GlobalUser();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing unless isLogged(false) holds, so the listeners are keyed to the current user.
     * Pair each call with unRegisterListener when the user changes or signs out.
     */
    public void registerListener() {
        if(GlobalUser.getInstance().isLogged(false)) {
            this.liveUserListener = FSUserListener.getInstance().getRealTimeListener(user, new FSCallback<User>() {
                @Override
                public void onChanged(User response) {
                    // Login is rechecked on every event, so a snapshot that arrives once no user
                    // is logged in is dropped instead of being written back through setUser.
                    if(GlobalUser.getInstance().isLogged(false))
                        setUser(response);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Failures are only logged; the stored user is left as it was.
                    LogUtils.e(throwable.getMessage());
                }
            });
            this.liveUserEmailsListener = FSUserEmailsListener.getInstance().getRealTimeListener(user, new FSCallback<List<UserEmailItem>>() {
                @Override
                public void onChanged(List<UserEmailItem> response) {
                    if(GlobalUser.getInstance().isLogged(false)) {
                        // getUser may return the cached instance itself, so setEmails changes it
                        // at once. The LiveData and preferences catch up only when the posted
                        // setUser runs.
                        User newUser = GlobalUser.getInstance().getUser();
                        newUser.setEmails(response);
                        setUser(newUser);
                    }
                }
                @Override
                public void onFailure(Throwable throwable) {
                    // As with the user listener, a failure only logs and leaves the emails
                    // unchanged.
                    LogUtils.e(throwable.getMessage());
                }
            });
        }
    }

    /**
     * Each registration is removed only if it was ever created, so calling this before
     * registerListener is harmless.
     */
    public void unRegisterListener() {
        if(this.liveUserListener != null)
            this.liveUserListener.remove();
        if(this.liveUserEmailsListener != null)
            this.liveUserEmailsListener.remove();
    }

    public MutableLiveData<User> getLiveUser() {
        return liveUser;
    }

    /**
     * Falls back in order: the cached field, the LiveData value, then AppPreferences. After a
     * posted setUser(null) has run, the field and the LiveData are both null, so the result comes
     * from the preferences.
     */
    public synchronized User getUser() {
        if (this.user != null)
            return user;
        else {
            if(liveUser.getValue() != null)
                return liveUser.getValue();
            else
                return AppPreferences.getInstance().getUser();
        }
    }

    /**
     * Returns before the change lands, because the work is posted to the main looper even when the
     * caller is already on it. A getUser right after this call still sees the old user. The inner
     * lock on this instance pairs with the synchronized getUser, so readers never see the field
     * and the LiveData half-updated.
     */
    public synchronized void setUser(final User user) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (GlobalUser.this) {
                this.user = user;
                liveUser.setValue(user);
                AppPreferences.getInstance().setUser(user);
            }
        });
    }

    /**
     * The identity and token accessors return null when no user is available. The profile text
     * accessors from getProvider on return an empty string instead, so callers must check for the
     * right default.
     */
    public String getIdentityId() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getIdentityId() : (null);
    }

    public String getIdentifier() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getIdentifier() : (null);
    }

    public String getAccessToken() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getAccessToken() : (null);
    }

    public String getIdToken() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getIdToken() : (null);
    }

    public String getAuthCode() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getAuthCode() : (null);
    }

    public String getProvider() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getProvider() : ("");
    }

    public String getExternalProvider() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getExternalProvider() : ("");
    }

    /**
     * Reads the provider type straight from AppPreferences rather than from the user object, so it
     * answers even when no user is loaded.
     */
    public String getSignInProvider() {
        return AppPreferences.getInstance().getProviderType();
    }

    public String getCognitoUsername() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getCognitoUsername() : ("");
    }

    public String getCognitoSub() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getCognitoSub() : ("");
    }

    public String getFirstname() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getFirstname() : ("");
    }

    public String getLastname() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getLastname() : ("");
    }

    public String getPhotoURL() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getPhotoURL() : ("");
    }

    public String getEmail() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getEmail() : ("");
    }

    public String getUsername() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getUsername() : ("");
    }

    public String getAddress1() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getAddress1() : ("");
    }

    public String getAddress2() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getAddress2() : ("");
    }

    public String getZip() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getZip() : ("");
    }

    public String getStreet() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getStreet() : ("");
    }

    public String getCity() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getCity() : ("");
    }

    public String getCountry() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getCountry() : ("");
    }

    public String getGender() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getGender() : ("");
    }

    public String getBirthdate() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getBirthdate() : ("");
    }

    /**
     * The object-valued accessors (avatar, consent, points, segmentation, integrations, business
     * data and emails) fall back to null.
     */
    public Avatar getAvatar() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getAvatar() : (null);
    }

    public ConsentData getConsent() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getConsent() : (null);
    }

    public Points getPoints() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getPoints() : (null);
    }

    public Segmentation getSegmentation() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getSegmentation() : (null);
    }

    public String getSubscriberId() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getSubscriberId() : ("");
    }

    public String getPhone() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getPhone() : ("");
    }

    public UserIntegrationIds getIntegrationIds() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getIntegrationIds() : (null);
    }

    public UserCurrentRanking getCurrentRanking() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getCurrentRanking() : (null);
    }

    public List<UserEmailItem> getEmails() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getEmails() : (null);
    }

    public List<UserIntegration> getIntegrations() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getIntegrations() : (null);
    }

    public UserBusinessData getBusinessData() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getBusinessData() : (null);
    }

    /**
     * Falls back to 0 only when there is no user; a user whose own value is null still yields
     * null.
     */
    public Integer getConsentsLastVersion() {
        return (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getConsentsLastVersion() : (Integer.valueOf(0));
    }

    /*===============================================================================================
    = -------------------------------------------------------------------------------------------- =
    = --------------------------------------------UTILITIES------------------------------------- =
    = -------------------------------------------------------------------------------------------- =
    ===============================================================================================*/

    public boolean isLogged(boolean openLoginDialog) {
        // A user counts as logged in only when it exists and has a non-empty username. For
        // example, a user with an identity id but an empty username is treated as logged out.
        User user = GlobalUser.getInstance().getUser();
        if(user != null && !TextUtils.isEmpty(user.getUsername()))
            return true;
        else {
            // The login dialog is shown only as a side effect of a failed check, and only when the
            // caller asks for it.
            if(openLoginDialog)
                AppDialogs.getInstance().login().show();
            return false;
        }
    }

    /**
     * Matches on identity id, and is false whenever nobody is logged in, even if the ids would be
     * equal.
     */
    public boolean isCurrentUser(User user) {
        return isLogged(false) &&
            user != null &&
            user.getIdentityId() != null &&
            user.getIdentityId().equals(GlobalUser.getInstance().getIdentityId());
    }

    /**
     * Same identity-id comparison, for callers that hold only the id.
     */
    public boolean isCurrentUser(String identityId) {
        return isLogged(false) &&
            identityId != null &&
            identityId.equals(GlobalUser.getInstance().getIdentityId());
    }

    /**
     * Missing names become empty strings before formatting with "%s %s". First name "Ann" alone
     * gives "Ann " with a trailing space, and no names at all give a single space. The empty
     * string is returned only when there is no user.
     */
    public String getDisplayName() {
        if(GlobalUser.getInstance().getUser() != null) {
            User user = GlobalUser.getInstance().getUser();
            String firstname = !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "";
            String lastname = !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "";
            return String.format(Locale.getDefault(), "%s %s", firstname, lastname);
        } else {
            return "";
        }
    }

    public String getDisplayName(User user) {
        if(user != null) {
            String firstname = !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "";
            String lastname = !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "";
            return String.format(Locale.getDefault(), "%s %s", firstname, lastname);
        } else {
            return "";
        }
    }

    /**
     * Picks the first non-empty avatar URL in the order large, medium, small, image, and then the
     * user's photo URL. For example, an avatar with only medium and small set yields the medium
     * URL. The photo URL is returned unchecked, so it may itself be empty.
     */
    public String getIconUrl() {
        User user = GlobalUser.getInstance().getUser();
        Avatar avatar = (user != null) ? user.getAvatar() : null;
        if(avatar != null && !TextUtils.isEmpty(avatar.getLargeUrl()))
            return avatar.getLargeUrl();
        else if(avatar != null && !TextUtils.isEmpty(avatar.getMediumUrl()))
            return avatar.getMediumUrl();
        else if(avatar != null && !TextUtils.isEmpty(avatar.getSmallUrl()))
            return avatar.getSmallUrl();
        else if(avatar != null && !TextUtils.isEmpty(avatar.getImageUrl()))
            return avatar.getImageUrl();
        else if(user != null)
            return user.getPhotoURL();
        else
            return "";
    }

    /**
     * Same fallback chain applied to the given user, with no comparison against the current user.
     */
    public String getIconUrl(User user) {
        Avatar avatar = (user != null) ? user.getAvatar() : null;
        if(avatar != null && !TextUtils.isEmpty(avatar.getLargeUrl()))
            return avatar.getLargeUrl();
        else if(avatar != null && !TextUtils.isEmpty(avatar.getMediumUrl()))
            return avatar.getMediumUrl();
        else if(avatar != null && !TextUtils.isEmpty(avatar.getSmallUrl()))
            return avatar.getSmallUrl();
        else if(avatar != null && !TextUtils.isEmpty(avatar.getImageUrl()))
            return avatar.getImageUrl();
        else if(user != null)
            return user.getPhotoURL();
        else
            return "";
    }

    /**
     * Returns the stored user's business photo URL, or an empty string when there is no user or no
     * business data.
     */
    public String getBusinessIconUrl() {
        UserBusinessData businessData = (GlobalUser.getInstance().getUser() != null) ? GlobalUser.getInstance().getUser().getBusinessData() : null;
        if(businessData != null)
            return businessData.getPhotoURL();
        else
            return "";
    }

    public String getBusinessIconUrl(User user) {
        // For the current user the stored copy is used, so the cached state wins over a possibly
        // stale object passed in.
        if(isCurrentUser(user))
            return getBusinessIconUrl();
        else {
            UserBusinessData businessData = (user != null) ? user.getBusinessData() : null;
            if(businessData != null)
                return businessData.getPhotoURL();
            else
                return "";
        }
    }

    /**
     * Returns 0 when there is no user, no points or no current level.
     */
    public int getLvl() {
        User user = GlobalUser.getInstance().getUser();
        if(user != null) {
            Points points = user.getPoints();
            if (points != null && points.getCurrentLevel() != null)
                return points.getCurrentLevel();
        }
        return 0;
    }

    public int getLvl(User user) {
        // Delegates to the stored copy for the current user; any other user is read from the
        // passed object.
        if(isCurrentUser(user))
            return getLvl();
        else {
            if (user != null) {
                Points points = user.getPoints();
                if (points != null && points.getCurrentLevel() != null)
                    return points.getCurrentLevel();
            }
            return 0;
        }
    }

    /**
     * Remaining points are converted with intValue, and 0 covers a missing user, missing points or
     * a missing value.
     */
    public int getPointsValue() {
        Points points = getPoints();
        if (points != null && points.getRemainingPoints() != null)
            return points.getRemainingPoints().intValue();
        return 0;
    }

    public int getPointsValue(User user) {
        if(isCurrentUser(user))
            return getPointsValue();
        else {
            if (user != null) {
                Points points = user.getPoints();
                if (points != null && points.getRemainingPoints() != null)
                    return points.getRemainingPoints().intValue();
            }
            return 0;
        }
    }

    /**
     * Both conditions must hold: the current organization id is among the user's business org ids,
     * and business data is present. For example, ids ["a","b"] with organization "b" but no
     * business data give false.
     */
    public boolean isAlreadyRegisteredAsBusinessUser() {
        User user = GlobalUser.getInstance().getUser();
        boolean oneOfTheBusinessOrgIds = user != null &&
            user.getBusinessOrgIds() != null &&
            !user.getBusinessOrgIds().isEmpty() &&
            user.getBusinessOrgIds().stream().anyMatch(id -> id.equals(GlobalOrganization.getInstance().getId()));
        // The nested conditional reduces to the user's business data, or null when there is no
        // user.
        UserBusinessData currentBusinessData =
            (user != null) ?
                (user.getBusinessData() != null) ? user.getBusinessData() :
                null :
            null;
        return oneOfTheBusinessOrgIds && currentBusinessData != null;
    }

    public boolean isAlreadyRegisteredAsBusinessUser(User user) {
        // The current user is checked against the stored copy; any other user is checked against
        // the passed object with the same two conditions.
        if(isCurrentUser(user))
            return isAlreadyRegisteredAsBusinessUser();
        else {
            boolean oneOfTheBusinessOrgIds = user != null &&
                user.getBusinessOrgIds() != null &&
                !user.getBusinessOrgIds().isEmpty() &&
                user.getBusinessOrgIds().stream().anyMatch(id -> id.equals(GlobalOrganization.getInstance().getId()));
            UserBusinessData currentBusinessData =
                (user != null) ?
                    (user.getBusinessData() != null) ? user.getBusinessData() :
                        null :
                    null;
            return oneOfTheBusinessOrgIds && currentBusinessData != null;
        }
    }

    /**
     * Keys and values are both the segment id, so duplicates between server segments and local
     * favorites collapse into one entry.
     */
    public HashMap<String, String> getSegmentsAsMap() {
        HashMap<String, String> segmentsMap = new HashMap<>();
        if(getSegmentation() != null && getSegmentation().getList() != null)
            for (String segment : getSegmentation().getList())
                segmentsMap.put(segment, segment);
        // Add the local favorites to the list of server favorites...
        GlobalSegments.getInstance()
            .getAllFavoriteSegments()
            .forEach((s, segment) -> segmentsMap.put(segment.getId(), segment.getId()));
        return segmentsMap;
    }

    /**
     * Entries starting with "lang_" are kept apart, and only the last language survives. Server
     * languages come first and favorite language keys are appended after them, so a favorite wins.
     * For example, server ["sport","lang_en"] plus favorite language "lang_fr" gives
     * "sport;lang_fr" before favorite segments are added. The result is joined with ";" and is
     * empty when nothing is collected.
     */
    public String getSegmentsAsString() {
        List<String> segments = new ArrayList<>();
        List<String> languages = new ArrayList<>();
        if(getSegmentation() != null && getSegmentation().getList() != null)
            getSegmentation()
                .getList()
                .stream()
                .filter(Objects::nonNull)
                .forEach(segment -> {
                    // Null entries are filtered out before this call; getSegmentsAsArray skips
                    // them too.
                    if(segment.startsWith("lang_"))
                        languages.add(segment);
                    else
                        segments.add(segment);
                });
        // Add the local favorites to the list of server favorites...
        segments.addAll(GlobalSegments.getInstance().getFavoritesSettings().getFavoritesMap().keySet());
        // Favorite keys are taken in their map's iteration order, which decides which language
        // ends up last.
        languages.addAll(GlobalSegments.getInstance().getFavoritesSettings().getLanguagesMap().keySet());
        // Delete the locale duplicates...
        if(languages.size() > 1) {
            // Collapses the languages to one entry so the result carries a single locale.
            String lang = languages.get(languages.size() - 1);
            languages.clear();
            languages.add(lang);
        }
        List<String> sum = new ArrayList<>(segments);
        sum.addAll(languages);
        // distinct keeps the first occurrence of each value, so general segments stay ahead of the
        // language entry.
        List<String> newSum =
            sum
                .stream()
                .distinct()
                .collect(Collectors.toList());
        if(!newSum.isEmpty()) {
            sum.clear();
            sum.addAll(newSum);
        }
        return String.join(";", sum);
    }

    /**
     * Same collection, language collapse and de-duplication as getSegmentsAsString, but returned
     * as a list.
     */
    public List<String> getSegmentsAsArray() {
        List<String> segments = new ArrayList<>();
        List<String> languages = new ArrayList<>();
        if(getSegmentation() != null && getSegmentation().getList() != null)
            for (String segment : getSegmentation().getList()) {
                // Null server entries are skipped so that startsWith is never called on null.
                if(segment == null)
                    continue;
                if(segment.startsWith("lang_"))
                    languages.add(segment);
                else
                    segments.add(segment);
            }
        // Add the local favorites to the list of server favorites...
        segments.addAll(GlobalSegments.getInstance().getFavoritesSettings().getFavoritesMap().keySet());
        languages.addAll(GlobalSegments.getInstance().getFavoritesSettings().getLanguagesMap().keySet());
        // Delete the locale duplicates...
        if(languages.size() > 1) {
            String lang = languages.get(languages.size() - 1);
            languages.clear();
            languages.add(lang);
        }
        List<String> sum = new ArrayList<>(segments);
        sum.addAll(languages);
        List<String> newSum =
            sum
                .stream()
                .distinct()
                .collect(Collectors.toList());
        if(!newSum.isEmpty()) {
            sum.clear();
            sum.addAll(newSum);
        }
        return sum;
    }

    /**
     * True only when the organization is both fan and business and the current user is already
     * registered as a business user; every other case returns false.
     */
    public boolean shouldShowBusinessSignOut() {
        if(GlobalOrganization.getInstance().isOnlyFan())
            return false;
        else if(GlobalOrganization.getInstance().isFanAndBusiness() && GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser())
            return true;
        else {
            GlobalOrganization.getInstance().isOnlyBusiness();
            return false;
        }
    }

    /**
     * The observer is attached to the current activity's lifecycle. If that activity is already
     * created, the lifecycle replays onCreate at once, so the sign-out starts right away.
     * forceClose chooses between exiting and relaunching after a successful sign-out.
     */
    public void signOutAction(boolean forceClose) {
        // Logout the user...
        AppApplication.Companion.getActivity().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            Disposable signOutDisposable;
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                // Requests a global sign-out rather than a local-only one.
                AuthSignOutOptions options = AuthSignOutOptions.builder().globalSignOut(true).build();
                // The sign-out call runs on the io scheduler, and the result is handled on the
                // main thread, where setUser and the restart run.
                signOutDisposable = RxAmplify.Auth.signOut(options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        result -> {
                            // A complete or partial sign-out clears the user and the preferences'
                            // sign-out data, then exits or relaunches. Optional.of on the boxed
                            // flag is never empty, so the branch simply follows forceClose.
                            if (result instanceof AWSCognitoAuthSignOutResult.CompleteSignOut || result instanceof AWSCognitoAuthSignOutResult.PartialSignOut) {
                                GlobalUser.getInstance().setUser(null);
                                AppPreferences.getInstance().signOutClear();
                                if (Optional.of(forceClose).orElse(false))
                                    AppUtils.exitApp();
                                else
                                AppUtils.relaunchApp();
                            } else if (result instanceof AWSCognitoAuthSignOutResult.FailedSignOut) {
                                // A failed sign-out clears the user and wipes all app data through
                                // clearApplicationUserData, which also kills the app process.
                                GlobalUser.getInstance().setUser(null);
                                ActivityManager manager = (ActivityManager) AppApplication.Companion.getInstance().getSystemService(Service.ACTIVITY_SERVICE);
                                manager.clearApplicationUserData();
                            }
                        },
                        error -> {
                            // A stream error is handled like a failed sign-out: the user is
                            // cleared and all app data is wiped.
                            GlobalUser.getInstance().setUser(null);
                            ActivityManager manager = (ActivityManager) AppApplication.Companion.getInstance().getSystemService(Service.ACTIVITY_SERVICE);
                            manager.clearApplicationUserData();
                        }
                    );
            }
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Disposing cancels a sign-out still in flight when the activity is destroyed, and
                // the observer then removes itself so it fires only once.
                signOutDisposable.dispose();
                owner.getLifecycle().removeObserver(this);
            }
        });
    }
}
