/*
 * Shows a single-column list of web TV videos loaded in one request and opens the chosen one in
 * the YouTube, Dailymotion or generic player depending on its social field. Setup reads an
 * optional deep link, starts the list load and, if the link has an id, fetches that video and
 * opens it through the same path as a tap. The loaded list passes through AppInterstitial inside
 * an AppExecutor task before it reaches the adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.WebTvVideo;
import com.telranor.sdk.model.WebTvVideosList;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.VideoType;
import com.telranor.sso.config.internal.WebTvType;
import com.telranor.sso.databinding.WebTvFragmentBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_video.adapter.WebTvItemsAdapter;
import com.telranor.sso.gui.screens.video.VideoDailyMotionScreen;
import com.telranor.sso.gui.screens.video.VideoScreen;
import com.telranor.sso.gui.screens.video.VideoYoutubeScreen;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetVideoObs;
import com.telranor.sso.logic.server.obs.bfan.WebTvVideosObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.executor.AppExecutor;
import com.telranor.sso.utils.interstitial.AppInterstitial;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class WebTvFragment extends BaseFragment<WebTvFragmentBinding, BaseModel> {

    private DeepLink deepLink;

    // Constructor
    public WebTvFragment() {
    }

    public static WebTvFragment newInstance(AnalyticsParams analiticsParams) {
        return (WebTvFragment) new FragmentBridge.Builder(new WebTvFragment())
                .addExtra("EXTRA_ANALITYC_PARAMS", analiticsParams)
                .build().get();
    }

    /**
     * The deep link is stored under EXTRA_DEEP_LINK, the key onBundle reads back.
     */
    public static WebTvFragment newInstance(DeepLink deepLink, AnalyticsParams analiticsParams) {
        return (WebTvFragment) new FragmentBridge.Builder(new WebTvFragment())
                .addExtra("EXTRA_DEEP_LINK", deepLink)
                .addExtra("EXTRA_ANALITYC_PARAMS", analiticsParams)
                .build().get();
    }

    @Override
    public void onBundle(@Nullable Bundle extras) {
        if (extras != null) {
            deepLink = extras.getParcelable("EXTRA_DEEP_LINK");
        }
    }

    @Override
    protected WebTvFragmentBinding getView(LayoutInflater inflater, ViewGroup viewGroup) {
        return WebTvFragmentBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(WebTvFragmentBinding binding, BaseModel model) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_web_tv));
        addGetData();
        // The deep link is read through getDeepLink after onBundle has run, and its fetch runs
        // alongside the list request.
        addDeepLinksManagement(getDeepLink());
    }

    private void addGetData() {
        // A single call loads the whole list, with no paging, and the first argument is null.
        new WebTvVideosObs(null, new BaseObs.BaseObsCallback<WebTvVideosList>() {

            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(WebTvVideosList response) {
                PartnerSimple sponsor = response.getSponsor();
                // The list is prepared in an AppExecutor command tied to the owner. The callback
                // ignores the error argument and passes data on to addPopulateData as it arrives.
                new AppExecutor.Builder<List<Object>>()
                        .withCommand(() -> AppInterstitial.getPrepareDataResponse(sponsor, response.getVideos() != null ? response.getVideos() : new ArrayList<>(), 2))
                        .withCallback((data, error) -> addPopulateData(data, getBinding().recyclerView))
                        .withOwner(getOwner())
                        .execute();
            }

            @Override
            public void onFailure(Throwable error) {
                addShowError(error);
            }
        }).start(getOwner());
    }

    /**
     * The first call builds a one-column grid with spacing and the adapter. Later calls only hand
     * the new list to the existing adapter.
     */
    private void addPopulateData(List<Object> dataList, RecyclerView recyclerView) {
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
            recyclerView.setAdapter(new WebTvItemsAdapter(getOwner(), dataList, new BaseSelectListener<Object>() {

                @Override
                public void onSelect(Object data) {
                    // Every selected item is cast to WebTvVideo, unlike VideosFragment, which
                    // checks the type first.
                    WebTvVideo webTvVideo = (WebTvVideo) data;
                    addOpenVideo(webTvVideo);
                }
            }));
        } else {
            WebTvItemsAdapter adapter = (WebTvItemsAdapter) recyclerView.getAdapter();
            adapter.onUpdate(dataList);
        }
        // The empty check runs on both the first build and every refresh.
        addShowNoDataCheck(dataList);
    }

    /**
     * Unlike VideosFragment, the video id is passed straight to the YouTube or Dailymotion player
     * with no URL parsing. The generic player gets the asset URL with no check that it is
     * non-empty.
     */
    private void addOpenVideo(WebTvVideo webTvVideo) {
        // A missing id becomes an empty string, which is still passed to whichever player opens.
        String webTvVideoId = webTvVideo != null && webTvVideo.getId() != null ? webTvVideo.getId() : "";
        if (webTvVideo != null && GlobalSegments.getInstance().isValidForRestrictedAccess(webTvVideo, true)) {
            if (webTvVideo.getSocial() != null && webTvVideo.getSocial().equals(WebTvType.YOUTUBE.getType())) {
                VideoYoutubeScreen.openScreen(webTvVideoId, new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO_YOUTUBE).build());
            } else if (webTvVideo.getSocial() != null && webTvVideo.getSocial().equals(WebTvType.DAILYMOTION.getType())) {
                VideoDailyMotionScreen.openScreen(webTvVideoId, new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO_DAILYMOTION).build());
            } else {
                VideoScreen.openScreen(webTvVideo.getAssetUrl(), webTvVideoId, VideoType.VIDEO_ASSET,
                        new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO).build());
            }
        }
    }

    /**
     * A null deep link or one with a null or empty id fetches nothing. Only the success callback
     * is handled, and the loaded video goes through addOpenVideo with its access check.
     */
    private void addDeepLinksManagement(DeepLink deepLink) {
        if (deepLink != null) {
            String videoId = deepLink.getId();
            if (TextUtils.isEmpty(videoId)) {
                return;
            }
            new GetVideoObs(videoId, new BaseObs.BaseObsCallback<WebTvVideo>() {

                @Override
                public void onSuccess(WebTvVideo response) {
                    addOpenVideo(response);
                }
            }).start(getOwner());
        }
    }

    private DeepLink getDeepLink() {
        return deepLink;
    }
}
