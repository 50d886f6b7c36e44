/*
 * Shows one category of deal partners in a vertical list. newInstance stores a copy of the
 * partners in the fragment's arguments, onBundle reads them back into the partners field, and
 * onFragmentReady hands them to addData. On first use addData sets up the list; later calls push
 * the new list into the existing adapter. Tapping a partner opens PartnerDetailsScreen with
 * analytics naming the partner-details page, the good-deals source and the tapped partner.
 */
package com.telranor.sso.gui.fragments.menu.nav_deals.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Partner;
import com.telranor.sso.databinding.DealsTabFragmentBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_deals.adapter.DealsAdapter;
import com.telranor.sso.gui.screens.partner.PartnerDetailsScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class DealsTabFragment extends BaseFragment<DealsTabFragmentBinding, BaseModel> {

    /* Vars */
    private List<Partner> partners;

    /**
     * partners must not be null, since the ArrayList copy constructor throws on null. The extra
     * key must match the one read in onBundle.
     */
    public static DealsTabFragment newInstance(List<Partner> partners) {
        return (DealsTabFragment) new FragmentBridge.Builder(new DealsTabFragment())
                .addExtra("EXTRA_DEALS_CATEGORY_ITEMS", new ArrayList<>(partners))
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle extras) {
        if (extras != null) {
            // With no arguments, partners stays null and is passed on as it is.
            partners = extras.getParcelableArrayList("EXTRA_DEALS_CATEGORY_ITEMS");
        }
    }

    @Override
    protected DealsTabFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return DealsTabFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(DealsTabFragmentBinding binding, BaseModel model) {
        addData(binding.recyclerView, partners);
    }

    private void addData(RecyclerView mRecyclerView, List<Partner> list) {
        // A missing adapter marks the first setup. The layout manager, a 16dp gap decoration
        // converted to pixels, and the adapter are added only then, so a repeated call doesn't
        // stack extra decorations and only swaps the data through onUpdate.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            mRecyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), true));
            mRecyclerView.setAdapter(new DealsAdapter(getOwner(), list, partner -> PartnerDetailsScreen.openScreen(partner,
                    new AnalyticsParams.Builder()
                            .withPage(AnalyticsPage.PARTNER_DETAILS)
                            .withSource(AnalyticsSource.GOOD_DEALS)
                            .withValue(new AnalyticsValue.Builder().withValue(partner).build())
                            .build()
            )));
        } else {
            ((DealsAdapter) mRecyclerView.getAdapter()).onUpdate(list);
        }
    }
}
