/*
 * Binds one upcoming-event row in a ticket list: date and time, a not-yet-confirmed badge,
 * competition, the two teams or a plain label, a ticket count, and a horizontal paging list of
 * that event's tickets. The holder hands every bind to a DataDetails record that keeps a back
 * reference to it and reaches views, activity and outer adapter through it. Clicking the row or a
 * ticket opens a details screen, and a ticket option opens an option screen. When either screen
 * returns an event, it is written into the outer adapter's item list at a row position and the
 * list is pushed back to the adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_ticket.holder.event;

import static android.app.Activity.RESULT_OK;
import static android.text.TextUtils.isEmpty;
import static java.text.MessageFormat.format;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketEventNextItemBinding;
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
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class TicketEventNextHolder extends BaseHolder<TicketsEventsAdapter, TicketEventNextItemBinding> {

    /**
     * Holds nothing but the holder, so one instance serves every bind; all per-row data arrives as
     * arguments or is read from the holder.
     */
    private final DataDetails dataDetails = new DataDetails(this);

    /**
     * Refreshed on each bind and read later by the inner ticket callback, which is built only once
     * per holder and so cannot capture a position of its own.
     */
    private int boundPosition;

    public TicketEventNextHolder(TicketsEventsAdapter adapter, TicketEventNextItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(TicketEvent ticketEvent, int position) {
        // Stored before apply runs, so a callback created during the first apply already sees the
        // current row.
        boundPosition = position;
        dataDetails.apply(ticketEvent, position);
    }

    private record DataDetails(TicketEventNextHolder holder) {

        /**
         * Every view is reset on each bind, including hidden ones, so a recycled row keeps nothing
         * from the event it showed before. The click listener is replaced each time and captures
         * this bind's event and position.
         */
        public void apply(TicketEvent ticketEvent, int position) {
            addHourAndDate(ticketEvent);
            addTBCStatus(ticketEvent);
            addCompetition(ticketEvent);
            addTeams(ticketEvent);
            addCount(ticketEvent);
            addTickets(ticketEvent, position);
            holder.getItemView().setOnClickListener(v -> addOpenDetails(ticketEvent, null, position));
        }

        private void addHourAndDate(TicketEvent ticketEvent) {
            // A missing start time becomes 0, which hides the date view. Its text is still filled
            // from the current time, so the view never holds stale text while hidden.
            long eventTime = ticketEvent.getStartTime() != null ? AppDate.getCorrectDate(ticketEvent.getStartTime().longValue()) : 0;
            holder.getBinding().itemDate.setVisibility(eventTime != 0 ? View.VISIBLE : View.GONE);
            holder.getBinding().itemDate.setText(format("{0} • {1}",
                    AppDate.DATE.fromMilliseconds(eventTime != 0 ? eventTime : System.currentTimeMillis(), "EEE, dd MMM, yyy"),
                    AppDate.TIME.fromMilliseconds(eventTime != 0 ? eventTime : System.currentTimeMillis())));
        }

        private void addTBCStatus(TicketEvent ticketEvent) {
            // The badge shows only when BooleanUtils.read returns false for the final-schedule
            // flag; true is passed as its second argument.
            holder.getBinding().itemTbc.getRoot().setVisibility(BooleanUtils.read(ticketEvent.isFinalScheduleSet(), true) ?
                    View.GONE : View.VISIBLE);
            holder.getBinding().itemTbc.itemTimeNotConfirmedIndicator.setText(
                    holder.getString(R.string.event_status_undefined_long));
        }

        private void addCompetition(TicketEvent ticketEvent) {
            // The text is cleared to an empty string when there is no label, so a recycled row
            // does not keep an earlier competition name.
            holder.getBinding().itemCompetition.setVisibility(!isEmpty(ticketEvent.getCompetitionLabel()) ?
                    View.VISIBLE : View.GONE);
            holder.getBinding().itemCompetition.setText(!isEmpty(ticketEvent.getCompetitionLabel()) ?
                    ticketEvent.getCompetitionLabel() : "");
        }

        private void addTickets(TicketEvent ticketEvent, int position) {
            RecyclerView recyclerView = holder.getBinding().recyclerView;
            // The adapter is null only on the first bind of this view. Setup runs once because
            // each addItemDecoration call adds another decoration, and attaching a PagerSnapHelper
            // to a RecyclerView that already has a fling listener throws IllegalStateException.
            // Later binds only pass the new event to the existing TicketsAdapter.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(4),
                        ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(0), true));
                // The callback is created on the first bind only. It receives the event from the
                // inner adapter, which is updated on every bind, and reads the row position from
                // the holder's latest bind, so a recycled holder targets its current row.
                recyclerView.setAdapter(new TicketsAdapter(holder.getOwner(), ticketEvent, false, new OnTicketCallback() {
                    @Override
                    public void onOpenDetails(TicketEvent ticketEvent, Ticket ticket) {
                        addOpenDetails(ticketEvent, ticket, holder.boundPosition);
                    }

                    @Override
                    public void onOpenOperation(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
                        // An option without a block id does nothing, and no screen opens.
                        if (ticketOption.getBlockId() != null) {
                            // Maps the block id to an analytics type, so "lend_ticket" gives LEND.
                            // Any id not listed gives a null type, and the option screen still
                            // opens with it.
                            AnalyticsType analyticsType = ticketOption.getBlockId().equals("amend_customer") ? AnalyticsType.RENAME :
                                    ticketOption.getBlockId().equals("lend_ticket") ? AnalyticsType.LEND :
                                            ticketOption.getBlockId().equals("transfer_ticket") ? AnalyticsType.TRANSFER :
                                                    ticketOption.getBlockId().equals("donate_ticket") ? AnalyticsType.DONATE :
                                                            ticketOption.getBlockId().equals("resell_ticket") ? AnalyticsType.SELL : null;
                            Intent intent = TicketOptionScreen.getOpenScreen(ticketEvent, ticket, ticketOption,
                                    new AnalyticsParams.Builder().withPage(AnalyticsPage.TICKET_OPTION)
                                            .withType(analyticsType).withSource(AnalyticsSource.TICKETS).build());
                            // The row position is fixed when the option is tapped, not when the
                            // result arrives, so a rebind during that time does not change where
                            // the update is written.
                            final int eventPosition = holder.boundPosition;
                            holder.getActivity().startActivityForResult(intent, (resultCode, data) -> {
                                if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                                    TicketEvent update = data.getExtras().getParcelable("EXTRA_TICKET_EVENT");
                                    if (update != null) {
                                        List<Object> items = holder.getAdapter().getItems();
                                        // Replaces the row at the bound position with the event
                                        // returned by the next screen. If the list has changed
                                        // since binding, this writes to whatever row now sits
                                        // there, or throws if the position is out of range.
                                        items.set(eventPosition, update);
                                        holder.getAdapter().onUpdate(items);
                                    }
                                }
                            });
                        }
                    }
                }));
                // Makes each swipe settle on a single ticket, and the indicator attached next
                // follows the same list.
                new PagerSnapHelper().attachToRecyclerView(recyclerView);
                holder.getBinding().recyclerViewIndicator.attachToRecyclerView(recyclerView);
            } else {
                ((TicketsAdapter) recyclerView.getAdapter()).onUpdate(ticketEvent);
            }
        }

        private void addTeams(TicketEvent ticketEvent) {
            // Team layout needs both teams. If either is missing, the row falls back to the event
            // label and hides the team block.
            if (ticketEvent.getReceivingTeam() != null && ticketEvent.getVisitingTeam() != null) {
                holder.getBinding().itemLabel.setVisibility(View.GONE);
                holder.getBinding().itemTeamsParent.setVisibility(View.VISIBLE);
                String receivingTeamName = ticketEvent.getReceivingTeam().getName();
                holder.getBinding().itemTeam1Name.setText(receivingTeamName);
                // Logo source order is URL first, then Base64-encoded image bytes from the team.
                // If neither is set, the icon is cleared.
                if (!isEmpty(ticketEvent.getReceivingTeam().getUrlLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(ticketEvent.getReceivingTeam().getUrlLogo(),
                            holder.getBinding().itemTeam1Icon, false);
                } else if (!isEmpty(ticketEvent.getReceivingTeam().getLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(Base64.decode(ticketEvent.getReceivingTeam().getLogo(), Base64.DEFAULT),
                            holder.getBinding().itemTeam1Icon, false);
                } else {
                    // Resource id 0 clears the image, so a recycled row does not show the previous
                    // event's logo.
                    holder.getBinding().itemTeam1Icon.setImageResource(0);
                }
                String visitingTeamName = ticketEvent.getVisitingTeam().getName();
                holder.getBinding().itemTeam2Name.setText(visitingTeamName);
                if (!isEmpty(ticketEvent.getVisitingTeam().getUrlLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(ticketEvent.getVisitingTeam().getUrlLogo(),
                            holder.getBinding().itemTeam2Icon, false);
                } else if (!isEmpty(ticketEvent.getVisitingTeam().getLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(Base64.decode(ticketEvent.getVisitingTeam().getLogo(), Base64.DEFAULT),
                            holder.getBinding().itemTeam2Icon, false);
                } else {
                    holder.getBinding().itemTeam2Icon.setImageResource(0);
                }
            } else {
                // When the label is empty it is hidden and set to "", mirroring the competition
                // handling.
                holder.getBinding().itemLabel.setVisibility(isEmpty(ticketEvent.getLabel()) ? View.GONE : View.VISIBLE);
                holder.getBinding().itemLabel.setText(!isEmpty(ticketEvent.getLabel()) ? ticketEvent.getLabel() : "");
                holder.getBinding().itemTeamsParent.setVisibility(View.GONE);
            }
        }

        private void addCount(TicketEvent ticketEvent) {
            // A null ticket list counts as 0. MessageFormat formats the number using the locale,
            // so 3 gives "x3" and 1234 may give "x1,234".
            int count = ticketEvent.getTickets() != null ? ticketEvent.getTickets().size() : 0;
            holder.getBinding().itemCount.setText(format("x{0}", count));
        }

        /**
         * The ticket is null when the whole row is clicked and set when a single ticket is chosen
         * in the inner list. Position comes from the caller: the row listener passes its bind-time
         * value, and the inner callback passes boundPosition at click time.
         */
        private void addOpenDetails(TicketEvent ticketEvent, Ticket ticket, int position) {
            Intent intent = TicketDetailsScreen.getOpenScreen(ticketEvent, ticket,
                    new AnalyticsParams.Builder().withPage(AnalyticsPage.TICKET_DETAILS).build());
            holder.getActivity().startActivityForResult(intent, (resultCode, data) -> {
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                    TicketEvent update = data.getExtras().getParcelable("EXTRA_TICKET_EVENT");
                    if (update != null) {
                        // The list is changed in place and the same list object is handed back
                        // through onUpdate, so the adapter gets the replaced event at that index.
                        List<Object> items = holder.getAdapter().getItems();
                        items.set(position, update);
                        holder.getAdapter().onUpdate(items);
                    }
                }
            });
        }
    }
}
