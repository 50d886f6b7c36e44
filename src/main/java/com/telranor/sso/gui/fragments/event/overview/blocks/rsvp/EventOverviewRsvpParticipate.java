/*
 * Renders an event's RSVP block: a status line, the free-spot and waiting counts, an
 * add-to-calendar button, participant avatars, a registration countdown and the participate
 * button. bind registers a realtime listener for the event and keeps its registration in the item
 * view's tag, and the constructor's lifecycle observer removes it. Each delivery runs addData,
 * which redraws every part from a single Event. Most parts query RsvpCenter for the same flags and
 * let the first true one in a fixed order win. The only mutable state is countDownTimer, which is
 * cancelled and replaced on each redraw.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.rsvp;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.RsvpParticipantPreview;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventOverviewRsvpParticipateBinding;
import com.telranor.sso.databinding.RsvpSmallUserIconBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.gui.fragments.rsvp.RsvpParticipantsFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.base.RsvpCenter;
import com.telranor.sso.logic.models.EventOverviewData;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

/**
 * One instance drives one inflated binding, and its item view's tag holds the current listener
 * registration. Every add method rewrites the views it owns on each call, so repeated deliveries
 * replace earlier output instead of adding to it.
 */
public class EventOverviewRsvpParticipate extends EventOverviewBase<EventOverviewAdapter, EventOverviewRsvpParticipateBinding> {

    // ----
    // PROPERTIES
    // ----

    private CountDownTimer countDownTimer;
    /**
     * Java runs field initializers after super(adapter, binding) returns, so getActivity() and
     * getOwner() here see whatever the base constructor has already set up.
     */
    private final RsvpCenter rsvpCenter = new RsvpCenter(getActivity(), getOwner());

    // ----
    // INITIALIZATION
    // ----

