/*
 * Builds the social screen as a tabbed ViewPager2: an "all" feed tab, plus one tab for each
 * network whose organization URL is set. Each tab is backed by a SocialDataFragment with its own
 * analytics params. When the fragment is created with a DeepLink, it reads the link back from its
 * bundle. After the tabs exist, it switches to the linked provider's tab and, if the link carries
 * an id, loads that post and opens it for its network. onFragmentReady keeps the order toolbar,
 * then tabs, then deep link, because the deep link looks tabs up by label in the filled TabLayout.
 */
package com.telranor.sso.gui.fragments.menu.nav_social;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Post;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.SocialType;
import com.telranor.sso.databinding.SocialFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.menu.nav_social.data.SocialDataFragment;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.PostObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SocialFragment extends BaseFragment<SocialFragmentBinding, BaseModel> {

    /**
     * Stays null unless the bundle carried a link; null means no tab switch and no post lookup.
     */
    private DeepLink deepLink;

    /**
     * Builds the fragment through FragmentBridge with no extras, so no deep link is attached.
     */
    public static SocialFragment newInstance() {
        SocialFragment fragment = new SocialFragment();
        return (SocialFragment) new FragmentBridge.Builder(fragment).build().get();
    }

    public static SocialFragment newInstance(final DeepLink deepLink) {
        SocialFragment fragment = new SocialFragment();
        // The key "EXTRA_DEEP_LINK" must match the key that onBundle reads.
        return (SocialFragment) new FragmentBridge.Builder(fragment).addExtra("EXTRA_DEEP_LINK", deepLink).build().get();
    }

    @Override
    public void onBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            deepLink = savedInstanceState.getParcelable("EXTRA_DEEP_LINK");
        }
    }

    @Override
    protected SocialFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return SocialFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(SocialFragmentBinding view, BaseModel viewModel) {
        addActionBar(view.toolbarAppBranded.toolbar, getString(R.string.menu_social));
        addPopulateContent(view.viewPager, view.tabLayout);
        addDeepLinksManagement(view, deepLink);
    }

    private void addPopulateContent(ViewPager2 viewPager, TabLayout tabLayout) {
        List<GeneralTab> tabs = addGetPreparedTabs();
        // The adapter and the tab strategy share one tabs list, so tab n shows the title and icon
        // of the fragment on page n.
        viewPager.setAdapter(new GeneralViewPager2Adapter(this, tabs));
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabs.get(position).getTitle());
                // An icon id of 0 means no icon, which is what the "all" tab is given.
                if (tabs.get(position).getIconResId() != 0) {
                    tab.setIcon(tabs.get(position).getIconResId());
                    Drawable icon = tab.getIcon();
                    if (icon != null) {
                        // The icon is wrapped and tinted with the tab icon color selector, so its
                        // color follows the tab's state.
                        Drawable wrappedDrawable = DrawableCompat.wrap(icon);
                        DrawableCompat.setTintList(wrappedDrawable, ContextCompat.getColorStateList(getContext(), R.color.tab_icon_color_selector));
                        tab.setIcon(wrappedDrawable);
                    }
                }
            }
        }).attach();
        // Scrollable mode lets the up to four tabs overflow the screen width instead of being
        // squeezed.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        addShowNoDataCheck(tabs);
    }

    private List<GeneralTab> addGetPreparedTabs() {
        // The "all" tab always sits at position 0. Facebook, Twitter and Instagram follow in that
        // order, each only when its organization URL is non-empty, so positions shift. With only
        // an Instagram URL the list is [all, Instagram], and Instagram sits at position 1.
        List<GeneralTab> tabs = new ArrayList<>();
        SocialDataFragment allFragment = SocialDataFragment.newInstance(SocialType.ALL.getType(), new AnalyticsParams.Builder().withPage(AnalyticsPage.SOCIAL).withType(AnalyticsType.ALL).build());
        tabs.add(new GeneralTab(allFragment, SocialType.ALL.getTitle(), 0));
        if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getFacebookUrl())) {
            SocialDataFragment facebookFragment = SocialDataFragment.newInstance(SocialType.FACEBOOK.getType(), new AnalyticsParams.Builder().withPage(AnalyticsPage.SOCIAL).withType(AnalyticsType.FACEBOOK).build());
            tabs.add(new GeneralTab(facebookFragment, SocialType.FACEBOOK.getTitle(), R.drawable.social_tab_fb));
        }
        if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getTwitterUrl())) {
            SocialDataFragment twitterFragment = SocialDataFragment.newInstance(SocialType.TWITTER.getType(), new AnalyticsParams.Builder().withPage(AnalyticsPage.SOCIAL).withType(AnalyticsType.TWITTER).build());
            tabs.add(new GeneralTab(twitterFragment, SocialType.TWITTER.getTitle(), R.drawable.social_tab_twitter));
        }
        if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getInstagramUrl())) {
            SocialDataFragment instagramFragment = SocialDataFragment.newInstance(SocialType.INSTAGRAM.getType(), new AnalyticsParams.Builder().withPage(AnalyticsPage.SOCIAL).withType(AnalyticsType.INSTAGRAM).build());
            tabs.add(new GeneralTab(instagramFragment, SocialType.INSTAGRAM.getTitle(), R.drawable.social_tab_instagram));
        }
        return tabs;
    }

    /**
     * Opens the tab of the deep-linked social network and, when the link carries a post id, the post itself.
     */
    private void addDeepLinksManagement(final SocialFragmentBinding view, DeepLink deepLink) {
        // The provider and the post id are handled independently, so a link with both switches the
        // tab and also opens the post.
        if (deepLink != null && deepLink.getProvider() != null) {
            String provider = deepLink.getProvider();
            int finalPosition = 0;
            // Positions are found by tab title rather than by a fixed index, because which tabs
            // exist depends on the organization URLs. An unknown provider keeps position 0, the
            // "all" tab.
            if (provider.equals(SocialType.FACEBOOK.getType())) {
                finalPosition = getTabPositionByLabel(view.tabLayout, SocialType.FACEBOOK.getTitle());
            } else if (provider.equals(SocialType.TWITTER.getType())) {
                finalPosition = getTabPositionByLabel(view.tabLayout, SocialType.TWITTER.getTitle());
            } else if (provider.equals(SocialType.INSTAGRAM.getType())) {
                finalPosition = getTabPositionByLabel(view.tabLayout, SocialType.INSTAGRAM.getTitle());
            }
            // This final copy is needed because the anonymous Runnable can capture only an
            // effectively final local, and finalPosition is reassigned above.
            final int position = finalPosition;
            // Runs 300 ms later on the pager's message queue. The isAdded check skips it if the
            // fragment was detached in the meantime.
            view.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        view.viewPager.setCurrentItem(position, true);
                        Objects.requireNonNull(view.tabLayout.getTabAt(position)).select();
                    }
                }
            }, 300);
        }
        // The post lookup starts after the same 300 ms delay, and PostObs is started with
        // getOwner().
        if (deepLink != null && deepLink.getId() != null) {
            view.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fetches the post by the deep link id. The callback overrides only onSuccess.
                    new PostObs(deepLink.getId(), new BaseObs.BaseObsCallback<Post>() {
                        @Override
                        public void onSuccess(Post post) {
                            // The fragment may be detached by the time the request returns, so
                            // nothing opens unless isAdded holds.
                            if (isAdded()) {
                                // The post's social value picks the SocialType that opens it,
                                // checked in order with a return after each match. This also
                                // covers Dailymotion and YouTube posts, which have no tab. A value
                                // that matches none, or a null one, opens nothing.
                                if (post.getSocial() != null) {
                                    if (post.getSocial().equals(SocialType.FACEBOOK.getType())) {
                                        SocialType.FACEBOOK.openPost(getAppActivity(), post);
                                        return;
                                    }
                                    if (post.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                                        SocialType.INSTAGRAM.openPost(getAppActivity(), post);
                                        return;
                                    }
                                    if (post.getSocial().equals(SocialType.TWITTER.getType())) {
                                        SocialType.TWITTER.openPost(getAppActivity(), post);
                                        return;
                                    }
                                    if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                                        SocialType.DAILYMOTION.openPost(getAppActivity(), post);
                                        return;
                                    }
                                    if (post.getSocial().equals(SocialType.YOUTUBE.getType())) {
                                        SocialType.YOUTUBE.openPost(getAppActivity(), post);
                                    }
                                }
                            }
                        }
                    }).start(getOwner());
                }
            }, 300);
        }
    }

}
