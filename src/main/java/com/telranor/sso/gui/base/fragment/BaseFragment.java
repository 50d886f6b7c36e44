/*
 * Base for fragments that pair a generated data binding with a ViewModel. onCreateView passes the
 * arguments to onBundle and then inflates through the subclass's getView. onViewCreated obtains
 * the model, attaches it as the binding's "model" variable, sets the background and calls
 * onFragmentReady, after which it sends a screen analytics event built from the arguments.
 * Firestore listeners registered by subclasses are all removed at onStop, binding is cleared at
 * onDestroyView and model at onDestroy. The loading, empty-state and error helpers forward to
 * shared singletons and act only while the fragment is added.
 */
package com.telranor.sso.gui.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.amplifyframework.analytics.AnalyticsEvent;
import com.telranor.sso.AppApplication;
import com.telranor.sso.BR;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.load.AppLoadViewUtil;
import com.telranor.sso.gui.components.load.AppNoDataView;
import com.telranor.sso.gui.fragments.menu.nav_rewards.history.RewardsHistoryFragment;
import com.telranor.sso.gui.fragments.menu.nav_rewards.offers.RewardsOffersFragment;
import com.telranor.sso.gui.fragments.menu.nav_rewards.purchased.RewardsPurchasedFragment;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.types.AnalyticScreen;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * VB must be a data binding at runtime: onViewCreated casts it to ViewDataBinding, so a plain
 * ViewBinding returned by getView fails with ClassCastException.
 */
public abstract class BaseFragment<VB extends ViewBinding, MD extends ViewModel> extends Fragment {

    /**
     * Filled by registerFireStoreListener and emptied at every onStop; the list object itself
     * lives as long as the fragment.
     */
    private final List<ListenerRegistration> fireStoreListeners = new ArrayList<>();

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so it is null whenever no view
     * exists.
     */
    public VB binding;

