/*
 * Shows news as a horizontal highlights carousel with a page indicator, a horizontal category
 * filter and a single-column list of posts that pages on scroll. addGetData starts a NewsDataObs
 * for the current category and offset. Its success callback merges the response into the one
 * NewsData the fragment keeps, then redraws the sections from it. Choosing a category clears the
 * list and refetches after a 400 ms debounce, and scrolling near the end fetches the next page. A
 * deep link with an id opens that post once it loads.
 */
package com.telranor.sso.gui.fragments.menu.nav_news;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telranor.sdk.model.NewsCategory;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.NewsType;
import com.telranor.sso.databinding.NewsFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_news.adapter.NewsAdapter;
import com.telranor.sso.gui.fragments.menu.nav_news.adapter.NewsCategoriesAdapter;
import com.telranor.sso.gui.fragments.menu.nav_news.adapter.NewsHighlightAdapter;
import com.telranor.sso.gui.screens.news.NewsScreen;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.models.NewsData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.NewsPostObs;
import com.telranor.sso.logic.server.obs.merged.NewsDataObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsUrl;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.interstitial.AppInterstitial;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import me.relex.circleindicator.CircleIndicator2;

public class NewsFragment extends BaseFragment<NewsFragmentBinding, BaseModel> {

    // --------------------------
    // INSTANCE
    // --------------------------

    public static NewsFragment newInstance(AnalyticsParams params) {
        // Without EXTRA_DEEP_LINK, onBundle leaves deepLink null and no post is opened when the
        // fragment is ready.
        return (NewsFragment) new FragmentBridge.Builder(new NewsFragment())
            .addExtra("EXTRA_ANALITYC_PARAMS", params)
            .build().get();
    }

    public static NewsFragment newInstance(DeepLink deepLink, AnalyticsParams params) {
        // The deep link is fetched alongside the first news load, not after it.
        return (NewsFragment) new FragmentBridge.Builder(new NewsFragment())
            .addExtra("EXTRA_DEEP_LINK", deepLink)
            .addExtra("EXTRA_ANALITYC_PARAMS", params)
            .build().get();
    }

    // --------------------------
    // DATA
    // --------------------------

    private DeepLink deepLink;
    /**
     * Holds the most recent request. The scroll listener asks for another page only while this
     * exists and is not running.
     */
    private NewsDataObs newsObs;
    /**
     * Incremented for every request; only the response of the latest request is applied.
     */
    private int requestGeneration = 0;
    /**
     * Accumulates all pages and sections. It is passed to addGetData as oldData, and the offset of
     * each request is taken from its news list, so clearing that list makes the next request start
     * paging again.
     */
    private final NewsData newsData = new NewsData();
    /**
     * Starts equal to the id given to the "All" entry in addFilter, so the first load and "All"
     * use the same filter value.
     */
    private String selectedCategory = "";
    /**
     * Set when a response brings no posts. It stops scroll paging until a category change resets
     * it.
     */
    private boolean noMoreItems = false;

    @Override
    protected void onBundle(Bundle bundle) {
        // Only the deep link is read here; a null bundle leaves it null.
        if (bundle != null) {
            this.deepLink = bundle.getParcelable("EXTRA_DEEP_LINK");
        }
    }

    @Override
    protected NewsFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return NewsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onFragmentReady(NewsFragmentBinding binding, BaseModel model) {
        addActionBar(binding.toolbarApp.toolbar, getString(R.string.menu_news));
        // The first load is not news-only, so sponsor, highlights and categories are filled as
        // well as posts.
        addGetData(binding, getNewsData(), getSelectedCategory(), false);
        addDeepLinksManagement(deepLink);
    }

