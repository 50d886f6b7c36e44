/*
 * Shared base for the ticket option panels: it holds the screen, event, ticket, option block and
 * result callback that each subclass reads through protected getters, and supplies helpers for
 * building a panel. addShortData lays out the ticket's seating details as two parallel text
 * columns, in the order given by the ticket's short data-order string, which getShortInfoData
 * parses. getLabel resolves the action button's text, and getOperationDoneData merges a ticket
 * returned by the server back into the event before it is passed to the callback's
 * onOperationDone.
 */
package com.telranor.sso.gui.screens.ticket.option.op;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketSeatingField;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.textview.MaterialTextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

public class TicketBaseOp {
    private final TicketOperationCallback listener;
    private final BaseScreen<?, ?> screen;
    private final TicketEvent ticketEvent;
    private final Ticket ticket;
    /**
     * Option block that supplies the action label through getLabel; subclasses put it on their
     * save button and dialog title.
     */
    private final TicketBottomBarDataBlock ticketOption;
    /**
     * Taken from the screen once, in the constructor, so all panels built by this operation
     * inflate with the screen's inflater.
     */
    private final LayoutInflater layoutInflater;
    /**
     * Currency formatter for the default locale; the constructor fixes its currency to EUR, so
     * only grouping and symbol placement follow the locale (for example, 12.5 formats as €12.50 in
     * a US English locale).
     */
    private final NumberFormat priceFormat = NumberFormat.getCurrencyInstance();

    /**
     * Result channel for a finished server request: onOperationDone gets the event with the
     * updated ticket merged in, and onOperationError gets the failure as passed on by the request
     * callback.
     */
    public interface TicketOperationCallback {
        void onOperationDone(TicketEvent data);

        void onOperationError(Throwable error);
    }

    /**
     * Stores every argument as given; the screen must already be able to supply a LayoutInflater,
     * because it is read here and not later.
     */
    public TicketBaseOp(BaseScreen<?, ?> screen,
                        TicketEvent ticketEvent,
                        Ticket ticket,
                        TicketBottomBarDataBlock ticketOption,
                        TicketOperationCallback listener) {
        this.screen = screen;
        this.ticketEvent = ticketEvent;
        this.ticket = ticket;
        this.ticketOption = ticketOption;
        this.listener = listener;
        this.layoutInflater = screen.getLayoutInflater();
        this.priceFormat.setCurrency(Currency.getInstance("EUR"));
    }

    // UTIL

    public String getString(int res) {
        // Resolves through the screen, so it uses that screen's context and current configuration.
        return getScreen().getString(res);
    }

    /**
     * Tolerates a null header so that a layout without a header view does not fail here.
     */
    public void addHeaderBackground(MaterialTextView header) {
        if (header != null) {
            header.setBackgroundColor(Color.parseColor("#F2EFF6"));
        }
    }

    /**
     * The block label id is treated as a string resource name in the app package, which lets a
     * server-named label resolve to localized text; with no id, or a failed lookup, the raw block
     * label is used, and a null option gives an empty string.
     */
    public String getLabel(TicketBottomBarDataBlock option) {
        if (option != null) {
            if (!TextUtils.isEmpty(option.getBlockLabelId())) {
                Resources resources = AppApplication.Companion.getResources();
                String packageName = AppApplication.Companion.getPackageName();
                try {
                    // getIdentifier returns 0 for an unknown name, and getString(0) then throws;
                    // the catch turns that into the fallback below instead of a crash.
                    int stringResId = resources.getIdentifier(option.getBlockLabelId(), "string", packageName);
                    return resources.getString(stringResId);
                } catch (Exception ignore) {
                }
                return option.getBlockLabel();
            } else {
                return option.getBlockLabel();
            }
        } else {
            return "";
        }
    }

