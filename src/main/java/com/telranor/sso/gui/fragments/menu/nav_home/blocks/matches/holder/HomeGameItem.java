/*
 * Binds one match event into a home-page list row. bind styles the row from the block's theme,
 * stores a realtime listener as the item view's tag and sends taps to the adapter. The listener's
 * callbacks redraw the row through addData. addData fills the time, day, date and status texts,
 * then calls the add* helpers for partner, team and championship visuals, the action buttons and
 * the restriction icons. The betting banner loads through a Glide target kept in a field, so each
 * redraw clears the previous load before starting another.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.matches.holder;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventLinks;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeGameItemBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.matches.adapter.HomeMatchesAdapter;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.textview.MaterialTextView;

import java.util.Optional;

public class HomeGameItem extends HomeBase<HomeMatchesAdapter, HomeGameItemBinding> {

    /**
     * Glide target of the betting banner currently loading into itemBetting, or null when none is
     * pending. addActions clears and replaces it on every redraw, so a late result for an earlier
     * event cannot land in this reused row.
     */
    @Nullable
    private CustomTarget<Drawable> bettingTarget;

    public HomeGameItem(@NonNull HomeMatchesAdapter adapter, @NonNull HomeGameItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * When item is null only the styling runs; any tag and click listener set by an earlier bind
     * are left as they were.
     */
    public void bind(@NonNull HomePageBlock block, Event item) {
        addStyle(block);
        if (item != null) {
            // Whatever getRealtimeListener returns is kept as the view tag, which keeps it
            // reachable from the row.
            getItemView().setTag(FSEventListener.getInstance().getRealtimeListener(item, new FSCallback<Event>() {
                // onStart already draws the passed item, so the first onChanged or onFailure is
                // ignored. Example: onStart draws item, the first onChanged is skipped and the
                // second onChanged draws its response.
                boolean skipFirstTime = true;

                @Override
                public void onStart() {
                    addData(item, isLightTheme(block));
                }

                @Override
                public void onChanged(Event response) {
                    if (!skipFirstTime) {
                        addData(response, isLightTheme(block));
                    }
                    skipFirstTime = false;
                }

                @Override
                public void onFailure(Throwable error) {
                    // A failure after the first callback redraws the row with the item originally
                    // passed to bind, not with any later response.
                    if (!skipFirstTime) {
                        addData(item, isLightTheme(block));
                    }
                    skipFirstTime = false;
                }
            }));

            getItemView().setOnClickListener(view -> getAdapter().onSelectItem(item));
        }
    }

    /**
     * Sets the text colours once per bind. The light theme uses neutral_700, or neutral_500 for
     * the date, and the dark theme uses white for every text.
     */
    private void addStyle(@NonNull HomePageBlock block) {

        boolean lightTheme = isLightTheme(block);

        addBlockItemBackground(block, getBinding().itemParent);
        getBinding().itemHour.setTextColor(lightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemDay.setTextColor(lightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemDate.setTextColor(lightTheme ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemStatus.setTextColor(lightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemTeam1Name.setTextColor(lightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemTeam2Name.setTextColor(lightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
    }

    private void addData(Event item, boolean isLightTheme) {
        if (item == null) {
            return;
        }
        // BooleanUtils.read turns the event's nullable flags into plain booleans for the checks
        // below.
        boolean noTime = BooleanUtils.read(item.isUndefinedTime());
        boolean newStatus = BooleanUtils.read(item.isCancelled()) || BooleanUtils.read(item.isPostponed());

        // Time
        long timestamp = item.getStartsAt() != null ? item.getStartsAt() : System.currentTimeMillis();
        // When startsAt is null the timestamp above is the current time, so the row then shows
        // today's day and date.
        getBinding().itemHour.setText(AppDate.TIME.fromMilliseconds(timestamp, "HH:mm"));
        getBinding().itemHour.setTextColor(isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        // The hour shows only when the time is defined and the event is neither cancelled nor
        // postponed; in those cases the status label appears instead.
        getBinding().itemHour.setVisibility(!noTime && !newStatus ? VISIBLE : GONE);

        // Day
        getBinding().itemDay.setText(AppDate.TIME.fromMilliseconds(timestamp, "EEEE"));
        getBinding().itemDay.setVisibility(VISIBLE);

        // Date
        getBinding().itemDate.setText(AppDate.DATE.fromMilliseconds(timestamp, "dd MMM yyyy"));
        getBinding().itemDate.setVisibility(VISIBLE);

        // status is newStatus widened by an undefined time, so the label shows for any of the
        // three flags.
        boolean status = BooleanUtils.read(item.isCancelled()) ||
                BooleanUtils.read(item.isPostponed()) ||
                BooleanUtils.read(item.isUndefinedTime());
        // Label priority is cancelled, then postponed, then undefined. For example, an event
        // flagged both cancelled and postponed shows the canceled text.
        getBinding().itemStatus.setText(BooleanUtils.read(item.isCancelled()) ?
                getString(R.string.event_status_canceled) :
                getString(BooleanUtils.read(item.isPostponed()) ? R.string.event_status_postponed : R.string.event_status_undefined));
        getBinding().itemStatus.setTextColor(isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemStatus.setVisibility(status ? VISIBLE : GONE);

        addPartnerLogo(item, getBinding().itemPartner);
        addGameTeam1Logo(item, getBinding().itemTeam1Logo);
        addGameTeam1Name(item, getBinding().itemTeam1Name);
        addGameTeam2Logo(item, getBinding().itemTeam2Logo);
        addGameTeam2Name(item, getBinding().itemTeam2Name);
        addChampionshipTransparentLogo(item, getBinding().itemChampionshipLogo);
        addActions(item);
        addRestrictedLock(item, getBinding().itemRestrictedLock);
        addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);
    }

    /**
     * Shows the sponsor's square thumbnail, or hides the view when the event has no sponsor.
     */
    protected void addPartnerLogo(@Nullable Event event, @Nullable AppCompatImageView target) {
        if (target != null) {
            if (event != null && event.getSponsor() != null) {
                String imageUrl = getUnSignedImageUrl(event.getSponsor().getThumbSquare(), true);
                AppImage.getInstance().imageWithoutPlaceholder(imageUrl, target, false);
                target.setVisibility(VISIBLE);
            } else {
                target.setVisibility(GONE);
            }
        }
    }

    /**
     * Visibility is never changed here: when the team or game info is missing, the view keeps
     * whatever image it held before.
     */
    protected void addGameTeam1Logo(@Nullable Event event, @Nullable AppCompatImageView target) {
        if (event != null && event.getGameInfo() != null) {
            Team team = event.getGameInfo().getTeam1();
            if (team != null && target != null) {
                AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(team, false), target, false);
            }
        }
    }

    protected void addGameTeam2Logo(@Nullable Event event, @Nullable AppCompatImageView target) {
        if (event != null && event.getGameInfo() != null) {
            Team team = event.getGameInfo().getTeam2();
            if (team != null && target != null) {
                AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(team, false), target, false);
            }
        }
    }

    /**
     * As with the logos, a missing team leaves the previous name text in place.
     */
    protected void addGameTeam1Name(@Nullable Event event, @Nullable MaterialTextView target) {
        if (event != null && event.getGameInfo() != null) {
            Team team = event.getGameInfo().getTeam1();
            if (team != null && target != null) {
                target.setText(team.getName());
            }
        }
    }

    protected void addGameTeam2Name(@Nullable Event event, @Nullable MaterialTextView target) {
        if (event != null && event.getGameInfo() != null) {
            Team team = event.getGameInfo().getTeam2();
            if (team != null && target != null) {
                target.setText(team.getName());
            }
        }
    }

    /**
     * The transparent variant is derived by swapping the file name in the URL, e.g. ".../logo.png"
     * becomes ".../logo_transparent.png". Without a championship id or logo, a generic drawable is
     * set and the view is made INVISIBLE, which keeps its layout space, unlike GONE.
     */
    protected void addChampionshipTransparentLogo(@Nullable Event event, @Nullable AppCompatImageView target) {
        if (target != null) {
            if (event != null && event.getGameInfo() != null && !TextUtils.isEmpty(event.getGameInfo().getChampionshipId())) {
                String imageUrl = event.getGameInfo().getChampionshipLogo();
                if (!TextUtils.isEmpty(imageUrl)) {
                    String imageUrlTransparent = imageUrl.replace("logo.png", "logo_transparent.png");
                    AppImage.getInstance().imageWithoutPlaceholder(imageUrlTransparent, target, false);
                    target.setVisibility(VISIBLE);
                } else {
                    target.setImageResource(R.drawable.calendar_generic_logo_transparent);
                    target.setVisibility(View.INVISIBLE);
                }
            } else {
                target.setImageResource(R.drawable.calendar_generic_logo_transparent);
                target.setVisibility(View.INVISIBLE);
            }
        }
    }

    /***************************************** ACTIONS *******************************************/

    private void addActions(Event item) {
        // Whether the event center is enabled; this gates the discover and more actions below.
        boolean showMore = GlobalOrganization.getInstance().isEventCenterEnabled();

        // The Optional chain yields null both when links are null and when they carry no betting
        // sponsor.
        PartnerSimple bettingSponsor = Optional.ofNullable(item.getLinks()).map(EventLinks::getBettingSponsor).orElse(null);
        boolean isTicketActionAvailable = EventCenter.isTicketsActionAvailable(item);
        // An empty string stands for "no banner", which folds a missing sponsor and a missing
        // banner into the single noBettingImg check.
        String bettingImg = bettingSponsor != null ? getUnSignedImageUrl(bettingSponsor.getBettingBanner(), false) : "";
        boolean noBettingImg = TextUtils.isEmpty(bettingImg);
        // Discover is the fallback action. It shows only when tickets and betting are both
        // unavailable and the event center is enabled.
        getBinding().itemDiscover.setVisibility(!isTicketActionAvailable && noBettingImg && showMore ? VISIBLE : GONE);

        // ticketAlert is true when links exist but have no ticket URL. The button then shows the
        // alert icon and opens the ticketing alert URL instead.
        boolean ticketAlert = item.getLinks() != null && TextUtils.isEmpty(item.getLinks().getTicketUrl());
        getBinding().itemTicketing.setVisibility(isTicketActionAvailable ? VISIBLE : GONE);
        getBinding().itemTicketing.setIconResource(ticketAlert ? R.drawable.action_tickets_alert : R.drawable.action_tickets);
        getBinding().itemTicketing.setOnClickListener(view -> {
            EventLinks links = item.getLinks();
            if (links != null) {
                // Each branch passes the translations of one URL together with its plain value to
                // AppTranslate.
                String url = ticketAlert ?
                        AppTranslate.getTranslatedValue(links.getTicketingAlertUrlTranslations(), links.getTicketingAlertUrl()) :
                        AppTranslate.getTranslatedValue(links.getTicketUrlTranslations(), links.getTicketUrl());
                AppCustomTabs.Companion.getInstance().openCustomTab(url);
            }
        });

        getBinding().itemBetting.setVisibility(!noBettingImg ? VISIBLE : GONE);
        // Clearing the earlier target cancels its pending load before a new one starts.
        if (bettingTarget != null) {
            AppImage.getInstance().getGlideInstance().clear(bettingTarget);
            bettingTarget = null;
        }
        // The extra isEmpty check repeats noBettingImg, which already requires a non-empty URL.
        if (!noBettingImg && !TextUtils.isEmpty(bettingImg)) {
            // dontAnimate makes Glide set the drawable directly, without a transition.
            bettingTarget = AppImage.getInstance().getGlideInstance().asDrawable().load(bettingImg).dontAnimate().into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    getBinding().itemBetting.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Glide calls onLoadCleared when the resource is released, and the view must
                    // stop showing it, hence the null drawable.
                    getBinding().itemBetting.setImageDrawable(null);
                }
            });

            // getLinks() is non-null here, because a betting image can only come from a sponsor
            // read from links. A tap without a betting URL does nothing.
            getBinding().itemBetting.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(item.getLinks().getBettingUrl())) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(item.getLinks().getBettingUrl());
                }
            });
        }

        // More shows only when the event center is enabled and tickets or a betting banner are
        // available. Example: tickets available and showMore true make it VISIBLE; with no tickets
        // and no banner it is GONE, whatever showMore is.
        getBinding().itemMore.setVisibility((!isTicketActionAvailable && noBettingImg) || !showMore ? GONE : VISIBLE);
    }
}
