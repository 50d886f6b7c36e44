/*
 * Shows a season's fan leaderboard and loads it page by page. Once the view is ready, the ladder
 * is fetched first, and its success starts the first ranking request for the season id read from
 * the arguments. Every page is appended to the shared items list, and that same list object is
 * passed to the adapter. The first page also builds the RecyclerView and its scroll listener.
 * Scrolling near the end requests another page unless a request is still running or an empty page
 * has been seen. A bottom bar shows the logged user's own rank whenever that user is not among the
 * fully visible rows, and tapping another user's row loads their profile.
 */
package com.telranor.sso.gui.fragments.ranking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Avatar;
import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.Rank;
import com.telranor.sdk.model.RankingList;
import com.telranor.sdk.model.User;
import com.telranor.sso.R;
import com.telranor.sso.databinding.RankingsFragmentBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.fragments.ranking.adapter.RankingsAdapter;
import com.telranor.sso.gui.screens.infouser.InfoUserScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.LadderObs;
import com.telranor.sso.logic.server.obs.bfan.RankingObs;
import com.telranor.sso.logic.server.obs.bfan.UserObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class RankingsFragment extends BaseFragment<RankingsFragmentBinding, BaseModel> {

    /**
     * The latest page request. The scroll listener checks isRunning on it so that pages are never
     * requested twice at once.
     */
    private RankingObs rankingObs;
    
    /**
     * All ranks loaded so far across pages. It is recreated empty in onFragmentReady, and its
     * contents feed the offset for the next page.
     */
    private List<Rank> items;
    /**
     * The logged user's rank from the most recent page, shown in the bottom bar.
     */
    private Rank userRank;
    private Ladder ladder;
    
    /**
     * Becomes true once a page arrives with no items, which stops further paging. Only
     * onFragmentReady clears it.
     */
    private boolean noMoreItems;
    private String seasonId;
    
    /**
     * Stores the season id under the same key that onBundle reads, so the two strings must stay
     * identical.
     */
    public static RankingsFragment newInstance(String seasonId) {
        return (RankingsFragment) new FragmentBridge.Builder(new RankingsFragment())
                .addExtra("EXTRA_SEASSON_ID", seasonId)
                .build().get();
    }
    
    @Override
    public void onBundle(Bundle bundleArgs) {
        // With no arguments, seasonId stays null and is passed to RankingObs as null.
        if (bundleArgs != null) {
            seasonId = bundleArgs.getString("EXTRA_SEASSON_ID");
        }
    }
    
    @Override
    protected RankingsFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return RankingsFragmentBinding.inflate(inflater, container, false);
    }
    
    @Override
    protected BaseModel getViewModel(@NonNull LifecycleOwner owner) {
        return new BaseModel(owner);
    }
    
    @Override
    protected void onFragmentReady(RankingsFragmentBinding binding, BaseModel model) {
        // Reset before the first request so the offset starts from an empty list.
        items = new ArrayList<>();
        noMoreItems = false;
        addGetLadderRequest();
    }
    
    /**
     * The ladder must arrive before the ranking page, because addPopulateData hands it to the
     * adapter. The loader shown here is hidden by the ranking request's onDone, so it stays
     * visible across both requests.
     */
    private void addGetLadderRequest() {
        new LadderObs(new BaseObs.BaseObsCallback<Ladder>() {
            
            @Override
            public void onStart() {
                onShowLoad();
            }
            
            @Override
            public void onSuccess(Ladder response) {
                RankingsFragment.this.ladder = response;
                addGetFanRankings(getSeasonId());
            }
            
            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }
    
    private void addGetFanRankings(String seasonId) {
        // The offset is derived from the ranks already loaded, so each request continues where the
        // last page ended.
        rankingObs = new RankingObs(seasonId, getListOffset(getItems()), new BaseObs.BaseObsCallback<RankingList>() {
            
            @Override
            public void onDone() {
                onHideLoad();
            }
            
            @Override
            public void onSuccess(RankingList rankingPageResponse) {
                // The response can arrive after the fragment has been detached, and then the
                // binding must not be touched.
                if (isAdded()) {
                    // Optional.of requires a non-null response, while a page without a user rank
                    // leaves userRank null.
                    userRank = Optional.of(rankingPageResponse).map(r -> r.getUserRank()).orElse(null);
                    // An empty or missing page means the end of the list was reached
                    noMoreItems = Optional.ofNullable(rankingPageResponse.getItems()).filter(list -> !list.isEmpty()).map(list -> {
                        // Skips the append when the response returns the very list being
                        // accumulated, which would otherwise be added to itself. For example, a
                        // page of 20 ranks grows items from 0 to 20 and keeps noMoreItems false,
                        // while an empty page sets it true.
                        if (list != getItems()) {
                            getItems().addAll(list);
                        }
                        return false;
                    }).orElse(true);
                    addPopulateData(getBinding().recyclerView, getLadder(), rankingPageResponse, getItems());
                }
            }
            
            @Override
            public void onFailure(Throwable t) {
                addShowError(t);
            }
        });
        rankingObs.start(getOwner());
    }
    
    private void addPopulateData(RecyclerView recyclerView, Ladder ladder, RankingList rankingPageResponse, List<Rank> rankList) {
        // Only the first page builds the one-column grid, the decoration, the adapter and the
        // scroll listener. Later pages only pass the list to onUpdate, so the season and user rank
        // given to the adapter come from the first page.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(0), true));
            recyclerView.setAdapter(new RankingsAdapter(getOwner(), rankingPageResponse.getSeason(), rankingPageResponse.getUserRank(), ladder, rankList, new BaseSelectListener<Rank>() {
                @Override
                public void onSelect(Rank rankObject) {
                    // Rows for the current user are ignored, and addProfileStanding checks this
                    // again.
                    if (!GlobalUser.getInstance().isCurrentUser(rankObject.getIdentityId())) {
                        addProfileStanding(rankObject);
                    }
                }
            }));
            addOnScrollAction(recyclerView, rankList);
        } else {
            ((RankingsAdapter) recyclerView.getAdapter()).onUpdate(rankList);
        }
        
        addShowNoDataCheck(rankList);
    }
    
    private void addOnScrollAction(RecyclerView recyclerView, List<Rank> rankList) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            // Attached only once, because this method is reached only when the adapter is first
            // created.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                
                // Remembers the last visibility that was acted on, so the bar toggles only when
                // visibility changes and not on every scroll event.
                private boolean currentVisibleStatus = false;
                
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int lastVisibleItem = ((GridLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                        if (rankingObs != null && !rankingObs.isRunning()) {
                            // Request the next page when close to the end of the list
                            if (!noMoreItems && !(totalItemCount > (lastVisibleItem + 1 + 4))) {
                                addGetFanRankings(getSeasonId());
                            }
                        }
                    }
                    
                    boolean visible = isLoggedUserVisible(rankList);
                    if (currentVisibleStatus != visible) {
                        currentVisibleStatus = visible;
                        if (visible) {
                            addHideBottomBar();
                        } else {
                            addShowBottomBar(getUserRank());
                        }
                    }
                }
            });
            
            // Sets the initial bar state right after attaching, before any scroll has happened.
            if (isLoggedUserVisible(rankList)) {
                addHideBottomBar();
            } else {
                addShowBottomBar(getUserRank());
            }
        }
    }
    
    public boolean isLoggedUserVisible(List<Rank> rankList) {
        User user = GlobalUser.getInstance().getUser();
        RecyclerView recyclerView = getBinding().recyclerView;
        // Returns false unless there is a logged user, a grid layout manager and a list to search.
        if (user != null && recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof GridLayoutManager && rankList != null) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
            if (firstVisibleItem != -1 && lastVisibleItem != -1) {
                // subList excludes its end index. With first 3 and last 10, rows 3 to 9 are
                // checked and row 10 is not.
                for (Rank rankObject : rankList.subList(firstVisibleItem, lastVisibleItem)) {
                    if (rankObject != null) {
                        String loggedUserId = user.getIdentityId();
                        String resultUserId = rankObject.getIdentityId();
                        if (loggedUserId != null && loggedUserId.equals(resultUserId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    private void addShowBottomBar(Rank rank) {
        Avatar userAvatar = rank != null ? rank.getAvatar() : null;
        // Uses the first non-empty value among the large, medium, small and image URLs, then the
        // rank's photo. When there is no rank, it uses an empty string.
        String imageUrl = userAvatar != null && !TextUtils.isEmpty(userAvatar.getLargeUrl()) ? userAvatar.getLargeUrl() :
                (userAvatar != null && !TextUtils.isEmpty(userAvatar.getMediumUrl()) ? userAvatar.getMediumUrl() :
                        (userAvatar != null && !TextUtils.isEmpty(userAvatar.getSmallUrl()) ? userAvatar.getSmallUrl() :
                                (userAvatar != null && !TextUtils.isEmpty(userAvatar.getImageUrl()) ? userAvatar.getImageUrl() :
                                        (rank != null ? rank.getPhoto() : ""))));
        
        AppImage.getInstance().user(imageUrl, getBinding().rankingBottomImage, true);
        getBinding().rankingBottomName.setText(String.valueOf(rank != null ? rank.getUsername() : ""));
        // A null rank yields 0 points, while a rank whose points are null hides the points text.
        BigDecimal points = rank != null ? rank.getPoints() : new BigDecimal(0);
        getBinding().rankingBottomPoints.setVisibility(points != null ? View.VISIBLE : View.GONE);
        getBinding().rankingBottomPoints.setText(points != null ? MessageFormat.format("{0} {1}", points.intValue(), getString(R.string.points_pts)) : "");
        // The rank is shown one higher than stored, so a rank of 0 displays as "1". The cast lets
        // the ternary mix an Integer with an empty String.
        getBinding().rankingBottomPos.setText(String.valueOf(rank != null && rank.getRank() != null ? (Object) Integer.valueOf(rank.getRank().intValue() + 1) : ""));
        // The whole bar is hidden when there is no rank, whatever the fields above were set to.
        getBinding().rankingBottomParent.setVisibility(rank != null ? View.VISIBLE : View.GONE);
    }
    
    private void addHideBottomBar() {
        getBinding().rankingBottomParent.setVisibility(View.GONE);
    }
    
    private void addProfileStanding(Rank rankObject) {
        // The user's own profile and rows without an identity id never start a request.
        if (GlobalUser.getInstance().isLogged(false) && GlobalUser.getInstance().isCurrentUser(rankObject.getIdentityId())) {
            return;
        }
        
        if (rankObject.getIdentityId() == null) {
            return;
        }
        
        new UserObs(rankObject.getIdentityId(), new BaseObs.BaseObsCallback<User>() {
            
            // The loader is taken once when the callback is built, shown when the request starts
            // and closed when it is done.
            final AppLoader loader = AppLoader.getInstance().getLoader();
            @Override
            public void onStart() {
                loader.show();
            }
            
            @Override
            public void onDone() {
                loader.close();
            }
            
            @Override
            public void onSuccess(User response) {
                // Opens the profile screen with analytics page USER_PROFILE.
                InfoUserScreen.openScreen(response, new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_PROFILE).build());
            }
            
            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
            
        }).start(getOwner());
    }
    
    private String getSeasonId() {
        return seasonId;
    }
    
    public List<Rank> getItems() {
        return items;
    }
    
    public Ladder getLadder() {
        return ladder;
    }
    
    public Rank getUserRank() {
        return userRank;
    }
}
