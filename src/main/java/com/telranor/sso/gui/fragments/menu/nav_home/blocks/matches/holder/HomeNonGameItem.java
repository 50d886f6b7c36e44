/*
 * Renders one non-game event row in the home matches list. bind applies theme colors from the
 * block, then registers a realtime callback for the event, which calls addData to redraw the row.
 * A redraw sets the date and status, images, title, RSVP controls, ticket button and
 * restricted-content views. The RSVP status label, calendar shortcut and action button all query
 * one RsvpCenter per holder. The action button may start a countdown, which is kept in a field so
 * each redraw can cancel it first. A successful RSVP action writes the new status into the event
 * and pushes the updated list back to the adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.matches.holder;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventHeader;
import com.telranor.sdk.model.EventMiniHeader;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.RsvpStatusResponse;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeNonGameItemBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.matches.adapter.HomeMatchesAdapter;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.base.RsvpCenter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.counter.AppCountDown;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.button.MaterialButton;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.stream.IntStream;

/**
 * Binds the matches adapter to the non-game item layout; getAdapter, getBinding, getItemView and
 * the color, string, image and theme helpers used below are inherited rather than defined here.
 */
public class HomeNonGameItem extends HomeBase<HomeMatchesAdapter, HomeNonGameItemBinding> {

    /**
     * Rsvp.
     */
    private final RsvpCenter rsvpCenter;
    /**
     * The countdown shown on the action button while registration is upcoming. It is kept so
     * addRsvpAction can cancel it before drawing again; without that, a redrawn row could have two
     * timers writing text into the same button.
     */
    private AppCountDown rsvpCountDown;

    /**
     * Class constructor.
     *
     * @param adapter main adapter
     * @param binding layout binding
     */
    public HomeNonGameItem(HomeMatchesAdapter adapter, HomeNonGameItemBinding binding) {
        super(adapter, binding);
        // Built once per holder from the activity and owner the base exposes; every RSVP state
        // query and the participate action below go through this instance.
        this.rsvpCenter = new RsvpCenter(getActivity(), getOwner());
    }

    /**
     * Bind item properties.
     */
    public void bind(HomePageBlock block, Event item) {
        // Styling depends only on the block, so it is applied on every bind before any event data
        // is drawn; with a null item only this styling happens and no listener or click handler is
        // set.
        addStyle(block);
        if (item != null) {
            // Whatever the realtime listener call returns is stored as the item view's tag. The
            // callback draws the bound item on start, ignores the first onChanged or onFailure,
            // and redraws on every later one.
            getItemView().setTag(FSEventListener.getInstance().getRealtimeListener(item, new FSCallback<Event>() {

                // Shared by onChanged and onFailure: whichever fires first only clears it. Trace:
                // onStart draws item, onChanged(a) is skipped, onChanged(b) draws b, and a later
                // onFailure draws the original item again.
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
                public void onFailure(Throwable t) {
                    if (!skipFirstTime) {
                        // After a failure the row falls back to the event passed to bind, not to
                        // the last update received.
                        addData(item, isLightTheme(block));
                    }
                    skipFirstTime = false;
                }
            }));

            // A click hands the event from bind, not a later realtime copy, to the adapter; the
            // RSVP info button reuses this handler through callOnClick.
            getItemView().setOnClickListener(v -> getAdapter().onSelectItem(item));
        }
    }

