/*
 * Shows a home-page block of cards as a swipeable stack and reports what the user does with each
 * card. bind filters the cards on a background executor and then either posts removal of the block
 * or styles it and binds the filtered list. The layout manager listener and the tap listener are
 * created only on the first bind and read boundComCards and currentBlock, which every later bind
 * replaces. Each card that leaves the stack is reported as dismissed, and the block is removed
 * after the last one. Logged-in users' actions go to the server, while a guest's dismissals are
 * kept in preferences.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.ComCard;
import com.telranor.sdk.model.ComCardsActionInput;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Success;
import com.telranor.sso.config.internal.ComCardType;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomeCardsBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.cards.adapter.HomeCardsAdapter;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.models.TemporaryComCards;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.ComCardPutObs;
import com.telranor.sso.utils.executor.AppExecutor;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.handler.AppHandler;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HomeCards extends HomeBase<HomeAdapter, HomeCardsBinding> {

    // Card list from the latest bind, matching what the adapter currently shows.
    private List<ComCard> boundComCards;
    /**
     * The block from the latest bind; the listeners created on the first bind use its id to remove
     * the block and its login restriction to gate taps.
     */
    private HomePageBlock currentBlock;

    public HomeCards(HomeAdapter adapter, HomeCardsBinding binding) {
        super(adapter, binding);
    }

    /**
     * Filtering runs through AppExecutor tied to the owner. If every card is filtered out, for
     * example all three were already tapped, block removal is posted instead of rendering.
     */
    public void bind(HomePageBlock homePageBlock, List<ComCard> comCards) {
        new AppExecutor.Builder<List<ComCard>>()
                .withCommand(() -> getPreparedData(comCards))
                .withCallback((preparedCards, error) -> {
                    if (preparedCards == null || preparedCards.isEmpty()) {
                        mainHandler.post(() -> getAdapter().onRemoveBlock(currentBlock.getId()));
                        return;
                    }
                    addStyle(homePageBlock);
                    addData(homePageBlock, preparedCards);
                })
                .withOwner(getOwner())
                .execute();
    }

    private void addStyle(HomePageBlock homePageBlock) {
        addBlockBackground(homePageBlock, getBinding().itemParent);
        addBlockTopPadding(homePageBlock, getBinding().itemParent);
    }

    /**
     * The input order is kept. For a guest whose stored dismissals contain card "a", the cards [a,
     * b] become [b], and a null input gives an empty list, which makes bind remove the block.
     */
    private List<ComCard> getPreparedData(List<ComCard> comCards) {
        List<ComCard> preparedCards = new ArrayList<>();
        if (comCards != null) {
            if (GlobalUser.getInstance().isLogged(false)) {
                for (ComCard comCard : comCards) {
                    if (!BooleanUtils.read(comCard.isTapped())) preparedCards.add(comCard);
                }
            } else {
                TemporaryComCards temporaryComCards = AppPreferences.getInstance().getTemporaryComCards();
                for (ComCard comCard : comCards) {
                    // If no stored dismissals exist, every card is kept.
                    if (temporaryComCards != null) {
                        if (!temporaryComCards.getComCardHashMap().containsKey(comCard.getId()))
                            preparedCards.add(comCard);
                    } else {
                        preparedCards.add(comCard);
                    }
                }
            }
        }
        return preparedCards;
    }

    private void addData(HomePageBlock homePageBlock, List<ComCard> comCards) {
        RecyclerView recyclerView = getBinding().recyclerView;
        // Both fields are assigned before the adapter check, so on a rebind the existing listeners
        // look up positions in the same list that onUpdate gives the adapter.
        boundComCards = comCards;
        currentBlock = homePageBlock;
        // The layout manager, the listeners and the adapter are built once per RecyclerView; later
        // binds only push the new list through onUpdate.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            CardStackLayoutManager layoutManager = new CardStackLayoutManager(getItemView().getContext(), new CardStackListener() {

                // Set once removal of the block has been posted. It is never cleared, so this
                // listener reports no further dismissals afterwards.
                private boolean removeWasStarted;

                @Override
                public void onCardDragging(Direction direction, float ratio) {
                }

                @Override
                public void onCardSwiped(Direction direction) {
                }

                @Override
                public void onCardRewound() {
                }

                @Override
                public void onCardCanceled() {
                }

                @Override
                public void onCardAppeared(View view, int position) {
                }

                @Override
                public void onCardDisappeared(View view, int position) {
                    if (!removeWasStarted) {
                        try {
                            // Looks up the card in the list from the latest bind, which is
                            // the list the adapter shows after onUpdate.
                            ComCard comCard = boundComCards.get(position);
                            addPutAction(comCard, ComCardType.ActionType.DISMISSED.getType());
                            // With three cards, the disappearance at position 2 is the last one,
                            // so removal of the block is posted right after that card is reported.
                            if (position == recyclerView.getAdapter().getItemCount() - 1) {
                                removeWasStarted = true;
                                mainHandler.post(() -> getAdapter().onRemoveBlock(currentBlock.getId()));
                            }
                        } catch (Exception exc) {
                            // Any failure, such as a position outside boundComCards, also removes
                            // the block and stops further reports.
                            removeWasStarted = true;
                            mainHandler.post(() -> getAdapter().onRemoveBlock(currentBlock.getId()));
                        }
                    }
                }
            });
            // Cards stack from the bottom with three visible, move only horizontally, and count as
            // swiped once dragged 30% of the threshold distance.
            layoutManager.setStackFrom(StackFrom.Bottom);
            layoutManager.setDirections(Direction.HORIZONTAL);
            layoutManager.setVisibleCount(3);
            layoutManager.setTranslationInterval(4.0f);
            layoutManager.setScaleInterval(0.95f);
            layoutManager.setMaxDegree(80.0f);
            layoutManager.setSwipeThreshold(0.3f);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new HomeCardsAdapter(getOwner(), homePageBlock, comCards, new BaseSelectListener<ComCard>() {
                @Override
                public void onSelect(ComCard item) {
                    // A tap acts only when the block has no login restriction and the segment
                    // check allows the card. The card's action runs at once, and the TAPPED report
                    // follows 500ms later on the owner-bound AppHandler. The report comes before
                    // setTapped because addPutAction skips cards that are already marked tapped
                    // for logged-in users.
                    if (!HomeBlockType.isLoggedRestricted(currentBlock))
                        if (GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)) {
                            ComCardType.onComCardAction(item);
                            AppHandler appHandler = new AppHandler();
                            appHandler.postDelayed(() -> {
                                addPutAction(item, ComCardType.ActionType.TAPPED.getType());
                                item.setTapped(true);
                            }, 500L, getOwner());
                        }
                }
            }));
        } else {
            ((HomeCardsAdapter) recyclerView.getAdapter()).onUpdate(comCards);
        }
    }

    /**
     * Logged-in users send the action to the server unless the card is already tapped. For guests
     * only DISMISSED is kept and TAPPED is dropped, and nothing is stored when no
     * TemporaryComCards object exists yet.
     */
    private void addPutAction(ComCard comCard, String putAction) {
        if (comCard != null) {
            if (GlobalUser.getInstance().isLogged(false)) {
                if (!BooleanUtils.read(comCard.isTapped())) addComCardPutProcess(comCard, putAction);
            } else {
                if (putAction.equals(ComCardType.ActionType.DISMISSED.getType())) {
                    TemporaryComCards temporaryComCards = AppPreferences.getInstance().getTemporaryComCards();
                    if (temporaryComCards != null) {
                        temporaryComCards.getComCardHashMap();
                        LinkedHashMap<String, ComCard> map = temporaryComCards.getComCardHashMap();
                        // The stored dismissals hold at most 10 cards. With 10 entries, the first
                        // one returned by the iterator is removed before the new card is added.
                        if (map.size() >= 10) {
                            map.remove(map.entrySet().iterator().next().getKey()); // remove oldest item
                        }
                        map.put(comCard.getId(), comCard);
                        temporaryComCards.setComCardHashMap(map);
                        // Saving the map back lets getPreparedData filter this card out on the
                        // next bind.
                        AppPreferences.getInstance().setTemporaryComCards(temporaryComCards);
                    }
                }
            }
        }
    }


    /**
     * The card id and the action string are sent through ComCardPutObs, started with the owner. A
     * successful response is ignored, and failures go to AppErrorManager.
     */
    private void addComCardPutProcess(ComCard comCard, String putAction) {
        if (comCard != null) {
            ComCardsActionInput comCardsActionInput = new ComCardsActionInput();
            comCardsActionInput.setCardId(comCard.getId());
            comCardsActionInput.setAction(putAction);
            new ComCardPutObs(comCardsActionInput, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onFailure(Throwable throwable) {
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getOwner());
        }
    }
}
