/*
 * Shows a ticket holder's adjacent friends in a one-column list and lets the user add a friend or
 * re-enter a friend's PIN. The friends come from the TicketAdjacentData argument read in onBundle,
 * and onFragmentReady draws them and wires the add button. The add dialog and the update dialog
 * both end in addOrUpdateFriendProcess. Its success callback merges the returned friend into
 * shownFriends and redraws the list through addPopulateData. Taps on friends that need no PIN
 * check go to the single listener set with registerOnItemSelect.
 */
package com.telranor.sso.gui.fragments.tickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telranor.sso.R;
import com.telranor.sso.databinding.AdjacentFriendAddBinding;
import com.telranor.sso.databinding.AdjacentFriendUpdateBinding;
import com.telranor.sso.databinding.AdjacentFriendsFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.fragments.tickets.adapter.AdjacentFriendsAdapter;
import com.telranor.sso.logic.models.TicketAdjacentData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.AdjacentFriendAddObs;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.tickets.sdk.model.TicketFriend;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class AdjacentFriendsFragment extends BaseFragment<AdjacentFriendsFragmentBinding, BaseModel> {

    public static AdjacentFriendsFragment newInstance(TicketAdjacentData data) {
        // The extra key must match the one onBundle reads, or data stays null and the list starts
        // empty.
        return (AdjacentFriendsFragment) new FragmentBridge.Builder(new AdjacentFriendsFragment())
                .addExtra("EXTRA_TICKET_ADJACENT_DATA", data)
                .build().get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        // A null bundle leaves data null, so onFragmentReady falls back to an empty list and the
        // no-data view shows.
        if (bundle != null) {
            data = bundle.getParcelable("EXTRA_TICKET_ADJACENT_DATA");
        }
    }

    // END BUNDLES

    private TicketAdjacentData data;

    /**
     * Each registerOnItemSelect call replaces this listener. While it is null, taps on friends
     * without a PIN check do nothing.
     */
    private OnItemSelect onItemSelect;

    /**
     * Holds the list last passed to addPopulateData, and a successful add or update merges into
     * it. If it is still null, the merge starts from the argument's current friends.
     */
    private List<TicketFriend> shownFriends;

    // START INIT AREA

    @Override
    protected AdjacentFriendsFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return AdjacentFriendsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    // END INIT AREA

    // START BASE BLOCK

    @Override
    protected void onFragmentReady(AdjacentFriendsFragmentBinding binding, BaseModel model) {
        addPopulateData(binding, data != null ? data.getCurrentFriends() : new ArrayList<>());
        addFriend(binding);
    }

    // END BASE BLOCK

    // START ADDITIONAL METHODS

    private void addPopulateData(AdjacentFriendsFragmentBinding binding, List<TicketFriend> friends) {
        shownFriends = friends;
        // The layout manager, spacing decoration and adapter are created only on the first call.
        // Later calls pass the list to the existing adapter, so the decoration is not added twice
        // and the first selection listener stays.
        if (binding.itemRecyclerView.getAdapter() == null) {
            binding.itemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            binding.itemRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16f), true));
            binding.itemRecyclerView.setAdapter(new AdjacentFriendsAdapter(getOwner(), friends, new BaseSelectListener<TicketFriend>() {
                @Override
                public void onSelect(TicketFriend item) {
                    // Boolean.TRUE.equals treats a null flag as false, so such a friend is
                    // forwarded like one needing no check. A friend that needs the check opens the
                    // PIN dialog instead.
                    if (Boolean.TRUE.equals(item.isPinCheckNeeded())) {
                        addUpdateFriendDialog(item);
                    } else {
                        if (onItemSelect != null) {
                            onItemSelect.onSelect(item);
                        }
                    }
                }
            }));
        } else {
            ((AdjacentFriendsAdapter) binding.itemRecyclerView.getAdapter()).onUpdate(friends);
        }
        binding.itemNoData.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // END ADDITIONAL METHODS

    // START ACTION AREA

    private void addFriend(AdjacentFriendsFragmentBinding binding) {
        binding.itemAdd.setOnClickListener(v -> addFriendDialog());
    }

    // END ACTION AREA

    // START ADDITIONAL ACTION AREA

    private void addFriendDialog() {
        AdjacentFriendAddBinding addFriendBinding = AdjacentFriendAddBinding.inflate(getLayoutInflater());
        addFriendBinding.setModel(new BaseModel(getOwner()));
        // Every plus sign in the resource text is removed before the text is used as the title.
        String title = getString(R.string.ticket_friend_add).replace("+", "");
        AppDialogs.getInstance().general(title, getString(R.string.ticket_friend_add_info))
                .withCancelable(false)
                .withDismissAfterAction(false)
                .withView(addFriendBinding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_add), () -> {
                    // Because withDismissAfterAction(false) is set, a tap with invalid input
                    // leaves the dialog open. The dialog is closed here only when both fields pass
                    // validation.
                    if (addFriendBinding.itemSubCode.isValid() && addFriendBinding.itemPinCode.isValid()) {
                        AppDialogs.getInstance().close();
                        addOrUpdateFriendProcess(Objects.requireNonNull(addFriendBinding.itemSubCode.getText()).toString(), Objects.requireNonNull(addFriendBinding.itemPinCode.getText()).toString());
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), () -> AppDialogs.getInstance().close())
                .show();
    }

    private void addOrUpdateFriendProcess(String clientId, String pinCode) {
        // Both dialogs send this same request: with a new client id, or with an existing friend's
        // id and a fresh PIN.
        new AdjacentFriendAddObs(clientId, pinCode, new BaseObs.BaseObsCallback<TicketFriend>() {

            // The loader is fetched once when the callback is built, so onDone closes the same
            // instance that onStart showed.
            final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onDone() {
                loader.close();
            }

            @Override
            public void onSuccess(TicketFriend data) {
                // Deduplicate by client id, keeping order; the new friend replaces an existing entry
                LinkedHashMap<String, TicketFriend> list = (shownFriends != null ? shownFriends : getData() != null ? getData().getCurrentFriends() : new ArrayList<TicketFriend>()).stream()
                        .collect(Collectors.toMap(TicketFriend::getClientId, friend -> friend, (o, o2) -> o2, LinkedHashMap::new));
                // Example: shown [A, B] and the server returns B with a new PIN; put replaces B's
                // value at its old position, giving [A, B']. A new friend C is appended, giving
                // [A, B, C].
                list.put(data.getClientId(), data);
                // The list is built from the friends shown last, so a friend added earlier stays
                // in the list after a second add.
                addPopulateData(getBinding(), new ArrayList<>(list.values()));
                AppBusProvider.Companion.getInstance().postObject(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    private void addUpdateFriendDialog(TicketFriend ticketFriend) {
        AdjacentFriendUpdateBinding updateFriendBinding = AdjacentFriendUpdateBinding.inflate(getLayoutInflater());
        updateFriendBinding.setModel(new BaseModel(getOwner()));
        AppDialogs.getInstance().general(getString(R.string.ticket_friend_update), getString(R.string.ticket_friend_update_info))
                .withCancelable(false)
                .withDismissAfterAction(false)
                .withView(updateFriendBinding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_add), () -> {
                    if (updateFriendBinding.itemPinCode.isValid()) {
                        AppDialogs.getInstance().close();
                        // Only the PIN is asked for, and the client id comes from the tapped
                        // friend, so on success that entry is replaced in place rather than
                        // appended.
                        addOrUpdateFriendProcess(ticketFriend.getClientId(), Objects.requireNonNull(updateFriendBinding.itemPinCode.getText()).toString());
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), () -> AppDialogs.getInstance().close())
                .show();
    }

    // END ADDITIONAL ACTION AREA

    public void registerOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect {
        void onSelect(TicketFriend ticketFriend);
    }

    // START GETTERS AND SETTERS

    public TicketAdjacentData getData() {
        // Returns the argument data, which is null if the bundle carried none.
        return data;
    }

    // END GETTERS AND SETTERS
}
