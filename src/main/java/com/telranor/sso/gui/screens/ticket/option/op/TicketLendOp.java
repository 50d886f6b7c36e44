/*
 * Builds the lend panel, where the user names a spectator for a ticket: it adds a header and the
 * short seating info, and prefills first name, last name and email from the ticket's current
 * spectator. Pressing the button validates the three fields, captures their text, and asks for
 * confirmation; confirming sends TicketLendObs with the event id, user integration id, product id
 * and a new spectator built from the captured text. A loader covers the request, and the outcome
 * reaches the inherited callback, with a returned ticket merged into the event.
 */
package com.telranor.sso.gui.screens.ticket.option.op;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.TicketOptionLendBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.TicketLendObs;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketSpectator;

public class TicketLendOp extends TicketBaseOp {

    public TicketLendOp(BaseScreen<?, ?> screen,
                        TicketEvent ticketEvent,
                        Ticket ticket,
                        TicketBottomBarDataBlock ticketOption,
                        TicketOperationCallback listener) {
        super(screen, ticketEvent, ticket, ticketOption, listener);
    }

    /**
     * The root view is inflated without a parent, so the caller must attach it.
     */
    public View getContent() {
        TicketOptionLendBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.ticket_option_lend,
                null,
                false);
        binding.setModel(new BaseModel(getScreen().getOwner()));
        /* HEADER */
        addHeaderBackground(binding.itemHeader);
        /* SHORT INFO */
        addShortData(getScreen(),
                binding.itemInfoLabels,
                binding.itemInfoValues,
                getTicket());
        /* OPERATION */
        TicketSpectator spectatorData = getTicket().getSpectator();
        // With no spectator on the ticket, each field starts empty.
        binding.itemFirstName.setText(spectatorData != null ? getTicket().getSpectator().getFirstname() : "");
        binding.itemLastName.setText(spectatorData != null ? getTicket().getSpectator().getLastname() : "");
        binding.itemEmail.setText(spectatorData != null ? getTicket().getSpectator().getEmail() : "");
        binding.itemSave.setText(getLabel(getTicketOption()));
        // The button tint is resolved through AppUtils.getColor from the lend button color
        // resource and the binding's primary color.
        binding.itemSave.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getColor(R.color.ticket_lend_button,
                BaseBinding.getPrimaryColor())));
        binding.itemSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens on an invalid form; no dialog is opened.
                if (isInputValid(binding)) {
                    // Text is captured before the dialog opens, so edits made while it is showing
                    // are not sent.
                    String firstName = binding.itemFirstName.getText().toString();
                    String lastName = binding.itemLastName.getText().toString();
                    String email = binding.itemEmail.getText().toString();
                    AppDialogs.getInstance()
                            .general(getLabel(getTicketOption()),
                                    getString(R.string.ticket_option_lend_info))
                            .withCancelable(true)
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getString(R.string.button_validate),
                                    new AppDialogs.OnButtonClickListener() {
                                        @Override
                                        public void onClick() {
                                            // These ids are passed through as read, so a null
                                            // value reaches TicketLendObs as null.
                                            String eventId = getTicketEvent().getId();
                                            String userIntegrationId = getTicket().getUserIntegrationId();
                                            String productId = getTicket().getProductId();
                                            // A fresh spectator, built only from the three
                                            // captured fields, is sent; the ticket's existing
                                            // spectator object is not changed here.
                                            TicketSpectator spectatorData = new TicketSpectator();
                                            spectatorData.setEmail(email);
                                            spectatorData.setFirstname(firstName);
                                            spectatorData.setLastname(lastName);
                                            new TicketLendObs(eventId,
                                                    userIntegrationId,
                                                    productId,
                                                    spectatorData,
                                                    new BaseObs.BaseObsCallback<Ticket>() {
                                                        // Each confirmation creates its own loader, shown on
                                                        // start and closed on done.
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
                                                            // The returned ticket replaces the same-id entry in
                                                            // the event before the callback gets it.
                                                            getListener().onOperationDone(getOperationDoneData(data));
                                                        }

                                                        @Override
                                                        public void onFailure(Throwable error) {
                                                            // The error is forwarded unchanged for the screen to
                                                            // handle.
                                                            getListener().onOperationError(error);
                                                        }
                                                    }).start(getScreen().getOwner());
                                        }
                                })
                            .withNegativeButtonListener(getString(R.string.button_cancel),
                                        null)
                                .show();
                    }
                }
        });
        return binding.getRoot();
    }

    /**
     * All three fields must pass, the email with the EMAIL field type; && stops at the first
     * failing field, so the later ones are not checked in that call.
     */
    private boolean isInputValid(TicketOptionLendBinding binding) {
        return binding.itemFirstName.isValid() &&
                binding.itemLastName.isValid() &&
                binding.itemEmail.isValid(FieldsType.EMAIL);
    }
}