    /**
     * Add style to items.
     *
     * @param block layout type
     */
    private void addStyle(HomePageBlock block) {
        // Light blocks get neutral text colors and other blocks get white; addData repeats the
        // hour and status colors by the same rule on every redraw.
        boolean isWhiteTheme = isLightTheme(block);
        addBlockItemBackground(block, getBinding().itemParent);
        getBinding().itemHour.setTextColor(isWhiteTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemDay.setTextColor(isWhiteTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemDate.setTextColor(isWhiteTheme ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemStatus.setTextColor(isWhiteTheme ? getColor(R.color.neutral_700) : Color.WHITE);
    }

    /**
     * Add text to items.
     *
     * @param item class model
     */
    private void addData(Event item, boolean isWhiteTheme) {
        if (item != null) {
            // The hour and the status label never show together: the hour shows only when none of
            // the three flags is set, and the status only when at least one is.
            boolean undefinedTime = BooleanUtils.read(item.isUndefinedTime());
            boolean isCancelled = BooleanUtils.read(item.isCancelled());
            boolean isPostponed = BooleanUtils.read(item.isPostponed());
            boolean showTime = !undefinedTime && !isCancelled && !isPostponed;
            boolean showStatus = isCancelled || isPostponed || undefinedTime;

            /* ITEM TIME */
            long millis = item.getStartsAt() != null ? item.getStartsAt() : System.currentTimeMillis();
            // A missing start time falls back to the current time, so the hour, day and date
            // always hold text; the hour uses a 24-hour pattern such as 18:30.
            getBinding().itemHour.setText(AppDate.TIME.fromMilliseconds(millis, "HH:mm"));
            getBinding().itemHour.setTextColor(isWhiteTheme ? getColor(R.color.neutral_700) : Color.WHITE);
            getBinding().itemHour.setVisibility(showTime ? View.VISIBLE : View.GONE);

            /* ITEM DAY OF THE WEEK */
            getBinding().itemDay.setText(AppDate.TIME.fromMilliseconds(millis, "EEEE"));
            getBinding().itemDay.setVisibility(View.VISIBLE);

            /* ITEM DATE */
            getBinding().itemDate.setText(AppDate.DATE.fromMilliseconds(millis, "dd MMM yyyy"));
            getBinding().itemDate.setVisibility(View.VISIBLE);

            /* ITEM STATUS */
            getBinding().itemStatus.setText(BooleanUtils.read(item.isCancelled()) ? getString(Integer.valueOf(R.string.event_status_canceled)) : getString(Integer.valueOf(BooleanUtils.read(item.isPostponed()) ? R.string.event_status_postponed : R.string.event_status_undefined)));
            getBinding().itemStatus.setTextColor(isWhiteTheme ? getColor(R.color.neutral_700) : Color.WHITE);
            // The status text chosen above ranks cancelled first, then postponed, and otherwise
            // uses the undefined-time text. For example, cancelled and postponed both true shows
            // the canceled text. The text is set even while the label is hidden.
            getBinding().itemStatus.setVisibility(showStatus ? View.VISIBLE : View.GONE);

            /* PARTNER LOGO */
            addPartnerLogo(item, getBinding().itemPartner);

            /* ITEM BACKGROUND IMAGE */
            addBackground(item, getBinding().itemBackground);

            /* ITEM OVERLAY */
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{setAlphaComponent(BaseBinding.getPrimaryColor(), 0.7f), setAlphaComponent(BaseBinding.getPrimaryColor(), 0.1f)});
            gradient.setShape(GradientDrawable.RECTANGLE);
            gradient.setCornerRadius(0f);
            // The overlay runs bottom to top, from the primary color with alpha factor 0.7 down to
            // 0.1, with square corners; it is rebuilt on each redraw so a changed primary color is
            // picked up.
            getBinding().itemGradient.setBackground(gradient);

            /* ITEM TITLE */
            getBinding().itemTitle.setText(getTranslatedValue(item.getTitleTranslations(), item.getTitle()));

            /* ITEM LOGO */
            addChampionshipTransparentLogo(item, getBinding().itemChampionshipLogo);

            /* ITEM RSVP */
            addRsvpStatus(getBinding().itemRsvpStatus, item);
            // addRsvpStatus and addRsvpCalendar hide their view when RSVP is off for the event.
            // addRsvpAction instead shows an info button, and it cancels any running countdown
            // first.
            addRsvpCalendar(getBinding().itemRsvpCalendar, item);
            addRsvpAction(getBinding().itemRsvpAction, item);

            /* ITEM TICKET */
            boolean eventCenterEnabled = GlobalOrganization.getInstance().isEventCenterEnabled();
            // The alert icon is used only when a links object exists but its ticket URL is empty;
            // with no links object the plain icon shows. Visibility depends only on the
            // organization flag, not on the URL.
            boolean showTicketAlert = item.getLinks() != null && TextUtils.isEmpty(item.getLinks().getTicketUrl());
            getBinding().itemTickets.setVisibility(!eventCenterEnabled ? View.GONE : View.VISIBLE);
            getBinding().itemTickets.setIconResource(showTicketAlert ? R.drawable.action_tickets_alert : R.drawable.action_tickets);
            getBinding().itemTickets.setOnClickListener(v -> {
                // Without links the click does nothing; otherwise AppTranslate picks a URL from
                // the ticket translations and the plain ticket URL, and it opens in a custom tab.
                if (item.getLinks() != null) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(AppTranslate.getTranslatedValue(item.getLinks().getTicketUrlTranslations(), item.getLinks().getTicketUrl()));
                }
            });

            /* ITEM CONTENT */
            addRestrictedLock(item, getBinding().itemRestrictedLock);

            /* ITEM CONTENT UNLOCK */
            addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);
        }
    }