    /**
     * Assigned in onViewCreated and set to null only in onDestroy, so it is still null while
     * onBundle and getView run.
     */
    public MD model;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Arguments reach the subclass before inflation, so getView can already use values parsed
        // from them.
        onBundle(getArguments());
        binding = getView(inflater, container);
        return binding.getRoot();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding variable and lifecycle owner are set before onFragmentReady, so layout
        // expressions observe LiveData from the start.
        model = getViewModel(getViewLifecycleOwner());
        // data binding variable id of the "model" variable
        ((ViewDataBinding) binding).setVariable(BR.model, model);
        ((ViewDataBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        // The three rewards tab fragments keep the background from their own layout; every other
        // subclass gets the general screen background.
        if (!(this instanceof RewardsOffersFragment) && !(this instanceof RewardsHistoryFragment) && !(this instanceof RewardsPurchasedFragment)) {
            view.setBackgroundColor(ColorUtils.getColor(R.color.general_screen_background));
        }
        // Runs once binding and model are both assigned and bound, as the last subclass hook
        // before the analytics event.
        onFragmentReady(binding, model);
        final AppHandler handler = new AppHandler();
        final AppExecutorService executor = new AppExecutorService();
        // The event builder is made from the arguments on the executor, and the send is handed
        // back through AppHandler; both steps receive getOwner(), which is the view lifecycle
        // owner here because the view exists.
        executor.execute(() -> {
            final AnalyticsEvent.Builder analyticsBuilder = AnalyticScreen.SCREEN.getEventBuilder(getArguments());
            handler.post(() -> {
                // A new executor is made on every onViewCreated and shut down once its single task
                // has posted back.
                executor.shutdown();
                AnalyticsTracker.getInstance().createEvent(analyticsBuilder);
            }, getOwner());
        }, getOwner());
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super discards whatever subclasses put in outState before calling super;
        // only keys written after this call are kept.
        outState.clear();
    }

    public VB getBinding() {
        return binding;
    }

    public MD getModel() {
        return model;
    }

    @Override
    public Context getContext() {
        // Falls back to the application context when the fragment is not attached, so this
        // override does not hand back the null that Fragment.getContext() would.
        if (super.getContext() != null) {
            return super.getContext();
        } else {
            return AppApplication.Companion.getInstance().getApplicationContext();
        }
    }

    /**
     * Overloads Fragment.getView() by its parameters; the no-argument getView() used elsewhere in
     * this class still returns the fragment's root view.
     */
    protected abstract VB getView(final LayoutInflater inflater, final ViewGroup container);

    protected abstract MD getViewModel(final LifecycleOwner owner);

    /**
     * Receives getArguments() unchanged, which is null when the fragment was created without
     * arguments.
     */
    protected abstract void onBundle(final Bundle arguments);

    protected abstract void onFragmentReady(final VB binding, final MD model);

    /**
     * getViewLifecycleOwner throws when there is no view, so before the view exists and after
     * onDestroyView this falls back to the fragment's own lifecycle.
     */
    public LifecycleOwner getOwner() {
        if (getView() != null) {
            return getViewLifecycleOwner();
        } else {
            return this;
        }
    }

    /**
     * Installs toolbar as the activity's support action bar. Outside MainScreen it shows the
     * default back arrow and the title, using an empty title when title is null or empty; inside
     * MainScreen it hides the home button and clears the title. Does nothing when there is no
     * activity or toolbar is null.
     */
    public void addActionBar(final MaterialToolbar toolbar, final String title) {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null && toolbar != null) {
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
                // Both flags were just reset to false, so only this branch turns them on.
                if (!(activity instanceof MainScreen)) {
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
                    activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_white_24);
                    activity.setTitle(TextUtils.isEmpty(title) ? "" : title);
                } else {
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
                    activity.setTitle("");
                }
            }
            // The navigation icon goes through the OnBackPressedDispatcher, so back callbacks
            // registered there run before the default back handling.
            toolbar.setNavigationOnClickListener((view) -> activity.getOnBackPressedDispatcher().onBackPressed());
        }
    }

    /**
     * Same as the two-argument version, except that icon is used as the up indicator.
     */
    public void addActionBar(final MaterialToolbar toolbar, final String title, final int icon) {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null && toolbar != null) {
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
                if (!(activity instanceof MainScreen)) {
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
                    activity.getSupportActionBar().setHomeAsUpIndicator(icon);
                    activity.setTitle(TextUtils.isEmpty(title) ? "" : title);
                } else {
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
                    activity.setTitle("");
                }
            }
            toolbar.setNavigationOnClickListener((view) -> activity.getOnBackPressedDispatcher().onBackPressed());
        }
    }

    /**
     * Only Collection and AbstractMap arguments change the empty-state view; for example an empty
     * ArrayList shows it and a one-entry HashMap hides it. Null and any other type leave it as it
     * is.
     */
    public void addShowNoDataCheck(final Object object) {
        if (isAdded()) {
            if (object instanceof Collection<?>) {
                if (((Collection<?>) object).isEmpty()) {
                    AppNoDataView.getInstance().showLoadNoData(this);
                } else {
                    AppNoDataView.getInstance().hideLoadNoData(this);
                }
            }
            // Maps do not implement Collection, so they need their own check.
            if (object instanceof AbstractMap<?, ?>) {
                if (((AbstractMap<?, ?>) object).isEmpty()) {
                    AppNoDataView.getInstance().showLoadNoData(this);
                } else {
                    AppNoDataView.getInstance().hideLoadNoData(this);
                }
            }
        }
    }

    public void addHideNoDataCheck() {
        if (isAdded()) {
            AppNoDataView.getInstance().hideLoadNoData(this);
        }
    }

    /**
     * getView() here is Fragment's root view, not the binding factory declared above.
     */
    public void onShowLoad() {
        if (isAdded()) {
            AppLoadViewUtil.getInstance().showBigLoad(getView());
        }
    }

    public void onHideLoad() {
        if (isAdded()) {
            AppLoadViewUtil.getInstance().hideBigLoad(getView());
        }
    }

    /**
     * Null errors are ignored.
     */
    public void addShowError(final Throwable error) {
        if (isAdded() && error != null) {
            AppErrorManager.getInstance().errorManager(error);
        }
    }

    /**
     * Index of the first tab whose text equals label. When label is null or empty, or no tab
     * matches, it returns the selected position, which TabLayout gives as -1 when no tab is
     * selected.
     */
    public int getTabPositionByLabel(final TabLayout tabLayout, final String label) {
        int position = tabLayout.getSelectedTabPosition();
        if (!TextUtils.isEmpty(label)) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                final TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && tab.getText() != null && tab.getText().equals(label)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Number of elements, or 0 for a null or empty list; 20 elements give 20.
     */
    public int getListOffset(final List<?> elements) {
        int offset = 0;
        if (elements != null && !elements.isEmpty()) {
            offset = elements.size();
        }
        return offset;
    }

    /**
     * Null registrations are skipped; the same registration added twice is stored twice and
     * removed twice.
     */
    protected void registerFireStoreListener(final ListenerRegistration registration) {
        if (registration != null) {
            fireStoreListeners.add(registration);
        }
    }

    /**
     * Every registration is removed and the list emptied, so the next stop finds nothing, and
     * listeners have to be registered again after a restart.
     */
    private void unregisterFireStoreListeners() {
        if (!fireStoreListeners.isEmpty()) {
            fireStoreListeners.forEach(ListenerRegistration::remove);
            fireStoreListeners.clear();
        }
    }

    /**
     * Takes the current activity from AppApplication instead of getActivity() and casts it to
     * BaseScreen.
     */
    public BaseScreen<?, ?> getAppActivity() {
        return (BaseScreen<?, ?>) AppApplication.Companion.getActivity();
    }

    @CallSuper
    @Override
    public void onStop() {
        // Listeners are removed before super.onStop; this class does not register them again on
        // onStart.
        unregisterFireStoreListeners();
        super.onStop();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to null after super, so the fragment holds no reference to the destroyed view
        // hierarchy while it waits on the back stack.
        binding = null;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model outlives view destruction; the next onViewCreated replaces it with a fresh
        // getViewModel result.
        model = null;
    }
}