    /**
     * Rebuilds the two columns from scratch each call: row i of infoLabels is the label for row i
     * of infoValues. Nothing happens if either column or the ticket is null.
     */
    public void addShortData(Context context,
                             LinearLayoutCompat infoLabels,
                             LinearLayoutCompat infoValues,
                             Ticket ticket) {
        if (infoLabels != null && infoValues != null && ticket != null) {
            // Clearing first keeps repeated calls from stacking duplicate rows.
            infoLabels.removeAllViews();
            infoValues.removeAllViews();
            LinkedHashMap<String, String> dataMap = getShortInfoData(ticket);
            for (Map.Entry<String, String> item : dataMap.entrySet()) {
                String labelToDisplay = item.getKey();
                String valueToDisplay = item.getValue();
                MaterialTextView itemLabel = new MaterialTextView(context);
                itemLabel.setText(labelToDisplay);
                // The text color is set after the appearance so that it overrides any color the
                // style carries.
                itemLabel.setTextAppearance(context, R.style.Body_2_Regular);
                itemLabel.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                MaterialTextView itemValue = new MaterialTextView(context);
                itemValue.setText(valueToDisplay);
                itemValue.setTextAppearance(context, R.style.Body_2_Bold);
                itemValue.setTextColor(ColorUtils.getColor(R.color.neutral_700));
                // Equal weight and wrap-content height in both columns keep a label and its value
                // on matching rows.
                infoLabels.addView(itemLabel, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        1.0f));
                infoValues.addView(itemValue, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        1.0f));
            }
        }
    }

    /**
     * Returns localized label to value, in token order. Each known token adds its seating field
     * only when that field is non-empty, and a token matching the key of a custom seating field
     * adds that field's own label and value. Unknown tokens and empty fields add nothing.
     */
    private LinkedHashMap<String, String> getShortInfoData(Ticket ticket) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        if (ticket != null && ticket.getOptions() != null && !TextUtils.isEmpty(ticket.getOptions().getDataOrderShort())) {
            // StringTokenizer skips empty tokens, so "row;;seat_number" yields just "row" then
            // "seat_number", giving Row then Seat entries.
            StringTokenizer stk = new StringTokenizer(ticket.getOptions().getDataOrderShort(), ";");
            while (stk.hasMoreTokens()) {
                String token = stk.nextToken();
                // Tokens are matched with exact, case-sensitive equals, so "Gate" would match none
                // of these.
                if (token.equals("gate") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getGate())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_gate), ticket.getSeating().getGate());
                }
                if (token.equals("seat_number") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getSeatNumber())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_seat), ticket.getSeating().getSeatNumber());
                }
                if (token.equals("stairs") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getStairs())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_stair), ticket.getSeating().getStairs());
                }
                if (token.equals("row") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getRow())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_row), ticket.getSeating().getRow());
                }
                if (token.equals("stand") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getStand())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_stand), ticket.getSeating().getStand());
                }
                if (token.equals("section") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getSection())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_section), ticket.getSeating().getSection());
                }
                if (token.equals("category") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getCategory())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_category), ticket.getSeating().getCategory());
                }
                if (token.equals("floor") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getFloor())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_floor), ticket.getSeating().getFloor());
                }
                if (token.equals("block") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getBlock())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_block), ticket.getSeating().getBlock());
                }
                if (token.equals("id") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getId())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_id), ticket.getSeating().getId());
                }
                if (token.equals("code") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getCode())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_code), ticket.getSeating().getCode());
                }
                if (token.equals("pricing") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getPricing())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_pricing), ticket.getSeating().getPricing());
                }
                if (token.equals("event") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getEvent())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_event), ticket.getSeating().getEvent());
                }
                if (token.equals("location") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getLocation())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_location), ticket.getSeating().getLocation());
                }
                if (token.equals("access") && ticket.getSeating() != null &&
                        !TextUtils.isEmpty(ticket.getSeating().getAccess())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_access), ticket.getSeating().getAccess());
                }
                // Custom fields are checked for every token, so a custom key equal to a built-in
                // token such as "row" adds both entries.
                if (ticket.getSeating() != null && ticket.getSeating().getCustom() != null) {
                    for (TicketSeatingField item : ticket.getSeating().getCustom()) {
                        if (token.equals(item.getKey())) {
                            // A repeated label overwrites the value but keeps the entry's first
                            // position, because LinkedHashMap keeps insertion order on re-put.
                            result.put(item.getLabel(), item.getValue());
                        }
                    }
                }
            }
        }
        return result;
    }

    // GETTERS

    protected BaseScreen<?, ?> getScreen() {
        return screen;
    }

    protected TicketEvent getTicketEvent() {
        return ticketEvent;
    }

    protected Ticket getTicket() {
        return ticket;
    }

    protected TicketBottomBarDataBlock getTicketOption() {
        return ticketOption;
    }

    protected TicketOperationCallback getListener() {
        return listener;
    }

    protected LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    protected NumberFormat getPriceFormat() {
        return priceFormat;
    }

    /**
     * Changes the current event in place and returns it. Existing tickets are keyed by ticket id
     * in their original order; a returned ticket with an id replaces the entry with the same id in
     * its position, or is appended if new. A null ticket, or one without an id, leaves the list as
     * it was.
     */
    protected TicketEvent getOperationDoneData(Ticket newTicket) {
        TicketEvent currentEvent = getTicketEvent();
        Map<String, Ticket> currentEventTicketsMap;
        if (currentEvent.getTickets() != null) {
            currentEventTicketsMap = currentEvent.getTickets()
                    .stream()
                    .collect(Collectors.toMap(
                            Ticket::getTicketId,
                            currentTicket -> currentTicket,
                            (currentTicket, newTicketResponse) -> currentTicket,
                            LinkedHashMap::new));
        } else {
            currentEventTicketsMap = new LinkedHashMap<>();
        }
        if (newTicket != null && newTicket.getTicketId() != null) {
            // Copies the template from the ticket this operation was opened on, so the returned
            // ticket has the same template as that ticket.
            newTicket.setTicketTemplate(getTicket().getTicketTemplate());
            currentEventTicketsMap.put(newTicket.getTicketId(), newTicket);
        }
        List<Ticket> currentEventTickets = new ArrayList<>(currentEventTicketsMap.values());
        // The event's ticket list is replaced with a fresh list, not edited in place.
        currentEvent.setTickets(currentEventTickets);
        return currentEvent;
    }
}
