/*
 * Shows the business chat conversations. onFragmentReady sets the toolbar and loads the list once.
 * On success it shows only conversations that have messages, and only then opens a live
 * subscription that adds or updates entries. onResume checks the notifications banner again each
 * time, showing it only while notifications are off, and a toggle sends the user to the system
 * notification settings. A search input wired to the adapter filters the list, and the search bar
 * and the no-data state follow the filtered items.
 */
package com.telranor.sso.gui.fragments.menu.nav_business.conversations;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.graph.Conversation;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.BusinessConversationsFragmentBinding;
import com.telranor.sso.databinding.BusinessNotificationsContentBinding;
import com.telranor.sso.databinding.BusinessSearchContentBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_business.conversations.adapter.BusinessConversationsAdapter;
import com.telranor.sso.gui.screens.business.conversation.BusinessConversationScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetConversationsObs;
import com.telranor.sso.logic.services.amplify.graph.ConversationsSubscription;
import com.telranor.sso.logic.services.amplify.graph.base.GraphCallback;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class BusinessConversationsFragment extends BaseFragment<BusinessConversationsFragmentBinding, BaseModel> {
    /**
     * The analytics parameters go into the fragment as an extra through FragmentBridge, and the
     * result is cast back to this type.
     */
    public static BusinessConversationsFragment newInstance(AnalyticsParams analitycsParams) {
        BusinessConversationsFragment fragment = new BusinessConversationsFragment();

        final FragmentBridge bridge = new FragmentBridge.Builder(fragment)
                .addExtra("EXTRA_ANALITYC_PARAMS", analitycsParams).build();

        return (BusinessConversationsFragment) bridge.get();
    }

    @Override
    protected BusinessConversationsFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return BusinessConversationsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(BusinessConversationsFragmentBinding binding, BaseModel model) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_business_chat));
        addGetData(binding);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done on every resume instead of once, so returning from the system settings screen after
        // changing the permission updates the banner.
        addNotificationsSection(getBinding().businessNotificationsContent);
    }

    //----------------------------------------------------------------------------------------------
    // NOTIFICATIONS SECTION
    //----------------------------------------------------------------------------------------------

    private void addNotificationsSection(BusinessNotificationsContentBinding binding) {
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getContext());
        final boolean hasNotificationsPermission = notificationManager.areNotificationsEnabled();

        //Hide or show section depending on notifications permission
        binding.getRoot().setVisibility(!hasNotificationsPermission ? VISIBLE : GONE);
        // The switch follows the real permission each time this runs, not a value kept from
        // earlier.
        binding.itemSwitch.setChecked(hasNotificationsPermission, false);

        // Any toggle opens the system settings, because the app cannot change the permission
        // itself.
        binding.itemSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {
                final Intent intent = new Intent();
                // Releases after API 25 use the public action and package extra. Older releases
                // take the literal action with "app_package" and "app_uid" extras.
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppApplication.Companion.getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", AppApplication.Companion.getPackageName());
                    intent.putExtra("app_uid", AppApplication.Companion.getInstance().getApplicationInfo().uid);
                }
                // The intent is started from outside an activity stack, so it gets the NEW_TASK
                // flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getAppActivity().startActivity(intent);
            } catch (Exception e) {
                // A missing settings screen or a failed launch is only logged, and the switch
                // keeps its toggled position.
                LogUtils.e(e);
            }
        });

    }

    //----------------------------------------------------------------------------------------------
    // DATA SECTION
    //----------------------------------------------------------------------------------------------

    private void addGetData(BusinessConversationsFragmentBinding binding) {
        // onStart and onDone show and hide the loader around the request, whether it succeeds or
        // fails.
        new GetConversationsObs(new BaseObs.BaseObsCallback<List<Conversation>>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(List<Conversation> response) {
                addPopulateData(binding, response);
                // The subscription opens only after the first load has created the adapter. Events
                // that arrive while no BusinessConversationsAdapter is set are dropped.
                addInitSubscription(binding);
            }

            @Override
            public void onFailure(Throwable error) {
                addShowError(error);
            }
        }).start(getOwner());
    }

    private void addInitSubscription(BusinessConversationsFragmentBinding binding) {
        new ConversationsSubscription(new GraphCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation response) {
                // Events that arrive after the fragment is detached are ignored, so no views are
                // touched then.
                if (isAdded()) {

                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView.getAdapter() instanceof BusinessConversationsAdapter) {
                        ((BusinessConversationsAdapter) recyclerView.getAdapter()).addOrUpdate(response);

                        // The filtered items are read so the visibility checks follow the active
                        // search, not the full list.
                        final List<Conversation> conversations = ((BusinessConversationsAdapter) recyclerView.getAdapter()).getFilteredItems();
                        // The search bar visibility follows the filtered list, but stays visible
                        // while a search is active, even if it matches nothing.
                        final boolean hasSearchText = binding.businessSearchContent.itemSearchInput.length() > 0;
                        binding.businessSearchContent.getRoot().setVisibility(!conversations.isEmpty() || hasSearchText ? VISIBLE : GONE);

                        //Show only if there is no data

                        addShowNoDataCheck(conversations);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                addShowError(error);
            }
        }).start(getOwner());
    }

    private void addPopulateData(BusinessConversationsFragmentBinding binding, List<Conversation> conversations) {

        // Conversations with null or empty message lists are dropped: three fetched with one empty
        // give two rows.
        final List<Conversation> filteredConversations = getFilteredData(conversations);

        RecyclerView recyclerView = binding.recyclerView;
        // Only the first load sets the layout, spacing, adapter and search watcher. Later loads
        // just replace the adapter data, so none of these are added twice.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
            recyclerView.setAdapter(new BusinessConversationsAdapter(this, filteredConversations, new BaseSelectListener<Conversation>() {
                @Override
                public void onSelect(Conversation item) {
                    // The conversation opens only if some member is a user other than the current
                    // one. Members with a null user are skipped, and if none is left a "users
                    // deleted" toast is shown.
                    Optional.ofNullable(item.getMembers()).orElse(Collections.emptyList()).stream()
                            .filter(member -> {
                                final User user = member.getUser();
                                return user != null && !GlobalUser.getInstance().isCurrentUser(user.getIdentityId());
                            }).findFirst()
                            .ifPresentOrElse(
                                    member -> BusinessConversationScreen.openScreen(item, new AnalyticsParams.Builder().withPage(AnalyticsPage.BUSINESS_CONVERSATION).build()),
                                    () -> ToastUtils.showShort(getString(R.string.business_users_deleted)));
                }
            }));
            addSearchInputAction(binding.businessSearchContent);
        } else {
            ((BusinessConversationsAdapter) recyclerView.getAdapter()).onUpdate(filteredConversations);
        }

        // Here the search bar is hidden whenever the filtered list is empty, without the
        // search-text check the subscription path applies.
        binding.businessSearchContent.getRoot().setVisibility(!filteredConversations.isEmpty() ? VISIBLE : GONE);

        //Show only if there is no data
        addShowNoDataCheck(filteredConversations);
    }

    private List<Conversation> getFilteredData(List<Conversation> data) {
        // Expects a non-null list; the result is a new list, and the input is left unchanged.
        return data.stream()
                .filter(conversation -> conversation.getMessages() != null && !conversation.getMessages().isEmpty())
                .collect(Collectors.toList());
    }

    private void addSearchInputAction(BusinessSearchContentBinding binding) {
        binding.itemSearchInput.addTextChangedListener(new TextWatcher() {
            // One handler for the whole watcher, created when the watcher is added, posts the
            // delayed checks tied to the fragment's owner.
            final AppHandler handler = new AppHandler();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final RecyclerView recyclerView = getBinding().recyclerView;
                if (recyclerView.getAdapter() instanceof BusinessConversationsAdapter) {
                    ((BusinessConversationsAdapter) recyclerView.getAdapter()).getFilter().filter(s);
                    // The filter may publish its results later, so the no-data check runs 100 ms
                    // afterward and then reads the adapter's filtered items.
                    handler.postDelayed(() ->
                            addShowNoDataCheck(((BusinessConversationsAdapter) recyclerView.getAdapter()).getFilteredItems()), 100, getOwner());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onBundle(Bundle bundle) {

    }
}
