/*
 * Builds the donate panel for one ticket: a header, the short seating info, and an action button
 * whose text comes from the option block. The button opens a cancelable confirmation dialog; on
 * confirm, TicketDonateObs is started with the ticket id and user integration id. A loader covers
 * the request, and success or failure reaches the inherited callback, with a returned ticket first
 * merged into the event by getOperationDoneData.
 */
package com.telranor.sso.gui.screens.ticket.option.op;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketOptionDonateBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.TicketDonateObs;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;

public class TicketDonateOp extends TicketBaseOp {

    public TicketDonateOp(BaseScreen<?, ?> screen,
                          TicketEvent ticketEvent,
                          Ticket ticket,
                          TicketBottomBarDataBlock ticketOption,
                          TicketOperationCallback listener) {
        super(screen, ticketEvent, ticket, ticketOption, listener);
    }

    /**
     * Returns an unattached root view; the caller places it in its layout.
     */
    public View getContent() {
        TicketOptionDonateBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.ticket_option_donate,
                null,
                false);
        // Binds a BaseModel for the screen's owner, the same owner the request is started with.
        binding.setModel(new BaseModel(getScreen().getOwner()));
        /* HEADER */
        addHeaderBackground(binding.itemHeader);
        /* SHORT INFO */
        addShortData(getScreen(),
                binding.itemInfoLabels,
                binding.itemInfoValues,
                getTicket());
        /* OPERATION */
        binding.itemSave.setText(getLabel(getTicketOption()));
        binding.itemSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog text comes from the donate info string, and the title is the same
                // resolved label as the button.
                AppDialogs.getInstance()
                        .general(getLabel(getTicketOption()),
                                getString(R.string.ticket_option_donate_info))
                        .withCancelable(true)
                        .withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getString(R.string.button_validate),
                                new AppDialogs.OnButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                        // Donation is keyed by ticket id, not by event and product
                                        // id as in dematerialize; values are read at confirmation
                                        // time.
                                        String ticketId = getTicket().getTicketId();
                                        String userIntegrationId = getTicket().getUserIntegrationId();
                                        // Nulls become empty strings before the request is built.
                                        new TicketDonateObs(ticketId == null ? "" : ticketId,
                                                userIntegrationId == null ? "" : userIntegrationId,
                                                new BaseObs.BaseObsCallback<Ticket>() {
                                                    // The loader is taken when this callback is created,
                                                    // so each confirmation gets its own loader.
                                                    private final AppLoader load = AppLoader.getInstance().getLoader();

                                                    @Override
                                                    public void onStart() {
                                                        load.show();
                                                    }

                                                    @Override
                                                    public void onDone() {
                                                        load.close();
                                                    }

                                                    @Override
                                                    public void onSuccess(Ticket data) {
                                                        // A ticket with an id replaces the same-id ticket in
                                                        // the event, or is appended if its id is new.
                                                        getListener().onOperationDone(getOperationDoneData(data));
                                                    }

                                                    @Override
                                                    public void onFailure(Throwable error) {
                                                        // The failure is passed on unchanged; this panel
                                                        // shows no message of its own.
                                                        getListener().onOperationError(error);
                                                    }
                                                }).start(getScreen().getOwner());
                                    }
                                })
                        .withNegativeButtonListener(getString(R.string.button_cancel),
                                null)
                        .show();
            }
        });
        return binding.getRoot();
    }
}
