/*
 * Base class for home-screen header holders. It reads teams and scores from a GameInfo, checks
 * whether a player is in a lineup's answers, and sets up the action row for an Event: betting,
 * photo, check-in, tickets, mobile tickets and next. It also runs the check-in flow with a loader
 * and result dialogs, and keeps a once-a-minute refresh going while an event is upcoming or
 * ongoing. The only shared state is the schedule field. addUpdateSchedule creates it and shuts it
 * down on its next call, and the lifecycle observer registered in the constructor shuts it down
 * when the adapter's owner is destroyed.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.holder;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventLinks;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeHeaderActionsContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.base.EventCheckInCenter;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.hardware.AppCamera;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.telranor.sso.utils.share.AppShare;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class HomeHeaderBase<BA extends BaseAdapter<?>, VB extends ViewBinding> extends HomeBase<BA, VB> {
    /**
     * Null until addUpdateSchedule starts an executor for an upcoming or ongoing event. Each call
     * of that method shuts down the previous executor first, so a holder keeps at most one live
     * executor.
     */
    protected ScheduledExecutorService schedule;

    public HomeHeaderBase(BA adapter, VB viewBinding) {
        super(adapter, viewBinding);
        // The once-a-minute refresh of addUpdateSchedule runs on its own thread, which would
        // outlive the screen: it is shut down when the adapter's owner is destroyed.
        adapter.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // The field is null if no refresh was ever started, or if the last
                // addUpdateSchedule call was for a null event or one that is neither upcoming nor
                // ongoing.
                if (schedule != null) {
                    schedule.shutdown();
                }
            }
        });
    }

    /**
     * Returns null when gameInfo is null. Otherwise firstTeam true selects team1 and false selects
     * team2, and the result can still be null if GameInfo holds no such team.
     */
    protected Team getTeam(GameInfo gameInfo, boolean firstTeam) {
        if (gameInfo == null) {
            return null;
        } else {
            return firstTeam ? gameInfo.getTeam1() : gameInfo.getTeam2();
        }
    }

    /**
     * Falls back to 0 when gameInfo, the selected team or its score is null, so a missing score
     * and a real score of 0 look the same. For example, team2 with a null score gives 0.
     */
    protected int getTeamScore(GameInfo gameInfo, boolean firstTeam) {
        int score = 0;

        if (gameInfo == null) {
            return score;
        }

        Team team = firstTeam ? gameInfo.getTeam1() : gameInfo.getTeam2();

        return (team != null && team.getScore() != null) ? team.getScore() : score;
    }

    /**
     * Scans the answers linearly and compares ids. A null lineup or null answers list counts as
     * empty, a player with a null or empty id never matches, and null entries are skipped. For
     * example, answers with ids "7" and "9" and a player with id "9" give true.
     */
    public boolean isInAnswers(Lineup lineup, Player player) {
        List<Player> answers = lineup != null && lineup.getAnswers() != null ? lineup.getAnswers() : new ArrayList<>();

        if (player != null && !TextUtils.isEmpty(player.getId())) {
            for (Player answer : answers) {
                if (answer != null && player.getId().equals(answer.getId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A null event leaves the binding untouched. Every click listener captures this event, so
     * calling again with a new event replaces the listeners rather than adding to them.
     */
    protected void addActions(final Event event, final HomeHeaderActionsContentBinding binding) {
        if (event != null) {
            // Betting counts as available only when the whole chain of links, sponsor and banner
            // is non-null. The betting URL is not checked here.
            boolean bettingAvailable = event.getLinks() != null && event.getLinks().getBettingSponsor() != null && event.getLinks().getBettingSponsor().getBettingBanner() != null;
            ColorStateList bettingColor = bettingAvailable ? ColorStateList.valueOf(BaseBinding.getPrimaryColor()) : ColorStateList.valueOf(getColor(R.color.neutral_300));
            binding.itemActionBetting.setVisibility(bettingAvailable ? View.VISIBLE : View.GONE);
            binding.itemActionBetting.setStrokeColor(bettingColor);

            if (bettingAvailable) {
                String imageUrl = getUnSignedImageUrl(event.getLinks().getBettingSponsor().getBettingBanner(), false);

                // Glide loads into a CustomTarget rather than straight into the view. When the
                // request is cleared, onLoadCleared puts the placeholder back, so the view does
                // not keep showing a drawable Glide may reuse.
                AppImage.getInstance().getGlideInstance()
                        .asDrawable()
                        .load(imageUrl)
                        .dontAnimate()
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                binding.itemActionBetting.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                binding.itemActionBetting.setImageDrawable(placeholder);
                            }
                        });

                // The listener reads the links again at click time and opens a tab only if the
                // betting URL is non-empty.
                binding.itemActionBetting.setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(event.getLinks().getBettingUrl())) {
                        AppCustomTabs.Companion.getInstance().openCustomTab(event.getLinks().getBettingUrl());
                    }
                });
            }

            // Visibility follows the organization-wide flag, while enabled state and colour come
            // from EventCenter's check for this particular event.
            boolean eventPictureAvailable = GlobalOrganization.getInstance().isEventPhotoUploadEnabled();
            boolean eventPictureIsEnabled = EventCenter.isPictureActionAvailable(event);
            // Colour choice: a taken photo always shows the success colour. Otherwise the button
            // is primary when enabled and neutral when not. For example, disabled with tookPhoto
            // true gives success_700.
            ColorStateList pictureColor = eventPictureIsEnabled ? Boolean.TRUE.equals(event.getTookPhoto()) ? ColorStateList.valueOf(getColor(R.color.success_700)) : ColorStateList.valueOf(BaseBinding.getPrimaryColor()) : Boolean.TRUE.equals(event.getTookPhoto()) ? ColorStateList.valueOf(getColor(R.color.success_700)) : ColorStateList.valueOf(getColor(R.color.neutral_300));
            binding.itemActionCameraParent.setVisibility(eventPictureAvailable ? View.VISIBLE : View.GONE);
            binding.itemActionCamera.setEnabled(eventPictureIsEnabled);
            binding.itemActionCamera.setStrokeColor(pictureColor);
            binding.itemActionCamera.setImageTintList(pictureColor);
            // The listener is set even when the button is disabled. A disabled View does not
            // deliver clicks, so the photo flow starts only while eventPictureIsEnabled is true.
            binding.itemActionCamera.setOnClickListener(view -> AppCamera.onTakePhoto(event, new AnalyticsParams.Builder().withPage(AnalyticsPage.CAMERA).withSource(AnalyticsSource.HOMEPAGE).build()));
            binding.itemActionCameraPoints.setBackgroundTintList(pictureColor);
            // The label gains a "+" once the photo is taken, showing "+5" instead of "5".
            binding.itemActionCameraPoints.setText(Boolean.TRUE.equals(event.getTookPhoto()) ? "+5" : "5");

            boolean eventCheckInAvailable = GlobalOrganization.getInstance().isEventCheckInEnabled();
            boolean eventCheckInIsEnabled = EventCenter.isLocationActionAvailable(event);
            // Same colour rule as the photo action, keyed on checkedIn instead of tookPhoto.
            ColorStateList checkInColor = eventCheckInIsEnabled ? Boolean.TRUE.equals(event.getCheckedIn()) ? ColorStateList.valueOf(getColor(R.color.success_700)) : ColorStateList.valueOf(BaseBinding.getPrimaryColor()) : Boolean.TRUE.equals(event.getCheckedIn()) ? ColorStateList.valueOf(getColor(R.color.success_700)) : ColorStateList.valueOf(getColor(R.color.neutral_300));
            binding.itemActionLocationParent.setVisibility(eventCheckInAvailable ? View.VISIBLE : View.GONE);
            // Unlike the camera, the check-in button is also disabled once the user has checked
            // in, even when EventCenter still allows it.
            binding.itemActionLocation.setEnabled(!BooleanUtils.read(event.getCheckedIn()) && eventCheckInIsEnabled);
            binding.itemActionLocation.setStrokeColor(checkInColor);
            binding.itemActionLocation.setImageTintList(checkInColor);
            binding.itemActionLocation.setOnClickListener(view -> {
                // checkedIn is checked again at click time, and login is required before the
                // check-in flow starts.
                if (!BooleanUtils.read(event.getCheckedIn()) && GlobalUser.getInstance().isLogged(true)) {
                    addOnCheckInProcess(event);
                }
            });
            binding.itemActionLocationPoints.setBackgroundTintList(checkInColor);
            binding.itemActionLocationPoints.setText(BooleanUtils.read(event.getCheckedIn()) ? "+15" : "15");

            boolean eventTicketsAvailable = EventCenter.isTicketsActionAvailable(event);
            // The alert mode applies only when links exist and the ticket URL is empty. With null
            // links it is false, and the click then does nothing.
            boolean isTicketsAlert = event.getLinks() != null && TextUtils.isEmpty(event.getLinks().getTicketUrl());
            // Primary colour and enabled state both require tickets to be available and the event
            // not to have ended, so an ended event shows a visible but neutral, disabled button.
            ColorStateList ticketColor = eventTicketsAvailable && !EventCenter.eventIsEnded(event) ? ColorStateList.valueOf(BaseBinding.getPrimaryColor()) : ColorStateList.valueOf(getColor(R.color.neutral_300));
            binding.itemActionTickets.setVisibility(eventTicketsAvailable ? View.VISIBLE : View.GONE);
            binding.itemActionTickets.setEnabled(eventTicketsAvailable && !EventCenter.eventIsEnded(event));
            binding.itemActionTickets.setStrokeColor(ticketColor);
            binding.itemActionTickets.setImageTintList(ticketColor);
            binding.itemActionTickets.setImageResource(isTicketsAlert ? R.drawable.action_tickets_alert : R.drawable.action_tickets);
            binding.itemActionTickets.setOnClickListener(view -> {
                EventLinks links = event.getLinks();

                if (links != null) {
                    // The choice between the alert URL and the ticket URL uses isTicketsAlert as
                    // computed when addActions ran, not the links as they are at click time.
                    String url = isTicketsAlert ? AppTranslate.getTranslatedValue(links.getTicketingAlertUrlTranslations(), links.getTicketingAlertUrl()) : AppTranslate.getTranslatedValue(links.getTicketUrlTranslations(), links.getTicketUrl());
                    AppCustomTabs.Companion.getInstance().openCustomTab(url);
                }
            });

            // Mobile tickets show only for game events when the organization has ticketing
            // enabled. The colour, however, is derived from eventTicketsAvailable, not from
            // mTicketing.
            boolean mTicketing = BooleanUtils.read(event.isGame()) && GlobalOrganization.getInstance().isTicketingEnabled();
            ColorStateList mTicketsColor = eventTicketsAvailable && !EventCenter.eventIsEnded(event) ? ColorStateList.valueOf(BaseBinding.getPrimaryColor()) : ColorStateList.valueOf(getColor(R.color.neutral_300));
            binding.itemActionMTickets.setVisibility(mTicketing ? View.VISIBLE : View.GONE);
            binding.itemActionMTickets.setEnabled(mTicketing && !EventCenter.eventIsEnded(event));
            binding.itemActionMTickets.setStrokeColor(mTicketsColor);
            binding.itemActionMTickets.setImageTintList(mTicketsColor);
            binding.itemActionMTickets.setOnClickListener(view -> {
                // The tickets screen opens only after the login check passes.
                if (GlobalUser.getInstance().isLogged(true)) {
                    GeneralScreen.openScreen(TicketsFragment.newInstance(new AnalyticsParams.Builder().withPage(AnalyticsPage.TICKETS).build()));
                }
            });

            // The next action depends only on the organization flag and is always painted in the
            // primary colour.
            binding.itemActionNext.setVisibility(GlobalOrganization.getInstance().isEventCenterEnabled() ? View.VISIBLE : View.GONE);
            binding.itemActionNext.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            binding.itemActionNext.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
        }
    }

    /**
     * A null event is ignored. EventCheckInCenter drives the listener: it shows the loader on
     * start and closes it when done. On success it shows a dialog whose second button shares the
     * check-in. On failure it passes the throwable to AppErrorManager.
     */
    protected void addOnCheckInProcess(Event event) {
        if (event != null) {
            new EventCheckInCenter(getActivity()).execute(event, new EventCheckInCenter.OnCheckInListener() {
                // The loader is fetched once, when the listener is built, so onStart and onDone
                // show and close the same instance.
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
                public void onSuccess() {
                    AppDialogs.getInstance()
                            .info(getString(R.string.event_location_check_in_success))
                            .withPositiveButtonListener(getString(R.string.button_ok), null)
                            .withNegativeButtonListener(getString(R.string.share_event_location_title), () -> AppShare.shareCheckIn(getActivity(), event))
                            .show();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            });
        }
    }

    /**
     * Any previous executor is shut down and the field cleared first. For a null or ended event
     * the method stops there, leaving no refresh running.
     */
    protected void addUpdateSchedule(Event event) {
        if (schedule != null) {
            schedule.shutdown();
            schedule = null;
        }

        if (event != null && (EventCenter.eventIsUpcoming(event) || EventCenter.eventIsOngoing(event))) {
            // The executor has its own thread. The shutdown in the next call of this method, or
            // the owner's destroy, is what ends it.
            schedule = Executors.newSingleThreadScheduledExecutor();
            // With fixed delay, the first run comes one minute after scheduling, and each later
            // run comes one minute after the previous one returns. Each run only posts to the main
            // thread, so runs are short.
            schedule.scheduleWithFixedDelay(new Runnable() {
                // A Handler on the main looper makes getAdapter().onUpdate() run on the main
                // thread rather than on the executor's own thread.
                final Handler handler = new Handler(Looper.getMainLooper());

                @Override
                public void run() {
                    handler.post(() -> getAdapter().onUpdate());
                }
            }, 1, 1, TimeUnit.MINUTES);
        }
    }

    /**
     * Null-safe cancel, so callers can pass a timer that was never created.
     */
    protected void stopCountDownTimer(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
