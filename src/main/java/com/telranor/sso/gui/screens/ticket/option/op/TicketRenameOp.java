/*
 * Builds the rename form for one ticket and sends the new spectator name to the server. getContent
 * inflates the layout, fills the header and summary rows through the base class, and prefills the
 * name fields from the ticket's current spectator. Pressing save checks both fields, then asks for
 * confirmation in a dialog; only the dialog's validate button builds a new TicketSpectator and
 * starts a TicketRenameObs tied to the screen's owner. The outcome goes to the listener given at
 * construction, either as operation-done data or as an error.
 */
package com.telranor.sso.gui.screens.ticket.option.op;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketOptionRenameBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.TicketRenameObs;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketSpectator;

public class TicketRenameOp extends TicketBaseOp {

    /**
     * Every argument is passed unchanged to TicketBaseOp, and the getters used below read them
     * back from there.
     */
    public TicketRenameOp(BaseScreen<?, ?> screen, TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption, TicketOperationCallback listener) {
        super(screen, ticketEvent, ticket, ticketOption, listener);
    }

    public View getContent() {
        // The view is inflated with a null parent and no attaching, so the caller decides where
        // the returned root is placed.
        final TicketOptionRenameBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_rename, null, false);
        binding.setModel(new BaseModel(getScreen().getOwner()));
        addHeaderBackground(binding.itemHeader);
        addShortData(getScreen(), binding.itemInfoLabels, binding.itemInfoValues, getTicket());
        // A ticket may carry no spectator, and then both name fields start empty instead of
        // failing on the name getters.
        TicketSpectator spectator = getTicket().getSpectator();
        binding.itemFirstName.setText(spectator != null ? getTicket().getSpectator().getFirstname() : "");
        binding.itemLastName.setText(spectator != null ? getTicket().getSpectator().getLastname() : "");
        // The button takes the label of the option that opened this form, and the same label
        // becomes the confirmation dialog's title.
        binding.itemSave.setText(getLabel(getTicketOption()));
        binding.itemSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either field fails isValid, the click ends here and neither the dialog nor
                // the request follows.
                if (isInputValid(binding)) {
                    // The names are captured into finals at click time so the dialog and request
                    // callbacks can use them; edits made after this point are not sent.
                    final String firstName = binding.itemFirstName.getText().toString();
                    final String lastName = binding.itemLastName.getText().toString();
                    AppDialogs.getInstance().general(getLabel(getTicketOption()), getString(R.string.ticket_option_rename_info))
                            .withCancelable(true)
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    String ticketId = getTicket().getTicketId();
                                    String integrationId = getTicket().getUserIntegrationId();
                                    // A fresh spectator carries only the two names, so nothing
                                    // else from the ticket's current spectator goes into this
                                    // request.
                                    TicketSpectator spectator = new TicketSpectator();
                                    spectator.setFirstname(firstName);
                                    spectator.setLastname(lastName);
                                    new TicketRenameObs(ticketId, integrationId, spectator, new BaseObs.BaseObsCallback<Ticket>() {
                                        // The loader is fetched once when the callback is created,
                                        // so onStart and onDone show and close the same instance.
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
                                            // The ticket returned by the server, not the one this
                                            // op was built with, is what reaches
                                            // getOperationDoneData.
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


    /**
     * Both names must pass; && stops at the first failure, so the last name is not checked when
     * the first name already fails.
     */
    private boolean isInputValid(TicketOptionRenameBinding binding){
        return binding.itemFirstName.isValid() && binding.itemLastName.isValid();
    }
}