    public EventOverviewRsvpParticipate(EventOverviewAdapter adapter, EventOverviewRsvpParticipateBinding binding) {
        super(adapter, binding);
        // The event listener kept in the tag is removed when the owner is destroyed, so it stops
        // updating this block once the screen is closed.
        getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // The pattern match also guards against the tag still being null when bind was
                // never called before destruction. In that case there is nothing to remove.
                if (getItemView().getTag() instanceof ListenerRegistration registration) {
                    registration.remove();
                }
            }
        });
    }

    // ----
    // LOADING
    // ----

    public void bind(Event event) {
        // Listener
        getItemView().setTag(FSEventListener.getInstance().getRealtimeListener(event, new FSCallback<Event>() {

            // Callback
            boolean skipFirstTime = true;

            // Renders the event object passed to bind right away, without waiting for any snapshot
            // to arrive.
            @Override
            public void onStart() {
                addData(event);
            }

            // The first onChanged delivery is dropped because onStart already drew the bound
            // event. Every later delivery redraws with the fresh response.
            @Override
            public void onChanged(Event response) {
                // Skip first
                if (!skipFirstTime) {
                    // Add
                    addData(response);
                }
                // Skip next changes
                skipFirstTime = false;
            }

            // Falls back to the event from bind and clears the skip flag, so any delivery that
            // arrives after a failure is applied instead of being dropped.
            @Override
            public void onFailure(Throwable throwable) {
                // Skip next changes
                skipFirstTime = false;
                // Default data
                addData(event);
            }
        }));
    }

    // ----
    // DATA
    // ----

    private void addData(Event event) {
        // Runs on every listener delivery. Each step recomputes its own flags from the event, so
        // the steps do not depend on one another's results, except that addCounter cancels the
        // timer the previous call started.
        addStatus(event);
        addSpots(event);
        addWaiting(event);
        addCalendar(event);
        addParticipants(event);
        addCounter(event);
        addParticipate(event);
    }

    /**
     * Picks the subtitle's text, colour and icon from the first true flag in this order:
     * participating, waiting, registration upcoming, ongoing, ended. If none is true, no branch
     * runs and the subtitle keeps whatever the previous call set.
     */
    private void addStatus(Event event) {
        // Fix data
        boolean participating = getRsvpCenter().isParticipating(event);
        boolean waiting = getRsvpCenter().isWaiting(event);
        boolean isRegistrationUpcoming = getRsvpCenter().isRegistrationUpcoming(event);
        boolean isRegistrationOngoing = getRsvpCenter().isRegistrationOngoing(event);
        boolean isRegistrationEnded = getRsvpCenter().isRegistrationEnded(event);
        boolean isSpotsAvailable = getRsvpCenter().isSpotsAvailable(event);
        boolean eventIsEnded = EventCenter.eventIsEnded(event);

        // Reads the guest flag without failing when the event has no RSVP status. A null status or
        // null flag counts as no guest.
        boolean plusOne = event.getRsvpStatus() != null && BooleanUtils.read(event.getRsvpStatus().getPlusOne());

        if (participating) {
            // While the event has not ended, a participant sees the "with guest" variant when
            // plusOne is set. Once the event has ended, the past-tense text replaces both
            // variants.
            getBinding().itemSubTitle.setText(!eventIsEnded ? getString(plusOne ? R.string.rsvp_status_participate_with_guest : R.string.rsvp_status_participate) : getString(R.string.rsvp_status_participated));
            getBinding().itemSubTitle.setTextColor(getColor(R.color.success_700));
            getBinding().itemSubTitle.setIconStart(R.drawable.rsvp_check_icon);
            getBinding().itemSubTitle.setIconColor(getColor(R.color.success_700));
        } else if (waiting) {
            // A waiting user whose event has ended gets the registration-ended text and neutral
            // colours instead of the warning colour.
            getBinding().itemSubTitle.setText(!eventIsEnded ? getString(plusOne ? R.string.rsvp_status_waiting_with_guest : R.string.rsvp_status_waiting) : getString(R.string.rsvp_status_ended));
            getBinding().itemSubTitle.setTextColor(getColor(!eventIsEnded ? R.color.warning_700 : R.color.neutral_500));
            getBinding().itemSubTitle.setIconStart(R.drawable.rsvp_waiting_icon);
            getBinding().itemSubTitle.setIconColor(getColor(!eventIsEnded ? R.color.warning_700 : R.color.neutral_500));
        } else if (isRegistrationUpcoming) {
            getBinding().itemSubTitle.setText(getString(R.string.rsvp_status_upcoming));
            getBinding().itemSubTitle.setTextColor(getColor(R.color.neutral_500));
            getBinding().itemSubTitle.setIconStart(R.drawable.rsvp_upcoming_icon);
            getBinding().itemSubTitle.setIconColor(getColor(R.color.neutral_500));
        } else if (isRegistrationOngoing) {
            // During open registration, the text depends only on isSpotsAvailable, not on the
            // counts computed in addSpots.
            getBinding().itemSubTitle.setText(isSpotsAvailable ? getString(R.string.rsvp_status_free_spots) : getString(R.string.rsvp_status_no_spots));
            getBinding().itemSubTitle.setTextColor(getColor(R.color.neutral_500));
            getBinding().itemSubTitle.setIconStart(R.drawable.rsvp_ongoing_icon);
            getBinding().itemSubTitle.setIconColor(getColor(R.color.neutral_500));
        } else if (isRegistrationEnded) {
            getBinding().itemSubTitle.setText(eventIsEnded ? getString(R.string.rsvp_status_event_ended) : getString(R.string.rsvp_status_ended));
            getBinding().itemSubTitle.setTextColor(getColor(R.color.neutral_500));
            getBinding().itemSubTitle.setIconStart(R.drawable.rsvp_ended_icon);
            getBinding().itemSubTitle.setIconColor(getColor(R.color.neutral_500));
        }
    }

    /**
     * Shows how many spots remain and tints the spots icon and count to match the RSVP state,
     * using the same branch order as addStatus.
     */
    private void addSpots(Event event) {
        // Fix data
        boolean participating = getRsvpCenter().isParticipating(event);
        boolean waiting = getRsvpCenter().isWaiting(event);
        boolean isRegistrationUpcoming = getRsvpCenter().isRegistrationUpcoming(event);
        boolean isRegistrationOngoing = getRsvpCenter().isRegistrationOngoing(event);
        boolean isRegistrationEnded = getRsvpCenter().isRegistrationEnded(event);
        boolean isSpotsAvailable = getRsvpCenter().isSpotsAvailable(event);

        // Free spots
        int freeSpots = Math.max(0, Optional.ofNullable(event.getRsvpParticipantsLimit()).orElse(0) - Optional.ofNullable(event.getRsvpParticipantsCount()).orElse(0));
        // Update value
        getBinding().itemSpotsCount.setText(String.valueOf(freeSpots));
        // Update label
        getBinding().itemSpotsCountLabel.setText(getResources().getQuantityString(R.plurals.rsvp_spots_left_without_value, freeSpots, freeSpots));

        // Colors
        ColorStateList colorStateList;
        // The icon tint and the text colour are chosen separately. For a waiting or ongoing state
        // with no free spots, the icon stays dark while the count turns lighter.
        int colorInt;
        // Customize colors
        if (participating) {
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
            colorInt = getColor(R.color.neutral_700);
        } else if (waiting) {
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
            colorInt = isSpotsAvailable ? getColor(R.color.neutral_700) : getColor(R.color.neutral_500);
        } else if (isRegistrationUpcoming) {
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
            colorInt = getColor(R.color.neutral_500);
        } else if (isRegistrationOngoing) {
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
            colorInt = isSpotsAvailable ? getColor(R.color.neutral_700) : getColor(R.color.neutral_500);
        } else if (isRegistrationEnded) {
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300));
            colorInt = getColor(R.color.neutral_500);
        } else {
            // Covers the case where no flag is true, using the same muted colours as a closed
            // registration.
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300));
            colorInt = getColor(R.color.neutral_500);
        }
        // Update tint
        ImageViewCompat.setImageTintList(getBinding().itemSpotsIcon, colorStateList);
        // Update text color
        getBinding().itemSpotsCount.setTextColor(colorInt);
    }

    /**
     * Shows how many people are over the participant limit. Its colours differ from addSpots only
     * in that every open or personal state uses the darker text.
     */
    private void addWaiting(Event event) {
        // Fix data
        boolean participating = getRsvpCenter().isParticipating(event);
        boolean waiting = getRsvpCenter().isWaiting(event);
        boolean isRegistrationUpcoming = getRsvpCenter().isRegistrationUpcoming(event);
        boolean isRegistrationOngoing = getRsvpCenter().isRegistrationOngoing(event);
        boolean isRegistrationEnded = getRsvpCenter().isRegistrationEnded(event);

        // People over the limit
        int waitingPeople = Optional.ofNullable(event.getRsvpParticipantsCount()).orElse(0) - Optional.ofNullable(event.getRsvpParticipantsLimit()).orElse(0);
        // Update value
        getBinding().itemWaitingCount.setText(waitingPeople >= 0 ? String.valueOf(waitingPeople) : "0");

        // Colors
        ColorStateList colorStateList;
        int colorInt;
        // Customize colors
        if (participating) {
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
            colorInt = getColor(R.color.neutral_700);
        } else if (waiting) {
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
            colorInt = getColor(R.color.neutral_700);
        } else if (isRegistrationUpcoming) {
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
            colorInt = getColor(R.color.neutral_700);
        } else if (isRegistrationOngoing) {
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
            colorInt = getColor(R.color.neutral_700);
        } else if (isRegistrationEnded) {
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300));
            colorInt = getColor(R.color.neutral_500);
        } else {
            colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300));
            colorInt = getColor(R.color.neutral_500);
        }
        // Update tint
        ImageViewCompat.setImageTintList(getBinding().itemWaitingIcon, colorStateList);
        // Update text color
        getBinding().itemWaitingCount.setTextColor(colorInt);
    }

    /**
     * Offers adding the event to the device calendar. The button is shown only to a participant
     * while registration is ongoing and the event has not ended.
     */
    private void addCalendar(Event event) {
        // Fix data
        boolean participating = getRsvpCenter().isParticipating(event);
        boolean isRegistrationOngoing = getRsvpCenter().isRegistrationOngoing(event);
        boolean eventIsEnded = EventCenter.eventIsEnded(event);

        // Update visibility
        getBinding().itemCalendar.setVisibility(!eventIsEnded && participating && isRegistrationOngoing ? View.VISIBLE : View.GONE);
        // Update is enabled
        getBinding().itemCalendar.setEnabled(participating && isRegistrationOngoing);

        // Callback
        getBinding().itemCalendar.setOnClickListener(v -> {
            // The lambda captures the Event passed to this call. A later addData replaces the
            // listener, so clicks always use the most recently rendered event.
            try {
                // Event values
                String eventTitle = AppEncode.decode(getTranslatedValue(event.getTitleTranslations(), event.getTitle()));
                String eventDescription = AppEncode.decode(getTranslatedValue(event.getDescriptionLongTranslations(), event.getDescriptionLong()));
                // Dates
                long startMillis = AppDate.getCorrectDate(Optional.ofNullable(event.getStartsAt()).orElse(System.currentTimeMillis()));
                long endMillis = AppDate.getCorrectDate(Optional.ofNullable(event.getEndsAt()).orElse(System.currentTimeMillis()));

                // Create intent
                final Intent intent = new Intent(android.content.Intent.ACTION_EDIT);
                intent.setType("vnd.android.cursor.item/event");
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis);
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis);
                intent.putExtra(CalendarContract.Events.TITLE, eventTitle);
                intent.putExtra(CalendarContract.Events.DESCRIPTION, eventDescription);
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, AppEncode.decode(event.getLocation()));

                // Open calendar
                getActivity().startActivity(intent);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        });
    }

    /**
     * Rebuilds the overlapping avatar row and the participant count. The row's parent view opens
     * the full participants screen.
     */
    private void addParticipants(Event event) {
        // Fix data
        int rsvpParticipantsLimit = event.getRsvpParticipantsLimit() != null ? event.getRsvpParticipantsLimit() : 0;
        int rsvpParticipantsCount = event.getRsvpParticipantsCount() != null ? event.getRsvpParticipantsCount() : 0;
        // The count shown is capped at the limit. Count 23 and limit 20 shows 20. A null limit
        // becomes 0, so the count shown is 0 whatever the real count is.
        int finalParticipantsCount = Math.min(rsvpParticipantsCount, rsvpParticipantsLimit);
        List<RsvpParticipantPreview> rsvpParticipantsPreview = event.getRsvpParticipantsPreview2() != null ? event.getRsvpParticipantsPreview2() : new ArrayList<>();

        // Clear current
        getBinding().itemParticipantsContainer.removeAllViews();

        // No participants info
        if (rsvpParticipantsCount == 0) {
            // Create members placeholders
            IntStream.range(0, 3).forEach(index -> {
                // User icon item
                RsvpSmallUserIconBinding binding = RsvpSmallUserIconBinding.inflate(getInflater());

                // Add image
                binding.itemImage.setImageResource(R.drawable.business_user_placeholder);

                // Hide plus 1
                binding.itemPlus1.setVisibility(View.GONE);

                // Add to container
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first icon has no offset, and every later one starts 16dp to the left of its
                // natural position, so the icons overlap. dp2px converts the value for the screen
                // density.
                layoutParams.setMarginStart(index == 0 ? -ConvertUtils.dp2px(0) : -ConvertUtils.dp2px(16));
                getBinding().itemParticipantsContainer.addView(binding.getRoot(), layoutParams);
            });
        }
        // Load participants info
        else if (rsvpParticipantsCount > 0 && rsvpParticipantsPreview != null && !rsvpParticipantsPreview.isEmpty()) {
            // Create rsvp participant item
            IntStream.range(0, rsvpParticipantsPreview.size()).forEach(index -> {
                // User
                RsvpParticipantPreview user = rsvpParticipantsPreview.get(index);

                // User icon item
                RsvpSmallUserIconBinding binding = RsvpSmallUserIconBinding.inflate(getInflater());

                // Add image
                AppImage.getInstance().user(user.getPictureUrl(), binding.itemImage, true);

                // Add plus 1
                binding.itemPlus1.setVisibility(BooleanUtils.read(user.isPlusOne()) ? View.VISIBLE : View.GONE);

                // Add to container
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(index == 0 ? -ConvertUtils.dp2px(0) : -ConvertUtils.dp2px(16));
                getBinding().itemParticipantsContainer.addView(binding.getRoot(), layoutParams);
            });
        }

        // Label
        getBinding().itemParticipantsLabel.setText(finalParticipantsCount == 1 ? getString(R.string.rsvp_participant) : getString(R.string.rsvp_participants));
        // Count
        getBinding().itemParticipantsCount.setText(String.valueOf(finalParticipantsCount));
        // Show participants
        ((View) getBinding().itemParticipantsContainer.getParent()).setOnClickListener(view -> GeneralScreen.openScreen(RsvpParticipantsFragment.newInstance(event, new AnalyticsParams.Builder().withPage(AnalyticsPage.RSVP_PARTICIPANTS).build()), ""));
    }

    /**
     * Shows a live countdown to registration opening while registration is upcoming, or to closing
     * while it is ongoing and a closing time exists. In all other states the time views are
     * hidden.
     */
    private void addCounter(Event event) {
        // Fix data
        boolean isRegistrationUpcoming = getRsvpCenter().isRegistrationUpcoming(event);
        boolean isRegistrationOngoing = getRsvpCenter().isRegistrationOngoing(event);

        if (isRegistrationUpcoming) {
            // Update text and label
            getBinding().itemTimeInfo.setText(getString(R.string.rsvp_open_in));
            getBinding().itemTimeInfo.setVisibility(View.VISIBLE);
            getBinding().itemTime.setVisibility(View.VISIBLE);
        } else if (isRegistrationOngoing) {
            // Hide if no closing day
            if (event.getRsvpClosingTime() != null) {
                // Update text and label
                getBinding().itemTimeInfo.setText(getString(R.string.rsvp_close_in));
                getBinding().itemTimeInfo.setVisibility(View.VISIBLE);
                getBinding().itemTime.setVisibility(View.VISIBLE);
            }
            // Hide time
            else {
                getBinding().itemTimeInfo.setVisibility(View.GONE);
                getBinding().itemTime.setVisibility(View.GONE);
            }
        } else {
            // Hide time
            getBinding().itemTimeInfo.setVisibility(View.GONE);
            getBinding().itemTime.setVisibility(View.GONE);
        }

        // Stop current countdown
        stopCountDown(getCountDownTimer());

        // Nothing to count down to
        if (!isRegistrationUpcoming && (!isRegistrationOngoing || event.getRsvpClosingTime() == null)) {
            // Returns in the same cases where the time views were hidden above, so no timer is
            // left running for a hidden label.
            return;
        }

        // Pick rsvp time
        long startTime = Optional.ofNullable(event.getRsvpOpeningTime()).orElse(System.currentTimeMillis());
        long endTime = Optional.ofNullable(event.getRsvpClosingTime()).orElse(System.currentTimeMillis());
        // Get current
        long currentDate = System.currentTimeMillis();
        // Create countdown
        long futureDate = isRegistrationUpcoming ? AppDate.getCorrectDate(startTime) : AppDate.getCorrectDate(endTime);
        // Ticks every 1000 ms until futureDate. If futureDate is not in the future, the duration
        // is zero or negative, and Android's CountDownTimer.start() then calls onFinish at once
        // without ticking.
        countDownTimer = new CountDownTimer(futureDate - currentDate, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Params
                long diff = millisUntilFinished;

                // Splits the remaining time into whole units, taking away each larger unit before
                // computing the next. For example, 93,784,000 ms is 1 day, leaving 7,384,000,
                // which is 2 hours, leaving 184,000, which is 3 minutes and 4 seconds.
                long days = TimeUnit.MILLISECONDS.toDays(diff);
                diff -= TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(diff);
                diff -= TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                diff -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);

                // Each localized short-unit template is formatted with its number, and then all
                // spaces are removed so that a value and its unit stay together as one token.
                String daysShortValue = String.format(Locale.getDefault(), getString(R.string.general_days_short), days).replace(" ", "");
                String hoursShortValue = String.format(Locale.getDefault(), getString(R.string.general_hours_short), hours).replace(" ", "");
                String minutesShortValue = String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutes).replace(" ", "");
                String secondsShortValue = String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds).replace(" ", "");

                // Show format
                if (days > 0) {
                    // Update text
                    getBinding().itemTime.setText(MessageFormat.format("{0} {1} {2} {3}", daysShortValue, hoursShortValue, minutesShortValue, secondsShortValue));
                } else if (hours > 0) {
                    // Update text
                    getBinding().itemTime.setText(MessageFormat.format("{0} {1} {2}", hoursShortValue, minutesShortValue, secondsShortValue));
                } else if (minutes > 0) {
                    // Update text
                    getBinding().itemTime.setText(MessageFormat.format("{0} {1}", minutesShortValue, secondsShortValue));
                } else {
                    // Update text
                    getBinding().itemTime.setText(MessageFormat.format("{0}", secondsShortValue));
                }
            }

            // Once the target time is reached, control goes back to the adapter's onUpdate, so the
            // change of registration phase can be shown without waiting for a realtime delivery.
            @Override
            public void onFinish() {
                // Update view
                getAdapter().onUpdate();
            }
        }.start();
    }

    /**
     * Styles the main RSVP button and routes its clicks to RsvpCenter, using the same priority
     * order of flags as addStatus.
     */
    private void addParticipate(Event event) {
        // Fix data
        boolean participating = getRsvpCenter().isParticipating(event);
        boolean waiting = getRsvpCenter().isWaiting(event);
        boolean isRegistrationUpcoming = getRsvpCenter().isRegistrationUpcoming(event);
        boolean isRegistrationOngoing = getRsvpCenter().isRegistrationOngoing(event);
        boolean isRegistrationEnded = getRsvpCenter().isRegistrationEnded(event);
        boolean isSpotsAvailable = getRsvpCenter().isSpotsAvailable(event);
        boolean eventIsEnded = EventCenter.eventIsEnded(event);

        // For a current participant this is a primary-coloured "cancel spot" button with a leave
        // icon. After the event it turns into a muted "event past" label with no icon.
        if (participating) {
            // Update button tint
            getBinding().itemParticipate.setBackgroundTintList(ColorStateList.valueOf(!eventIsEnded ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_50)));
            getBinding().itemParticipate.setStrokeColor(ColorStateList.valueOf(!eventIsEnded ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_50)));
            // Update icon
            getBinding().itemParticipate.setIcon(!eventIsEnded ? AppCompatResources.getDrawable(getContext(), R.drawable.rsvp_leave_icon) : null);
            getBinding().itemParticipate.setIconTint(ColorStateList.valueOf(!eventIsEnded ? Color.WHITE : getColor(R.color.neutral_700)));
            // Update text tint
            getBinding().itemParticipate.setTextColor(eventIsEnded ? getColor(R.color.neutral_500) : Color.WHITE);
            // Update text
            getBinding().itemParticipate.setText(!eventIsEnded ? getString(R.string.rsvp_cancel_spot) : getString(R.string.rsvp_event_past));
        } else if (waiting) {
            // Update button tint
            getBinding().itemParticipate.setBackgroundTintList(ColorStateList.valueOf(!eventIsEnded ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_50)));
            // Update icon
            getBinding().itemParticipate.setIcon(!eventIsEnded ? AppCompatResources.getDrawable(getContext(), R.drawable.rsvp_leave_icon) : null);
            getBinding().itemParticipate.setIconTint(ColorStateList.valueOf(!eventIsEnded ? Color.WHITE : getColor(R.color.neutral_700)));
            // Update text tint
            getBinding().itemParticipate.setTextColor(eventIsEnded ? getColor(R.color.neutral_500) : Color.WHITE);
            // Update text
            getBinding().itemParticipate.setText(!eventIsEnded ? getString(R.string.rsvp_cancel_waiting) : getString(R.string.rsvp_event_past));
        } else if (isRegistrationUpcoming) {
            // Update button tint
            getBinding().itemParticipate.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_50)));
            getBinding().itemParticipate.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_50)));
            // Update icon
            getBinding().itemParticipate.setIcon(null);
            getBinding().itemParticipate.setTextColor(ColorUtils.getColor(R.color.neutral_500));
            // Update text
            getBinding().itemParticipate.setText(getString(R.string.rsvp_come_back));
        } else if (isRegistrationOngoing) {
            // Update button tint
            getBinding().itemParticipate.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            getBinding().itemParticipate.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            // Update icon
            getBinding().itemParticipate.setIcon(isSpotsAvailable ? AppCompatResources.getDrawable(getContext(), R.drawable.rsvp_check_icon) : AppCompatResources.getDrawable(getContext(), R.drawable.rsvp_waiting_icon));
            getBinding().itemParticipate.setIconTint(ColorStateList.valueOf(Color.WHITE));
            // Update text tint
            getBinding().itemParticipate.setTextColor(Color.WHITE);
            // Update text
            getBinding().itemParticipate.setText(isSpotsAvailable ? getString(R.string.rsvp_book_spot) : getString(R.string.rsvp_book_waiting));
        } else if (isRegistrationEnded) {
            // Update button tint
            getBinding().itemParticipate.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_50)));
            getBinding().itemParticipate.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_50)));
            // Update icon
            getBinding().itemParticipate.setIcon(null);
            getBinding().itemParticipate.setTextColor(ColorUtils.getColor(R.color.neutral_500));
            // Update text
            getBinding().itemParticipate.setText(!eventIsEnded ? getString(R.string.rsvp_book_closed) : getString(R.string.rsvp_event_past));
        }

        // Update enabled state
        getBinding().itemParticipate.setEnabled(isRegistrationOngoing || (participating || waiting) && !eventIsEnded);

        // Callback click
        getBinding().itemParticipate.setOnClickListener(v -> getRsvpCenter().onParticipate(event, updatedEvent -> {
            // Attach updated rsvp details
            event.setRsvpStatus(updatedEvent.getRsvpStatus());
            // The adapter's data then receives the whole updated event, and onUpdate(data) passes
            // it on, so the rest of the overview is driven by the server's version.
            event.setRsvpParticipantsPreview(updatedEvent.getRsvpParticipantsPreview());
            // Get data
            EventOverviewData data = getAdapter().getData();
            // Update data
            data.setEvent(updatedEvent);
            // Post data
            getAdapter().onUpdate(data);
        }));
    }

    // ----
    // HELPERS
    // ----

    private void stopCountDown(CountDownTimer countDownTimer) {
        // The timer is null before the first countdown has been created. It can also still hold a
        // timer that already finished, and cancelling that one is harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // ----
    // DATA
    // ----

    private CountDownTimer getCountDownTimer() {
        // Read only by addCounter, which cancels this timer before assigning a new one.
        return countDownTimer;
    }

    /**
     * Every flag read in this block goes through this single RsvpCenter, which is built once per
     * instance.
     */
    private RsvpCenter getRsvpCenter() {
        return rsvpCenter;
    }
}
