/*
 * Shows a paged, searchable list of business users. The first page loads in onFragmentReady using
 * the current search text. Each GetBusinessUsersObs reply is appended to the shared items list,
 * which goes to a new BusinessUsersAdapter on the first successful load and to its onUpdate on
 * later loads. That first load also attaches a scroll listener, which requests further pages near
 * the end of the list, and a debounced text watcher, which clears the list and reloads for the new
 * text. searchGeneration links each request to the search it was made for, so replies to an older
 * search are ignored.
 */
package com.telranor.sso.gui.fragments.menu.nav_business.users;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserList;
import com.telranor.sso.R;
import com.telranor.sso.databinding.BusinessSearchContentBinding;
import com.telranor.sso.databinding.BusinessUsersFragmentBinding;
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
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class BusinessUsersFragment extends BaseFragment<BusinessUsersFragmentBinding, BaseModel> {

    /**
     * Set after each applied reply: true when the reply held no users. While true, scrolling
     * requests no more pages, until a new search resets it.
     */
    private boolean noMoreItems = false;
    /**
     * Raised on every debounced search. Each request captures the value when it starts, and its
     * reply is applied only if the value is still the same.
     */
    private int searchGeneration = 0;
    /**
     * Users loaded so far for the current search. The adapter is given this same list instance,
     * and a new search clears it in place.
     */
    private final List<User> items = new ArrayList<>();
    /**
     * Latest request. The scroll listener starts no new page while it is running, so repeated
     * scroll events do not stack requests.
     */
    private GetBusinessUsersObs observer;

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * analytics parameters.
     *
     * @param params AnalyticsParams.
     * @return BaseFragment instance.
     */
    public static BusinessUsersFragment newInstance(AnalyticsParams params) {
        // Attaches the analytics parameters as an extra through FragmentBridge and casts the built
        // fragment back to this type.
        return (BusinessUsersFragment) new FragmentBridge.Builder(new BusinessUsersFragment()).addExtra("EXTRA_ANALITYC_PARAMS", params).build().get();
    }

    @Override
    public void onBundle(Bundle bundle) {
    }

    @Override
    protected BusinessUsersFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return BusinessUsersFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner viewLifecycleOwner) {
        return new BaseModel(viewLifecycleOwner);
    }

    /**
     * Sets the toolbar title, then loads the first page for whatever the search field already
     * holds. requireNonNull throws if the field returns null text.
     */
    @Override
    protected void onFragmentReady(final BusinessUsersFragmentBinding binding, final BaseModel viewModel) {
        //add action bar
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_business_directory));

        //update data
        addGetData(binding, Objects.requireNonNull(binding.businessSearchContent.itemSearchInput.getText()).toString());
    }

    /**
     * Starts one page request for the query. Its offset is computed from the users already in the
     * list, so after the list is cleared the request starts over, and otherwise it continues from
     * the end of the list.
     */
    private void addGetData(final BusinessUsersFragmentBinding binding, String query) {
        //get items
        final int generation = searchGeneration;
        observer = new GetBusinessUsersObs(query, getListOffset(getItems()), new BaseObs.BaseObsCallback<UserList>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            // noMoreItems becomes true when the reply, its item list, or that list is null or
            // empty. Otherwise the users are appended, addAll yields a non-null Boolean, the
            // Optional stays present, and noMoreItems is false.
            @Override
            public void onSuccess(UserList response) {
                // A newer search has run since this request started, for example captured 2 while
                // the field is now 3, so this page is dropped.
                if (generation != searchGeneration) {
                    return;
                }
                //update data
                noMoreItems = Optional.ofNullable(response).map(UserList::getItems).filter(itens -> !itens.isEmpty()).map(getItems()::addAll).isEmpty();

                //populate
                addPopulateData(binding, getItems());
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure leaves items and noMoreItems unchanged, so a later scroll can ask for
                // the same page again.
                addShowError(throwable);
            }
        });

        //start
        observer.start(getOwner());
    }

    /**
     * The first call, made while there is no adapter yet, sets up a one-column grid with 16dp
     * spacing, the adapter, the search watcher and the paging listener, so each is attached once.
     * The search watcher therefore exists only after a first successful load. Later calls only
     * pass the list to onUpdate. The empty-state check runs in both cases.
     */
    private void addPopulateData(final BusinessUsersFragmentBinding binding, List<User> items) {
        //update items
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
            binding.recyclerView.setAdapter(new BusinessUsersAdapter(getOwner(), items, new BaseSelectListener<User>() {
                @Override
                public void onSelect(User item) {
                    //open screen
                    BusinessUserScreen.openScreen(item, new AnalyticsParams.Builder().withPage(AnalyticsPage.BUSINESS_USER_PROFILE).build());
                }
            }));

            //add search action
            addSearchInputAction(binding);

            //get more items if needed
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        int counts = recyclerView.getLayoutManager().getItemCount();
                        int position = gridLayoutManager.findLastCompletelyVisibleItemPosition();
                        if (getObserver() != null && !getObserver().isRunning()) {
                            // Loads the next page once the list end is within five rows of the
                            // last fully visible row. With 20 items and last visible position 15,
                            // 20 <= 20 triggers a load.
                            if (!noMoreItems && counts <= position + 5) {
                                addGetData(binding, Objects.requireNonNull(binding.businessSearchContent.itemSearchInput.getText()).toString());
                            }
                        }
                    }
                }
            });
        } else {
            BusinessUsersAdapter adapter = (BusinessUsersAdapter) binding.recyclerView.getAdapter();
            Objects.requireNonNull(adapter).onUpdate(items);
        }

        //check no data
        addShowNoDataCheck(items);
    }

    private void addSearchInputAction(final BusinessUsersFragmentBinding binding) {
        //set query listener
        final BusinessSearchContentBinding contentBinding = binding.businessSearchContent;
        // Debounces typing. Each change cancels the pending search and schedules a new one 400 ms
        // later, so only the text left after a pause is searched.
        contentBinding.itemSearchInput.addTextChangedListener(new TextWatcher() {
            private Runnable runnable;
            final AppHandler handler = new AppHandler();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //nothing to do here
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //nothing to do here
            }

            @Override
            public void afterTextChanged(final Editable s) {
                handler.removeCallbacks(runnable);
                runnable = () -> {
                    //get text
                    final String query = Objects.requireNonNull(contentBinding.itemSearchInput.getText()).toString();

                    //get data
                    noMoreItems = false;
                    // Bumping the generation invalidates replies still pending for the old text.
                    // Clearing the list keeps old users from mixing with new ones and makes the
                    // next offset start from scratch.
                    searchGeneration++;
                    getItems().clear();
                    addGetData(binding, query);
                };

                //start handler
                handler.postDelayed(runnable, 400L, getOwner());
            }
        });
    }

    //region GETTERS & SETTERS
    @NonNull
    private List<User> getItems() {
        return items;
    }

    private GetBusinessUsersObs getObserver() {
        return observer;
    }
    //endregion
}
