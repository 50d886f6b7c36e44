/*
 * Shows one news post received through intent extras, filling the layout section by section in
 * onScreenReady. openScreen packs the post and the optional sponsor as parcelable extras, and
 * onBundle reads them back. Each add method then hides its section when it has nothing to show.
 * The content comes either from a web view loading the post's semi-native page or from its HTML
 * body, and that web view is destroyed with the screen. addMoreNews asks NewsObs for posts of the
 * same category, drops the current one and lists the rest. Tapping one goes through addOpenPost,
 * which may open this screen again for that post.
 */
package com.telranor.sso.gui.screens.news;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sdk.model.NewsPostsList;
import com.telranor.sdk.model.PartnerDetails;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.NewsType;
import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.databinding.NewsScreenBinding;
import com.telranor.sso.databinding.NewsTagItemBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.fragments.menu.nav_news.adapter.NewsAdapter;
import com.telranor.sso.gui.screens.news.adapter.NewsHeaderAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.NewsObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsUrl;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppPrettyTime;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * In-app reading of one news post: header images, title, tags, date, text (or the semi-native
 * page), the sponsor and a few more posts of the same category.
 */
public class NewsScreen extends BaseScreen<NewsScreenBinding, BaseModel> {

    /**
     * How many other posts the "more" list shows.
     */
    private static final int MORE_ITEMS = 3;

