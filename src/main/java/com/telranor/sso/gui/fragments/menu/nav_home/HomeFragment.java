/*
 * Builds the home screen from the organization's homepage configuration and keeps it current.
 * onFragmentReady sets up the action bar, starts a HomeDataObs load for the configured blocks, and
 * adds pull-to-refresh. Each load result, success or failure, goes through addHomeData. That
 * method styles the toolbar, fills or updates the block list, shows or removes the child collapse
 * fragment, and re-registers two Firestore realtime listeners. Later changes from those listeners
 * reload the page without the loading view, and onDestroy stops both registrations.
 */
package com.telranor.sso.gui.fragments.menu.nav_home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.HomePageStructure;
import com.telranor.sdk.model.Organization;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomeFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.collapse.HomeCollapseFragment;
import com.telranor.sso.logic.models.HomeBlocksData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.merged.HomeDataObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventsListener;
import com.telranor.sso.logic.services.firebase.listeners.FSHomePageListener;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.executor.AppExecutor;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeFragmentBinding, BaseModel> {

    /**
     * Header events listener registration; replaced on every load result and stopped in onDestroy.
     */
    private ListenerRegistration fireStoreHeaderListener;
    private ListenerRegistration fireStoreHomePageListener;

    /**
     * The analytics params go into the arguments under this key; onBundle in this class ignores
     * all extras.
     */
    public static HomeFragment newInstance(AnalyticsParams analyticsParams) {
        return (HomeFragment) new FragmentBridge.Builder(new HomeFragment())
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .get();
    }

    @Override
    protected HomeFragmentBinding getView(LayoutInflater layoutInflater, ViewGroup container) {
        return HomeFragmentBinding.inflate(layoutInflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onBundle(Bundle extras) {
    }

    @Override
    protected void onFragmentReady(HomeFragmentBinding binding, BaseModel baseModel) {
        // Runs first so that itemBar stays hidden and the offset listener is attached before any
        // data arrives. The initial load is the only call that shows the loading view.
        addInitActionbar(binding);
        addInitHomepage(binding, true);
        addRefreshAction(binding);
    }

    private void addInitActionbar(HomeFragmentBinding binding) {
        addActionBar(binding.itemToolbar.toolbar, getString(R.string.menu_home));
        // Hidden until addInitToolbar makes it visible on the first load result, so the bar does
        // not show unstyled.
        binding.itemBar.setVisibility(View.INVISIBLE);

        getLifecycle().addObserver(new DefaultLifecycleObserver() {

            // percent is the bar's Y over its total scroll range, so a fully shown bar (Y 0) makes
            // the collapse view transparent and gone. For example, with range 200 and Y -100, the
            // alpha is 0.5 and the view is visible. The translation is -range - offset, which for
            // offset -100 gives -100.
            private final AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = (appBarLayout, offset) -> {
                float percent = appBarLayout.getY() / appBarLayout.getTotalScrollRange();
                binding.itemCollapse.setAlpha(Math.abs(percent));
                binding.itemCollapse.setTranslationY(-appBarLayout.getTotalScrollRange() - offset);
                binding.itemCollapse.setVisibility(Math.abs(percent) < 0.1 ? View.GONE : View.VISIBLE);
            };

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                // Observing from onFragmentReady, a lifecycle that is already created still gets
                // onCreate dispatched when the observer is added, so the listener is attached at
                // once.
                binding.itemBar.addOnOffsetChangedListener(onOffsetChangedListener);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Removes both the offset listener and this observer, so neither keeps the binding
                // after destruction.
                binding.itemBar.removeOnOffsetChangedListener(onOffsetChangedListener);
                HomeFragment.this.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * Reads the homepage structure anew on each call, so a structure stored by the homepage
     * listener is used on the next reload. showLoading only affects onStart; onDone always hides
     * the loading view.
     */
    private void addInitHomepage(HomeFragmentBinding binding, boolean showLoading) {
        //Get available blocks
        HomePageStructure homePageStructure = GlobalOrganization.getInstance().getHomepage();
        List<HomePageBlock> configAvailableBlocks = HomeBlockType.getAvailableBlocks(homePageStructure);

        //Start obs
        new HomeDataObs(configAvailableBlocks, new BaseObs.BaseObsCallback<HomeBlocksData>() {
            @Override
            public void onStart() {
                binding.itemLoad.setVisibility(showLoading ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onDone() {
                binding.itemLoad.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(HomeBlocksData response) {
                // Sets the timestamp that addInitBlocks logs against. It measures the time from
                // response to list update; the failure path leaves it unchanged.
                start = System.currentTimeMillis();
                addHomeData(binding, homePageStructure, response);
            }

            @Override
            public void onFailure(Throwable t) {
                // Renders with empty data on failure, so the toolbar, block list, collapse state
                // and listeners are still set up before the error is shown.
                addHomeData(binding, homePageStructure, new HomeBlocksData());
                addShowError(t);
            }
        }).start(getOwner());
    }

    /**
     * The listeners are re-registered on every load; each registration method first stops its
     * previous registration, so reloads do not pile up listeners.
     */
    private void addHomeData(HomeFragmentBinding binding, HomePageStructure homePageStructure, HomeBlocksData homeBlocksData) {
        addInitToolbar(binding, homePageStructure);
        addInitBlocks(binding, homePageStructure, homeBlocksData);
        addInitCollapse(binding, homePageStructure, homeBlocksData);
        addInitHeaderListener(binding);
        addInitHomePageListener(binding);
    }

    private void addInitToolbar(HomeFragmentBinding binding, HomePageStructure homePageStructure) {
        // Transparent only when the style is exactly "transparent"; a null structure, settings or
        // style gives false.
        boolean isTransparent = homePageStructure != null && homePageStructure.getSettings() != null
                && homePageStructure.getSettings().getStyle() != null
                && homePageStructure.getSettings().getStyle().equals("transparent");
        boolean showUpcoming = homePageStructure != null && homePageStructure.getSettings() != null
                && BooleanUtils.read(homePageStructure.getSettings().getShowEventUpcoming());

        AppBarLayout.LayoutParams paramsCollapse = (AppBarLayout.LayoutParams) binding.itemCollapseBar.getLayoutParams();
        // The collapse bar stays pinned unless the style is transparent or upcoming events are
        // enabled. Then it scrolls away and comes back on any downward scroll.
        paramsCollapse.setScrollFlags(!isTransparent && !showUpcoming ?
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL :
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        binding.itemCollapseBar.setLayoutParams(paramsCollapse);

        binding.itemToolbar.toolbarImage.setVisibility(isTransparent ? View.GONE : View.VISIBLE);
        binding.itemBar.setBackgroundColor(isTransparent ?
                Color.TRANSPARENT : BaseBinding.getPrimaryColor());
        binding.itemBar.setElevation(ConvertUtils.dp2px(isTransparent ? 0f : 4f));
        binding.itemBar.setVisibility(View.VISIBLE);

        ViewGroup.MarginLayoutParams paramsContent = (ViewGroup.MarginLayoutParams) binding.itemContent.getLayoutParams();
        // A transparent bar moves the content up by 57dp, so it overlaps the bar instead of
        // starting below it.
        paramsContent.topMargin = ConvertUtils.dp2px(isTransparent ? -57f : 0f);
        binding.itemContent.setLayoutParams(paramsContent);
    }

    /**
     * Shared between the load callback and the block-list callback only for the timing log.
     */
    long start;

    /**
     * Computes the block list through AppExecutor, then updates the view in the callback, and
     * ignores the throwable. An existing HomeAdapter is updated in place, so the layout manager
     * and decoration are added only on the first result; null blocks become an empty list.
     */
    private void addInitBlocks(HomeFragmentBinding binding, HomePageStructure homePageStructure, HomeBlocksData homeBlocksData) {
        new AppExecutor.Builder<List<HomePageBlock>>()
                .withCommand(() -> HomeBlockType.getAvailableBlocks(homePageStructure, homeBlocksData))
                .withCallback((blocks, throwable) -> {
                    RecyclerView recycler = binding.itemBlocks;
                    RecyclerView.Adapter adapter = recycler.getAdapter();
                    if (adapter instanceof HomeAdapter) {
                        ((HomeAdapter) adapter).onUpdate(homeBlocksData, blocks == null ? new ArrayList<>() : blocks);
                    } else {
                        recycler.setHasFixedSize(true);
                        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                        // Adds a decoration with all three spacings set to 0dp.
                        recycler.addItemDecoration(new VerticalItemDecoration(
                                ConvertUtils.dp2px(0f),
                                ConvertUtils.dp2px(0f),
                                ConvertUtils.dp2px(0f)));
                        recycler.setAdapter(new HomeAdapter(getOwner(),
                                homeBlocksData, blocks == null ? new ArrayList<>() : blocks));
                    }

                    LogUtils.i("MATA: " + (System.currentTimeMillis() - start));
                }).withOwner(getOwner()).execute();
    }

    /**
     * Shows the collapse header only when three things hold: the upcoming-events setting is on, a
     * header block is configured, and the loaded header data has at least one event. With an empty
     * HomeBlocksData from a failure, that can hold only if its header carries events.
     */
    private void addInitCollapse(HomeFragmentBinding binding, HomePageStructure homePageStructure, HomeBlocksData homeBlocksData) {
        boolean showUpcoming = homePageStructure != null && homePageStructure.getSettings() != null
                && BooleanUtils.read(homePageStructure.getSettings().getShowEventUpcoming());

        HomePageBlock homePageBlockHeader = HomeBlockType.getBlockByType(
                HomeBlockType.BLOCK_HEADER.getType(),
                homePageStructure != null ? homePageStructure.getBlocks() : null);

        boolean hasEvent = homeBlocksData.getHeader().getEvents() != null
                && !homeBlocksData.getHeader().getEvents().isEmpty();

        boolean showCollapse = showUpcoming && homePageBlockHeader != null && hasEvent;

        FragmentManager fragmentManager = getChildFragmentManager();

        Fragment fragmentCurrent = fragmentManager.findFragmentById(R.id.item_collapse);
        if (showCollapse) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_stay, R.anim.anim_stay, R.anim.anim_fade_out);
            // Replaces any current fragment with a new instance holding this load's header block
            // and data. commitAllowingStateLoss lets this asynchronous callback commit even after
            // the state has been saved.
            transaction.replace(R.id.item_collapse, HomeCollapseFragment.newInstance(
                    homePageBlockHeader, homeBlocksData.getHeader()), null);
            transaction.commitAllowingStateLoss();

            binding.itemCollapse.setVisibility(View.VISIBLE);
        } else {
            // Removes the fragment only if a HomeCollapseFragment is actually present; otherwise
            // it only hides the container.
            if (fragmentCurrent instanceof HomeCollapseFragment) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(
                        R.anim.anim_fade_out, R.anim.anim_stay, R.anim.anim_stay, R.anim.anim_fade_out);
                transaction.remove(fragmentCurrent);
                transaction.commitAllowingStateLoss();
            }

            binding.itemCollapse.setVisibility(View.GONE);
        }
    }

    private void addInitHeaderListener(HomeFragmentBinding binding) {
        // Stops the previous registration before replacing the field.
        FSEventsListener.getInstance().stopListenerRegistration(fireStoreHeaderListener);
        fireStoreHeaderListener = FSEventsListener.getInstance().getRealtimeListener(new FSCallback<List<Event>>() {

            private boolean skipFirstTime = true;

            @Override
            public void onChanged(List<Event> response) {
                // The first onChanged for each new registration is skipped; only later changes
                // reload, without the loading view. isAdded stops reloads once the fragment is
                // detached.
                if (!skipFirstTime && isAdded()) {
                    addInitHomepage(binding, false);
                }

                skipFirstTime = false;
            }
        });
    }

    private void addInitHomePageListener(HomeFragmentBinding binding) {
        FSHomePageListener.getInstance().stopListenerRegistration(fireStoreHomePageListener);
        fireStoreHomePageListener = FSHomePageListener.getInstance().getRealtimeListener(new FSCallback<HomePageStructure>() {

            private boolean skipFirstTime = true;

            @Override
            public void onChanged(HomePageStructure response) {
                // Stores every received structure, including the skipped first one, in the global
                // organization, so the next addInitHomepage reads it.
                Organization organization = GlobalOrganization.getInstance().getOrganization();
                organization.setHomepage(response);
                GlobalOrganization.getInstance().setOrganization(organization);

                if (!skipFirstTime && isAdded()) {
                    addInitHomepage(binding, false);
                }

                skipFirstTime = false;
            }
        });
    }

    private void addRefreshAction(HomeFragmentBinding binding) {
        binding.itemRefresh.setColorSchemeColors(BaseBinding.getSecondaryColor());
        binding.itemBlocks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Refresh is enabled only while the list cannot scroll further up, so the swipe
                // gesture does not take over a normal upward scroll.
                boolean enable = !recyclerView.canScrollVertically(-1);
                binding.itemRefresh.setEnabled(enable);
            }
        });

        binding.itemRefresh.setOnRefreshListener(() -> {
            addInitHomepage(binding, false);

            // The refresh spinner stops after 1000 ms whether or not the reload has finished, and
            // the delayed call is bound to the owner.
            new AppHandler().postDelayed(() -> binding.itemRefresh.setRefreshing(false),
                    1000, getOwner());
        });
    }

    @Override
    public void onDestroy() {
        // Stops both realtime registrations so their callbacks no longer reload this fragment
        // after destruction.
        FSEventsListener.getInstance().stopListenerRegistration(fireStoreHeaderListener);
        FSHomePageListener.getInstance().stopListenerRegistration(fireStoreHomePageListener);
        super.onDestroy();
    }
}
