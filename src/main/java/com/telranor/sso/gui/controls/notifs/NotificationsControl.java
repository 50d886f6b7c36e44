/*
 * Keeps the user's per-category notification filters (club, event, game) in step across stored
 * preferences, on-screen switches and the server. The two entry points either build a status line
 * (iniNotificationFilterStatus) or open a dialog (openFilterDialog). When the user is logged in
 * and the caller asks for it, both first fetch the server filters and merge them into stored
 * preferences on a worker thread, then continue on the main thread. The three content builders
 * inflate switch panels, hide and clear the subtypes the organization does not offer, and wire
 * listeners that save each change and send the whole filter set through addUserNotificationsPost.
 * The organization's filter config decides what may be offered, and the stored
 * NotificationsPreferences hold the user's choices, re-read on every change.
 */
package com.telranor.sso.gui.controls.notifs;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.OrgNotificationFilters;
import com.telranor.sdk.model.UserNotificationFilters;
import com.telranor.sdk.model.UserNotificationFiltersClub;
import com.telranor.sdk.model.UserNotificationFiltersEvent;
import com.telranor.sdk.model.UserNotificationFiltersGame;
import com.telranor.sdk.model.UserNotificationFiltersInput;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.NotificationsConfig;
import com.telranor.sso.databinding.NotificationsClubContentBinding;
import com.telranor.sso.databinding.NotificationsEventContentBinding;
import com.telranor.sso.databinding.NotificationsGameContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.notifications.NotificationsBellContent;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.fragments.menu.nav_settings.SettingsFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.models.NotificationsPreferences;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserNotificationsGetObs;
import com.telranor.sso.logic.server.obs.bfan.UserNotificationsPostObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.general.BooleanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Has no instance fields. Every method reads organization, user and preference state from their
 * global holders on each call, so any screen can share the single instance.
 */
public class NotificationsControl
{
    // ==============================================================================
    // Singleton
    // ==============================================================================
    private static class SingletonHolder {
        /**
         * Created the first time getInstance runs, because the JVM initializes the nested holder
         * class lazily and under its own class-initialization lock, so no explicit synchronization
         * is written here.
         */
        private static final NotificationsControl INSTANCE = new NotificationsControl();
    }

    public static NotificationsControl getInstance() {
        return NotificationsControl.SingletonHolder.INSTANCE;
    }

    // ==============================================================================
    // CALL INTERFASE
    // ==============================================================================
    public interface OnInitCallback
    {
        /**
         * Receives the localized status line that getNotificationFilterStatus builds for the
         * requested type.
         */
        void onInit(String info);
    }

    public interface OnDoneCallback
    {
        /**
         * Receives the status line recomputed after the dialog's positive button or its dismissal,
         * so the caller can refresh its summary text.
         */
        void onDone(String info);
    }