    /**
     * Add partner logo to list items.
     *
     * @param item      class model
     * @param imageView layout image view
     */
    @SuppressWarnings("SameParameterValue")
    protected void addPartnerLogo(Event item, AppCompatImageView imageView) {
        // A null view is ignored. With no sponsor the logo is hidden, so a redrawn row does not
        // keep a previous sponsor's image.
        if (imageView != null) {
            if (item != null && item.getSponsor() != null) {
                String url = getUnSignedImageUrl(item.getSponsor().getThumbSquare(), true);
                AppImage.getInstance().imageWithoutPlaceholder(url, imageView, false);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Add background to list items.
     *
     * @param item      class model
     * @param imageView layout image view
     */
    @SuppressWarnings("SameParameterValue")
    protected void addBackground(Event item, AppCompatImageView imageView) {
        // Sources are tried in order: mini header with a key, then event header with a key, then
        // the branding image. If none is available no load is made, and the view keeps whatever
        // image it already had.
        if (item != null) {
            EventMiniHeader miniHeader = item.getMiniHeader();
            EventHeader eventHeader = item.getEventHeader();
            String headerBranding = BaseBinding.getEventHeaderBranding(false);
            if (miniHeader != null && !TextUtils.isEmpty(miniHeader.getKey())) {
                AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(miniHeader, false), imageView, false);
            } else if (eventHeader != null && !TextUtils.isEmpty(eventHeader.getKey())) {
                AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(eventHeader, false), imageView, false);
            } else if (!TextUtils.isEmpty(headerBranding)) {
                AppImage.getInstance().imageWithoutPlaceholder(headerBranding, imageView, false);
            }
        }
    }

    /**
     * Add championship logo to list items.
     *
     * @param item      class model
     * @param imageView layout image view
     */
    @SuppressWarnings("SameParameterValue")
    protected void addChampionshipTransparentLogo(Event item, AppCompatImageView imageView) {
        if (imageView != null) {
            // The logo shows only when the game info has a championship id and a non-empty logo
            // URL. Otherwise the generic transparent logo is set but left INVISIBLE, so the view
            // still takes its layout space.
            if (item != null && item.getGameInfo() != null && !TextUtils.isEmpty(item.getGameInfo().getChampionshipId())) {
                String url = item.getGameInfo().getChampionshipLogo();
                if (!TextUtils.isEmpty(url)) {
                    // Every occurrence of logo.png is swapped for the transparent variant; for
                    // example, a path ending in /logo.png ends in /logo_transparent.png, and a URL
                    // without that text loads unchanged.
                    url = url.replace("logo.png", "logo_transparent.png");
                    AppImage.getInstance().imageWithoutPlaceholder(url, imageView, false);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setImageResource(R.drawable.calendar_generic_logo_transparent);
                    imageView.setVisibility(View.INVISIBLE);
                }
            } else {
                imageView.setImageResource(R.drawable.calendar_generic_logo_transparent);
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Add RSVP status menu.
     *
     * @param materialTextView material text view component
     * @param event            class model
     */
    private void addRsvpStatus(AppMaterialTextView materialTextView, Event event) {
        // With RSVP off the label is hidden and no RsvpCenter query is made.
        if (!BooleanUtils.read(event.getEnableRsvp())) {
            materialTextView.setVisibility(View.GONE);
            return;
        }
        boolean isParticipating = getRsvpCenter().isParticipating(event);
        boolean isWaiting = getRsvpCenter().isWaiting(event);
        boolean isUpcoming = getRsvpCenter().isRegistrationUpcoming(event);
        boolean isOngoing = getRsvpCenter().isRegistrationOngoing(event);
        boolean isEnded = getRsvpCenter().isRegistrationEnded(event);
        boolean hasSpots = getRsvpCenter().isSpotsAvailable(event);
        boolean eventEnded = EventCenter.eventIsEnded(event);
        RsvpStatusResponse status = event.getRsvpStatus();
        boolean hasGuest = status != null && BooleanUtils.read(status.getPlusOne());
        // Branches are checked in order, so participating wins over waiting, upcoming, ongoing and
        // ended. If none match, the view keeps its previous text and colors and is still made
        // visible below.
        if (isParticipating) {
            // Once the event has ended, a participant sees the participated text whatever the
            // guest flag says.
            materialTextView.setText(!eventEnded ? getString(Integer.valueOf(!hasGuest ? R.string.rsvp_status_participate : R.string.rsvp_status_participate_with_guest)) : getString(Integer.valueOf(R.string.rsvp_status_participated)));
            materialTextView.setTextColor(getColor(R.color.success_700));
            materialTextView.setIconStart(R.drawable.rsvp_check_icon);
            materialTextView.setIconColor(getColor(R.color.success_700));
            materialTextView.setBackgroundColor(getColor(R.color.success_50));
        } else if (isWaiting) {
            // A waiting entry for an ended event shows the registration-ended text and switches to
            // neutral colors.
            materialTextView.setText(!eventEnded ? getString(Integer.valueOf(!hasGuest ? R.string.rsvp_status_waiting : R.string.rsvp_status_waiting_with_guest)) : getString(Integer.valueOf(R.string.rsvp_status_ended)));
            materialTextView.setTextColor(getColor(!eventEnded ? R.color.warning_700 : R.color.neutral_500));
            materialTextView.setIconStart(R.drawable.rsvp_waiting_icon);
            materialTextView.setIconColor(getColor(!eventEnded ? R.color.warning_700 : R.color.neutral_500));
            materialTextView.setBackgroundColor(getColor(!eventEnded ? R.color.warning_50 : R.color.neutral_50));
        } else if (isUpcoming) {
            materialTextView.setText(getString(Integer.valueOf(R.string.rsvp_status_upcoming)));
            materialTextView.setTextColor(getColor(R.color.neutral_500));
            materialTextView.setIconStart(R.drawable.rsvp_upcoming_icon);
            materialTextView.setIconColor(getColor(R.color.neutral_500));
            materialTextView.setBackgroundColor(getColor(R.color.neutral_50));
        } else if (isOngoing) {
            // During open registration the text reflects only whether spots remain, not the user's
            // own state.
            materialTextView.setText(hasSpots ? getString(Integer.valueOf(R.string.rsvp_status_free_spots)) : getString(Integer.valueOf(R.string.rsvp_status_no_spots)));
            materialTextView.setTextColor(getColor(R.color.neutral_500));
            materialTextView.setIconStart(R.drawable.rsvp_ongoing_icon);
            materialTextView.setIconColor(getColor(R.color.neutral_500));
            materialTextView.setBackgroundColor(getColor(R.color.neutral_50));
        } else if (isEnded) {
            // Closed registration shows different text depending on whether the event itself is
            // already over.
            materialTextView.setText(eventEnded ? getString(Integer.valueOf(R.string.rsvp_status_event_ended)) : getString(Integer.valueOf(R.string.rsvp_status_ended)));
            materialTextView.setTextColor(getColor(R.color.neutral_500));
            materialTextView.setIconStart(R.drawable.rsvp_ended_icon);
            materialTextView.setIconColor(getColor(R.color.neutral_500));
            materialTextView.setBackgroundColor(getColor(R.color.neutral_50));
        }
        materialTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Add calendar menu.
     *
     * @param imageView layout image view
     * @param event     class model
     */
    private void addRsvpCalendar(AppCompatImageView imageView, Event event) {
        if (!BooleanUtils.read(event.getEnableRsvp())) {
            imageView.setVisibility(View.GONE);
            return;
        }
        boolean isParticipating = getRsvpCenter().isParticipating(event);
        boolean isOngoing = getRsvpCenter().isRegistrationOngoing(event);
        boolean eventEnded = EventCenter.eventIsEnded(event);
        // The icon is visible only for a participant while registration is ongoing and the event
        // is not over. setEnabled skips the ended check, but the view is hidden in that case.
        imageView.setVisibility(!eventEnded && isParticipating && isOngoing ? View.VISIBLE : View.GONE);
        imageView.setEnabled(isParticipating && isOngoing);
        imageView.setOnClickListener(v -> {
            // Any exception while building or launching the intent is logged, and the click does
            // nothing else; this includes the ActivityNotFoundException that startActivity throws
            // when no app handles it.
            try {
                String title = AppEncode.decode(getTranslatedValue(event.getTitleTranslations(), event.getTitle()));
                String description = AppEncode.decode(getTranslatedValue(event.getDescriptionLongTranslations(), event.getDescriptionLong()));
                // The calendar entry spans the event's start and end times; a missing time
                // falls back to now.
                long openingTime = AppDate.getCorrectDate(Optional.ofNullable(event.getStartsAt()).orElse(System.currentTimeMillis()));
                long closingTime = AppDate.getCorrectDate(Optional.ofNullable(event.getEndsAt()).orElse(System.currentTimeMillis()));
                Intent intent = new Intent(Intent.ACTION_EDIT);
                // ACTION_EDIT with the calendar event item type asks a calendar app to open an
                // event editor prefilled with the extras below.
                intent.setType("vnd.android.cursor.item/event");
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, openingTime);
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, closingTime);
                intent.putExtra(CalendarContract.Events.TITLE, title);
                intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, AppEncode.decode(event.getLocation()));
                getActivity().startActivity(intent);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        });
    }

    /**
     * Add RSVP action menu.
     *
     * @param button component
     * @param event  selected event
     */
    private void addRsvpAction(MaterialButton button, Event event) {
        boolean eventCenterEnabled = GlobalOrganization.getInstance().isEventCenterEnabled();
        boolean isEnabled = BooleanUtils.read(event.getEnableRsvp());
        // Any countdown from a previous draw is cancelled first, because realtime updates redraw
        // the row and the holder may be bound to another event.
        stopCountDown(getRsvpCountDown());
        // INVISIBLE rather than GONE keeps the button's layout space when the event center is off.
        button.setVisibility(eventCenterEnabled ? View.VISIBLE : View.INVISIBLE);
        if (eventCenterEnabled) {
            // Applies tint and icon together; an icon id of 0 or null clears the icon instead of
            // loading a drawable.
            BiConsumer<Integer, Integer> style = (background, icon) -> {
                button.setBackgroundTintList(ColorStateList.valueOf(background));
                button.setIcon(icon == null || icon == 0 ? null : AppCompatResources.getDrawable(getContext(), icon));
            };
            // With RSVP off the button becomes an info button whose click triggers the row's own
            // click listener, which opens the event through the adapter.
            if (!isEnabled) {
                style.accept(BaseBinding.getPrimaryColor(), 0);
                button.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                button.setTextColor(Color.WHITE);
                button.setText(getString(Integer.valueOf(R.string.home_matches_info)));
                button.setOnClickListener(v -> getItemView().callOnClick());
            } else {
                boolean isParticipating = getRsvpCenter().isParticipating(event);
                boolean isWaiting = getRsvpCenter().isWaiting(event);
                boolean isUpcoming = getRsvpCenter().isRegistrationUpcoming(event);
                boolean isOngoing = getRsvpCenter().isRegistrationOngoing(event);
                boolean isEnded = getRsvpCenter().isRegistrationEnded(event);
                boolean hasSpots = getRsvpCenter().isSpotsAvailable(event);
                boolean eventEnded = EventCenter.eventIsEnded(event);
                if (isParticipating) {
                    // Participants and waiting users get a primary-colored leave button until the
                    // event ends, then a neutral past-event button with no icon.
                    style.accept(!eventEnded ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_50), !eventEnded ? R.drawable.rsvp_leave_icon : 0);
                    button.setTextColor(eventEnded ? getColor(R.color.neutral_500) : Color.WHITE);
                    button.setText(getString(Integer.valueOf(!eventEnded ? R.string.rsvp_cancel_spot : R.string.rsvp_event_past)));
                } else if (isWaiting) {
                    style.accept(!eventEnded ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_50), !eventEnded ? R.drawable.rsvp_leave_icon : 0);
                    button.setTextColor(eventEnded ? getColor(R.color.neutral_500) : Color.WHITE);
                    button.setText(getString(Integer.valueOf(!eventEnded ? R.string.rsvp_cancel_waiting : R.string.rsvp_event_past)));
                } else if (isUpcoming) {
                    style.accept(BaseBinding.getPrimaryColor(), R.drawable.rsvp_upcoming_icon);
                    button.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                    button.setTextColor(Color.WHITE);
                    button.setText(getString(Integer.valueOf(R.string.rsvp_come_back)));
                } else if (isOngoing) {
                    style.accept(BaseBinding.getPrimaryColor(), hasSpots ? R.drawable.rsvp_check_icon : R.drawable.rsvp_waiting_icon);
                    button.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                    button.setTextColor(Color.WHITE);
                    button.setText(getString(Integer.valueOf(hasSpots ? R.string.rsvp_book_spot : R.string.rsvp_book_waiting)));
                } else if (isEnded) {
                    style.accept(getColor(R.color.neutral_50), 0);
                    button.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_50)));
                    button.setTextColor(getColor(R.color.neutral_500));
                    button.setText(getString(Integer.valueOf(!eventEnded ? R.string.rsvp_book_closed : R.string.rsvp_event_past)));
                }
                // Enabled while registration is ongoing, or for a participant or waiting user
                // before the event ends. For example, upcoming registration or a participant after
                // the event gives a disabled button.
                button.setEnabled(isOngoing || ((isParticipating || isWaiting) && !eventEnded));
                // On success the event's RSVP status and participant preview are replaced in
                // place. The list entry with the same id is then swapped and resubmitted for this
                // block; if no entry has that id, the adapter is not updated.
                button.setOnClickListener(v -> getRsvpCenter().onParticipate(event, participation -> {
                    event.setRsvpStatus(participation.getRsvpStatus());
                    event.setRsvpParticipantsPreview(participation.getRsvpParticipantsPreview());
                    List<Event> items = getAdapter().getItems();
                    getEventPosition(items, event).ifPresent(i -> {
                        items.set(i, event);
                        getAdapter().onUpdate(getAdapter().getBlock(), items);
                    });
                }));
                // Only upcoming registration starts a countdown; the other states keep the static
                // text set above.
                if (isUpcoming) {
                    String prefix = getString(R.string.rsvp_open_in) + " : ";
                    long openingDate = Optional.ofNullable(event.getRsvpOpeningTime()).orElse(System.currentTimeMillis());
                    // Remaining time is the corrected opening time minus now; a missing opening
                    // time is taken as now.
                    long millisInFuture = AppDate.getCorrectDate(openingDate) - System.currentTimeMillis();
                    // Ticks every 1000 ms and is assigned to the field before starting, so the
                    // next draw can cancel it.
                    rsvpCountDown = new AppCountDown(millisInFuture, 1000, getOwner(), new AppCountDown.TimeCallback() {
                        @Override
                        public void onTick(final long millisUntilFinished) {
                            String ds, hs, ms, ss, value;
                            // Each unit is taken modulo the next larger one. For example, 90061000
                            // ms gives 1 day, 1 hour, 1 minute and 1 second, since 90061 s is
                            // 86400 + 3600 + 60 + 1.
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                            long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            // Spaces are stripped inside each formatted unit, so the only spaces
                            // between parts come from the patterns below.
                            ds = String.format(Locale.getDefault(), getString(R.string.general_days_short), days).replace(" ", "");
                            hs = String.format(Locale.getDefault(), getString(R.string.general_hours_short), hours).replace(" ", "");
                            ms = String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutes).replace(" ", "");
                            ss = String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds).replace(" ", "");
                            // Leading zero units are dropped. For example, 3661000 ms shows hours,
                            // minutes and seconds, and 59000 ms shows only seconds. Zero units
                            // after a non-zero one still show, so 3600000 ms shows hours with zero
                            // minutes and seconds.
                            if (days > 0) {
                                value = MessageFormat.format("{0} {1} {2} {3}", ds, hs, ms, ss);
                            } else if (hours > 0) {
                                value = MessageFormat.format("{0} {1} {2}", hs, ms, ss);
                            } else if (minutes > 0) {
                                value = MessageFormat.format("{0} {1}", ms, ss);
                            } else {
                                value = MessageFormat.format("{0}", ss);
                            }
                            button.setText(MessageFormat.format("{0}{1}", prefix, value));
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the adapter's no-argument update is called,
                            // so the row can be drawn again under the registration state at that
                            // time.
                            getAdapter().onUpdate();
                        }
                    });
                    rsvpCountDown.start();
                }
            }
        }
    }

    /**
     * Method to get current position in list.
     *
     * @param items list of items
     * @param item  selected item
     * @return position optional
     */
    private OptionalInt getEventPosition(List<Event> items, Event item) {
        // Returns the index of the first item whose non-null id equals the event's id. Items with
        // a null id are never matched, and an empty list gives an empty result.
        return IntStream.range(0, items.size()).filter(i -> {
            Event next = items.get(i);
            return next.getId() != null && next.getId().equals(item.getId());
        }).findFirst();
    }

    /**
     * Method to stop the current countdown instance.
     *
     * @param rsvpCountDown countdown to cancel
     */
    private void stopCountDown(AppCountDown rsvpCountDown) {
        // Null until addRsvpAction has started a countdown on this holder.
        if (rsvpCountDown != null) {
            rsvpCountDown.cancel();
        }
    }

    /**
     * Method to get rsvp countdown.
     */
    private AppCountDown getRsvpCountDown() {
        return rsvpCountDown;
    }

    /**
     * Method to get rsvp center.
     */
    private RsvpCenter getRsvpCenter() {
        return rsvpCenter;
    }
}
