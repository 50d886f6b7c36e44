/*
 * Keeps the organization's segments as an id-keyed map in one LiveData. The map is loaded once
 * from the database DAO when the singleton is built, then replaced whenever the real-time listener
 * sends a new map; each new map is saved with insertAll before it is published. Access and
 * visibility checks read an object's segment ids and its "include" or "exclude" mode and compare
 * them with the user's segment map from GlobalUser. A failed access check can show a locked-access
 * dialog or the restricted screen for one restricting segment. registerListener starts the remote
 * updates, and unRegisterListener removes the registration and cancels saves that are still
 * pending.
 */
package com.telranor.sso.global;

import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.ComCard;
import com.telranor.sdk.model.CustomBlockItem;
import com.telranor.sdk.model.CustomLinksEvent;
import com.telranor.sdk.model.CustomLinksEventDetails;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventInformation;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.Post;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.SegmentCta;
import com.telranor.sdk.model.Sticker;
import com.telranor.sdk.model.Video;
import com.telranor.sdk.model.VideoCategory;
import com.telranor.sdk.model.WebTvVideo;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.restricted.RestrictedScreen;
import com.telranor.sso.gui.screens.web.GeneralWebScreen;
import com.telranor.sso.logic.database.dao.DaoSegments;
import com.telranor.sso.logic.database.entities.DBSegment;
import com.telranor.sso.logic.models.FavoritesSettings;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSSegmentsListener;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class GlobalSegments {

    private final static String TAG = "GlobalSegments";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built instance.
     */
    private volatile static GlobalSegments instance;

    /**
     * Lazy singleton: the unlocked null check skips the lock once an instance exists, and the
     * second check inside the lock stops two threads that both saw null from each building one.
     */
    public static GlobalSegments getInstance() {
        if (instance == null) {
            synchronized (GlobalSegments.class) {
                if (instance == null) {
                    instance = new GlobalSegments();
                }
            }
        }
        return instance;
    }

    private final DaoSegments daoSegments;

    /**
     * Handle returned by the real-time listener; unRegisterListener uses it to remove the
     * listener.
     */
    public ListenerRegistration liveListener;
    /**
     * Current segment map, or null until the first database read or save finishes. setSegmentsMap
     * stores the caller's map object itself, so changes the caller makes to it later show up here.
     */
    public final MutableLiveData<HashMap<String, Segment>> liveSegments = new MutableLiveData<>();
    /**
     * Holds the insertAll subscriptions started by setSegmentsMap, so that unRegisterListener can
     * cancel them before their success handlers run.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Throws if an instance already exists, so there can be only one. Construction starts the
     * first load; because liveSegments is still null at this point, getSegmentsMap always takes
     * the database path here.
     */
    private GlobalSegments() {
        if (instance != null) {
            throw new AssertionError();
        }
        daoSegments = AppApplication.Companion.getDatabase().segmentsDao();

        synchronized (GlobalSegments.class) {
            getSegmentsMap(segments -> {
                // LiveData.setValue is only allowed on the main thread, so other threads must use
                // postValue, which delivers the value later.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    liveSegments.setValue(segments);
                } else {
                    liveSegments.postValue(segments);
                }
            });
        }
    }

    /**
     * Each remote change is saved in full through setSegmentsMap, which publishes it to
     * liveSegments only after the database write succeeds. Failures are only logged, and the last
     * published map stays in place.
     */
    public void registerListener() {
        final Organization organization = GlobalOrganization.getInstance().getOrganization();
        liveListener = FSSegmentsListener.getInstance().getRealTimeListener(organization, new FSCallback<HashMap<String, Segment>>() {
            @Override
            public void onChanged(HashMap<String, Segment> response) {
                setSegmentsMap(response, status -> LogUtils.i(TAG, "Segments saved"));
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtils.e(TAG, throwable);
            }
        });
    }

    /**
     * clear() disposes pending saves but leaves the container usable, so a later registerListener
     * can add new subscriptions. Removing the registration stops further onChanged calls.
     */
    public void unRegisterListener() {
        disposables.clear();
        if (liveListener != null)
            liveListener.remove();
    }

    public MutableLiveData<HashMap<String, Segment>> getLiveSegments() {
        return liveSegments;
    }

    /**
     * Gives the cached map through the callback at once when one exists. Otherwise it reads the
     * database once, publishes the result and then calls back, so the callback may run now or
     * later. observeForever must be called on the main thread, so the database path needs a
     * main-thread caller.
     */
    public void getSegmentsMap(final SegmentsCallback callback) {
        if (liveSegments.getValue() != null) {
            Optional.ofNullable(callback).ifPresent(cb -> cb.onDone(liveSegments.getValue()));
            LogUtils.i(TAG, "From live segments.");
            return;
        }

        // Reads the stored segments once; later changes reach liveSegments through setSegmentsMap.
        observeOnce(daoSegments.getAll(), segmentEntities -> {
            // When two rows share an id, the merge function keeps the first row's segment;
            // HashMap::new makes the result a HashMap. An empty table gives an empty map, not
            // null, so later calls take the cached path.
            final HashMap<String, Segment> map = segmentEntities.stream().collect(Collectors.toMap(DBSegment::getId, DBSegment::getSegment, (oldValue, newValue) -> oldValue, HashMap::new));
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveSegments.setValue(map);
            } else {
                liveSegments.postValue(map);
            }
            Optional.ofNullable(callback).ifPresent(cb -> cb.onDone(map));
            LogUtils.i(TAG, "From live dao segments.");
        });
    }

    /**
     * The wrapper removes itself before passing on the value, so the observer sees only the first
     * emission. observeForever has no lifecycle owner to remove it, so if the LiveData never
     * emits, the wrapper stays registered.
     */
    private static <T> void observeOnce(final LiveData<T> data, final Observer<T> observer) {
        data.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                data.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }

    /**
     * A null map is saved as an empty list of entities and published as a new empty map. Success
     * is handled on the main thread, which is why setValue can be used there. On error nothing is
     * published and the callback is never called.
     */
    public void setSegmentsMap(final HashMap<String, Segment> segments, final SegmentsCallback callback) {
        final List<DBSegment> entities = segments != null ? segments.entrySet().stream().map(segment -> new DBSegment(segment.getKey(), segment.getValue())).collect(Collectors.toList()) : new ArrayList<>();
        final Disposable subscription = daoSegments.insertAll(entities)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        it -> {
                            liveSegments.setValue(segments != null ? segments : new HashMap<>());
                            Optional.ofNullable(callback).ifPresent(cb -> cb.onDone(segments == null ? new HashMap<>() : segments));
                        },
                        err -> {
                            LogUtils.e(TAG, err);
                        });
        disposables.add(subscription);
    }

    /**
     * Reads only the cached map and never the database. If nothing is loaded yet, every lookup
     * misses and the callback gets null. The order of userSegments decides the result: for
     * ["a","b"], where "a" has no badge key and "b" has one, the callback gets "b".
     */
    public void getFirstUserSegmentWithBadge(final List<String> userSegments, final SegmentCallback callback) {
        if (userSegments == null || userSegments.isEmpty()) {
            if (callback != null)
                callback.onDone(null);
            return;
        }
        final HashMap<String, Segment> segmentsMap = liveSegments.getValue() != null ? liveSegments.getValue() : new HashMap<>();
        Segment firstUserSegment = userSegments.stream().map(segmentsMap::get).filter(it -> it != null && it.getBadge() != null && it.getBadge().getKey() != null).findFirst().orElse(null);
        if (callback != null)
            callback.onDone(firstUserSegment);
    }

    /**
     * The callback gets null for a null id or an id missing from the map. Because it goes through
     * getSegmentsMap, the answer may come later, after a database read.
     */
    public void getSegment(final String segmentId, final SegmentCallback callback) {
        getSegmentsMap(segmentsMap -> {
            if (segmentId != null && segmentsMap.containsKey(segmentId))
                Optional.ofNullable(callback).ifPresent(cb -> cb.onDone(segmentsMap.get(segmentId)));
            else
                Optional.ofNullable(callback).ifPresent(cb -> cb.onDone(null));
        });
    }

    /**
     * When access is denied, only one restricting segment is shown. It is the first entry of a
     * HashMap, so with several ids, which one is picked depends on hash order, not on the object's
     * list order.
     */
    public boolean isValidForRestrictedAccess(final Object object, final boolean showInfoDialog) {
        final HashMap<String, String> map = GlobalSegments.getInstance().getAccessibilitySegmentsAsMap(object);
        final boolean isValid = GlobalSegments.getInstance().isValidForRestrictedAccess(object);
        if (!isValid) {
            map.entrySet().stream().findFirst().ifPresent(segment -> {
                String segmentId = segment.getKey();
                // Works as an if-statement: the lock dialog is shown only when showInfoDialog is
                // true.
                Optional.of(false).filter(_do -> showInfoDialog).ifPresent(_do -> addSowLockAccess(segmentId));
            });
        }
        return isValid;
    }

    /**
     * The ids in the map have already had lang_ and fav_ entries removed, so those ids never
     * affect access.
     */
    public boolean isValidForRestrictedAccess(final Object object) {
        final String mode = getAccessibilitySegmentsMode(object);
        final HashMap<String, String> segmentsMap = getAccessibilitySegmentsAsMap(object);
        return isValidForRestrictedAccess(mode, new ArrayList<>(segmentsMap.values()));
    }

    /**
     * Returns true (allowed) when there is no mode, no segments, or the user has no segments at
     * all. Given segments ["vip","staff"] and a user holding only "vip": "exclude" allows because
     * the user lacks "staff", and "include" allows because the user has "vip". A user holding both
     * is denied under "exclude". Any other mode string is denied.
     */
    public boolean isValidForRestrictedAccess(final String mode, final List<String> segments) {
        if (mode == null || segments == null || segments.isEmpty())
            return true;
        final Map<String, ?> userSegmentsMap = GlobalUser.getInstance().getSegmentsAsMap();
        if (userSegmentsMap == null || userSegmentsMap.isEmpty())
            return true;
        switch (mode) {
            case "exclude":
                return segments.stream().anyMatch(segment -> !userSegmentsMap.containsKey(segment));
            case "include":
                return segments.stream().anyMatch(userSegmentsMap::containsKey);
        }
        return false;
    }

    @SuppressWarnings("AccessStaticViaInstance")
    private String getAccessibilitySegmentsMode(final Object object) {
        if (object instanceof Event)
            return ((Event) object).getSegmentsAccessibilityMode();
        else if (object instanceof NewsPost)
            return ((NewsPost) object).getSegmentsAccessibilityMode();
        else if (object instanceof Game)
            return ((Game) object).getSegmentsAccessibilityMode();
        else if (object instanceof Reward)
            return ((Reward) object).getSegmentsAccessibilityMode();
        else if (object instanceof Redeem)
            return Optional.ofNullable(((Redeem) object).getReward()).map(Reward::getSegmentsAccessibilityMode).orElse("include");
        else if (object instanceof ComCard)
            return ((ComCard) object).getSegmentsAccessibilityMode();
        else if (object instanceof CustomBlockItem)
            return ((CustomBlockItem) object).getSegmentsAccessibilityMode();
        else if (object instanceof Asset)
            return ((Asset) object).getSegmentsAccessibilityMode();
        else if (object instanceof Post)
            return ((Post) object).getSegmentsAccessibilityMode();
        else if (object instanceof Sticker)
            return ((Sticker) object).getSegmentsAccessibilityMode();
        else if (object instanceof WebTvVideo)
            return ((WebTvVideo) object).getSegmentsAccessibilityMode();
        else if (object instanceof Video)
            return ((Video) object).getSegmentsAccessibilityMode();
        else if (object instanceof VideoCategory)
            return ((VideoCategory) object).getSegmentsAccessibilityMode();
        else if (object instanceof Player)
            return ((Player) object).getSegmentsAccessibilityMode();
        else if (object instanceof CustomLinksEvent)
            return Optional.ofNullable(((CustomLinksEvent) object).getDetails()).filter(x -> x.getSegmentsAccessibility() != null).map(CustomLinksEventDetails::getSegmentsAccessibilityMode).orElse("include");
        return "include";
    }

    @SuppressWarnings("AccessStaticViaInstance")
    public HashMap<String, String> getAccessibilitySegmentsAsMap(final Object object) {
        final HashMap<String, String> map = new HashMap<>();
        List<String> segments = null;
        if (object instanceof Event)
            segments = ((Event) object).getSegmentsAccessibility();
        else if (object instanceof NewsPost)
            segments = ((NewsPost) object).getSegmentsAccessibility();
        else if (object instanceof Game)
            segments = ((Game) object).getSegmentsAccessibility();
        else if (object instanceof Reward)
            segments = ((Reward) object).getSegmentsAccessibility();
        else if (object instanceof Redeem)
            segments = Optional.ofNullable(((Redeem) object).getReward()).map(Reward::getSegmentsAccessibility).orElse(null);
        else if (object instanceof ComCard)
            segments = ((ComCard) object).getSegmentsAccessibility();
        else if (object instanceof CustomBlockItem)
            segments = ((CustomBlockItem) object).getSegmentsAccessibility();
        else if (object instanceof Asset)
            segments = ((Asset) object).getSegmentsAccessibility();
        else if (object instanceof Post)
            segments = ((Post) object).getSegmentsAccessibility();
        else if (object instanceof Sticker)
            segments = ((Sticker) object).getSegmentsAccessibility();
        else if (object instanceof WebTvVideo)
            segments = ((WebTvVideo) object).getSegmentsAccessibility();
        else if (object instanceof Video)
            segments = ((Video) object).getSegmentsAccessibility();
        else if (object instanceof VideoCategory)
            segments = ((VideoCategory) object).getSegmentsAccessibility();
        else if (object instanceof Player)
            segments = ((Player) object).getSegmentsAccessibility();
        else if (object instanceof CustomLinksEvent)
            segments = Optional.ofNullable(((CustomLinksEvent) object).getDetails()).filter(x -> x.getSegmentsAccessibility() != null).map(CustomLinksEventDetails::getSegmentsAccessibility).orElse(null);
        else if (object instanceof EventInformation)
            segments = ((EventInformation) object).getSegmentsAccessibility();
        if (segments != null) {
            for (String id : segments) {
                // Language and favorite segments are not used for access restriction.
                if (id != null && !id.startsWith("lang_") && !id.startsWith("fav_")) {
                    map.put(id, id);
                }
            }
        }
        return map;
    }

    @SuppressWarnings("AccessStaticViaInstance")
    public <T> List<T> getFilteredItemByVisibility(final List<T> objects) {
        if (objects == null)
            return Collections.EMPTY_LIST;

        final Map<String, ?> userSegmentsMap = GlobalUser.getInstance().getSegmentsAsMap();
        if (userSegmentsMap == null || userSegmentsMap.isEmpty())
            return new ArrayList<>(objects);

        return objects.stream().filter(object -> {

            String mode = "include";
            List<String> segments = new ArrayList<>();

            if (object instanceof Event) {
                Event event = (Event) object;
                segments = Optional.ofNullable(event.getSegmentsVisibility()).orElse(Collections.EMPTY_LIST);
                mode = Optional.ofNullable(event.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof NewsPost) {
                NewsPost newsPost = (NewsPost) object;
                segments = Optional.ofNullable(newsPost.getSegmentsVisibility()).orElse(Collections.EMPTY_LIST);
                mode = Optional.ofNullable(newsPost.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof Game) {
                Game game = (Game) object;
                segments = Optional.ofNullable(game.getSegmentsVisibility()).orElse(Collections.EMPTY_LIST);
                mode = Optional.ofNullable(game.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof Reward) {
                Reward reward = (Reward) object;
                segments = Optional.ofNullable(reward.getSegmentsVisibility()).orElse(Collections.EMPTY_LIST);
                mode = Optional.ofNullable(reward.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof Redeem) {
                Redeem redeem = (Redeem) object;
                Reward reward = redeem.getReward();
                if (reward != null) {
                    segments = Optional.ofNullable(reward.getSegmentsVisibility()).orElse(Collections.EMPTY_LIST);
                    mode = Optional.ofNullable(reward.getSegmentsVisibilityMode()).orElse("include");
                }
            } else if (object instanceof ComCard) {
                ComCard comCard = (ComCard) object;
                segments = Optional.ofNullable(comCard.getSegmentsVisibility()).orElse(Collections.EMPTY_LIST);
                mode = Optional.ofNullable(comCard.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof CustomBlockItem) {
                CustomBlockItem customBlockItem = (CustomBlockItem) object;
                Optional.ofNullable(customBlockItem.getSegmentsVisibility()).ifPresent(segments::addAll);
                mode = Optional.ofNullable(customBlockItem.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof Asset) {
                Asset asset = (Asset) object;
                Optional.ofNullable(asset.getSegmentsVisibility()).ifPresent(segments::addAll);
                mode = Optional.ofNullable(asset.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof Post) {
                Post post = (Post) object;
                Optional.ofNullable(post.getSegmentsVisibility()).ifPresent(segments::addAll);
                mode = Optional.ofNullable(post.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof Sticker) {
                Sticker sticker = (Sticker) object;
                Optional.ofNullable(sticker.getSegmentsVisibility()).ifPresent(segments::addAll);
                mode = Optional.ofNullable(sticker.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof WebTvVideo) {
                WebTvVideo video = (WebTvVideo) object;
                Optional.ofNullable(video.getSegmentsVisibility()).ifPresent(segments::addAll);
                mode = Optional.ofNullable(video.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof Video) {
                Video video = (Video) object;
                Optional.ofNullable(video.getSegmentsVisibility()).ifPresent(segments::addAll);
                mode = Optional.ofNullable(video.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof VideoCategory) {
                VideoCategory videoCategory = (VideoCategory) object;
                // VideoCategory is filtered by its accessibility list under the default "include"
                // mode. A null list makes the item visible.
                segments = videoCategory.getSegmentsAccessibility();
            } else if (object instanceof Player) {
                Player player = (Player) object;
                Optional.ofNullable(player.getSegmentsVisibility()).ifPresent(segments::addAll);
                mode = Optional.ofNullable(player.getSegmentsVisibilityMode()).orElse("include");
            } else if (object instanceof CustomLinksEvent) {
                CustomLinksEvent event = (CustomLinksEvent) object;
                CustomLinksEventDetails details = event.getDetails();
                if (details != null) {
                    segments = Optional.ofNullable(details.getSegmentsVisibility()).orElse(Collections.EMPTY_LIST);
                    mode = Optional.ofNullable(details.getSegmentsVisibilityMode()).orElse("include");
                }
            } else if (object instanceof EventInformation) {
                EventInformation eventInformation = (EventInformation) object;
                Optional.ofNullable(eventInformation.getSegmentsVisibility()).ifPresent(segments::addAll);
                mode = Optional.ofNullable(eventInformation.getSegmentsVisibilityMode()).orElse("include");
            }

            return isValidForRestrictedAccess(mode, segments);
        }).collect(Collectors.toList());
    }

    /**
     * Builds a bullet list of translated segment names, one per line. Ids missing from the remote
     * map and segments without a name are skipped. Example: names "gold" and "silver" give "•
     * Gold\n• Silver", in HashMap key order. Returns an empty string when either map is null.
     */
    private String getSegmentsEnumNames(final HashMap<String, String> objectSegmentMap, final HashMap<String, Segment> firebaseSegmentsMap) {
        if (objectSegmentMap != null && firebaseSegmentsMap != null) {
            return objectSegmentMap.keySet()
                    .stream()
                    .map(firebaseSegmentsMap::get) // Map segments ids to objects
                    .filter(segment -> segment != null && !TextUtils.isEmpty(segment.getName()))
                    .map(segment -> {
                        String name = AppTranslate.getTranslatedValue(segment.getNameTranslations(), segment.getName());
                        // Only the first character is upper-cased; the rest of the translated name
                        // is left as it is.
                        name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                        return "• " + name;
                    })
                    .collect(Collectors.joining("\n"));
        }
        return "";
    }

    /**
     * Nothing is shown when the id has no known segment. A null or "standard" popup type shows a
     * dialog; any other type opens the restricted screen with the segment.
     */
    public void addSowLockAccess(String segmentId) {
        getSegment(segmentId, segment -> {
            Optional.ofNullable(segment)
                    .ifPresent(infoSegment -> {
                        final boolean hasPopupStd = infoSegment.getPopupType() == null || infoSegment.getPopupType().equals("standard");
                        // A CTA counts only when it has a non-empty URL. Otherwise the dialog has
                        // a single OK button.
                        final boolean hasCta = infoSegment.getCta() != null && !TextUtils.isEmpty(infoSegment.getCta().getUrl());
                        if (hasPopupStd) {
                            final String title = AppTranslate.getTranslatedValue(infoSegment.getPopupTitleTranslations(), infoSegment.getPopupTitle());
                            final String message = "\n" + AppTranslate.getTranslatedValue(infoSegment.getPopupDescriptionTranslations(), infoSegment.getPopupDescription());
                            if (!hasCta) {
                                AppDialogs.getInstance()
                                        .general(title, message)
                                        .withTitleTxtColor(BaseBinding.getPrimaryColor())
                                        .withTitleTxtAllCaps(true)
                                        .withTitleTxtGravity(Gravity.CENTER)
                                        .withPositiveButtonBgColor(BaseBinding.getPrimaryColor())
                                        .withPositiveButtonListener(AppApplication.Companion.getString(R.string.button_ok), null)
                                        .show();
                            } else {
                                final SegmentCta cta = infoSegment.getCta();
                                // The flag is read once, when the dialog is built, and decides
                                // whether the button opens the in-app web screen (titled with the
                                // label) or a custom browser tab.
                                final boolean embeddedWebView = BooleanUtils.read(cta.getEmbeddedWebView());
                                final String label = AppTranslate.getTranslatedValue(cta.getLabelTranslations(), cta.getLabel());
                                AppDialogs.getInstance()
                                        .general(title, message)
                                        .withTitleTxtColor(BaseBinding.getPrimaryColor())
                                        .withTitleTxtAllCaps(true)
                                        .withTitleTxtGravity(Gravity.CENTER)
                                        .withPositiveButtonBgColor(BaseBinding.getPrimaryColor())
                                        .withPositiveButtonListener(label, () -> {
                                            if (embeddedWebView) {
                                                GeneralWebScreen.openScreen(label, cta.getUrl());
                                            } else {
                                                AppCustomTabs.Companion.getInstance().openCustomTab(cta.getUrl());
                                            }
                                        })
                                        .withNegativeButtonListener(AppApplication.Companion.getString(R.string.button_dismiss), null)
                                        .show();
                            }
                        } else {
                            RestrictedScreen.openScreen(infoSegment);
                        }
                    });
        });
    }

    /**
     * Shows the "unlocked" confirmation. The format string gets the bullet list of segment names
     * as its first argument and the user's first name as its second; the name is empty when the
     * user is not logged in.
     */
    public void addSowUnLockAccess(final HashMap<String, String> objectSegmentMap) {
        getSegmentsMap(firebaseSegmentsMap -> {
            final String segmentNames = getSegmentsEnumNames(objectSegmentMap, firebaseSegmentsMap);
            final String firstname = GlobalUser.getInstance().isLogged(false) ? GlobalUser.getInstance().getUser().getFirstname() : "";
            final String title = String.format(Locale.getDefault(), AppApplication.Companion.getString(R.string.segment_premium_restricted_message), segmentNames, firstname);
            AppDialogs.getInstance()
                    .general(AppApplication.Companion.getString(R.string.segment_restricted_title), title)
                    .withIcon(R.drawable.dialog_check)
                    .withPositiveButtonListener(AppApplication.Companion.getString(R.string.button_ok), null)
                    .show();
        });
    }

    /**
     * Favorites settings live in app preferences; these two methods only pass them through.
     */
    @SuppressWarnings("AccessStaticViaInstance")
    public FavoritesSettings getFavoritesSettings() {
        return AppPreferences.getInstance().getFavorites();
    }

    @SuppressWarnings("AccessStaticViaInstance")
    public void setFavoritesSettings(FavoritesSettings settings) {
        AppPreferences.getInstance().setFavorites(settings);
    }

    /**
     * LinkedHashMap keeps insertion order, so language segments come before favorite segments.
     * When both share a key, the favorites value replaces the language value but keeps the
     * language entry's position. Each getFavoritesSettings call reads the preferences again.
     */
    public HashMap<String, Segment> getAllFavoriteSegments() {
        final HashMap<String, Segment> favorites = new LinkedHashMap<>();
        favorites.putAll(getFavoritesSettings().getLanguagesMap());
        favorites.putAll(getFavoritesSettings().getFavoritesMap());
        return favorites;
    }

    /**
     * Receives the whole id-to-segment map. It may run at once or after a database read.
     */
    public interface SegmentsCallback {
        void onDone(HashMap<String, Segment> segments);
    }

    /**
     * Receives a single segment, or null when the lookup finds nothing.
     */
    public interface SegmentCallback {
        void onDone(Segment segment);
    }
}
