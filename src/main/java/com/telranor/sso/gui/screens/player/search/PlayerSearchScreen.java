/*
 * Lets the user filter a roster's players by typed text and open one of them. openScreen passes
 * the roster under the same extra key that PlayerScreen reads, and onBundle restores it.
 * onScreenReady wires the close button, the search field's filter and the list. Back and close
 * share one path: hide the keyboard, then finish shortly after. Picking a player opens
 * PlayerScreen with only that player.
 */
package com.telranor.sso.gui.screens.player.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Player;
import com.telranor.sso.databinding.PlayerSearchScreenBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.screens.player.PlayerScreen;
import com.telranor.sso.gui.screens.player.search.adapter.PlayerSearchAdapter;
import com.telranor.sso.logic.models.RoasterDetailsData;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayerSearchScreen extends BaseScreen<PlayerSearchScreenBinding, BaseModel> {

    private RoasterDetailsData roasterDetailsData;

    /**
     * Null input is ignored and nothing launches.
     */
    public static void openScreen(RoasterDetailsData roasterDetailsData) {
        if (roasterDetailsData != null) {
            Intent intent = new Intent(BaseScreen.getIntentContext(), PlayerSearchScreen.class);
            ActivityBridge activityBridge = new ActivityBridge.Builder(BaseScreen.getIntentContext(), intent)
                    .addExtra("EXTRA_PLAYER_DETAILS_DATA", roasterDetailsData)
                    .build();
            activityBridge.open();
        }
    }

    @Override
    public void onBundle(Bundle data) {
        if (data != null) {
            roasterDetailsData = data.getParcelable("EXTRA_PLAYER_DETAILS_DATA");
        }
    }

    @Override
    protected PlayerSearchScreenBinding getView(LayoutInflater layoutInflater) {
        return PlayerSearchScreenBinding.inflate(layoutInflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(PlayerSearchScreenBinding view, BaseModel viewModel) {
        addCloseAction(view.searchCloseBtn);
        addInputAction(view.searchInput);
        // The list is filled from the restored roster; with no roster, addPopulateData does
        // nothing.
        addPopulateData(view.generalRecyclerView.recyclerView, getRoasterDetailsData());

        // The callback is enabled from the start, so it replaces the default back handling. The
        // 100 ms delay between hiding the keyboard and finishing gives the keyboard a moment to
        // close before the activity goes away.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                KeyboardUtils.hideSoftInput(getBinding().searchInput);
                AppHandler appHandler = new AppHandler();
                appHandler.postDelayed(() -> finish(), 100L, getOwner());
            }
        });
    }

    private void addCloseAction(AppCompatImageView searchCloseBtn) {
        searchCloseBtn.setOnClickListener(v -> {
            // Routing the click through the dispatcher reuses the back callback above, so close
            // hides the keyboard and finishes the same way.
            getOnBackPressedDispatcher().onBackPressed();
        });
    }

    private void addInputAction(AppCompatEditText searchInput) {
        searchInput.addTextChangedListener(new TextWatcher() {

            // One handler serves every keystroke of this watcher; each change posts its own
            // delayed check.
            private final AppHandler appHandler;

            {
                appHandler = new AppHandler();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                RecyclerView recyclerView = getBinding().generalRecyclerView.recyclerView;
                // No filtering happens until an adapter has been set.
                if (recyclerView.getAdapter() != null) {
                    ((PlayerSearchAdapter) recyclerView.getAdapter()).getFilter().filter(s);
                    // Android's Filter publishes its results asynchronously, so the empty-state
                    // check reads the filtered items 100 ms later rather than right after filter()
                    // is called.
                    appHandler.postDelayed(() -> addShowNoDataCheck(((PlayerSearchAdapter) recyclerView.getAdapter()).getFilteredItems()), 100L, getOwner());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The field takes focus and the keyboard opens as soon as the screen is ready.
        searchInput.requestFocus();
        KeyboardUtils.showSoftInput(getBinding().searchInput);
    }

    private void addPopulateData(RecyclerView recyclerView, RoasterDetailsData roasterDetailsData) {
        if (recyclerView != null && roasterDetailsData != null) {
            // Setup runs only for the first adapter, since repeating it would stack another
            // spacing decoration each time. Later calls keep the layout and decoration, scroll
            // back to the top and pass the new players to onUpdate.
            if (recyclerView.getAdapter() == null) {
                //set edge spacing
                recyclerView.setPadding(ConvertUtils.dp2px(24), ConvertUtils.dp2px(0), ConvertUtils.dp2px(24), ConvertUtils.dp2px(16));

                // use a single-column grid layout manager
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
                // Padding is 24 dp at the sides, none at the top and 16 dp at the bottom; the
                // decoration adds 8 dp between items in the single column.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(8), false));

                // specify an adapter
                recyclerView.setAdapter(new PlayerSearchAdapter(this, roasterDetailsData.getPlayers(), new BaseSelectListener<Player>() {
                    @Override
                    public void onSelect(Player item) {
                        // A one-element list makes PlayerScreen show a single page, and because
                        // the selected player is that element, its position resolves to 0.
                        List<Player> playerList = new ArrayList<>();
                        playerList.add(item);

                        KeyboardUtils.hideSoftInput(getBinding().searchInput);
                        PlayerScreen.openScreen(new RoasterDetailsData(item, playerList));
                    }
                }));
            } else {
                // reset scroller to start position
                recyclerView.scrollToPosition(0);

                // update adapter data information.
                ((PlayerSearchAdapter) recyclerView.getAdapter()).onUpdate(roasterDetailsData.getPlayers());
            }

            // Show no data panel if required
            addShowNoDataCheck(roasterDetailsData.getPlayers());
        }
    }

    private RoasterDetailsData getRoasterDetailsData() {
        return roasterDetailsData;
    }
}
