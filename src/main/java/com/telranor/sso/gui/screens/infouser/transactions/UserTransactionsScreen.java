/*
 * Shows a user's transactions in a list after fetching them once when the screen is ready. The
 * user arrives as an intent extra, is stored by onBundle and is read in onScreenReady. From that
 * user, getDataRequest sends a UserTransactionsObs request tied to the screen's owner, which shows
 * and hides a loading state and reports failures. On success, addPopulateData either builds the
 * list or updates the existing adapter, then runs the no-data check.
 */
package com.telranor.sso.gui.screens.infouser.transactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserTransaction;
import com.telranor.sdk.model.UserTransactions;
import com.telranor.sso.R;
import com.telranor.sso.databinding.UserTransactionsScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.screens.infouser.transactions.adapter.UserTransactionsAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserTransactionsObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class UserTransactionsScreen extends BaseScreen<UserTransactionsScreenBinding, BaseModel> {

    private User user;

    public static void openScreen(@Nullable User user, @Nullable AnalyticsParams analiticsParams) {
        // Intent
        Intent intent = new Intent(getIntentContext(), UserTransactionsScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_USER", user)
                .addExtra("EXTRA_ANALITYC_PARAMS", analiticsParams)
                .build()
                .open();
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // Without the extra the user stays null, and the request below is then sent with an
            // empty identity id.
            user = bundle.getParcelable("EXTRA_USER");
        }
    }

    @Override
    protected UserTransactionsScreenBinding getView(LayoutInflater inflater) {
        return UserTransactionsScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(final UserTransactionsScreenBinding binding, BaseModel model) {
        addActionBar(getBinding().toolbarApp.toolbar, getString(R.string.info_user_achievements));
        getDataRequest(getSelectedUser());
    }

    private void getDataRequest(User user) {
        // A missing user or a missing identity id falls back to an empty string instead of
        // skipping the request.
        String identityId = user != null && user.getIdentityId() != null ? user.getIdentityId() : "";
        // start(getOwner()) ties the request to the screen's lifecycle; onStart and onDone bracket
        // it with the loader.
        new UserTransactionsObs(identityId, new BaseObs.BaseObsCallback<UserTransactions>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(UserTransactions data) {
                // Null items are replaced with an empty list, so the no-data check and the adapter
                // never receive null.
                addPopulateData(getBinding().recyclerView, data.getItems() != null ? data.getItems() : new ArrayList<>());
            }

            @Override
            public void onFailure(Throwable error) {
                addShowError(error);
            }

        }).start(getOwner());
    }

    private void addPopulateData(RecyclerView recyclerView, List<UserTransaction> data) {
        // The first result sets up a one-column grid with 16 dp spacing; later results only update
        // the adapter, so the decoration is not added twice.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
            recyclerView.setAdapter(new UserTransactionsAdapter(this, data));
        } else {
            ((UserTransactionsAdapter) recyclerView.getAdapter()).onUpdate(data);
        }
        // Runs on both paths, so an empty list shows the no-data state whether or not the adapter
        // already existed.
        addShowNoDataCheck(data);
    }

    private User getSelectedUser() {
        return user;
    }

}
