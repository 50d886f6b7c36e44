/*
 * Shows one event as a home-page header card and keeps the card up to date. bind picks the text
 * colour from the block's theme, then registers a realtime callback for the event. Whatever the
 * listener call returns is stored as the item view's tag. Each time the callback delivers data,
 * DataContent.apply redraws the whole card from one Event: background, time, day, date, live
 * badge, status, sponsor logo, title, description and countdown, then the base holder's actions,
 * restricted content and schedule. themeColor must be set before apply runs, because every colour
 * call reads it.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.holder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventHeader;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeHeaderType;
import com.telranor.sso.databinding.HomeHeaderEventItemBinding;
import com.telranor.sso.databinding.HomeHeaderTimerContentBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.adapter.HomeHeaderAdapter;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public class HomeHeaderEvent extends HomeHeaderBase<HomeHeaderAdapter, HomeHeaderEventItemBinding> {

    /**
     * Countdown for an upcoming event. It is handed to stopCountDownTimer on every apply before a
     * new one may be created, so an earlier timer is stopped before it is replaced.
     */
    private CountDownTimer upcCountDownTimer;
    /**
     * Starts as white and is overwritten at the start of each bind.
     */
    private int themeColor = Color.WHITE;

    public HomeHeaderEvent(HomeHeaderAdapter adapter, HomeHeaderEventItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock structure, Event item) {
        // A light theme gets the dark text colour resource; any other theme gets the light one.
        themeColor = getColor(isLightTheme(structure) ? R.color.home_header_dark_txt_color : R.color.home_header_light_txt_color);
        getItemView().setTag(FSEventListener.getInstance().getRealtimeListener(item, new FSCallback<Event>() {
            // onStart draws the passed-in item right away, so the first onChanged or onFailure
            // after it is skipped. Redrawing there would repeat data the card already shows. After
            // that, each change redraws with the new response, and each failure redraws with the
            // original item.
            boolean skipFirstTime = true;

            @Override
            public void onStart() {
                dataContent.apply(item);
            }

            @Override
            public void onChanged(Event response) {
                if (!skipFirstTime) dataContent.apply(response);
                skipFirstTime = false;
            }

            @Override
            public void onFailure(Throwable error) {
                if (!skipFirstTime) dataContent.apply(item);
                skipFirstTime = false;
            }
        }));
    }

    /**
     * Created once per holder and reused for every apply, including calls from the realtime
     * callback.
     */
    private final DataContent dataContent = new DataContent(this);

    private int getThemeColor() {
        return themeColor;
    }

    /**
     * A nested record, so it can read and write the holder's private fields such as
     * upcCountDownTimer and themeColor.
     */
    private record DataContent(HomeHeaderEvent holder) {

        /**
         * Every view is set on each call, so a redraw fully replaces the previous event's state.
         * The click listener is also replaced each time, so selecting the card passes the latest
         * event.
         */
        public void apply(Event event) {
            addBackground(event);
            addHour(event);
            addDay(event);
            addDate(event);
            addLive(event);
            addStatus(event);
            addPartner(event);
            addTitle(event);
            addDescription(event);
            addUpComingCountDownTimer(event);
            holder.addActions(event, holder.getBinding().itemActions);
            holder.addRestrictedContent(event, holder.getBinding().generalRestrictedContent.restrictedContent);
            holder.addUpdateSchedule(event);
            holder.getItemView().setOnClickListener(view -> holder.getAdapter().onSelectItem(event));
        }

        private void addBackground(Event event) {
            // The event header's own image is used only when the header exists and its key is
            // non-empty. Otherwise the generic event header branding is used. For example, a null
            // header or an empty key both fall through to orElseGet.
            String imageUrl = Optional.ofNullable(event.getEventHeader())
                    .map(EventHeader::getKey)
                    .filter(key -> !TextUtils.isEmpty(key))
                    .map(key -> AppAssets.Companion.getInstance().getUnSignedImageUrl(event.getEventHeader(), false))
                    .orElseGet(() -> BaseBinding.getEventHeaderBranding(false));
            AppImage.getInstance().image(imageUrl, holder.getBinding().itemBackground, false);
        }

        private void addHour(Event event) {
            boolean eventIsCancelled = BooleanUtils.read(event.isCancelled());
            boolean eventIsPostponed = BooleanUtils.read(event.isPostponed());
            boolean eventIsUndefinedTime = BooleanUtils.read(event.isUndefinedTime());
            // For games, the start time shows only for an upcoming game. For other events it shows
            // when the event is upcoming or ongoing. In both cases it is hidden if the event is
            // cancelled, postponed or has an undefined time.
            boolean shouldShowFirstTime = BooleanUtils.read(event.isGame()) ?
                    HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_UPCOMING && !eventIsCancelled && !eventIsPostponed && !eventIsUndefinedTime :
                    (HomeHeaderType.getType(event) == HomeHeaderType.HEADER_NON_GAME_UPCOMING || HomeHeaderType.getType(event) == HomeHeaderType.HEADER_NON_GAME_ONGOING) && !eventIsCancelled && !eventIsPostponed && !eventIsUndefinedTime;

            // A missing start falls back to the current time so the formatter always gets a value.
            // The text may still be hidden by the visibility rule below.
            long startsAt = event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis();
            MaterialTextView hourTextView = holder.getBinding().itemHour;
            hourTextView.setText(AppDate.TIME.fromMilliseconds(startsAt, "HH:mm"));
            hourTextView.setVisibility(shouldShowFirstTime ? View.VISIBLE : View.GONE);
            holder.applyColor(holder.getThemeColor(), hourTextView);
        }

        private void addDay(Event event) {
            long startsAt = event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis();
            holder.getBinding().itemDay.setText(AppDate.TIME.fromMilliseconds(startsAt, "EEEE"));
            // The day is hidden only for a game that is ongoing and has none of the cancelled,
            // postponed or undefined-time flags. Date uses the same rule, and this is the exact
            // case where addLive shows the live badge instead.
            holder.getBinding().itemDay.setVisibility(HomeHeaderType.getType(event) != HomeHeaderType.HEADER_GAME_ONGOING || BooleanUtils.read(event.isCancelled()) || BooleanUtils.read(event.isPostponed()) || BooleanUtils.read(event.isUndefinedTime()) ? View.VISIBLE : View.GONE);
            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemDay);
        }

        private void addDate(Event event) {
            long startsAt = event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis();
            holder.getBinding().itemDate.setText(AppDate.DATE.fromMilliseconds(startsAt, "dd MMM yyyy"));
            holder.getBinding().itemDate.setVisibility(HomeHeaderType.getType(event) != HomeHeaderType.HEADER_GAME_ONGOING || BooleanUtils.read(event.isCancelled()) || BooleanUtils.read(event.isPostponed()) || BooleanUtils.read(event.isUndefinedTime()) ? View.VISIBLE : View.GONE);
            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemDate);
        }

        private void addLive(Event event) {
            // INVISIBLE rather than GONE, so the badge keeps its layout space when hidden.
            holder.getBinding().itemLive.setVisibility(HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_ONGOING && !BooleanUtils.read(event.isCancelled()) && !BooleanUtils.read(event.isPostponed()) && !BooleanUtils.read(event.isUndefinedTime()) ? View.VISIBLE : View.INVISIBLE);
        }

        private void addStatus(Event event) {
            MaterialTextView statusTextView = holder.getBinding().itemStatus;
            // The status is visible when any of four conditions holds. The text follows a priority
            // order: cancelled, then postponed, then undefined time, then ended. When none
            // applies, the text is left unchanged but the view is GONE.
            statusTextView.setVisibility(EventCenter.eventIsEnded(event) || BooleanUtils.read(event.isCancelled()) || BooleanUtils.read(event.isPostponed()) || BooleanUtils.read(event.isUndefinedTime()) ? View.VISIBLE : View.GONE);
            if (BooleanUtils.read(event.isCancelled())) {
                statusTextView.setText(holder.getString(Integer.valueOf(R.string.event_status_canceled)));
            } else if (BooleanUtils.read(event.isPostponed())) {
                statusTextView.setText(holder.getString(Integer.valueOf(R.string.event_status_postponed)));
            } else if (BooleanUtils.read(event.isUndefinedTime())) {
                statusTextView.setText(holder.getString(Integer.valueOf(R.string.event_status_undefined)));
            } else if (EventCenter.eventIsEnded(event)) {
                statusTextView.setText(holder.getString(Integer.valueOf(R.string.event_status_ended)));
            }
            holder.applyColor(holder.getThemeColor(), statusTextView);
        }

        private void addPartner(Event event) {
            if (event.getSponsor() != null) {
                holder.getBinding().itemPartner.setVisibility(View.VISIBLE);
                // The sponsor's square thumbnail is loaded without a placeholder.
                AppImage.getInstance().imageWithoutPlaceholder(holder.getUnSignedImageUrl(event.getSponsor().getThumbSquare(), false), holder.getBinding().itemPartner, false);
                holder.getBinding().itemPartner.setOnClickListener(view -> {
                    // Sponsor details are read at click time. If they are null, the click does
                    // nothing.
                    if (event.getSponsor().getDetails() != null) {
                        AppCustomTabs.Companion.getInstance().openCustomTab(event.getSponsor().getDetails().getSite());
                    }
                });
            } else {
                // INVISIBLE keeps the logo's slot in the layout when there is no sponsor.
                holder.getBinding().itemPartner.setVisibility(View.INVISIBLE);
            }
        }

        private void addTitle(Event event) {
            // The translated title is used, with the raw title as fallback, and is then decoded.
            // addDescription follows the same steps.
            String title = AppEncode.decode(AppTranslate.getTranslatedValue(event.getTitleTranslations(), event.getTitle()));
            holder.getBinding().itemTitle.setText(title);
            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemTitle);
        }

        private void addDescription(Event event) {
            String description = AppEncode.decode(AppTranslate.getTranslatedValue(event.getDescriptionTranslations(), event.getDescription()));
            holder.getBinding().itemDescription.setText(description);
            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemDescription);
        }

        private void addUpComingCountDownTimer(Event event) {
            HomeHeaderTimerContentBinding timerBinding = holder.getBinding().itemTimer;
            holder.applyColor(holder.getThemeColor(), timerBinding.itemTimeLabel, timerBinding.itemTimeLabel);
            // The previous timer is stopped before the early return below. This way a card whose
            // event is no longer upcoming does not keep ticking on old data.
            holder.stopCountDownTimer(holder.upcCountDownTimer);
            if (!EventCenter.eventIsUpcoming(event)) {
                timerBinding.getRoot().setVisibility(View.GONE);
                return;
            }
            // Unlike addHour, addDay and addDate, the countdown passes the start through
            // AppDate.getCorrectDate. A null start becomes now, which sends control to the else
            // branch and hides the timer.
            long startsAt = event.getStartsAt() != null ? AppDate.getCorrectDate(event.getStartsAt()) : System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis();
            long timerTimeMillis = startsAt - currentTimeMillis;
            // An upcoming event whose corrected start is already past gets no timer.
            if (currentTimeMillis < startsAt) {
                timerBinding.getRoot().setVisibility(View.VISIBLE);
                // Ticks once per second from the remaining milliseconds, and onFinish fires when
                // the count reaches zero.
                holder.upcCountDownTimer = new CountDownTimer(timerTimeMillis, TimeUnit.SECONDS.toMillis(1)) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Split the remaining time into days, hours, minutes and seconds
                        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                        // Each unit is subtracted before the next one is taken. For example,
                        // 90,061,000 ms gives 1 day, then 3,661,000 ms gives 1 hour, then 61,000
                        // ms gives 1 minute, leaving 1 second.
                        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                        String timeFormat = "{0}";
                        // Spaces are removed from each unit string. Afterwards the only spaces
                        // left are the separators added by the formats below, and the space
                        // character is passed to spannableStringBuilder along with the theme
                        // colour.
                        String secondsFormatted = String.format(Locale.getDefault(), holder.getString(R.string.general_seconds_short), seconds).replace(" ", "");
                        String minutesFormatted = String.format(Locale.getDefault(), holder.getString(R.string.general_minutes_short), minutes).replace(" ", "");
                        String hoursFormatted = String.format(Locale.getDefault(), holder.getString(R.string.general_hours_short), hours).replace(" ", "");
                        String daysFormatted = String.format(Locale.getDefault(), holder.getString(R.string.general_days_short), days).replace(" ", "");
                        // Only leading zero units are dropped; smaller units are kept even when
                        // zero. For example, 0 days, 2 hours, 0 minutes and 5 seconds shows hours,
                        // minutes and seconds.
                        if (days > 0) {
                            timeFormat = "{0} {1} {2} {3}";
                            timeFormat = MessageFormat.format(timeFormat, daysFormatted, hoursFormatted, minutesFormatted, secondsFormatted);
                            timerBinding.itemTimeValue.setText(AppUtils.spannableStringBuilder(timeFormat, '\u0020', holder.themeColor));
                        } else if (hours > 0) {
                            timeFormat = "{0} {1} {2}";
                            timeFormat = MessageFormat.format(timeFormat, hoursFormatted, minutesFormatted, secondsFormatted);
                            timerBinding.itemTimeValue.setText(AppUtils.spannableStringBuilder(timeFormat, '\u0020', holder.themeColor));
                        } else if (minutes > 0) {
                            timeFormat = "{0} {1}";
                            timeFormat = MessageFormat.format(timeFormat, minutesFormatted, secondsFormatted);
                            timerBinding.itemTimeValue.setText(AppUtils.spannableStringBuilder(timeFormat, '\u0020', holder.themeColor));
                        } else {
                            // Under one minute only seconds are shown, using the initial "{0}"
                            // pattern.
                            timeFormat = MessageFormat.format(timeFormat, secondsFormatted);
                            timerBinding.itemTimeValue.setText(AppUtils.spannableStringBuilder(timeFormat, '\u0020', holder.themeColor));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the adapter is told to update, so the card can
                        // be rebuilt for its next state.
                        holder.getAdapter().onUpdate();
                    }
                }.start();
            } else {
                timerBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

}
