/*
 * Loads the posts for one social-network filter and shows them in a vertical list, with any
 * sponsor mixed in. When the fragment is ready it starts a PostsObs request. On success, sponsor
 * rows are merged into the posts on a background executor, and the result is handed back through
 * AppHandler to fill the RecyclerView. The adapter is created from the first result and only
 * updated after that. Tapping a post opens it in the network that matches its social type.
 */
package com.telranor.sso.gui.fragments.menu.nav_social.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Post;
import com.telranor.sdk.model.PostsList;
import com.telranor.sso.config.internal.SocialType;
import com.telranor.sso.databinding.SocialDataFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_social.data.adapter.SocialsAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.PostsObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class SocialDataFragment extends BaseFragment<SocialDataFragmentBinding, BaseModel> {

    //    PROPERTIES________________________________________________________________________________
    private String socialFilter;

    //    FRAGMENT__________________________________________________________________________________
    public static SocialDataFragment newInstance(final String socialFilter, final AnalyticsParams params) {
        // Stores the filter and the analytics params as arguments; onBundle reads back only the
        // filter.
        return (SocialDataFragment) new FragmentBridge.Builder(new SocialDataFragment())
                .addExtra("EXTRA_FILTER", socialFilter)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build()
                .get();
    }

    //    LIFE CYCLE________________________________________________________________________________
    @Override
    public void onBundle(final Bundle bundle) {
        if (null != bundle) {
            // A missing key gives an empty filter; a null bundle leaves the field null, and that
            // null is what reaches PostsObs.
            socialFilter = bundle.getString("EXTRA_FILTER", "");
        }
    }

    @Override
    protected SocialDataFragmentBinding getView(final LayoutInflater inflater, final ViewGroup container) {
        return SocialDataFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(final SocialDataFragmentBinding binding, final BaseModel model) {
        // Each time this runs it sends a new request; the list is built or refreshed from the
        // response.
        addGetSocials();
    }

    //    PRIVATE___________________________________________________________________________________
    private void addGetSocials() {
        // The request uses the current filter, and start(getOwner()) launches it. The callback
        // shows the loader on start, hides it when done, and routes a failure to addShowError.
        new PostsObs(0, getSocialFilter(), "", new BaseObs.BaseObsCallback<PostsList>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(final PostsList response) {
                final AppHandler handler = new AppHandler();
                // Each success creates its own executor, used for this one merge task and shut
                // down once the result is back through the handler.
                final AppExecutorService service = new AppExecutorService();
                service.execute(() -> {
                    // A null item list becomes an empty list here, so getPrepareItems always
                    // receives a non-null list.
                    final List<Object> prepareItems = getPrepareItems(response.getSponsor(), response.getItems() != null ? response.getItems() : new ArrayList<>());
                    // The views are touched only inside this handler post, after the merge has
                    // finished on the executor.
                    handler.post(() -> {
                        service.shutdown();
                        addPopulateData(prepareItems);
                    }, getOwner());
                }, getOwner());
            }

            @Override
            public void onFailure(final Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    private void addPopulateData(final List<Object> items) {
        final RecyclerView recyclerView = getBinding().generalRecyclerView.recyclerView;
        // Layout manager, 16dp decoration and adapter are set up only on the first result; later
        // results go to onUpdate, so the decoration is never added twice, which would stack its
        // spacing.
        if (null == recyclerView.getAdapter()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16.0F), ConvertUtils.dp2px(16.0F)));
            recyclerView.setAdapter(new SocialsAdapter(getOwner(), items, new BaseSelectListener<Object>() {
                @Override
                public void onSelect(final Object item) {
                    final Post post = (Post) item;
                    if (null != post.getSocial()) {
                        // Dispatches on the post's social string; a null or unrecognised value
                        // does nothing.
                        if (post.getSocial().equals(SocialType.FACEBOOK.getType())) {
                            SocialType.FACEBOOK.openPost(getAppActivity(), post);
                        } else if (post.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                            SocialType.INSTAGRAM.openPost(getAppActivity(), post);
                        } else if (post.getSocial().equals(SocialType.TWITTER.getType())) {
                            SocialType.TWITTER.openPost(getAppActivity(), post);
                        } else if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                            SocialType.DAILYMOTION.openPost(getAppActivity(), post);
                        } else if (post.getSocial().equals(SocialType.YOUTUBE.getType())) {
                            SocialType.YOUTUBE.openPost(getAppActivity(), post);
                        }
                    }
                }
            }));
        } else
            ((SocialsAdapter) recyclerView.getAdapter()).onUpdate(items);
        // The no-data check runs on both the create and update paths, with the merged list
        // including sponsor rows.
        addShowNoDataCheck(items);
    }

    /**
     * Returns the posts with the partner inserted as a sponsor row every fifth slot, or the posts
     * alone when there is no partner.
     */
    private List<Object> getPrepareItems(final PartnerSimple partner, final List<Post> receivedItems) {
        final List<Object> list = new ArrayList<>();
        if (partner != null) {
            if (null != receivedItems) {
                list.addAll(receivedItems);
                // Sponsor slots every fifth position, computed on the original list
                final List<Integer> indexes = new ArrayList<>();
                // The bound is inclusive, so a slot is also recorded just past the last post when
                // the count is a multiple of five: 10 posts give slots 0, 5 and 10, and 0 posts
                // give slot 0 only.
                for (int i = 0; i <= list.size(); i++) {
                    if (i % 5 == 0) {
                        indexes.add(i);
                    }
                }
                for (final Integer index : indexes) {
                    // Inserting in ascending order shifts later items. For 10 posts p0–p9 the
                    // result is S,p0,p1,p2,p3,S,p4,p5,p6,p7,S,p8,p9, with sponsors at 0, 5 and 10.
                    // An empty post list yields a list holding only the partner.
                    list.add(index, partner);
                }
            }
        } else {
            // Safe from a null list only because the caller in onSuccess always supplies one.
            list.addAll(receivedItems);
        }
        return list;
    }
    //    GETTERS__________________________________________________________________________________

    private String getSocialFilter() {
        return socialFilter;
    }

}
