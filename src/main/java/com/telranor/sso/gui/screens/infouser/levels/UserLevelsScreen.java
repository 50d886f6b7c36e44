/*
 * Loads the user-level ladder from the server and lists each level as a card. onScreenReady sets
 * the toolbar title and starts a LadderObs bound to this screen's owner. Its callback shows and
 * hides the loading state, rebuilds the card container on success and shows the error on failure.
 * An empty or missing level list still reaches the no-data check.
 */
package com.telranor.sso.gui.screens.infouser.levels;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.LadderLevelsItem;
import com.telranor.sso.R;
import com.telranor.sso.databinding.UserLevelItemBinding;
import com.telranor.sso.databinding.UserLevelsScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.LadderObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.blankj.utilcode.util.ConvertUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class UserLevelsScreen extends BaseScreen<UserLevelsScreenBinding, BaseModel> {

    /**
     * Adds the analytics params as an extra. This class's onBundle is empty, so it does not read
     * that extra itself.
     */
    public static void openScreen(AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), UserLevelsScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().open();
    }

    @Override
    protected UserLevelsScreenBinding getView(LayoutInflater inflater) {
        return UserLevelsScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(UserLevelsScreenBinding binding, BaseModel model) {
        addActionBar(binding.toolbarApp.toolbar, getString(R.string.info_user_levels));
        addGetLadderRequest();
    }

    private void addGetLadderRequest() {
        // onStart and onDone toggle the loader around the request. onSuccess and onFailure handle
        // the result.
        new LadderObs(new BaseObs.BaseObsCallback<Ladder>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(Ladder response) {
                addPopulateData(getBinding().itemContainer, response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    private void addPopulateData(LinearLayoutCompat itemContainer, Ladder ladder) {
        // A null ladder or null level list becomes an empty list. The loop is then skipped, but
        // the no-data check still runs.
        List<LadderLevelsItem> values = ladder != null && ladder.getLevels() != null ? ladder.getLevels() : new ArrayList<>();
        // Clears earlier cards so that a repeated success replaces the list instead of appending
        // to it.
        itemContainer.removeAllViews();
        for (LadderLevelsItem value : values) {
            // Inflated with no parent and not attached. The layout params are supplied at addView
            // below.
            UserLevelItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_level_item, null, false);
            binding.setModel(new BaseModel(getOwner()));
            // A null level or an empty title yields "", and the next line hides the title.
            binding.itemTitle.setText(value != null && !TextUtils.isEmpty(value.getTitle()) ? value.getTitle() : "");
            binding.itemTitle.setVisibility(TextUtils.isEmpty(binding.itemTitle.getText().toString()) ? View.GONE : View.VISIBLE);
            // Shows the level's max with a leading plus. Passing a String keeps MessageFormat from
            // adding grouping, so max 1500 gives "+1500" rather than "+1,500". A null level gives
            // "+0".
            binding.itemPoints.setText(MessageFormat.format("+{0}", value != null ? String.valueOf(value.getMax()) : String.valueOf(0)));
            binding.itemInfo.setText(value != null && !TextUtils.isEmpty(value.getDescription()) ? value.getDescription() : "");
            binding.itemInfo.setVisibility(TextUtils.isEmpty(binding.itemInfo.getText().toString()) ? View.GONE : View.VISIBLE);

            // Full-width cards of wrapped height, with 16dp top, start and end margins. Start and
            // end follow the layout direction.
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            params.topMargin = ConvertUtils.dp2px(16);
            params.setMarginStart(ConvertUtils.dp2px(16));
            params.setMarginEnd(ConvertUtils.dp2px(16));
            itemContainer.addView(binding.getRoot(), params);
        }
        // Runs after the loop with the same list, so an empty ladder hits this with no cards
        // added.
        addShowNoDataCheck(values);
    }

    @Override
    public void onBundle(Bundle bundle) {
    }

}
