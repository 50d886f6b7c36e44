/*
 * Shows how the user earns points: once the screen is ready it requests ActionPoints from the
 * server and adds one row per action to a vertical container. ActionPointsObs reports the request
 * through start, done, success and failure callbacks. The screen loader is shown between start and
 * done. A success goes to addPopulateData, which inflates each row and fills its points,
 * description and icon views, hiding each view when its data is missing. A failure goes to
 * addShowError.
 */
package com.telranor.sso.gui.screens.infouser.rules;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.ActionPoints;
import com.telranor.sdk.model.ActionPointsActionsItem;
import com.telranor.sso.R;
import com.telranor.sso.databinding.UserRuleItemBinding;
import com.telranor.sso.databinding.UserRulesScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.ActionPointsObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.textview.MaterialTextView;

public class UserRulesScreen extends BaseScreen<UserRulesScreenBinding, BaseModel> {

    /**
     * Launches the screen with the analytics params as an extra; onBundle here ignores extras.
     */
    public static void openScreen(AnalyticsParams params) {
        Intent intent = new Intent(getIntentContext(), UserRulesScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build()
                .open();
    }

    @Override
    protected UserRulesScreenBinding getView(LayoutInflater inflater) {
        return UserRulesScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    public void onBundle(Bundle data) {
    }

    @Override
    protected void onScreenReady(UserRulesScreenBinding binding, BaseModel model) {
        addActionBar(getBinding().toolbarApp.toolbar, getString(R.string.info_user_rules));
        addGetPointsRequest();
    }

    /**
     * The request is started with the screen owner; the callbacks show and hide the screen loader
     * around it, render on success and show the error on failure.
     */
    private void addGetPointsRequest() {
        new ActionPointsObs(new BaseObs.BaseObsCallback<ActionPoints>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(ActionPoints response) {
                addPopulateData(getBinding().itemContainer, response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    /**
     * A null response or a null actions list leaves the container untouched. Otherwise the
     * container is cleared first, so a repeated call replaces the rows instead of appending; an
     * empty list leaves the container empty.
     */
    private void addPopulateData(LinearLayoutCompat content, ActionPoints data) {
        if (data != null && data.getActions() != null) {
            content.removeAllViews();

            for (ActionPointsActionsItem item : data.getActions()) {
                // Inflated with no parent and attachToRoot false; the row joins the container only
                // through addView below, with the params built there.
                UserRuleItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_rule_item, null, false);
                // Each row gets its own BaseModel bound to the screen owner.
                binding.setModel(new BaseModel(getOwner()));

                addPoints(item, binding.itemPoints);
                addDescription(item, binding.itemDescription);
                addImage(item, binding.itemImage);

                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                // 16 dp top, start and end margins converted to pixels; at a density of 2.0 that
                // is 32 px each.
                params.topMargin = ConvertUtils.dp2px(16);
                params.setMarginStart(ConvertUtils.dp2px(16));
                params.setMarginEnd(ConvertUtils.dp2px(16));

                content.addView(binding.getRoot(), params);
            }
        }
    }

    /**
     * A null item or view returns without touching the view. Points of 50 show as "50". A null
     * value uses INVISIBLE rather than GONE, so the row keeps its layout space.
     */
    private void addPoints(ActionPointsActionsItem item, MaterialTextView points) {
        if (item == null || points == null) {
            return;
        } else if (item.getPoints() != null) {
            points.setVisibility(View.VISIBLE);
            points.setText(String.valueOf(item.getPoints()));
        } else {
            points.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Visibility follows item.getPoints(), the same test as addPoints, so the description and the
     * points show or hide together.
     */
    private void addDescription(ActionPointsActionsItem item, MaterialTextView description) {
        if (item == null || description == null) {
            return;
        } else if (item.getPoints() != null) {
            description.setVisibility(View.VISIBLE);
            description.setText(item.getDescription());
        } else {
            description.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A non-empty icon string is loaded through AppImage with no placeholder; a null or empty icon
     * hides the image but keeps its space.
     */
    private void addImage(ActionPointsActionsItem item, AppCompatImageView image) {
        if (item == null || image == null) {
            return;
        } else if (!TextUtils.isEmpty(item.getIcon())) {
            image.setVisibility(View.VISIBLE);
            AppImage.getInstance().imageWithoutPlaceholder(item.getIcon(), image, false);
        } else {
            image.setVisibility(View.INVISIBLE);
        }
    }

}