    private void addGetData(NewsFragmentBinding binding, NewsData oldData, String categoryFilter, boolean justNews) {
        // The counter is bumped before the request starts, and onSuccess compares it with the
        // captured value. A page that lands after a newer request has begun, for example after a
        // category switch, is therefore dropped.
        final int generation = ++requestGeneration;
        this.newsObs = new NewsDataObs(NewsType.NEWS.getType(), categoryFilter, getListOffset(oldData.getNews()), new BaseObs.BaseObsCallback<NewsData>() {

            // Computed when the callback is built, before any response arrives. onStart shows the
            // loader only when this is 0, so later pages load without covering the list.
            final Integer offset = getListOffset(oldData.getNews());

            @Override
            public void onStart() {
                // Only show the loader for the first page
                Optional.of(this.offset)
                    .filter(o -> o == 0)
                    .ifPresent(o -> onShowLoad());
            }

            @Override
            public void onDone() {
                // Hides the loader for every request, including later pages for which onStart
                // showed nothing.
                onHideLoad();
            }

            @Override
            public void onSuccess(NewsData response) {
                // Responses from superseded requests or another category are ignored.
                if (generation != requestGeneration || !Objects.equals(categoryFilter, selectedCategory)) {
                    return;
                }
                // An empty post list ends paging. A page with zero posts sets this to true, and a
                // page with 10 posts sets it to false.
                noMoreItems = Optional.of(response.getNews())
                    .filter(news -> !news.isEmpty())
                    .isEmpty();

                // When justNews is true (a next page or a category change), posts are appended and
                // only the list is redrawn. When it is false (the first load), sponsor, highlights
                // and categories are taken as well.
                Optional.of(justNews).ifPresent(filter -> {
                    if (filter) {
                        Optional.of(response.getNews())
                            .filter(news -> !news.isEmpty())
                            .ifPresent(oldData.getNews()::addAll);

                        addNews(binding, oldData);
                    } else {
                        // A non-null sponsor and non-empty lists replace the stored ones, while
                        // empty lists in the response leave the stored data as it was.
                        Optional.ofNullable(response.getSponsor())
                            .ifPresent(oldData::setSponsor);

                        Optional.of(response.getNewsHighlights())
                            .filter(news -> !news.isEmpty())
                            .ifPresent(oldData::setNewsHighlights);

                        Optional.of(response.getNewsCategories())
                            .filter(news -> !news.isEmpty())
                            .ifPresent(oldData::setNewsCategories);

                        // Posts are appended, never replaced, so the stored list grows page by
                        // page.
                        Optional.of(response.getNews())
                            .filter(news -> !news.isEmpty())
                            .ifPresent(oldData.getNews()::addAll);

                        // The sections are redrawn only after the merge, so each reads the updated
                        // NewsData, and addNews sees the sponsor just stored.
                        addHighlight(binding, oldData);
                        addFilter(binding, oldData);
                        addNews(binding, oldData);
                    }
                });
            }

            @Override
            public void onFailure(Throwable error) {
                addShowError(error);
            }

        });
        this.newsObs.start(getOwner());
    }

    // ---------------------------
    // FRAGMENT
    // ---------------------------