    /**
     * The sponsor may be null; the sponsor row is then hidden.
     */
    public static void openScreen(NewsPost post, @Nullable PartnerSimple sponsor) {
        // Both extras must be parcelable, and their keys must match the ones read in onBundle.
        Intent intent = new Intent(getIntentContext(), NewsScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_NEWS_POST", post)
                .addExtra("EXTRA_SPONSOR", sponsor)
                .build().open();
    }

    private NewsPost post;
    private PartnerSimple sponsor;

    @Override
    protected void onBundle(@Nullable Bundle bundle) {
        // With no bundle, post stays null and onScreenReady sets up only the toolbar.
        if (bundle != null) {
            post = bundle.getParcelable("EXTRA_NEWS_POST");
            sponsor = bundle.getParcelable("EXTRA_SPONSOR");
        }
    }

    @Override
    protected NewsScreenBinding getView(LayoutInflater inflater) {
        return NewsScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(NewsScreenBinding binding, BaseModel model) {
        // The toolbar is set up before the null check, so it appears even without a post.
        addActionBar(binding.toolbarApp.toolbar, "");
        if (post == null) {
            return;
        }
        addHeaderImages(binding, post);
        addTags(binding, post);
        binding.itemTitle.setText(AppEncode.decode(post.getTitle()));
        // With no timestamp the current time is used, as in the news list.
        long timeInMillis = post.getTimestamp() != null ? post.getTimestamp().longValue() : System.currentTimeMillis();
        binding.itemDate.setText(AppPrettyTime.getPrettyTime(timeInMillis));
        binding.itemDescription.setText(AppEncode.decode(post.getDescription()));
        // Visibility tests the raw description, before decoding.
        binding.itemDescription.setVisibility(TextUtils.isEmpty(post.getDescription()) ? View.GONE : View.VISIBLE);
        addContent(binding, post);
        binding.itemRestrictedUnlock.initialize(post);
        addSponsor(binding.generalSponsorItem, sponsor);
        addMoreNews(binding, post);
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the screen's own teardown. It is in the layout even
        // when the post showed its HTML body instead.
        getBinding().itemContentWeb.onDestroy();
        super.onDestroy();
    }

    private void addHeaderImages(NewsScreenBinding binding, NewsPost item) {
        RecyclerView recyclerView = binding.itemHeaderImages;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        NewsHeaderAdapter adapter = new NewsHeaderAdapter(getOwner(), item, new BaseSelectListener<String>() {
            @Override
            public void onSelect(String url) {
                // A video post plays its video outside the app; images do nothing.
                if ("video".equals(item.getType())) {
                    // The video URL is preferred; an empty one falls back to the original page
                    // URL.
                    AppCustomTabs.Companion.getInstance().openCustomTab(!TextUtils.isEmpty(item.getVideoUrl()) ? item.getVideoUrl() : item.getOriginalUrl());
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // One image per swipe; the dots only show for more than one image.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        binding.itemIndicator.attachToRecyclerView(recyclerView, snapHelper);
        binding.itemIndicator.tintIndicator(BaseBinding.getPrimaryColor(), ColorUtils.getColor(R.color.neutral_300));
        binding.itemIndicator.setVisibility(adapter.getItemCount() > 1 ? View.VISIBLE : View.GONE);
        // With no images, the whole strip is hidden.
        recyclerView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The translated category comes first, then the post's own tags.
     */
    private void addTags(NewsScreenBinding binding, NewsPost item) {
        List<String> tags = new ArrayList<>();
        // An empty category is skipped, and a non-empty one is replaced by its value from the
        // post's category translations.
        Optional.ofNullable(item.getCategory()).filter(tag -> !TextUtils.isEmpty(tag))
                .map(tag -> AppTranslate.getTranslatedValue(item.getCategoryTranslations(), tag)).ifPresent(tags::add);
        Optional.ofNullable(item.getTags()).ifPresent(tags::addAll);

        // Cleared first, so a second call does not add the chips twice.
        binding.itemTags.removeAllViews();
        for (String tag : tags) {
            NewsTagItemBinding tagBinding = NewsTagItemBinding.inflate(getLayoutInflater(), binding.itemTags, false);
            // Chips are built in code, 24 dp high, with an 8 dp gap to their right.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(24));
            layoutParams.rightMargin = ConvertUtils.dp2px(8);
            tagBinding.getRoot().setLayoutParams(layoutParams);
            tagBinding.itemTag.setText(tag);
            // The value 10 is in sp, the unit that TextView.setTextSize(float) uses.
            tagBinding.itemTag.setTextSize(10);
            tagBinding.itemTag.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            binding.itemTags.addView(tagBinding.getRoot());
        }
        binding.itemTags.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A "semi_native" post with a page URL shows that page; any other post shows its HTML body.
     */
    private void addContent(NewsScreenBinding binding, NewsPost item) {
        // A semi_native post without a URL falls back to the HTML body.
        boolean isSemiNative = "semi_native".equals(item.getDisplayMode()) && !TextUtils.isEmpty(item.getSemiNativeUrl());
        if (isSemiNative) {
            binding.itemContentWeb.loadUrl(item.getSemiNativeUrl());
        } else {
            binding.itemContent.setText(AppEncode.fromHtml(item.getBody()));
            // Links inside the body open on tap.
            binding.itemContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
        binding.itemContentWeb.setVisibility(isSemiNative ? View.VISIBLE : View.GONE);
        // The body view is hidden both for semi-native posts and for posts with an empty body.
        binding.itemContent.setVisibility(isSemiNative || TextUtils.isEmpty(item.getBody()) ? View.GONE : View.VISIBLE);
    }

    /**
     * The large banner is preferred over the thumbnail; a tap opens the sponsor's site.
     */
    private void addSponsor(GeneralSponsorItemBinding binding, @Nullable PartnerSimple partner) {
        // An empty URL means no image. That hides the sponsor row at the end, also for a sponsor
        // that has neither banner.
        String imageUrl = "";
        if (partner != null) {
            if (partner.getLargeBanner() != null) {
                imageUrl = AppAssets.Companion.getInstance().getUnSignedImageUrl(partner.getLargeBanner(), false);
            } else if (partner.getThumbBanner() != null) {
                imageUrl = AppAssets.Companion.getInstance().getUnSignedImageUrl(partner.getThumbBanner(), false);
            }
            AppImage.getInstance().image(imageUrl, binding.itemImage, false);
            binding.getRoot().setOnClickListener(v -> AppCustomTabs.Companion.getInstance().openCustomTab(
                    Optional.ofNullable(partner.getDetails()).map(PartnerDetails::getSite).orElse("")));
        }
        binding.getRoot().setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
    }

    /**
     * Loads the latest posts of the same category, leaves out this one and shows the first few.
     */
    private void addMoreNews(NewsScreenBinding binding, NewsPost item) {
        // Hidden until results arrive, so a failed or empty request leaves the section hidden.
        binding.itemMoreParent.setVisibility(View.GONE);
        String category = item.getCategoryId() != null ? item.getCategoryId() : "";
        // MORE_ITEMS + 1 leaves room for the current post, which the loop below drops.
        new NewsObs(NewsType.NEWS.getType(), category, 0, MORE_ITEMS + 1, new BaseObs.BaseObsCallback<NewsPostsList>() {
            @Override
            public void onSuccess(NewsPostsList response) {
                List<Object> items = new ArrayList<>();
                if (response.getItems() != null) {
                    for (NewsPost news : response.getItems()) {
                        // Example: if the response holds A, this post, B and C, then A, B and C
                        // are kept. If this post is not among A, B, C and D, then D is left out by
                        // the size limit.
                        if (items.size() < MORE_ITEMS && !isSamePost(news, item)) {
                            items.add(news);
                        }
                    }
                }
                // No views are touched once the screen is finishing, or when nothing is left to
                // show.
                if (isFinishing() || items.isEmpty()) {
                    return;
                }
                RecyclerView recyclerView = binding.itemMoreItems;
                // Nested scrolling is off, so the list moves with the page instead of scrolling on
                // its own.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(new NewsAdapter(getOwner(), items, new BaseSelectListener<Object>() {
                    @Override
                    public void onSelect(Object selected) {
                        // Only NewsPost items are added above, so the cast holds.
                        addOpenPost((NewsPost) selected);
                    }
                }));
                binding.itemMoreParent.setVisibility(View.VISIBLE);
            }
        }).start(getOwner());
    }

    /**
     * Same rule as the news list: an in-app display mode opens this screen again, otherwise the
     * original page opens in a custom tab.
     */
    private void addOpenPost(NewsPost item) {
        // A post that fails the restricted-access check opens nothing.
        if (item != null && GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)) {
            // Any non-empty display mode other than webview stays in the app and reuses this
            // screen's sponsor. A null, empty or webview mode opens the original URL in a custom
            // tab with news-item analytics.
            if (item.getDisplayMode() != null && !item.getDisplayMode().isEmpty() && !item.getDisplayMode().equals("webview")) {
                openScreen(item, sponsor);
            } else {
                AppCustomTabs.Companion.getInstance().openCustomTab(item.getOriginalUrl(), new AnalyticsParams.Builder()
                        .withUrl(AnalyticsUrl.NEWS_ITEM)
                        .withValue(new AnalyticsValue.Builder().withValue(item).build())
                        .build());
            }
        }
    }

    /**
     * Posts carry no id, so the original URL and the title identify them.
     */
    private boolean isSamePost(NewsPost first, NewsPost second) {
        // TextUtils.equals counts two null URLs as equal, so in that case only the titles decide.
        return TextUtils.equals(first.getOriginalUrl(), second.getOriginalUrl()) && TextUtils.equals(first.getTitle(), second.getTitle());
    }
}