    // ==============================================================================
    // CONTROL DEL FILTRO DE NOTIFICACIONES
    // ==============================================================================
    public void iniNotificationFilterStatus(NotificationsConfig.Types type, boolean loadUserNotifFilter, OnInitCallback onInitCallback)
    {
        // If the organization has filtering off, or Google Play services does not report SUCCESS,
        // the method returns at once and onInitCallback is never invoked, so callers must not wait
        // on onInit in that case.
        boolean isEnabled = GlobalOrganization.getInstance().isNotificationFilteringEnabled();
        // Any result code other than ConnectionResult.SUCCESS counts as unavailable.
        boolean playServices = (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable( AppApplication.Companion.getInstance()) == ConnectionResult.SUCCESS);

        if (!isEnabled || !playServices) return;

        // The server round-trip happens only for a logged-in user and only when the caller
        // requests it. Otherwise the status comes straight from stored preferences.
        if (GlobalUser.getInstance().isLogged(false) && loadUserNotifFilter)
        {
            // start() launches the request. onSuccess merges the returned filters before
            // reporting, and onFailure reports from what is already stored, so onInit runs on both
            // outcomes.
            new UserNotificationsGetObs(new BaseObs.BaseObsCallback<UserNotificationFilters>() {
                @Override
                public void onSuccess(UserNotificationFilters response)
                {
                    // The handler is bound to the main looper so the posted block below runs on
                    // the UI thread, even though the merge runs on the executor's thread.
                    Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
                    // A new single-thread executor per response keeps the preference read and
                    // write off the main thread. It is shut down from the posted block once its
                    // only task has finished.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(() -> {
                        UserNotificationFiltersClub club = response.getClub();
                        UserNotificationFiltersEvent event = response.getEvent();
                        UserNotificationFiltersGame game = response.getGame();

                        // Actualiza UserNotificationFilters en memoria
                        NotificationsPreferences notPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                        // Merge rule: when the response lacks a group, every stored flag of that
                        // group is kept; when the group is present, each flag is replaced by the
                        // server value read through BooleanUtils. Example: club set and event null
                        // updates both club flags and leaves all five event flags untouched.
                        notPrefs.setClubNews(club != null ? BooleanUtils.read(club.getNews()) : notPrefs.getClubNews());
                        notPrefs.setClubOffersDiscount(club != null ? BooleanUtils.read(club.getOffersDiscount()) : notPrefs.getClubOffersDiscount());

                        notPrefs.setEventStart(event != null ? BooleanUtils.read(event.getStart()) : notPrefs.getEventStart());
                        notPrefs.setEventEnd(event != null ? BooleanUtils.read(event.getEnd()) : notPrefs.getEventEnd());
                        notPrefs.setEventScoreUpdate(event != null ? BooleanUtils.read(event.getScoreUpdate()) : notPrefs.getEventScoreUpdate());
                        notPrefs.setEventDefaultMvp(event != null ? BooleanUtils.read(event.getDefaultMvp()) : notPrefs.getEventDefaultMvp());
                        notPrefs.setEventInfo(event != null ? BooleanUtils.read(event.getInfo()) : notPrefs.getEventInfo());

                        notPrefs.setGameNewGame(game != null ? BooleanUtils.read(game.getNewGame()) : notPrefs.getGameNewGame());
                        notPrefs.setGameNewRaffle(game != null ? BooleanUtils.read(game.getNewRaffle()) : notPrefs.getGameNewRaffle());
                        notPrefs.setGameReminder(game != null ? BooleanUtils.read(game.getReminder()) : notPrefs.getGameReminder());
                        // Saved before posting back, so the status computed on the main thread
                        // reads the merged values.
                        AppPreferences.getInstance().setNotificationsPreferences(notPrefs);

                        backgroundTaskHandler.post(() -> {
                            // UI Thread work here
                            executorService.shutdown();

                            // The status is computed on the main thread from the just-saved
                            // preferences and the current organization config.
                            if (onInitCallback != null) onInitCallback.onInit(getNotificationFilterStatus(type));
                        });
                    });
                }

                @Override
                public void onFailure(Throwable t) {
                    if (onInitCallback != null) {
                        // A failed fetch is not surfaced as an error. The caller still gets a
                        // status built from the last stored choices.
                        onInitCallback.onInit(getNotificationFilterStatus(type));
                    }
                }
            }).start();
        }
        else {
            // Not logged in, or no fetch requested: the status is returned right away, on the
            // caller's thread.
            if (onInitCallback != null) onInitCallback.onInit(getNotificationFilterStatus(type));
        }
    }

    /**
     * Returns true only when filtering is on, Play services reports SUCCESS, and the organization
     * offers at least one subtype of the given category. Example: CLUB with news false and
     * offersDiscount true gives true, and a missing club block gives false. A type matching none
     * of the three ids also gives false.
     */
    public boolean isTypeAvailable(NotificationsConfig.Types type)
    {
        boolean isEnabled = GlobalOrganization.getInstance().isNotificationFilteringEnabled();
        boolean playServices = (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable( AppApplication.Companion.getInstance()) == ConnectionResult.SUCCESS);

        if (!isEnabled || !playServices) return false;

        boolean isAvailable = false;
        // This is the organization-level filter configuration (OrgNotificationFilters), not the
        // user's choices. It decides which categories and switches may be offered.
        OrgNotificationFilters userNotifFilter = GlobalOrganization.getInstance().getNotificationFilters();

        // Types are matched by equals on getId(), so the given type must return a non-null id.
        if (type.getId().equals(NotificationsConfig.Types.CLUB.getId())) {
            if (userNotifFilter != null && userNotifFilter.getClub() != null) {
                isAvailable = BooleanUtils.read(userNotifFilter.getClub().getNews()) || BooleanUtils.read(userNotifFilter.getClub().getOffersDiscount());
            }
        }
        else if (type.getId().equals(NotificationsConfig.Types.EVENT.getId())) {
            if (userNotifFilter != null && userNotifFilter.getEvent() != null) {
                isAvailable = BooleanUtils.read(userNotifFilter.getEvent().getStart()) || BooleanUtils.read(userNotifFilter.getEvent().getEnd())
                        || BooleanUtils.read(userNotifFilter.getEvent().getScoreUpdate()) || BooleanUtils.read(userNotifFilter.getEvent().getDefaultMvp())
                        || BooleanUtils.read(userNotifFilter.getEvent().getInfo());
            }
        }
        else if (type.getId().equals(NotificationsConfig.Types.GAME.getId())) {
            if (userNotifFilter != null && userNotifFilter.getGame() != null) {
                isAvailable = BooleanUtils.read(userNotifFilter.getGame().getNewGame()) || BooleanUtils.read(userNotifFilter.getGame().getNewRaffle())
                        || BooleanUtils.read(userNotifFilter.getGame().getReminder());
            }
        }

        return isAvailable;
    }

    /**
     * Checks one subtype against the organization config only. Unlike isTypeAvailable, it does not
     * look at the filtering flag or at Play services.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean isSubTypeAvailable(NotificationsConfig.SubTypes subTypes)
    {
        boolean isAvailable = false;
        OrgNotificationFilters userNotifFilter = GlobalOrganization.getInstance().getNotificationFilters();

        // A null config or a null group short-circuits to false before its flag is read, and a
        // subtype id that matches no branch also gives false. Example: CLUB_NEWS with a club block
        // whose news reads true gives true.
        if (subTypes.getId().equals(NotificationsConfig.SubTypes.CLUB_NEWS.getId())) {
            isAvailable = userNotifFilter != null && userNotifFilter.getClub() != null && BooleanUtils.read(userNotifFilter.getClub().getNews());
        }
        else if (subTypes.getId().equals(NotificationsConfig.SubTypes.CLUB_OFFERS_DISCOUNT.getId())) {
            isAvailable = userNotifFilter != null && userNotifFilter.getClub() != null && BooleanUtils.read(userNotifFilter.getClub().getOffersDiscount());
        }
        else if (subTypes.getId().equals(NotificationsConfig.SubTypes.EVENT_START.getId())) {
            isAvailable = userNotifFilter != null && userNotifFilter.getEvent() != null && BooleanUtils.read(userNotifFilter.getEvent().getStart());
        }
        else if (subTypes.getId().equals(NotificationsConfig.SubTypes.EVENT_END.getId())) {
            isAvailable = userNotifFilter != null && userNotifFilter.getEvent() != null && BooleanUtils.read(userNotifFilter.getEvent().getEnd());
        }
        else if (subTypes.getId().equals(NotificationsConfig.SubTypes.EVENT_SCORE.getId())) {
            isAvailable = userNotifFilter != null && userNotifFilter.getEvent() != null && BooleanUtils.read(userNotifFilter.getEvent().getScoreUpdate());
        }
        else if (subTypes.getId().equals(NotificationsConfig.SubTypes.EVENT_MVP.getId())) {
            isAvailable = userNotifFilter != null && userNotifFilter.getEvent() != null && BooleanUtils.read(userNotifFilter.getEvent().getDefaultMvp());
        }
        else if (subTypes.getId().equals(NotificationsConfig.SubTypes.EVENT_INFO.getId())) {
            isAvailable = userNotifFilter != null && userNotifFilter.getEvent() != null && BooleanUtils.read(userNotifFilter.getEvent().getInfo());
        }
        else if (subTypes.getId().equals(NotificationsConfig.SubTypes.GAME_NEW.getId())) {
            isAvailable = userNotifFilter != null && userNotifFilter.getGame() != null && BooleanUtils.read(userNotifFilter.getGame().getNewGame());
        }
        else if (subTypes.getId().equals(NotificationsConfig.SubTypes.GAME_RAFFLE.getId())) {
            isAvailable = userNotifFilter != null && userNotifFilter.getGame() != null && BooleanUtils.read(userNotifFilter.getGame().getNewRaffle());
        }
        else if (subTypes.getId().equals(NotificationsConfig.SubTypes.GAME_REMINDER.getId())) {
            isAvailable = userNotifFilter != null && userNotifFilter.getGame() != null && BooleanUtils.read(userNotifFilter.getGame().getReminder());
        }

        return isAvailable;
    }

    /**
     * Builds the summary for a category. activateCount is the user's stored count for that group,
     * and availableCount counts the subtypes the organization offers. Example: EVENT with start,
     * end and info offered and a stored count of 2 yields quantity 2 with arguments 2 and 3.
     */
    private String getNotificationFilterStatus(NotificationsConfig.Types type)
    {
        NotificationsPreferences notificationsPreferences = AppPreferences.getInstance().getNotificationsPreferences();
        int totalCount = 0;
        int availableCount = 0;
        int activateCount = 0;

        if (type.getId().equals(NotificationsConfig.Types.CLUB.getId()))
        {
            // The enabled count comes from NotificationsPreferences itself. It is not recomputed
            // here from the individual flags.
            activateCount = notificationsPreferences.getClubNotificationsCount();
            if (isSubTypeAvailable(NotificationsConfig.SubTypes.CLUB_NEWS)) availableCount++;
            if (isSubTypeAvailable(NotificationsConfig.SubTypes.CLUB_OFFERS_DISCOUNT)) availableCount++;
        }
        else if (type.getId().equals(NotificationsConfig.Types.EVENT.getId()))
        {
            activateCount = notificationsPreferences.getEventNotificationsCount();
            if (isSubTypeAvailable(NotificationsConfig.SubTypes.EVENT_START)) availableCount++;
            if (isSubTypeAvailable(NotificationsConfig.SubTypes.EVENT_END)) availableCount++;
            if (isSubTypeAvailable(NotificationsConfig.SubTypes.EVENT_SCORE)) availableCount++;
            if (isSubTypeAvailable(NotificationsConfig.SubTypes.EVENT_MVP)) availableCount++;
            if (isSubTypeAvailable(NotificationsConfig.SubTypes.EVENT_INFO)) availableCount++;
        }
        else if (type.getId().equals(NotificationsConfig.Types.GAME.getId()))
        {
            activateCount = notificationsPreferences.getGamesNotificationsCount();
            if (isSubTypeAvailable(NotificationsConfig.SubTypes.GAME_NEW)) availableCount++;
            if (isSubTypeAvailable(NotificationsConfig.SubTypes.GAME_RAFFLE)) availableCount++;
            if (isSubTypeAvailable(NotificationsConfig.SubTypes.GAME_REMINDER)) availableCount++;
        }

        // The total shown is only the offered subtypes, so hidden ones never raise the
        // denominator. A type matching no branch leaves both counts at zero.
        totalCount = availableCount;

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(AppApplication.Companion.getInstance());
        // The app-level system notification switch overrides any per-category choice: when it is
        // off, the fixed not-activated string is returned whatever the counts are.
        if (notificationManager.areNotificationsEnabled()) {
            // activateCount is passed twice, first as the quantity that selects the plural form
            // and then as the first format argument, with totalCount as the second.
            return AppApplication.Companion.getResources().getQuantityString(R.plurals.notifications_activated, activateCount, activateCount, totalCount);
        }
        else {
            return AppApplication.Companion.getString(R.string.notifications_no_activated);
        }
    }

    /**
     * Refreshes stored preferences from the server before opening the dialog only when the caller
     * asks, the user is logged in and organization filtering is on. Unlike
     * iniNotificationFilterStatus, there is no Play services check here, and the dialog opens on
     * both success and failure of the fetch.
     */
    public void openFilterDialog(NotificationsConfig.Types type, boolean loadUserNotifFilter, OnDoneCallback onDoneCallback)
    {
        if (!loadUserNotifFilter || !GlobalUser.getInstance().isLogged(false)
                || !GlobalOrganization.getInstance().isNotificationFilteringEnabled()) {
            notificationFilterDialog(type, onDoneCallback);
        }
        else
        {
            new UserNotificationsGetObs(new BaseObs.BaseObsCallback<UserNotificationFilters>() {
                // One loader is captured per request, so onStart and onDone show and close the
                // same instance.
                final AppLoader loader = AppLoader.getInstance().getLoader();
                @Override
                public void onStart() {
                    loader.show();
                }

                @Override
                public void onDone() {
                    loader.close();
                }

                @Override
                public void onSuccess(UserNotificationFilters response) {
                    Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(() -> {
                        UserNotificationFiltersClub club = response.getClub();
                        UserNotificationFiltersEvent event = response.getEvent();
                        UserNotificationFiltersGame game = response.getGame();

                        // Actualiza UserNotificationFilters en memoria
                        NotificationsPreferences prefs = AppPreferences.getInstance().getNotificationsPreferences();
                        // The same merge as in iniNotificationFilterStatus: groups missing from
                        // the response keep their stored flags, and present groups overwrite
                        // theirs.
                        prefs.setClubNews(club != null ? BooleanUtils.read(club.getNews()) : prefs.getClubNews());
                        prefs.setClubOffersDiscount(club != null ? BooleanUtils.read(club.getOffersDiscount()) : prefs.getClubOffersDiscount());

                        prefs.setEventStart(event != null ? BooleanUtils.read(event.getStart()) : prefs.getEventStart());
                        prefs.setEventEnd(event != null ? BooleanUtils.read(event.getEnd()) : prefs.getEventEnd());
                        prefs.setEventScoreUpdate(event != null ? BooleanUtils.read(event.getScoreUpdate()) : prefs.getEventScoreUpdate());
                        prefs.setEventDefaultMvp(event != null ? BooleanUtils.read(event.getDefaultMvp()) : prefs.getEventDefaultMvp());
                        prefs.setEventInfo(event != null ? BooleanUtils.read(event.getInfo()) : prefs.getEventInfo());

                        prefs.setGameNewGame(game != null ? BooleanUtils.read(game.getNewGame()) : prefs.getGameNewGame());
                        prefs.setGameNewRaffle(game != null ? BooleanUtils.read(game.getNewRaffle()) : prefs.getGameNewRaffle());
                        prefs.setGameReminder(game != null ? BooleanUtils.read(game.getReminder()) : prefs.getGameReminder());
                        // Saved before the dialog is built, because the content builders read
                        // these preferences for their initial switch states.
                        AppPreferences.getInstance().setNotificationsPreferences(prefs);

                        backgroundTaskHandler.post(() -> {
                            // UI Thread work here
                            executorService.shutdown();

                            // The dialog is built on the main thread, since building it inflates
                            // views.
                            notificationFilterDialog(type, onDoneCallback);
                        });
                    });
                }

                @Override
                public void onFailure(Throwable t) {
                    // On a failed fetch the dialog still opens, showing the locally stored
                    // choices.
                    notificationFilterDialog(type, onDoneCallback);
                }
            }).start();
        }
    }

    /**
     * Picks the content panel, title and description for the category and shows them in a general
     * dialog. Icons are always shown here and switch text uses neutral_700. If the type matches
     * none of the three ids, view, title and description stay null when handed to the dialog.
     */
    private void notificationFilterDialog(NotificationsConfig.Types type, OnDoneCallback onDoneCallback)
    {
        View view = null;
        String title = null;
        String description = null;

        if (type.getId().equals(NotificationsConfig.Types.CLUB.getId()))
        {
            // Building the panel also clamps the stored preferences to what the organization
            // offers and saves them, before the user sees anything.
            NotificationsClubContentBinding binding = getNotificationsClubContent(true,
                    ColorUtils.getColor(R.color.neutral_700)
            );

            view = binding.getRoot();
            title = AppApplication.Companion.getString(R.string.notifications_club_title);
            description = AppApplication.Companion.getString(R.string.notifications_club_info);
        }
        else if (type.getId().equals(NotificationsConfig.Types.EVENT.getId()))
        {
            NotificationsEventContentBinding binding = getNotificationsMatchContent(true,
                    ColorUtils.getColor(R.color.neutral_700)
            );

            view = binding.getRoot();
            title = AppApplication.Companion.getString(R.string.notifications_match_title);
            description = AppApplication.Companion.getString(R.string.notifications_match_info);
        }
        else if (type.getId().equals(NotificationsConfig.Types.GAME.getId()))
        {
            NotificationsGameContentBinding binding = getNotificationsGameContent(true,
                    ColorUtils.getColor(R.color.neutral_700)
            );

            view = binding.getRoot();
            title = AppApplication.Companion.getString(R.string.notifications_game_title);
            description = AppApplication.Companion.getString(R.string.notifications_game_info);
        }

        // The positive button reports the recomputed status. The negative button opens the
        // settings screen with a SETTINGS analytics page and reports nothing itself.
        AppDialogs.getInstance()
            .general(title, description).withView(view)
            .withPositiveButtonListener(
                AppApplication.Companion.getString(R.string.notifications_done),
                () -> {
                    if (onDoneCallback != null) onDoneCallback.onDone(getNotificationFilterStatus(type));
                }
            )
            .withNegativeButtonListener(
                AppApplication.Companion.getString(R.string.notifications_settings),
                () -> GeneralScreen.openScreen(SettingsFragment.newInstance(
                    new AnalyticsParams.Builder().withPage(AnalyticsPage.SETTINGS).build()
                ))
            )
            .show( dialog -> {
                // The dismiss listener is attached after show, and only if the wrapped dialog
                // exists. It closes the dialog holder and reports the status, so the positive
                // button and the dismissal each call onDone on their own.
                if (dialog.getDialog() != null) {
                    dialog.getDialog().setOnDismissListener(dialogInterface -> {
                        AppDialogs.getInstance().close();

                        if (onDoneCallback != null) onDoneCallback.onDone(getNotificationFilterStatus(type));
                    });
                }
            });
    }

    /**
     * Inflates the club panel with no parent, so the caller decides where it is attached.
     * showIcons toggles the row icons and the divider, and textColor reaches every switch through
     * addStyle. AppApplication.Companion.getActivity() must return a live activity, since its
     * layout inflater is used.
     */
    public NotificationsClubContentBinding getNotificationsClubContent(boolean showIcons, int textColor)
    {
        NotificationsClubContentBinding binding = DataBindingUtil.inflate(
                AppApplication.Companion.getActivity().getLayoutInflater(),
                R.layout.notifications_club_content,
                null,
                false);

        binding.setModel(new BaseModel(AppApplication.Companion.getActivity()));

        NotificationsPreferences notificationsPreferences = AppPreferences.getInstance().getNotificationsPreferences();
        addStyle(binding.club, textColor);
        addStyle(binding.clubNews, textColor);
        addStyle(binding.clubClubOffersAndDiscount, textColor);

        // Availability is captured once as final values. The listeners below reuse these snapshots
        // instead of re-reading the organization config on each toggle.
        final boolean isAvailableCLubNews = isSubTypeAvailable(NotificationsConfig.SubTypes.CLUB_NEWS);
        final boolean isAvailableCLubOffersDiscount = isSubTypeAvailable(NotificationsConfig.SubTypes.CLUB_OFFERS_DISCOUNT);
        binding.clubNewsParent.setVisibility(isAvailableCLubNews ? View.VISIBLE : View.GONE);
        binding.clubOffersAndDiscountParent.setVisibility(isAvailableCLubOffersDiscount ? View.VISIBLE : View.GONE);
        // Subtypes that are not offered are forced off and saved, so a flag the organization no
        // longer offers cannot stay on. Example: news stored true but not offered becomes false,
        // while offers stored true and offered stays true.
        notificationsPreferences.setClubNews(isAvailableCLubNews && notificationsPreferences.getClubNews());
        notificationsPreferences.setClubOffersDiscount(isAvailableCLubOffersDiscount && notificationsPreferences.getClubOffersDiscount());
        AppPreferences.getInstance().setNotificationsPreferences(notificationsPreferences);

        binding.clubNewsIcon.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.clubOffersAndDiscountIcon.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.divider1.setVisibility(showIcons ? View.VISIBLE : View.GONE);

        // The master switch shows the negation of isAllClubNotificationsDisabled, read after the
        // clamp above so hidden subtypes are already off.
        binding.club.setChecked(!notificationsPreferences.isAllClubNotificationsDisabled(), false);
        binding.clubNews.setChecked(notificationsPreferences.getClubNews(), false);
        binding.clubClubOffersAndDiscount.setChecked(notificationsPreferences.getClubOffersDiscount(), false);

        // Master toggle: reads fresh preferences on the worker thread and sets each offered
        // subtype to the new state, keeping unavailable ones off. Example: news offered, offers
        // not, master turned on gives news true and offers false.
        binding.club.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences notPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                notPrefs.setClubNews(isAvailableCLubNews && isChecked);
                notPrefs.setClubOffersDiscount(isAvailableCLubOffersDiscount && isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(notPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    // Runs on the main thread. It sends the whole filter set and then refreshes
                    // the child switches, which may be touched only on the UI thread.
                    addUserNotificationsPost(NotificationsConfig.Types.CLUB, notPrefs);
                    // Both child switches are refreshed from the saved values.
                    binding.clubNews.setChecked(notPrefs.getClubNews(), false);
                    binding.clubClubOffersAndDiscount.setChecked(notPrefs.getClubOffersDiscount(), false);
                });
            });
        });
        // Child toggle: only this flag is saved, then the master switch is recomputed from the
        // stored group, so it follows the group's state after each change.
        binding.clubNews.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences notPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                notPrefs.setClubNews(isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(notPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    addUserNotificationsPost(NotificationsConfig.Types.CLUB, notPrefs);
                    // Read from the same preferences object that was just saved, so the master
                    // state matches what addUserNotificationsPost will send.
                    binding.club.setChecked(!notPrefs.isAllClubNotificationsDisabled(), false);
                });
            });
        });
        // The same child pattern as the news switch, for the offers-and-discount flag.
        binding.clubClubOffersAndDiscount.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences notPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                notPrefs.setClubOffersDiscount(isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(notPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    addUserNotificationsPost(NotificationsConfig.Types.CLUB, notPrefs);
                    binding.club.setChecked(!notPrefs.isAllClubNotificationsDisabled(), false);
                });
            });
        });

        // The returned binding keeps its listeners attached. Each toggle writes preferences at
        // once, independent of how the dialog is later closed.
        return binding;
    }

    /**
     * The event counterpart of the club builder, with five subtypes: start, end, score update,
     * default MVP and info. It follows the same flow: inflate detached, style, hide and clear
     * unavailable subtypes, set initial states, wire listeners.
     */
    public NotificationsEventContentBinding getNotificationsMatchContent(boolean showIcons, int textColor)
    {
        NotificationsEventContentBinding binding = DataBindingUtil.inflate(
                AppApplication.Companion.getActivity().getLayoutInflater(),
                R.layout.notifications_event_content,
                null,
                false);

        binding.setModel(new BaseModel(AppApplication.Companion.getActivity()));

        NotificationsPreferences notPrefs = AppPreferences.getInstance().getNotificationsPreferences();
        addStyle(binding.match, textColor);
        addStyle(binding.matchStarts, textColor);
        addStyle(binding.matchEnds, textColor);
        addStyle(binding.matchScore, textColor);
        addStyle(binding.matchMvp, textColor);
        addStyle(binding.matchInfo, textColor);

        // Captured once so the master listener can skip the subtypes the organization does not
        // offer.
        final boolean isAvailableStarts = isSubTypeAvailable(NotificationsConfig.SubTypes.EVENT_START);
        final boolean isAvailableEnds = isSubTypeAvailable(NotificationsConfig.SubTypes.EVENT_END);
        final boolean isAvailableScore = isSubTypeAvailable(NotificationsConfig.SubTypes.EVENT_SCORE);
        final boolean isAvailableMvp = isSubTypeAvailable(NotificationsConfig.SubTypes.EVENT_MVP);
        final boolean isAvailableInfo = isSubTypeAvailable(NotificationsConfig.SubTypes.EVENT_INFO);
        binding.matchStartsParent.setVisibility(isAvailableStarts ? View.VISIBLE : View.GONE);
        binding.matchEndsParent.setVisibility(isAvailableEnds ? View.VISIBLE : View.GONE);
        binding.matchScoreParent.setVisibility(isAvailableScore ? View.VISIBLE : View.GONE);
        binding.matchMvpParent.setVisibility(isAvailableMvp ? View.VISIBLE : View.GONE);
        binding.matchInfoParent.setVisibility(isAvailableInfo ? View.VISIBLE : View.GONE);
        // Clamp and save: any event flag that is not offered is stored as false before the
        // switches read it.
        notPrefs.setEventStart(isAvailableStarts && notPrefs.getEventStart());
        notPrefs.setEventEnd(isAvailableEnds && notPrefs.getEventEnd());
        notPrefs.setEventScoreUpdate(isAvailableScore && notPrefs.getEventScoreUpdate());
        notPrefs.setEventDefaultMvp(isAvailableMvp && notPrefs.getEventDefaultMvp());
        notPrefs.setEventInfo(isAvailableInfo && notPrefs.getEventInfo());
        AppPreferences.getInstance().setNotificationsPreferences(notPrefs);

        binding.matchStartsIcon.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.matchEndsIcon.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.matchScoreIcon.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.matchMvpIcon.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.matchInfoIcon.setVisibility(showIcons ? View.VISIBLE : View.GONE);

        // Four dividers separate the five rows, and they follow showIcons like the icons do.
        binding.divider1.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.divider2.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.divider3.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.divider4.setVisibility(showIcons ? View.VISIBLE : View.GONE);

        // The initial master state comes from isAllEventNotificationsDisabled on the clamped
        // preferences.
        binding.match.setChecked(!notPrefs.isAllEventNotificationsDisabled(), false);
        binding.matchStarts.setChecked(notPrefs.getEventStart(), false);
        binding.matchEnds.setChecked(notPrefs.getEventEnd(), false);
        binding.matchScore.setChecked(notPrefs.getEventScoreUpdate(), false);
        binding.matchMvp.setChecked(notPrefs.getEventDefaultMvp(), false);
        binding.matchInfo.setChecked(notPrefs.getEventInfo(), false);

        // Master toggle writes all five flags in one save, each as offered && isChecked. Example:
        // only start and score offered, master on gives start and score true and the other three
        // false.
        binding.match.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences latestPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                latestPrefs.setEventStart(isAvailableStarts && isChecked);
                latestPrefs.setEventEnd(isAvailableEnds && isChecked);
                latestPrefs.setEventScoreUpdate(isAvailableScore && isChecked);
                latestPrefs.setEventDefaultMvp(isAvailableMvp && isChecked);
                latestPrefs.setEventInfo(isAvailableInfo && isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(latestPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    // Posts the update first, then mirrors the saved flags into the five child
                    // switches on the UI thread.
                    addUserNotificationsPost(NotificationsConfig.Types.EVENT, latestPrefs);
                    binding.matchStarts.setChecked(latestPrefs.getEventStart(), false);
                    binding.matchEnds.setChecked(latestPrefs.getEventEnd(), false);
                    binding.matchScore.setChecked(latestPrefs.getEventScoreUpdate(), false);
                    binding.matchMvp.setChecked(latestPrefs.getEventDefaultMvp(), false);
                    binding.matchInfo.setChecked(latestPrefs.getEventInfo(), false);
                });
            });
        });

        // Each child listener saves one flag on the worker thread, then on the main thread sends
        // the full filter set and recomputes the master switch from the group.
        binding.matchStarts.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences latestPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                latestPrefs.setEventStart(isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(latestPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    addUserNotificationsPost(NotificationsConfig.Types.EVENT, latestPrefs);
                    binding.match.setChecked(!latestPrefs.isAllEventNotificationsDisabled(), false);
                });
            });
        });
        // The same per-child pattern, for the end flag.
        binding.matchEnds.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences latestPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                latestPrefs.setEventEnd(isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(latestPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    addUserNotificationsPost(NotificationsConfig.Types.EVENT, latestPrefs);
                    binding.match.setChecked(!latestPrefs.isAllEventNotificationsDisabled(), false);
                });
            });
        });
        // The same per-child pattern, for the score-update flag.
        binding.matchScore.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences latestPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                latestPrefs.setEventScoreUpdate(isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(latestPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    addUserNotificationsPost(NotificationsConfig.Types.EVENT, latestPrefs);
                    binding.match.setChecked(!latestPrefs.isAllEventNotificationsDisabled(), false);
                });
            });
        });
        // The same per-child pattern, for the default-MVP flag.
        binding.matchMvp.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences latestPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                latestPrefs.setEventDefaultMvp(isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(latestPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    addUserNotificationsPost(NotificationsConfig.Types.EVENT, latestPrefs);
                    binding.match.setChecked(!latestPrefs.isAllEventNotificationsDisabled(), false);
                });
            });
        });
        // The same per-child pattern, for the info flag.
        binding.matchInfo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences latestPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                latestPrefs.setEventInfo(isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(latestPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    addUserNotificationsPost(NotificationsConfig.Types.EVENT, latestPrefs);
                    binding.match.setChecked(!latestPrefs.isAllEventNotificationsDisabled(), false);
                });
            });
        });
        return binding;
    }

    /**
     * The game counterpart, with three subtypes: new game, new raffle and reminder. The flow
     * matches the club and event builders.
     */
    public NotificationsGameContentBinding getNotificationsGameContent(boolean showIcons, int textColor)
    {
        NotificationsGameContentBinding binding = DataBindingUtil.inflate(
                AppApplication.Companion.getActivity().getLayoutInflater(),
                R.layout.notifications_game_content,
                null,
                false);

        binding.setModel(new BaseModel(AppApplication.Companion.getActivity()));

        NotificationsPreferences notPrefs = AppPreferences.getInstance().getNotificationsPreferences();
        addStyle(binding.game, textColor);
        addStyle(binding.gameNew, textColor);
        addStyle(binding.gameRaffle, textColor);
        addStyle(binding.gameReminder, textColor);

        // Snapshots of the organization config that the master listener reuses on every toggle.
        final boolean isAvailableNewGame = isSubTypeAvailable(NotificationsConfig.SubTypes.GAME_NEW);
        final boolean isAvailableRaffle = isSubTypeAvailable(NotificationsConfig.SubTypes.GAME_RAFFLE);
        final boolean isAvailableReminder = isSubTypeAvailable(NotificationsConfig.SubTypes.GAME_REMINDER);
        binding.gameNewParent.setVisibility(isAvailableNewGame ? View.VISIBLE : View.GONE);
        binding.gameRaffleParent.setVisibility(isAvailableRaffle ? View.VISIBLE : View.GONE);
        binding.gameReminderParent.setVisibility(isAvailableReminder ? View.VISIBLE : View.GONE);
        // Clamp to availability and save before the switches read the values.
        notPrefs.setGameNewGame(isAvailableNewGame && notPrefs.getGameNewGame());
        notPrefs.setGameNewRaffle(isAvailableRaffle && notPrefs.getGameNewRaffle());
        notPrefs.setGameReminder(isAvailableReminder && notPrefs.getGameReminder());
        AppPreferences.getInstance().setNotificationsPreferences(notPrefs);

        binding.gameNewIcon.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.gameRaffleIcon.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.gameReminderIcon.setVisibility(showIcons ? View.VISIBLE : View.GONE);

        // Two dividers separate the three rows and follow showIcons.
        binding.divider1.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        binding.divider2.setVisibility(showIcons ? View.VISIBLE : View.GONE);

        binding.game.setChecked(!notPrefs.isAllGamesNotificationsDisabled(), false);
        binding.gameNew.setChecked(notPrefs.getGameNewGame(), false);
        binding.gameRaffle.setChecked(notPrefs.getGameNewRaffle(), false);
        binding.gameReminder.setChecked(notPrefs.getGameReminder(), false);

        // Master toggle example: raffle and reminder offered, new game not. Turning the master off
        // stores all three as false, and turning it on stores raffle and reminder true while new
        // game stays false.
        binding.game.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences latestPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                latestPrefs.setGameNewGame(isAvailableNewGame && isChecked);
                latestPrefs.setGameNewRaffle(isAvailableRaffle && isChecked);
                latestPrefs.setGameReminder(isAvailableReminder && isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(latestPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    // Posts first, then syncs the three child switches from the saved values.
                    addUserNotificationsPost(NotificationsConfig.Types.GAME, latestPrefs);
                    binding.gameNew.setChecked(latestPrefs.getGameNewGame(), false);
                    binding.gameRaffle.setChecked(latestPrefs.getGameNewRaffle(), false);
                    binding.gameReminder.setChecked(latestPrefs.getGameReminder(), false);
                });
            });
        });
        // Child toggle for new game. The master switch is then recomputed from the whole game
        // group.
        binding.gameNew.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences latestPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                latestPrefs.setGameNewGame(isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(latestPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    addUserNotificationsPost(NotificationsConfig.Types.GAME, latestPrefs);
                    binding.game.setChecked(!latestPrefs.isAllGamesNotificationsDisabled(), false);
                });
            });
        });
        // The same child pattern, for the raffle flag.
        binding.gameRaffle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences latestPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                latestPrefs.setGameNewRaffle(isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(latestPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    addUserNotificationsPost(NotificationsConfig.Types.GAME, latestPrefs);
                    binding.game.setChecked(!latestPrefs.isAllGamesNotificationsDisabled(), false);
                });
            });
        });
        // The same child pattern, for the reminder flag.
        binding.gameReminder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                NotificationsPreferences latestPrefs = AppPreferences.getInstance().getNotificationsPreferences();
                latestPrefs.setGameReminder(isChecked);
                AppPreferences.getInstance().setNotificationsPreferences(latestPrefs);

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    addUserNotificationsPost(NotificationsConfig.Types.GAME, latestPrefs);
                    binding.game.setChecked(!latestPrefs.isAllGamesNotificationsDisabled(), false);
                });
            });
        });
        return binding;
    }

    // ==============================================================================
    // POST USER NOTIFICATIONS
    // ==============================================================================
    private void addUserNotificationsPost(NotificationsConfig.Types type, NotificationsPreferences notificationsPreferences)
    {
        // The passed preferences only gate the call on null. The filters sent are rebuilt from
        // stored preferences by getUserNotificationFilters, so they reflect the last save, not
        // this argument.
        if (notificationsPreferences != null)
        {
            Handler backgroundTaskHandler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                // Built on the worker thread: the full filter set for all three groups, plus the
                // organization id and the stored endpoint ARN.
                UserNotificationFilters userNotificationFilters = getUserNotificationFilters();
                UserNotificationFiltersInput userNotInput = new UserNotificationFiltersInput();
                userNotInput.setOrgId(GlobalOrganization.getInstance().getId());
                userNotInput.setFilters(userNotificationFilters);
                userNotInput.setEndpointArn(AppPreferences.getInstance().getEndPointArn());

                backgroundTaskHandler.post(() -> {
                    // UI Thread work here
                    executorService.shutdown();

                    // The bus event announces which category changed. It is posted on the main
                    // thread whether or not the server call below runs.
                    AppBusProvider.Companion.getInstance().postObject(new NotificationsBellContent.OnNotificationsUpdated(type));
                    // The server call is skipped when no endpoint ARN is stored or when
                    // organization filtering is off, and local preferences keep the change either
                    // way. No callback is passed to the request.
                    if (!TextUtils.isEmpty(userNotInput.getEndpointArn()) && GlobalOrganization.getInstance().isNotificationFilteringEnabled()) {
                        new UserNotificationsPostObs(userNotInput, null).start();
                    }
                });
            });
        }
    }

    // ==============================================================================
    // METODOS AUXILIARES
    // ==============================================================================
    public UserNotificationFilters getUserNotificationFilters()
    {
        // Copies every stored flag into new request objects. All three groups are always set, even
        // when the organization offers none of a group's subtypes, so each post carries the
        // complete set.
        NotificationsPreferences notificationsPreferences = AppPreferences.getInstance().getNotificationsPreferences();

        UserNotificationFiltersEvent event = new UserNotificationFiltersEvent();
        event.setStart(notificationsPreferences.getEventStart());
        event.setEnd(notificationsPreferences.getEventEnd());
        event.setScoreUpdate(notificationsPreferences.getEventScoreUpdate());
        event.setDefaultMvp(notificationsPreferences.getEventDefaultMvp());
        event.setInfo(notificationsPreferences.getEventInfo());

        UserNotificationFiltersGame game = new UserNotificationFiltersGame();
        game.setNewGame(notificationsPreferences.getGameNewGame());
        game.setNewRaffle(notificationsPreferences.getGameNewRaffle());
        game.setReminder(notificationsPreferences.getGameReminder());

        UserNotificationFiltersClub club = new UserNotificationFiltersClub();
        club.setNews(notificationsPreferences.getClubNews());
        club.setOffersDiscount(notificationsPreferences.getClubOffersDiscount());

        UserNotificationFilters userNotificationFilters = new UserNotificationFilters();
        userNotificationFilters.setEvent(event);
        userNotificationFilters.setGame(game);
        userNotificationFilters.setClub(club);

        return userNotificationFilters;
    }

    private void addStyle(SwitchCompat switchCompat, int textColor)
    {
        // The thumb is white in both states, so only the track shows the state: the app's
        // secondary colour when checked and a fixed literal colour when unchecked.
        int thumbTrue = Color.WHITE;
        int trackTrue = BaseBinding.getSecondaryColor();
        int thumbFalse = Color.WHITE;
        int trackFalse = Color.parseColor("#D7D9DD");

        // ColorStateList picks the first state set that matches. The negated checked entry covers
        // unchecked switches and the second covers checked ones. Example: a checked switch fails
        // the first entry and gets trackTrue.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},  // unchecked
                new int[]{ android.R.attr.state_checked},  // checked
        };

        // The colour arrays are indexed in the same order as states, so reordering one without the
        // other swaps the colours.
        int[] thumbColors = new int[]{
                thumbFalse,  // unchecked
                thumbTrue,   // checked
        };

        int[] trackColors = new int[]{
                trackFalse, // unchecked
                trackTrue,  // checked
        };

        switchCompat.setThumbTintList(new ColorStateList(states, thumbColors));
        switchCompat.setTrackTintList(new ColorStateList(states, trackColors));
        // The text colour is the caller's choice, for example neutral_700 from the filter dialog.
        switchCompat.setTextColor(textColor);
    }
}