    private void addHighlight(NewsFragmentBinding binding, NewsData response) {
        RecyclerView recyclerView = binding.itemHighlights;
        // First call: a horizontal list with a PagerSnapHelper, so one card settles at a time,
        // plus a dot indicator. Later calls only pass the new highlights to the existing adapter.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new NewsHighlightAdapter(getOwner(), response.getNewsHighlights(), new BaseSelectListener<NewsPost>() {
                @Override
                public void onSelect(NewsPost item) {
                    // Posts that fail the segment check do nothing on tap. Otherwise a non-empty
                    // display mode other than "webview" opens NewsScreen, and any other mode opens
                    // the original URL in a custom tab. The sponsor is read from the shared
                    // NewsData at tap time.
                    if (GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)) {
                        if (item.getDisplayMode() != null && !item.getDisplayMode().isEmpty() && !item.getDisplayMode().equals("webview")) {
                            NewsScreen.openScreen(item, response.getSponsor());
                        } else {
                            AppCustomTabs.Companion.getInstance().openCustomTab(item.getOriginalUrl(), new AnalyticsParams.Builder()
                                .withUrl(AnalyticsUrl.NEWS_ITEM)
                                .withValue(new AnalyticsValue.Builder().withValue(item).build())
                                .build());
                        }
                    }
                }
            }));

            // The same snap helper goes to the indicator so the active dot follows the snapped
            // card.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);

            CircleIndicator2 indicator = binding.itemHighlightsIndicator;
            indicator.attachToRecyclerView(recyclerView, snapHelper);
            indicator.tintIndicator(BaseBinding.getPrimaryColor(), ColorUtils.getColor(R.color.neutral_300));
            // Registering the indicator's observer keeps the dot count in step when a later
            // onUpdate changes the number of highlights.
            Objects.requireNonNull(recyclerView.getAdapter()).registerAdapterDataObserver(indicator.getAdapterDataObserver());
        } else {
            ((NewsHighlightAdapter) recyclerView.getAdapter()).onUpdate(response.getNewsHighlights());
        }

        // Check data
        boolean haveData = Optional.of(response.getNewsHighlights())
            .map(list -> !list.isEmpty())
            .orElse(false);

        // Show highlight
        recyclerView.setVisibility(haveData && GlobalOrganization.getInstance().isNewsHighlightsEnabled() ? View.VISIBLE : View.GONE);
    }

    private void addFilter(NewsFragmentBinding binding, NewsData response) {
        RecyclerView recyclerView = binding.itemCategories;
        // "All" is inserted at index 0 of the stored category list itself, and only when
        // categories exist. It takes the same empty id as the initial selectedCategory.
        Optional.of(response.getNewsCategories())
            .filter(categories -> !categories.isEmpty())
            .ifPresent(categoryItems -> categoryItems.add(0, new NewsCategory(
                "",
                getString(R.string.news_category_all),
                null
            )));

        // First call builds the list and its debounced select listener; later calls only pass the
        // updated categories to the adapter.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(
                ConvertUtils.dp2px(8), ConvertUtils.dp2px(16), 0)
            );
            recyclerView.setAdapter(new NewsCategoriesAdapter(getOwner(), response.getNewsCategories(), new BaseSelectListener<NewsCategory>() {
                // Posting to the main looper runs the delayed reload on the UI thread, where the
                // views it touches live.
                private final Handler handler = new Handler(Looper.getMainLooper());
                private Runnable debounceRunnable;

                @Override
                public void onSelect(NewsCategory item) {
                    // The selection and end flag change at once, before the delay. A response for
                    // the old category that arrives during the wait is dropped by the category
                    // check in onSuccess.
                    selectedCategory = item.getId();
                    noMoreItems = false;

                    // A tap within 400 ms cancels the pending reload. Tapping A and then B 200 ms
                    // later loads only B, 400 ms after the second tap.
                    Optional.ofNullable(debounceRunnable).ifPresent(handler::removeCallbacks);
                    // The reset clears the stored posts so the next offset starts from an empty
                    // list, empties the shown list and hides the no-data state before a news-only
                    // fetch for the chosen category.
                    Runnable debounceRunnable = () -> {
                        // Reset
                        getNewsData().getNews().clear();
                        Optional.ofNullable(binding.itemNews.getAdapter())
                            .filter(adapter -> adapter instanceof NewsAdapter)
                            .ifPresent(adapter -> ((NewsAdapter) adapter).onUpdate(new ArrayList<>()));
                        addHideNoDataCheck();

                        // Change
                        addGetData(binding, getNewsData(), getSelectedCategory(), true);
                    };

                    this.debounceRunnable = debounceRunnable;
                    handler.postDelayed(this.debounceRunnable, 400);
                }
            }));
        } else {
            ((NewsCategoriesAdapter) recyclerView.getAdapter()).onUpdate(response.getNewsCategories());
        }

        // Check data
        boolean haveData = Optional.of(response.getNewsCategories())
            .map(list -> !list.isEmpty())
            .orElse(false);

        // Show Category
        recyclerView.setVisibility(haveData && GlobalOrganization.getInstance().isNewsFilterEnabled() ? View.VISIBLE : View.GONE);
    }

    private void addNews(NewsFragmentBinding binding, NewsData response) {
        // AppInterstitial mixes the sponsor into the posts, with 2 as its last argument. The
        // adapter shows this prepared list, so its item count includes any entries added here.
        List<Object> prepareData = AppInterstitial.getPrepareDataResponse(response.getSponsor(), response.getNews(), 2);
        RecyclerView recyclerView = binding.itemNews;
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
            // response is the shared NewsData, so the sponsor passed on a tap is read at tap time
            // and reflects later merges. The cast assumes only posts reach this listener.
            recyclerView.setAdapter(new NewsAdapter(getOwner(), prepareData, new BaseSelectListener<Object>() {
                @Override
                public void onSelect(Object item) {
                    NewsPost post = (NewsPost) item;
                    addOpenPost(post, response.getSponsor());
                }
            }));

            // Requests the next page once the last fully visible position is within 5 of the item
            // count. With 20 items and position 15 visible, 20 <= 20 triggers a fetch. Nothing
            // happens while a request runs or after an empty page.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int lastVisibleItemPosition = ((GridLayoutManager) layoutManager)
                            .findLastCompletelyVisibleItemPosition();

                        if (getNewsObs() != null && !getNewsObs().isRunning() && !hasNoMoreItems()) {
                            if (totalItemCount <= (lastVisibleItemPosition + 5)) {
                                // Got Next Page
                                addGetData(getBinding(), getNewsData(), getSelectedCategory(), true);
                            }
                        }
                    }
                }
            });
        } else {
            ((NewsAdapter) recyclerView.getAdapter()).onUpdate(prepareData);
        }

        // Checked against the prepared list, which is what the adapter shows.
        addShowNoDataCheck(prepareData);
    }

    private void addOpenPost(NewsPost post, PartnerSimple sponsor) {
        // A null post is ignored. Otherwise the post follows the same segment check and NewsScreen
        // or custom-tab routing as the highlights.
        Optional.ofNullable(post).ifPresent(object -> {
            // Segment Model
            if (GlobalSegments.getInstance().isValidForRestrictedAccess(post, true)) {
                // Open Post
                if (post.getDisplayMode() != null && !post.getDisplayMode().isEmpty() && !post.getDisplayMode().equals("webview")) {
                    NewsScreen.openScreen(post, sponsor);
                } else {
                    AppCustomTabs.Companion.getInstance().openCustomTab(post.getOriginalUrl(), new AnalyticsParams.Builder()
                        .withUrl(AnalyticsUrl.NEWS_ITEM)
                        .withValue(new AnalyticsValue.Builder().withValue(post).build())
                        .build());
                }
            }
        });
    }

    private void addDeepLinksManagement(DeepLink mDeepLink) {
        // Runs only when the link carries an id. The post loads on its own, not from NewsData, so
        // it opens with no sponsor.
        if (mDeepLink != null && mDeepLink.getId() != null) {
            new NewsPostObs(mDeepLink.getId(), new BaseObs.BaseObsCallback<NewsPost>() {
                @Override
                public void onSuccess(NewsPost response) {
                    addOpenPost(response, null);
                }
            }).start(getOwner());
        }
    }

    // --------------------------
    // UTILS
    // --------------------------

    private NewsData getNewsData() {
        return newsData;
    }

    private String getSelectedCategory() {
        return selectedCategory;
    }

    private boolean hasNoMoreItems() {
        return noMoreItems;
    }

    private NewsDataObs getNewsObs() {
        return newsObs;
    }

}
