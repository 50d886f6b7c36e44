/*
 * Binds one ticket event into a list row: start hour and date, a not-confirmed badge, the ticket
 * count, the competition label, a live countdown to the start, either two team names with logos or
 * a plain label, and a horizontal carousel of the event's tickets. The holder hands all binding to
 * a nested record that keeps a reference back to it, and the record reads and replaces the
 * holder's countdown timer and last bound position. Tapping the row or a ticket opens the details
 * screen, and choosing a ticket option opens the option screen. When either screen returns OK with
 * an updated event, that event replaces the entry in the outer adapter's items and the adapter is
 * refreshed with the same list.
 */
package com.telranor.sso.gui.fragments.menu.nav_ticket.holder.event;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketEventCountContentBinding;
import com.telranor.sso.databinding.TicketEventItemBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_ticket.adapter.TicketsAdapter;
import com.telranor.sso.gui.fragments.menu.nav_ticket.adapter.TicketsEventsAdapter;
import com.telranor.sso.gui.fragments.menu.nav_ticket.callback.OnTicketCallback;
import com.telranor.sso.gui.screens.ticket.details.TicketDetailsScreen;
import com.telranor.sso.gui.screens.ticket.option.TicketOptionScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.blankj.utilcode.util.ConvertUtils;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TicketEventHolder extends BaseHolder<TicketsEventsAdapter, TicketEventItemBinding> {
    /**
     * The single countdown for this row. It is cancelled and replaced only when a bind finds an
     * event that starts in the future, and it is exposed through getTimer.
     */
    private CountDownTimer timer;
    /**
     * Outer-adapter position from the latest bind. The carousel callbacks are built once per
     * holder, so they read this field when the user acts instead of keeping the position of the
     * first bind.
     */
    private int boundPosition;
    /**
     * Created once per holder. It has no state of its own beyond the back reference.
     */
    private final DataDetails dataDetails = new DataDetails(this);

    public TicketEventHolder(TicketsEventsAdapter adapter, TicketEventItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * Stores the position before applying the fields. The position indexes the outer adapter's
     * items, which the result handlers overwrite.
     */
    public void bind(TicketEvent data, int position) {
        boundPosition = position;
        dataDetails.apply(data, position);
    }

    public CountDownTimer getTimer() {
        return timer;
    }

    /**
     * A record whose only component is the holder, so every view lookup, string lookup and timer
     * change goes through that reference.
     */
    private record DataDetails(TicketEventHolder holder) {
        /**
         * Each step sets both visibility and content, so a recycled row never keeps values from an
         * earlier event. A row tap passes a null ticket and the position captured at this bind.
         */
        public void apply(TicketEvent data, int position) {
            addHourAndDate(data);
            addTBCStatus(data);
            addCount(data);
            addCompetition(data);
            addTimer(data);
            addTeams(data);
            addTickets(data, position);
            holder.getItemView().setOnClickListener(v -> addOpenDetails(data, null, position));
        }

        private void addHourAndDate(TicketEvent data) {
            // A missing start time becomes 0, which hides hour and date. The texts are still
            // filled from the current clock so the hidden views are never left stale.
            long startTime = (data.getStartTime() != null) ? AppDate.getCorrectDate(data.getStartTime().longValue()) : 0;

            holder.getBinding().itemHour.setVisibility(startTime != 0 ? View.VISIBLE : View.GONE);
            holder.getBinding().itemHour.setText(AppDate.TIME.fromMilliseconds(startTime != 0 ? startTime : System.currentTimeMillis()));
            holder.getBinding().itemDate.setVisibility(startTime != 0 ? View.VISIBLE : View.GONE);
            holder.getBinding().itemDate.setText(AppDate.DATE.fromMilliseconds(startTime != 0 ? startTime : System.currentTimeMillis(), "EEE, dd MMM, yyy"));
        }

        private void addTBCStatus(TicketEvent data) {
            // The badge shows only when the schedule flag reads false. True is passed to
            // BooleanUtils.read as its fallback value.
            holder.getBinding().itemTbc.getRoot().setVisibility(BooleanUtils.read(data.isFinalScheduleSet(), true) ? View.GONE : View.VISIBLE);
            holder.getBinding().itemTbc.itemTimeNotConfirmedIndicator.setText(holder.getString(R.string.event_status_undefined_long));
        }

        private void addCount(TicketEvent data) {
            // A null ticket list counts as 0 and shows "x0". Three tickets show "x3", and
            // MessageFormat groups large numbers by locale, so 1000 shows "x1,000".
            int count = (data.getTickets() != null) ? data.getTickets().size() : 0;
            holder.getBinding().itemCount.setText(MessageFormat.format("x{0}", count));
        }

        private void addCompetition(TicketEvent data) {
            // A null or empty label hides the view and also clears its text.
            holder.getBinding().itemCompetition.setVisibility(!TextUtils.isEmpty(data.getCompetitionLabel()) ? View.VISIBLE : View.GONE);
            holder.getBinding().itemCompetition.setText(!TextUtils.isEmpty(data.getCompetitionLabel()) ? data.getCompetitionLabel() : "");
        }

        private void addTimer(TicketEvent data) {
            final TicketEventCountContentBinding binding = holder.getBinding().ticketEventCountContent;
            final long currentTimeMillis = System.currentTimeMillis();
            final long startTime = (data.getStartTime() != null) ? AppDate.getCorrectDate(data.getStartTime().longValue()) : 0;
            // The countdown shows only when the corrected start is strictly later than now. A
            // missing start is 0, which is never later, so the block is hidden.
            if (currentTimeMillis < startTime) {
                binding.getRoot().setVisibility(View.VISIBLE);

                long timerStartMillis = System.currentTimeMillis();
                // Remaining time is the corrected start minus a fresh clock read. For example, a
                // start 90,061,000 ms ahead gives a timer of that length.
                long time = AppDate.getCorrectDate(data.getStartTime() != null ? data.getStartTime().longValue() : System.currentTimeMillis()) - timerStartMillis;
                // The old timer is cancelled before it is replaced; otherwise a recycled row would
                // run two timers writing into the same views.
                stopCountDown(holder.timer);
                // Ticks about once per second with the milliseconds left.
                holder.timer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long time) {
                        // The remaining time is split into units by subtracting each larger unit
                        // in turn. Tracing 90,061,000 ms: 1 day leaves 3,661,000, 1 hour leaves
                        // 61,000, 1 minute leaves 1,000, and 1 second.
                        long days = TimeUnit.MILLISECONDS.toDays(time);
                        long daysInMilli = TimeUnit.DAYS.toMillis(days);
                        long millis = time - daysInMilli;
                        long hours = TimeUnit.MILLISECONDS.toHours(millis);
                        long hoursInMilli = TimeUnit.HOURS.toMillis(hours);
                        millis = millis - hoursInMilli;
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
                        long minutesInMilli = TimeUnit.MINUTES.toMillis(minutes);
                        millis = millis - minutesInMilli;
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

                        // Each short-unit string resource is formatted with one long argument in
                        // the default locale.
                        String daysStr = String.format(Locale.getDefault(), holder.getString(R.string.general_days_short), days);
                        String hoursStr = String.format(Locale.getDefault(), holder.getString(R.string.general_hours_short), hours);
                        String minutesStr = String.format(Locale.getDefault(), holder.getString(R.string.general_minutes_short), minutes);
                        String secondsStr = String.format(Locale.getDefault(), holder.getString(R.string.general_seconds_short), seconds);

                        binding.itemDays.setText(AppUtils.spannableStringBuilder(daysStr, ' ', 0.7f));
                        binding.itemHours.setText(AppUtils.spannableStringBuilder(hoursStr, ' ', 0.7f));
                        binding.itemMinutes.setText(AppUtils.spannableStringBuilder(minutesStr, ' ', 0.7f));
                        binding.itemSeconds.setText(AppUtils.spannableStringBuilder(secondsStr, ' ', 0.7f));
                    }

                    @Override
                    public void onFinish() {
                        // At zero the whole countdown block is hidden.
                        binding.getRoot().setVisibility(View.GONE);
                    }
                }.start();
            } else {
                binding.getRoot().setVisibility(View.GONE);
            }
        }

        private void addTeams(TicketEvent data) {
            // The two-team layout needs both teams. Otherwise the plain label is shown instead.
            if (data.getReceivingTeam() != null && data.getVisitingTeam() != null) {
                holder.getBinding().itemLabel.setVisibility(View.GONE);
                holder.getBinding().itemTeamsParent.setVisibility(View.VISIBLE);

                String team1name = data.getReceivingTeam().getName();
                // The logo prefers a non-empty URL logo and falls back to the inline logo value.
                String team1logo = data.getReceivingTeam() != null ? (!TextUtils.isEmpty(data.getReceivingTeam().getUrlLogo()) ? data.getReceivingTeam().getUrlLogo() : data.getReceivingTeam().getLogo()) : "";

                String team2name = data.getVisitingTeam().getName();
                String team2logo = data.getVisitingTeam() != null ? (!TextUtils.isEmpty(data.getVisitingTeam().getUrlLogo()) ? data.getVisitingTeam().getUrlLogo() : data.getVisitingTeam().getLogo()) : "";

                holder.getBinding().itemTeam1Name.setText(team1name);
                // With no logo, the name grows to 18 and may take two lines while the icon is
                // hidden. With a logo, the name uses 14 and one line.
                holder.getBinding().itemTeam1Name.setTextSize(TextUtils.isEmpty(team1logo) ? 18 : 14);
                holder.getBinding().itemTeam1Name.setMaxLines(TextUtils.isEmpty(team1logo) ? 2 : 1);
                holder.getBinding().itemTeam1Icon.setVisibility(TextUtils.isEmpty(team1logo) ? View.GONE : View.VISIBLE);
                // A non-empty URL logo loads by URL. Otherwise a non-null inline logo is
                // Base64-decoded to bytes and loaded, and a null logo clears the image with
                // resource 0.
                if (!TextUtils.isEmpty(data.getReceivingTeam().getUrlLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(team1logo, holder.getBinding().itemTeam1Icon, false);
                } else {
                    if (team1logo != null) {
                        byte[] decodedString = Base64.decode(team1logo, Base64.DEFAULT);
                        AppImage.getInstance().imageWithoutPlaceholder(decodedString, holder.getBinding().itemTeam1Icon, false);
                    } else {
                        holder.getBinding().itemTeam1Icon.setImageResource(0);
                    }
                }

                // Same rules as the receiving team. The conditions are written inverted but give
                // the same sizes, line counts and visibility.
                holder.getBinding().itemTeam2Name.setText(team2name);
                holder.getBinding().itemTeam2Name.setTextSize(!TextUtils.isEmpty(team2logo) ? 14 : 18);
                holder.getBinding().itemTeam2Name.setMaxLines(!TextUtils.isEmpty(team2logo) ? 1 : 2);
                holder.getBinding().itemTeam2Icon.setVisibility(!TextUtils.isEmpty(team2logo) ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(data.getVisitingTeam().getUrlLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(team2logo, holder.getBinding().itemTeam2Icon, false);
                } else {
                    if (team2logo != null) {
                        byte[] decodedString = Base64.decode(team2logo, Base64.DEFAULT);
                        AppImage.getInstance().imageWithoutPlaceholder(decodedString, holder.getBinding().itemTeam2Icon, false);
                    } else {
                        holder.getBinding().itemTeam2Icon.setImageResource(0);
                    }
                }
            } else {
                // Label mode hides the team block and shows the event label only when it is
                // non-empty.
                holder.getBinding().itemTeamsParent.setVisibility(View.GONE);
                holder.getBinding().itemLabel.setVisibility(!TextUtils.isEmpty(data.getLabel()) ? View.VISIBLE : View.GONE);
                holder.getBinding().itemLabel.setText(!TextUtils.isEmpty(data.getLabel()) ? data.getLabel() : "");
            }
        }

        private void addTickets(TicketEvent data, int position) {
            final RecyclerView recyclerView = holder.getBinding().recyclerView;
            // The carousel is set up only while no adapter is attached, so later binds on a
            // recycled holder just push new data. Repeating the setup would stack another
            // decoration, and attaching a second PagerSnapHelper throws because a fling listener
            // is already set.
            if (recyclerView.getAdapter() == null) {
                // Nested scrolling is turned off so the horizontal list does not join in the outer
                // list's nested scrolling.
                recyclerView.setNestedScrollingEnabled(false);

                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                // Spacing values are given in dp and converted to pixels for the decoration.
                recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(4), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(0), true));

                // The callbacks are created on the first bind only. On later binds, only the
                // adapter data is updated, so these callbacks read the holder's latest bound
                // position when the user acts.
                final TicketsAdapter ticketsAdapter = new TicketsAdapter(holder.getOwner(), data, true, new OnTicketCallback() {
                    @Override
                    public void onOpenDetails(TicketEvent ticketEvent, Ticket ticket) {
                        addOpenDetails(ticketEvent, ticket, holder.boundPosition);
                    }

                    @Override
                    public void onOpenOperation(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
                        // An option without a block id does nothing.
                        if (ticketOption.getBlockId() != null) {
                            // Captures the position when the option is chosen, so the result
                            // writes to the slot this row showed at that moment even if the row is
                            // rebound before the screen returns.
                            final int eventPosition = holder.boundPosition;
                            // Maps known block ids to analytics types; for example, "lend_ticket"
                            // gives LEND. Any other id leaves the type null.
                            AnalyticsType type = ticketOption.getBlockId().equals("amend_customer") ? AnalyticsType.RENAME : ticketOption.getBlockId().equals("lend_ticket") ? AnalyticsType.LEND : ticketOption.getBlockId().equals("transfer_ticket") ? AnalyticsType.TRANSFER : ticketOption.getBlockId().equals("donate_ticket") ? AnalyticsType.DONATE : ticketOption.getBlockId().equals("resell_ticket") ? AnalyticsType.SELL : null;
                            Intent intent = TicketOptionScreen.getOpenScreen(ticketEvent, ticket, ticketOption, new AnalyticsParams.Builder().withPage(AnalyticsPage.TICKET_OPTION).withType(type).withSource(AnalyticsSource.TICKETS).build());
                            // Only an OK result with extras holding a non-null event under
                            // "EXTRA_TICKET_EVENT" changes the list.
                            holder.getActivity().startActivityForResult(intent, (resultCode, data) -> {
                                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                                    TicketEvent _ticketEvent = data.getExtras().getParcelable("EXTRA_TICKET_EVENT");
                                    if (_ticketEvent != null) {
                                        List<Object> items = holder.getAdapter().getItems();
                                        // The position must still be within the item list, or set
                                        // throws IndexOutOfBoundsException.
                                        items.set(eventPosition, _ticketEvent);
                                        holder.getAdapter().onUpdate(items);
                                    }
                                }
                            });
                        }
                    }
                });

                // The snap helper makes the carousel settle on one ticket at a time, and the
                // indicator follows the same list.
                recyclerView.setAdapter(ticketsAdapter);
                final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(recyclerView);
                holder.getBinding().recyclerViewIndicator.attachToRecyclerView(recyclerView);
            } else {
                ((TicketsAdapter) recyclerView.getAdapter()).onUpdate(data);
            }
        }

        /**
         * Opens ticket details for the event. The ticket is null for a row tap, and the position
         * given by the caller is where a returned event replaces the old one.
         */
        private void addOpenDetails(TicketEvent ticketEvent, Ticket ticket, int position) {
            Intent intent = TicketDetailsScreen.getOpenScreen(ticketEvent, ticket, new AnalyticsParams.Builder().withPage(AnalyticsPage.TICKET_DETAILS).build());
            holder.getActivity().startActivityForResult(intent, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    TicketEvent _ticketEvent = data.getExtras().getParcelable("EXTRA_TICKET_EVENT");
                    if (_ticketEvent != null) {
                        List<Object> items = holder.getAdapter().getItems();
                        items.set(position, _ticketEvent);
                        holder.getAdapter().onUpdate(items);
                    }
                }
            });
        }

        /**
         * The timer is null before the first future-start bind, so cancelling has to skip null.
         */
        private void stopCountDown(final CountDownTimer timerCountDown) {
            if (timerCountDown != null) {
                timerCountDown.cancel();
            }
        }
    }
}
