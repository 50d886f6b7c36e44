/*
 * Hosts a single AdjacentTicketsFragment and returns the ticket the user confirms from it.
 * getOpenScreen stores the fragment in the static `fragment` field before building an intent that
 * carries no extras. onScreenReady finishes at once if the field is null; otherwise it sets the
 * toolbar, registers the select listener and puts the fragment into the content container.
 * Confirming a ticket in the dialog sets RESULT_OK with "EXTRA_TICKET" and finishes, which is the
 * result TicketAdjacentScreen's callback reads.
 */
package com.telranor.sso.gui.screens.ticket.adjacent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketAdjacentConfirmContentBinding;
import com.telranor.sso.databinding.TicketsAdjacentScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.fragments.tickets.AdjacentTicketsFragment;
import com.telranor.sso.gui.screens.ticket.adjacent.utils.TicketAdjacentUtils;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketSpectator;

public class TicketsAdjacentScreen extends BaseScreen<TicketsAdjacentScreenBinding, BaseModel> {

    // Fragment
    public static AdjacentTicketsFragment fragment;

    // Init
    public static Intent getOpenScreen(AdjacentTicketsFragment content) {
        // Fragment
        fragment = content;

        // Screen
        Intent intent = new Intent(getIntentContext(), TicketsAdjacentScreen.class);
        // The intent has no extras, which is why onBundle below reads nothing.
        return new ActivityBridge.Builder(getIntentContext(), intent)
                .build()
                .get();
    }

    /** EVENTS **/

    @Override
    public void onBundle(Bundle bundle) {

    }

    @Override
    protected TicketsAdjacentScreenBinding getView(LayoutInflater inflater) {
        return TicketsAdjacentScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    /**
     * The static field is shared by every instance and is changed only by getOpenScreen, so this
     * screen shows whatever fragment was stored last.
     */
    @Override
    protected void onScreenReady(TicketsAdjacentScreenBinding binding, BaseModel model) {
        // No content handed over (screen recreated without getOpenScreen)
        if (fragment == null) {
            // Finishing and returning keeps the null field from being dereferenced below.
            finish();
            return;
        }

        // Init
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.ticket_option_sell_adjacent));
        // addInitFragment registers the select listener before adding the fragment, so selections
        // made once it is shown go to the dialog.
        addInitFragment(binding);
    }


    /** FRAGMENTS **/

    private void addInitFragment(TicketsAdjacentScreenBinding binding) {
        // Fragment
        fragment.registerOnItemSelect(new AdjacentTicketsFragment.OnItemSelect() {
            @Override
            public void onSelect(Ticket ticket) {
                addConfirmDialog(ticket);
            }
        });

        // Replace
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace clears anything already in the container and tags the fragment with its class
        // name.
        transaction.replace(binding.generalContent.getId(), fragment, fragment.getClass().getName());
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }


    /** ADDS **/

    private void addConfirmDialog(Ticket ticket) {
        // View
        TicketAdjacentConfirmContentBinding view = TicketAdjacentConfirmContentBinding.inflate(getLayoutInflater());

        // Base model
        BaseModel model = new BaseModel(getOwner());
        view.setModel(model);

        // General
        TicketAdjacentUtils.getInstance().addShortData(getContext(), view.itemInfoLabels, view.itemInfoValues, ticket);
        TicketSpectator spectator = ticket.getSpectator();
        // A ticket without a spectator is titled with the "mine" string instead of a first name.
        view.itemTitle.setText(spectator != null ? spectator.getFirstname(): getString(R.string.ticket_option_mine));
        // Colors
        view.itemTitle.setBackgroundColor(Color.parseColor("#F2EFF6"));

        // Dialog
        AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_adjacent_resale), getString(R.string.ticket_option_sell_adjacent_resale_question))
                .withView(view.getRoot())
                .withPositiveButtonListener(getString(R.string.button_validate), () -> {
                    // Reset
                    Intent data = new Intent();
                    // The key and result code must match what TicketAdjacentScreen reads from this
                    // screen's result.
                    data.putExtra("EXTRA_TICKET", ticket);
                    setResult(Activity.RESULT_OK, data);

                    // Close
                    finish();
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), null)
                .show();
    }
}
