/*
 * Listener for ticket actions, opening details or running a bottom bar option, each passed
 * together with its event.
 */
package com.telranor.sso.gui.fragments.menu.nav_ticket.callback;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;

public interface OnTicketCallback {

    /**
     * Both methods default to doing nothing, so an implementer overrides only the actions it
     * handles.
     */
    default void onOpenDetails(TicketEvent ticketEvent, Ticket ticket) {}

    default void onOpenOperation(TicketEvent ticketEvent,
                                 Ticket ticket,
                                 TicketBottomBarDataBlock ticketOption) {}

}
