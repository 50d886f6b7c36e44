/*
 * Shows the user's subscriber cards in a horizontal list that snaps one card at a time. When the
 * fragment is ready it sets the toolbar and starts a SubscriberUserCardsObs request. On success
 * the items are stored in usersCards and rendered, and the add-card action is then wired; its
 * callback replaces the list and renders again. The first render sets up the RecyclerView and
 * scrolls to the card whose id came in the bundle. Later renders only push the new list to the
 * existing adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_subscriber;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.SubscriberCard;
import com.telranor.sdk.model.SubscriberCardsList;
import com.telranor.sso.R;
import com.telranor.sso.databinding.SubscriberCardsFragmentBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.subscriber.OrgSubscribeContent;
import com.telranor.sso.gui.fragments.menu.nav_subscriber.adapter.SubscriberCardsAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.SubscriberUserCardsObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class SubscriberCardsFragment extends BaseFragment<SubscriberCardsFragmentBinding, BaseModel> {

    //-- Data
    private List<SubscriberCard> usersCards = new ArrayList<>();
    /**
     * Filled from the bundle's EXTRA_SUBSCRIBER_CARD_ID. When it is null or no card matches, the
     * list opens at position 0.
     */
    private String selectedCard = null;

    //-- Events
    public static SubscriberCardsFragment newInstance(AnalyticsParams analyticParams) {
        FragmentBridge.Builder builder = new FragmentBridge.Builder(new SubscriberCardsFragment());
        // The analytics params travel as an extra under "EXTRA_ANALITYC_PARAMS".
        builder.addExtra("EXTRA_ANALITYC_PARAMS", analyticParams);
        return (SubscriberCardsFragment) builder.build().get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            selectedCard = bundle.getString("EXTRA_SUBSCRIBER_CARD_ID");
        }
    }

    @Override
    protected SubscriberCardsFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return SubscriberCardsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(SubscriberCardsFragmentBinding binding, BaseModel model) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_cards));
        addGetData(binding);
    }

    private void addGetData(SubscriberCardsFragmentBinding binding) {
        SubscriberUserCardsObs subscriberUserCardsObs = new SubscriberUserCardsObs(new BaseObs.BaseObsCallback<SubscriberCardsList>() {
            @Override
            public void onStart() {
                // The loader is shown at onStart and hidden at onDone, around both the success and
                // failure callbacks.
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(SubscriberCardsList response) {
                // A null item list becomes an empty list, so rendering and the no-data check
                // always get a list.
                setUsersCards(response.getItems() != null ? response.getItems() : new ArrayList<>());
                addPopulateData(binding, getUsersCards());
                // The add-card action is wired only after a successful load, and each success
                // wires it again.
                addCardAddAction(binding);
            }

            @Override
            public void onFailure(Throwable e) {
                addShowError(e);
            }
        });
        subscriberUserCardsObs.start(getOwner());
    }

    private void addCardAddAction(SubscriberCardsFragmentBinding binding) {
        binding.subscriberContentView.initAddSubscriberCard(getAppActivity(), new OrgSubscribeContent.OnSubscriberCardAddCallbacks() {
            @Override
            public void onSubscriberCardAdd(SubscriberCardsList response) {
                // A non-null response with null items passes null here. getUsersCards then
                // substitutes an empty list before rendering.
                setUsersCards(response != null ? response.getItems() : new ArrayList<>());
                addPopulateData(binding, getUsersCards());
            }

            @Override
            public void onSubscriberCardFailed(Throwable throwable) {
                addShowError(throwable);
            }
        });
    }

    private void addPopulateData(SubscriberCardsFragmentBinding binding, List<SubscriberCard> list) {
        RecyclerView recyclerView = binding.recyclerView;
        // A missing adapter marks the first render, so layout, padding, decoration, snapping and
        // the initial scroll are set up only once.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // 16dp padding on the left, right and bottom. The decoration below adds a further 16dp
            // gap to the right of every card.
            recyclerView.setPadding(ConvertUtils.dp2px(16), 0, ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.right = ConvertUtils.dp2px(16);
                }
            });
            // The removal callback deletes the card from the list given at this first render,
            // refreshes the adapter and rechecks the empty state.
            recyclerView.setAdapter(new SubscriberCardsAdapter(getOwner(), list, subscriberCard -> {
                list.remove(subscriberCard);
                ((SubscriberCardsAdapter) recyclerView.getAdapter()).onUpdate(list);
                addShowNoDataCheck(list);
            }));
            // Each fling settles on a single card.
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(recyclerView);
            recyclerView.scrollToPosition(getSelectedPosition(getSelectedCard(), list));
        } else {
            ((SubscriberCardsAdapter) recyclerView.getAdapter()).onUpdate(list);
        }
        // Runs after both branches so the empty state follows every list change.
        addShowNoDataCheck(list);
    }

    /**
     * Linear search that returns the first card whose id equals cardId. Example: id "b" in cards
     * [a, b, c] returns 1. A null or empty id, or no match, returns 0.
     */
    private int getSelectedPosition(String cardId, List<SubscriberCard> list) {
        if (!TextUtils.isEmpty(cardId)) {
            for (int i = 0; i < list.size(); i++) {
                SubscriberCard card = list.get(i);
                if (cardId.equals(card.getId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    //-- Getters
    private List<SubscriberCard> getUsersCards() {
        // Guards against null from setUsersCards, which can happen in the add-card callback.
        return usersCards != null ? usersCards : new ArrayList<>();
    }

    private void setUsersCards(List<SubscriberCard> usersCards) {
        this.usersCards = usersCards;
    }

    private String getSelectedCard() {
        return selectedCard;
    }
}
