/*
 * Binds one upcoming game (an event between two teams) into a calendar list row and keeps it
 * current while the row is bound. bind registers a realtime listener through FSEventListener and
 * sets a row click that hands the event to the adapter. Every listener callback (start, change or
 * failure) runs addData, which repaints the teams, hour, date, notification bell, broadcaster,
 * sponsor and betting banners, championship actions and restricted overlays from the Event it
 * receives. Because addData can run many times on the same row, each optional block sets its
 * visibility in both branches, so an update without a banner hides a block that an earlier event
 * showed.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar.holder.upcoming;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.NotificationsConfig;
import com.telranor.sso.databinding.CalendarItemGameBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_calendar.adapter.CalendarAdapter;
import com.telranor.sso.gui.fragments.menu.nav_calendar.holder.base.CalendarBaseHolder;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;

public class CalendarGameHolder extends CalendarBaseHolder<CalendarAdapter, CalendarItemGameBinding> {

    public CalendarGameHolder(CalendarAdapter adapter, CalendarItemGameBinding binding) {
        super(adapter, binding);
    }

    public void bind(Event event) {

        /* --------------------------------- Add Listener ---------------------------------------- */

        getItemView().setTag(FSEventListener.getInstance().getRealtimeListener(event, new FSCallback<Event>() {

            @Override
            public void onStart() {
                addData(event);
            }

            @Override
            public void onChanged(Event changedEvent) {
                // A null change falls back to the event first bound, so the row is never repainted
                // from null.
                addData(changedEvent != null ? changedEvent : event);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the row still shows the bound data instead of staying blank.
                addData(event);
            }
        }));

        // The click always passes the event given to bind, not a later changed copy delivered to
        // addData.
        getItemView().setOnClickListener(view -> getAdapter().onSelectItem(event));
    }

    private void addData(Event event) {

        /* ------------------------------ Add Team 1 Data -------------------------------------- */

        addGameTeam1Logo(event, getBinding().itemTeam1Logo);
        addGameTeam1Name(event, getBinding().itemTeam1Name);

        /* ------------------------------ Add Team 2 Data -------------------------------------- */

        addGameTeam2Logo(event, getBinding().itemTeam2Logo);
        addGameTeam2Name(event, getBinding().itemTeam2Name);

        /* ------------------------------- Add Clock Data -------------------------------------- */

        boolean undefinedTime = BooleanUtils.read(event.isUndefinedTime());
        // A missing start time falls back to the current time, so the date and hour show "now"
        // rather than unboxing a null Long.
        long date = event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis();
        getBinding().itemHour.setText(AppDate.TIME.fromMilliseconds(date, "HH:mm"));
        // When the undefined-time flag reads true, the status string replaces the hour, while the
        // date below is still formatted from the same fallback value.
        getBinding().itemHour.setText(undefinedTime ? getString(R.string.event_status_undefined) : AppDate.TIME.fromMilliseconds(date, "HH:mm"));

        /* ------------------------------- Add Date Title -------------------------------------- */

        getBinding().itemDate.setText(AppDate.DATE.fromMilliseconds(date, "EEE dd MMM"));
        getBinding().itemDate.setVisibility(View.VISIBLE);

        /* ---------------------------- Add Notifications Bell --------------------------------- */

        getBinding().itemNotifications.initBellStatus(NotificationsConfig.Types.EVENT, BaseBinding.getSecondaryColor(), getColor(R.color.neutral_500));

        /* --------------------------- Add Broadcasters Config --------------------------------- */
        LinearLayoutCompat generalBroadcastContent = (LinearLayoutCompat) getBinding().itemBroadcast.getParent();
        // The broadcaster block is the image's parent layout and is shown only when links, a
        // broadcast entry and a non-empty image URL all exist.
        if (event.getLinks() != null && event.getLinks().getBroadcast() != null && !TextUtils.isEmpty(event.getLinks().getBroadcast().getImage())) {
            AppImage.getInstance().image(event.getLinks().getBroadcast().getImage(), getBinding().itemBroadcast, false);
            generalBroadcastContent.setOnClickListener(view -> {
                // The link is checked again at click time; the URL opened is picked from the link
                // translations, with the plain link as the fallback argument.
                if (event.getLinks() != null && event.getLinks().getBroadcast() != null && !TextUtils.isEmpty(event.getLinks().getBroadcast().getLink())) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(getTranslatedValue(event.getLinks().getBroadcast().getLinkTranslations(), event.getLinks().getBroadcast().getLink()));
                }
            });
            generalBroadcastContent.setVisibility(View.VISIBLE);
        } else {
            generalBroadcastContent.setVisibility(View.GONE);
        }

        /* ----------------------------- Add Sponsor Banner ----------------------------------- */

        LinearLayoutCompat generalBannerContent = (LinearLayoutCompat) getBinding().itemSponsor.getParent();
        if (event.getSponsor() != null) {
            // The visibility below depends on this resolved URL, so a sponsor whose thumb banner
            // resolves to an empty string keeps the block hidden even though its click listener is
            // set.
            String sponsorImage = getUnSignedImageUrl(event.getSponsor().getThumbBanner(), false);
            AppImage.getInstance().image(sponsorImage, getBinding().itemSponsor, false);
            generalBannerContent.setOnClickListener(view -> {
                if (event.getSponsor().getDetails() != null && !TextUtils.isEmpty(event.getSponsor().getDetails().getSite())) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(event.getSponsor().getDetails().getSite());
                }
            });
            generalBannerContent.setVisibility(!TextUtils.isEmpty(sponsorImage) ? View.VISIBLE : View.GONE);
        } else {
            generalBannerContent.setVisibility(View.GONE);
        }

        LinearLayoutCompat generalBettingContent = (LinearLayoutCompat) getBinding().itemBetting.getParent();
        if (event.getLinks() != null && event.getLinks().getBettingSponsor() != null) {
            // Same rule as the sponsor: the betting block shows only when the resolved banner URL
            // is non-empty, and a click opens the betting URL only if it is non-empty.
            String bettingImage = getUnSignedImageUrl(event.getLinks().getBettingSponsor().getBettingBanner(), false);
            AppImage.getInstance().image(bettingImage, getBinding().itemBetting, false);
            generalBettingContent.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(event.getLinks().getBettingUrl())) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(event.getLinks().getBettingUrl());
                }
            });
            generalBettingContent.setVisibility(!TextUtils.isEmpty(bettingImage) ? View.VISIBLE : View.GONE);
        } else {
            generalBettingContent.setVisibility(View.GONE);
        }

        /* ---------------------------------- Add Actions Data ------------------------------------ */

        addChampionshipLogo(event, getBinding().itemActions.itemLogo);
        // The championship logo shows only when game info exists and carries a non-empty
        // championship id.
        getBinding().itemActions.itemLogo.setVisibility(event.getGameInfo() == null || TextUtils.isEmpty(event.getGameInfo().getChampionshipId()) ? View.GONE : View.VISIBLE);

        addChampionshipName(event, getBinding().itemActions.itemTitle);
        addDescription(event, getBinding().itemActions.itemDescription);

        getBinding().itemActions.getRoot().setBackgroundColor(AppUtils.adjustAlpha(BaseBinding.getPrimaryColor(), 230));

        addActions(event, getBinding().itemActions);

        /* ------------------------------ Add restricted Data -------------------------------------- */
        addRestrictedLock(event, getBinding().itemRestrictedLock);
        addRestrictedUnlock(event, getBinding().itemRestrictedUnlock);
    }
}
