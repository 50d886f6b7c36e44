/*
 * Shows a one-column list of custom links that InfoFragmentModel provides. The fragment observes
 * the model's UI state and maps START and DONE to the loader, SUCCESS to the list and ERROR to the
 * error display. The first successful response builds the RecyclerView with its layout, spacing
 * and an InfoAdapter, and later responses only hand the new list to that adapter. Tapping a row
 * opens the link's URL in a custom tab and reports the tapped item with the INFO_ITEM analytics
 * URL.
 */
package com.telranor.sso.gui.fragments.menu.nav_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomLinks;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.InfoFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_info.adapter.InfoAdapter;
import com.telranor.sso.gui.models.InfoFragmentModel;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsUrl;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class InfoFragment extends BaseFragment<InfoFragmentBinding, InfoFragmentModel> {

    // --------------------------
    // INSTANCE
    // --------------------------

    public static InfoFragment newInstance(AnalyticsParams params) {
        // Puts the analytics params into the fragment's arguments under EXTRA_ANALITYC_PARAMS;
        // onBundle in this class reads nothing from them.
        return (InfoFragment) new FragmentBridge.Builder(new InfoFragment())
            .addExtra("EXTRA_ANALITYC_PARAMS", params)
            .build().get();
    }

    // --------------------------
    // DATA
    // --------------------------

    @Override
    public void onBundle(Bundle bundle) {}

    @Override
    protected InfoFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return InfoFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected InfoFragmentModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new InfoFragmentModel(lifecycleOwner);
    }

    @Override
    protected void onFragmentReady(InfoFragmentBinding binding, InfoFragmentModel model) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_info));
        // Observing with the fragment as owner ties updates to its lifecycle. Any status other
        // than the four handled falls to the default case and is ignored.
        model.geUIState().observe(this, stateFlux -> {
            switch (stateFlux.status) {
                case START:
                    onShowLoad();
                    break;
                case DONE:
                    onHideLoad();
                    break;
                case SUCCESS:
                    addPopulateData(stateFlux.data);
                    break;
                case ERROR:
                    addShowError(stateFlux.throwable);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Whether an adapter is attached decides between first setup and update. This keeps the layout
     * manager and the decoration from being added again on every response, since each
     * addItemDecoration call stacks another decoration.
     */
    private void addPopulateData(List<CustomLinks> response) {
        RecyclerView recyclerView = getBinding().recyclerView;
        if (recyclerView.getAdapter() == null) {
            // A span count of 1 makes the grid a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.Companion.getInstance(), 1));
            // Spacing of 16 dp is converted to pixels for the current screen density before it
            // reaches the decoration.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
            // The listener gets the tapped CustomLinks and sends its URL, with an INFO_ITEM
            // analytics record holding that item, to the shared custom-tab helper.
            recyclerView.setAdapter(new InfoAdapter(getOwner(), response, new BaseSelectListener<CustomLinks>() {
                @Override
                public void onSelect(CustomLinks item) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(item.getUrl(), new AnalyticsParams.Builder()
                        .withUrl(AnalyticsUrl.INFO_ITEM)
                        .withValue(new AnalyticsValue.Builder().withValue(item).build())
                        .build());
                }
            }));
        } else {
            ((InfoAdapter) recyclerView.getAdapter()).onUpdate(response);
        }

        // Runs after both setup and update, so the empty-state check always sees the latest list,
        // including an empty one.
        addShowNoDataCheck(response);
    }

}
