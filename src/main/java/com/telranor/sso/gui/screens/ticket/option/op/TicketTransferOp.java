/*
 * Builds the transfer form for one ticket and sends the recipient's name and email to the server.
 * getContent fills the header and summary rows through the base class, starts with empty name and
 * email fields, and wires the save button. Save validates all three fields and shows a
 * confirmation dialog. Only that dialog's validate button builds a TicketSpectator and starts a
 * TicketTransferObs bound to the screen's owner. A loader is shown for the length of the request,
 * and the result reaches the constructor's listener as operation-done data or as an error.
 */
package com.telranor.sso.gui.screens.ticket.option.op;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.TicketOptionTransferBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.TicketTransferObs;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketSpectator;

public class TicketTransferOp extends TicketBaseOp {

    /**
     * Every argument is passed unchanged to TicketBaseOp, whose getters supply the screen, ticket,
     * option and listener used below.
     */
    public TicketTransferOp(BaseScreen<?, ?> screen, TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption, TicketOperationCallback listener) {
        super(screen, ticketEvent, ticket, ticketOption, listener);
    }

    public View getContent() {
        // The view is inflated without a parent, so the caller decides where the returned root is
        // placed.
        final TicketOptionTransferBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_transfer, null, false);
        binding.setModel(new BaseModel(getScreen().getOwner()));
        addHeaderBackground(binding.itemHeader);
        addShortData(getScreen(), binding.itemInfoLabels, binding.itemInfoValues, getTicket());

        // The fields start empty rather than from the ticket's spectator, so the recipient is
        // always typed in full.
        binding.itemFirstName.setText("");
        binding.itemLastName.setText("");
        binding.itemEmail.setText("");
        binding.itemSave.setText(getLabel(getTicketOption()));
        binding.itemSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with any invalid field ends here, with no dialog and no request.
                if (isInputValid(binding)) {
                    // The values are captured into finals at click time for use inside the dialog
                    // and request callbacks; later edits are not sent.
                    final String firstName = binding.itemFirstName.getText().toString();
                    final String lastName = binding.itemLastName.getText().toString();
                    final String email = binding.itemEmail.getText().toString();
                    AppDialogs.getInstance().general(getLabel(getTicketOption()), getString(R.string.ticket_option_transfer_info))
                            .withCancelable(true)
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    String ticketId = getTicket().getTicketId();
                                    String integrationId = getTicket().getUserIntegrationId();
                                    TicketSpectator spectator = new TicketSpectator();
                                    // Besides both names, the spectator carries the email, which
                                    // the rename request in this package does not send.
                                    spectator.setEmail(email);
                                    spectator.setFirstname(firstName);
                                    spectator.setLastname(lastName);
                                    new TicketTransferObs(ticketId, integrationId, spectator, new BaseObs.BaseObsCallback<Ticket>() {
                                        // The loader is fetched once per request callback, so
                                        // onStart and onDone act on the same instance.
                                        final AppLoader load = AppLoader.getInstance().getLoader();

                                        @Override
                                        public void onStart() {
                                            load.show();
                                        }

                                        @Override
                                        public void onDone() {
                                            load.close();
                                        }

                                        @Override
                                        public void onSuccess(Ticket response) {
                                            // The listener receives data built from the server's
                                            // returned ticket, not from the ticket held by this
                                            // op.
                                            getListener().onOperationDone(getOperationDoneData(response));
                                        }

                                        @Override
                                        public void onFailure(Throwable throwable) {
                                            getListener().onOperationError(throwable);
                                        }
                                    }).start(getScreen().getOwner());
                                }
                            })
                            .withNegativeButtonListener(getString(R.string.button_cancel), null)
                            .show();
                }

            }
        });

        return binding.getRoot();
    }


    private boolean isInputValid(TicketOptionTransferBinding binding) {
        // The email field is checked with FieldsType.EMAIL, while the names use the plain isValid
        // call; evaluation stops at the first field that fails.
        return binding.itemFirstName.isValid() && binding.itemLastName.isValid()
                && binding.itemEmail.isValid(FieldsType.EMAIL);
    }
}
