/*
 * Requests the tickets adjacent to the user's current ones and shows them in a one-column list,
 * forwarding taps to a registered listener. The request parameters come from the
 * TicketAdjacentData argument read in onBundle. onFragmentReady starts the request, and its
 * success callback draws the result through addPopulateData. Loading uses the fragment's own show
 * and hide hooks, and failures go to addShowError.
 */
package com.telranor.sso.gui.fragments.tickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telranor.sso.databinding.AdjacentTicketsFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.fragments.tickets.adapter.AdjacentTicketsAdapter;
import com.telranor.sso.logic.models.TicketAdjacentData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.GetAdjacentTicketsObs;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketsResellCurrentList;
import com.telranor.tickets.sdk.model.TicketsResellList;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class AdjacentTicketsFragment extends BaseFragment<AdjacentTicketsFragmentBinding, BaseModel> {

    public static AdjacentTicketsFragment newInstance(TicketAdjacentData data) {
        // The extra key must match the one onBundle reads, or no request is ever sent.
        return (AdjacentTicketsFragment) new FragmentBridge.Builder(new AdjacentTicketsFragment())
                .addExtra("EXTRA_TICKET_ADJACENT_DATA", data)
                .build().get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            data = bundle.getParcelable("EXTRA_TICKET_ADJACENT_DATA");
        }
    }

    // END BUNDLES

    private TicketAdjacentData data;

    private OnItemSelect onItemSelect;

    // START INIT AREA

    @Override
    protected AdjacentTicketsFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return AdjacentTicketsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    // END INIT AREA

    // START BASE BLOCK

    @Override
    protected void onFragmentReady(AdjacentTicketsFragmentBinding binding, BaseModel model) {
        addGetData(binding, data);
    }

    // END BASE BLOCK

    // START ADDITIONAL METHODS

    private void addGetData(AdjacentTicketsFragmentBinding binding, TicketAdjacentData data) {
        // With no argument data no request is sent, so the list is never set up and the no-data
        // view is left as it is.
        if (data != null) {
            TicketsResellCurrentList currentList = new TicketsResellCurrentList();
            // The current tickets go into a TicketsResellCurrentList, which the request takes
            // together with the client, integration and event ids and the hash sign.
            currentList.setCurrentTickets(data.getCurrentTickets());
            new GetAdjacentTicketsObs(data.getClientId(), data.getIntegrationId(), data.getEventId(), data.getHashSign(), currentList, new BaseObs.BaseObsCallback<TicketsResellList>() {
                @Override
                public void onStart() {
                    onShowLoad();
                }

                @Override
                public void onDone() {
                    onHideLoad();
                }

                @Override
                public void onSuccess(TicketsResellList data) {
                    // The parameter data here is the server result and shadows the field. A null
                    // adjacent list becomes an empty one, so the no-data view shows instead of a
                    // null reaching the adapter.
                    addPopulateData(binding, data.getAdjacentTickets() != null ? data.getAdjacentTickets() : new ArrayList<>());
                }

                @Override
                public void onFailure(Throwable throwable) {
                    addShowError(throwable);
                }
            }).start(getOwner());
        }
    }

    private void addPopulateData(AdjacentTicketsFragmentBinding binding, List<Ticket> tickets) {
        // The adapter and decoration are set up on the first call only. A repeat call hands the
        // new list to onUpdate, so the decoration is not added twice.
        if (binding.itemRecyclerView.getAdapter() == null) {
            binding.itemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            binding.itemRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16f), true));
            binding.itemRecyclerView.setAdapter(new AdjacentTicketsAdapter(getOwner(), tickets, new BaseSelectListener<Ticket>() {
                @Override
                public void onSelect(Ticket item) {
                    if (onItemSelect != null) {
                        onItemSelect.onSelect(item);
                    }
                }
            }));
        } else {
            ((AdjacentTicketsAdapter) binding.itemRecyclerView.getAdapter()).onUpdate(tickets);
        }
        // This runs on both paths, so the placeholder always matches the latest list.
        binding.itemNoData.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // END ADDITIONAL METHODS

    public void registerOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect {
        /**
         * Having only a default method, this interface is not functional and cannot be implemented
         * with a lambda. An implementing class that does not override onSelect ignores taps.
         */
        default void onSelect(Ticket ticket) {

        }
    }
}
