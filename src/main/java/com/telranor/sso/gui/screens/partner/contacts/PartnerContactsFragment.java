/*
 * Shows the business users linked to one partner as a single-column list. newInstance stores the
 * partner id in the arguments, onBundle reads it back, and onFragmentReady passes it to
 * addGetData. A non-empty id starts a GetBusinessUsersObs request. Its callbacks show and hide the
 * loader, then either fill the list or show the error. An empty id skips the request and fills the
 * list with nothing. addPopulateData sorts the users, builds the RecyclerView once and reuses its
 * adapter on later calls, then runs the no-data check.
 */
package com.telranor.sso.gui.screens.partner.contacts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserList;
import com.telranor.sso.databinding.PartnerContactsFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_business.users.adapter.BusinessUsersAdapter;
import com.telranor.sso.gui.screens.business.user.BusinessUserScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetBusinessUsersObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class PartnerContactsFragment extends BaseFragment<PartnerContactsFragmentBinding, BaseModel> {

    public static PartnerContactsFragment newInstance(String partnerId) {
        return (PartnerContactsFragment) new FragmentBridge.Builder(new PartnerContactsFragment())
                .addExtra("EXTRA_PARTNER_ID", partnerId)
                .build().get();
    }

    /**
     * Holds an empty string when the arguments lack the key, which makes addGetData skip the
     * request.
     */
    private String partnerId;

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            partnerId = bundle.getString("EXTRA_PARTNER_ID", "");
        }
    }

    @Override
    protected PartnerContactsFragmentBinding getView(LayoutInflater inflater, ViewGroup viewGroup) {
        return PartnerContactsFragmentBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(PartnerContactsFragmentBinding binding, BaseModel viewModel) {
        addGetData(partnerId);
    }

    private void addGetData(String partnerId) {
        if (!TextUtils.isEmpty(partnerId)) {
            (new GetBusinessUsersObs("", 0, partnerId, new BaseObs.BaseObsCallback<UserList>() {
                @Override
                public void onStart() {
                    onShowLoad();
                }

                @Override
                public void onDone() {
                    onHideLoad();
                }

                @Override
                public void onSuccess(UserList result) {
                    // A result with null items is treated as an empty list, so addPopulateData
                    // always gets a list it can sort.
                    addPopulateData(result.getItems() != null ? result.getItems() : new ArrayList<>());
                }

                @Override
                public void onFailure(Throwable throwable) {
                    addShowError(throwable);
                }
            })).start(getOwner());
        } else {
            // With no partner id the list is still populated, only empty, so the no-data check
            // still runs.
            addPopulateData(new ArrayList<>());
        }
    }

    private void addPopulateData(List<User> users) {
        // Sorts the given list in place by first name, ignoring case. A null or empty first name
        // compares as an empty string, so those users come first: bob, (none), Alice becomes
        // (none), Alice, bob.
        users.sort((o1, o2) -> (!TextUtils.isEmpty(o1.getFirstname()) ? o1.getFirstname() : "").compareToIgnoreCase(!TextUtils.isEmpty(o2.getFirstname()) ? o2.getFirstname() : ""));

        RecyclerView recyclerView = getBinding().recyclerView;

        // The layout manager, decoration and adapter are set up only on the first call. Later
        // calls hand the new list to onUpdate, so no second spacing decoration is added.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));

            recyclerView.setAdapter(new BusinessUsersAdapter(getOwner(), users, new BaseSelectListener<User>() {
                @Override
                public void onSelect(User object) {
                    // Tapping a user opens that user's screen, tagged with the business user
                    // profile page for analytics.
                    BusinessUserScreen.openScreen(object, new AnalyticsParams.Builder()
                            .withPage(AnalyticsPage.BUSINESS_USER_PROFILE)
                            .build());
                }
            }));
        } else {
            ((BusinessUsersAdapter) recyclerView.getAdapter()).onUpdate(users);
        }

        addShowNoDataCheck(users);
    }
}
