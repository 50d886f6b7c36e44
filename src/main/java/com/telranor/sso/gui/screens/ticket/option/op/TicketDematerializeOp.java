/*
 * Builds the dematerialize panel for one ticket: a header, the short seating info, and an action
 * button labelled from the option block. Pressing the button opens a cancelable confirmation
 * dialog; confirming sends TicketDematerializeObs with the event id, user integration id and
 * product id. A loader is shown while the request runs, and the result is reported through the
 * inherited callback: a returned ticket is merged into the event first.
 */
package com.telranor.sso.gui.screens.ticket.option.op;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketOptionDematerializeBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.TicketDematerializeObs;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;

public class TicketDematerializeOp extends TicketBaseOp {

    public TicketDematerializeOp(BaseScreen<?, ?> screen,
                                 TicketEvent ticketEvent,
                                 Ticket ticket,
                                 TicketBottomBarDataBlock ticketOption,
                                 TicketOperationCallback listener) {
        super(screen, ticketEvent, ticket, ticketOption, listener);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * its own container.
     */
    public View getContent() {
        TicketOptionDematerializeBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.ticket_option_dematerialize,
                null,
                false);
        // The model is bound to the screen's owner, the same owner each request is started with.
        binding.setModel(new BaseModel(getScreen().getOwner()));
        // HEADER
        addHeaderBackground(binding.itemHeader);
        // SHORT INFO
        addShortData(getScreen(),
                binding.itemInfoLabels,
                binding.itemInfoValues,
                getTicket());
        // OPERATION
        binding.itemSave.setText(getLabel(getTicketOption()));
        binding.itemSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog title reuses the button label, so both come from the same option
                // block.
                AppDialogs.getInstance()
                        .general(getLabel(getTicketOption()),
                                getString(R.string.ticket_option_dematerialize_info))
                        .withCancelable(true)
                        .withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getString(R.string.button_validate),
                                new AppDialogs.OnButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                        // Null ids are sent as empty strings rather than null;
                                        // they are read at confirmation time, not when the panel
                                        // is built.
                                        String eventId = getTicketEvent().getId() != null ?
                                                getTicketEvent().getId() : "";
                                        String userIntegrationId = getTicket().getUserIntegrationId() != null ?
                                                getTicket().getUserIntegrationId() : "";
                                        String productId = getTicket().getProductId() != null ?
                                                getTicket().getProductId() : "";
                                        new TicketDematerializeObs(eventId,
                                                userIntegrationId,
                                                productId,
                                                new BaseObs.BaseObsCallback<Ticket>() {
                                                    // Each confirmation creates a new callback and so
                                                    // takes its own loader, shown on start and closed on
                                                    // done.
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
                                                        // The ticket returned by the server is merged into
                                                        // the event, and the callback receives that updated
                                                        // event.
                                                        getListener().onOperationDone(getOperationDoneData(data));
                                                    }

                                                    @Override
                                                    public void onFailure(Throwable error) {
                                                        // Errors go to the callback as received; this panel
                                                        // shows nothing itself.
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
        // The click listeners hold this operation, so it stays reachable for as long as the view
        // does.
        return binding.getRoot();
    }
}
