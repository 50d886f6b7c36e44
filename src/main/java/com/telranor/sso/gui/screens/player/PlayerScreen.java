/*
 * Opens a pager of player pages. openScreen packs a RoasterDetailsData into the launching intent,
 * and onBundle reads it back under the same extra key. onScreenReady then builds one tab per
 * player and moves the pager to the selected player. The pager adapter's behaviour flag keeps only
 * the visible fragment resumed.
 */
package com.telranor.sso.gui.screens.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Player;
import com.telranor.sso.databinding.PlayerScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPagerAdapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.player.PlayerFragment;
import com.telranor.sso.logic.models.RoasterDetailsData;
import com.telranor.sso.utils.bridge.ActivityBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class PlayerScreen extends BaseScreen<PlayerScreenBinding, BaseModel> {

    private RoasterDetailsData data;

    /**
     * A null argument returns without launching, so this entry point never starts the screen with
     * no data.
     */
    public static void openScreen(RoasterDetailsData data) {
        if (data == null)
            return;

        Intent intent = new Intent(BaseScreen.getIntentContext(), PlayerScreen.class);
        ActivityBridge activityBridge = new ActivityBridge.Builder(BaseScreen.getIntentContext(), intent)
                .addExtra("EXTRA_PLAYER_DETAILS_DATA", data)
                .build();
        activityBridge.open();
    }

    @Override
    protected void onBundle(Bundle arguments) {
        if (arguments != null) {
            // The key must match the one openScreen writes; data stays null when the bundle is
            // missing.
            data = arguments.getParcelable("EXTRA_PLAYER_DETAILS_DATA");
        }
    }

    @Override
    protected PlayerScreenBinding getView(LayoutInflater layoutInflater) {
        return PlayerScreenBinding.inflate(layoutInflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(PlayerScreenBinding view, BaseModel viewModel) {
        List<GeneralTab> tabs = addGetPreparedTabs(data);
        view.viewPager.setAdapter(new GeneralViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabs));
        view.viewPager.setCurrentItem(getSelectedPosition(data));
    }

    private List<GeneralTab> addGetPreparedTabs(RoasterDetailsData data) {
        List<Player> players;
        // A null player list becomes an empty one, which yields no tabs.
        if (data.getPlayers() != null) {
            players = data.getPlayers();
        } else {
            players = new ArrayList<>();
        }
        return IntStream.range(0, players.size())
                .mapToObj(number -> {
                    Player player = players.get(number);
                    // Marks the final page; with three players, only index 2 gets true.
                    boolean isLastItem = number == players.size() - 1;
                    return new GeneralTab(PlayerFragment.newInstance(player, isLastItem), "", 0);
                }).collect(Collectors.toList());
    }

    private int getSelectedPosition(RoasterDetailsData data){
        // Falls back to page 0 when any piece is missing. For players with ids a, b and c and a
        // selected id of b, the first match gives 1; an id with no match also gives 0.
        if (data!=null && data.getPlayers()!=null && data.getSelectedPlayer()!=null){
            String selectedPlayerId = data.getSelectedPlayer().getId();
            if (selectedPlayerId == null){
                return 0;
            }
            List<Player> players = data.getPlayers();
            return IntStream.range(0, players.size())
                    .filter(position -> selectedPlayerId.equals(players.get(position).getId()))
                    .findFirst()
                    .orElse(0);
        }else {
            return 0;
        }
    }

}
