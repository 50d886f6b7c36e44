/*
 * Lets the user pick a ticket to sell as an adjacent seat, across two tabs: adjacent places and
 * adjacent friends. getOpenScreen packs a TicketAdjacentData into the intent, onBundle reads it
 * back, and onScreenReady sets the toolbar and builds the tabs. Picking a ticket in the first tab
 * opens a confirmation dialog, and confirming returns the ticket as "EXTRA_TICKET" with RESULT_OK.
 * Picking a friend opens TicketsAdjacentScreen with a tickets fragment for that friend, and any
 * ticket confirmed there is passed straight back to this screen's caller.
 */
package com.telranor.sso.gui.screens.ticket.adjacent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketAdjacentConfirmContentBinding;
import com.telranor.sso.databinding.TicketAdjacentScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.tickets.AdjacentFriendsFragment;
import com.telranor.sso.gui.fragments.tickets.AdjacentTicketsFragment;
import com.telranor.sso.gui.screens.ticket.adjacent.utils.TicketAdjacentUtils;
import com.telranor.sso.logic.models.TicketAdjacentData;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketSpectator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class TicketAdjacentScreen extends BaseScreen<TicketAdjacentScreenBinding, BaseModel> {

    // Variables
    private TicketAdjacentData data;

    // Retrieve
    public TicketAdjacentData getData() {
        // Null until onBundle runs, or when the intent had no such extra.
        return data;
    }

    // Init
    public static Intent getOpenScreen(TicketAdjacentData data) {
        return new ActivityBridge.Builder(getIntentContext(), new Intent(getIntentContext(), TicketAdjacentScreen.class))
                .addExtra("EXTRA_TICKET_ADJACENT_DATA", data)
                .build()
                .get();
    }

    /** EVENTS **/

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // The key must match the one used in getOpenScreen.
            data = bundle.getParcelable("EXTRA_TICKET_ADJACENT_DATA");
        }
    }

    @Override
    protected TicketAdjacentScreenBinding getView(LayoutInflater inflater) {
        return TicketAdjacentScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(TicketAdjacentScreenBinding binding, BaseModel model) {
        // Init
        addActionBar(binding.toolbarApp.toolbar, getString(R.string.ticket_option_sell_adjacent));
        // The tabs are built only when data is non-null; otherwise the screen shows just the
        // toolbar.
        addInitTabs(binding, getData());
    }


    /** TABS **/

    private void addInitTabs(TicketAdjacentScreenBinding binding, TicketAdjacentData data) {
        // Validate
        if (data != null) {
            // Adapter
            List<GeneralTab> fragments = new ArrayList<>();

            // Adjacents
            AdjacentTicketsFragment adjacents = AdjacentTicketsFragment.newInstance(data);
            // Each listener is registered before its fragment goes into the pager, so the first
            // selection already reaches the dialog.
            adjacents.registerOnItemSelect(new AdjacentTicketsFragment.OnItemSelect() {
                @Override
                public void onSelect(Ticket ticket) {
                    addConfirmDialog(ticket);
                }
            });

            // Adjacent friends
            AdjacentFriendsFragment friends = AdjacentFriendsFragment.newInstance(data);
            // Builds a tickets list for the chosen friend: the event, integration, current tickets
            // and current friends are copied, while the client id and hash sign come from the
            // friend, with null replaced by "".
            friends.registerOnItemSelect(friend -> {
                // Redirect
                AdjacentTicketsFragment fragment = AdjacentTicketsFragment.newInstance(new TicketAdjacentData(
                        data.getEventId(),
                        Optional.ofNullable(friend.getClientId()).orElse(""),
                        Optional.ofNullable(friend.getHashSign()).orElse(""),
                        data.getIntegrationId(),
                        data.getCurrentTickets(),
                        data.getCurrentFriends()));
                // The fragment is not put into the intent. getOpenScreen stores it in a static
                // field of TicketsAdjacentScreen, which that screen then displays.
                startActivityForResult(TicketsAdjacentScreen.getOpenScreen(fragment), (resultCode, resultData) -> {
                    // Activity result
                    if (resultCode == Activity.RESULT_OK && resultData != null && resultData.getExtras() != null) {
                        Ticket ticket = resultData.getExtras().getParcelable("EXTRA_TICKET");

                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("EXTRA_TICKET", ticket);
                        setResult(Activity.RESULT_OK, resultIntent);

                        // Finishing hands the forwarded ticket to this screen's caller under the
                        // same "EXTRA_TICKET" key.
                        finish();
                    }
                });
            });

            // Ordinary
            fragments.add(new GeneralTab(adjacents, getString(R.string.ticket_option_sell_adjacent_places)));
            // List order is tab order: position 0 holds places and position 1 holds friends, and
            // the mediator reads titles by that position.
            fragments.add(new GeneralTab(friends, getString(R.string.ticket_option_sell_adjacent_friends)));

            // Adapter
            binding.viewPager.setAdapter(new GeneralViewPager2Adapter(this, fragments));
            // Called once per tab as the mediator builds them, setting each title from the
            // fragment list at the same position.
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
                tab.setText(fragments.get(position).getTitle());
                binding.tabLayout.selectTab(tab, true);
            }).attach();

            // Scrollable
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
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
        // A ticket without a spectator is titled with the "mine" string instead of a first name.
        TicketSpectator spectator = ticket.getSpectator();
        view.itemTitle.setText(spectator != null ? spectator.getFirstname(): getString(R.string.ticket_option_mine));
        // Colors
        view.itemTitle.setBackgroundColor(Color.parseColor("#F2EFF6"));

        // Dialog
        AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_adjacent_resale), getString(R.string.ticket_option_sell_adjacent_resale_question))
                .withView(view.getRoot())
                .withPositiveButtonListener(getString(R.string.button_validate), () -> {
                    // Reset
                    Intent data = new Intent();
                    // Same key and result code as the friend path, so the caller reads one result
                    // format from both tabs.
                    data.putExtra("EXTRA_TICKET", ticket);
                    setResult(Activity.RESULT_OK, data);

                    // Close
                    finish();
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), null)
                .show();
    }
}
