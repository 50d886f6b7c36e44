/*
 * Hosts the games section: a toolbar, a scrollable tab strip over a ViewPager2 with one
 * GamesDataFragment per game type, and optional deep-link handling. onBundle reads the arguments
 * that newInstance stored into deepLink and params. onFragmentReady then builds the toolbar, then
 * the tabs, and only then handles the deep link, because that handling looks up tab positions by
 * their titles. A deep link's id fetches a game and opens the matching game screen, finishing the
 * host activity when that screen returns, while its category selects a tab. The analytics source
 * from params is copied into every tab and every screen opened from here.
 */
package com.telranor.sso.gui.fragments.menu.nav_games;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Game;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.GameType;
import com.telranor.sso.databinding.GamesFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.menu.nav_games.data.GamesDataFragment;
import com.telranor.sso.gui.screens.games.GameLineupScreen;
import com.telranor.sso.gui.screens.games.GameMvpScreen;
import com.telranor.sso.gui.screens.games.GamePollScreen;
import com.telranor.sso.gui.screens.games.GamePredictionScreen;
import com.telranor.sso.gui.screens.games.GameQuizzScreen;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetGameObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GamesFragment extends BaseFragment<GamesFragmentBinding, BaseModel> {

    /* Vars */
    private DeepLink deepLink;
    /**
     * Can be null; every read checks it and passes a null source onward.
     */
    private AnalyticsParams params;

    /**
     * Without a deep-link extra, onBundle leaves deepLink null and the deep-link step does
     * nothing.
     */
    public static GamesFragment newInstance(AnalyticsParams params) {
        return (GamesFragment) new FragmentBridge.Builder(new GamesFragment())
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build()
                .get();
    }

    /**
     * These keys must match the ones read in onBundle.
     */
    public static GamesFragment newInstance(DeepLink deepLink, AnalyticsParams params) {
        return (GamesFragment) new FragmentBridge.Builder(new GamesFragment())
                .addExtra("EXTRA_DEEP_LINK", deepLink)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle extras) {
        // When there are no arguments, both fields stay null.
        if (extras != null) {
            deepLink = extras.getParcelable("EXTRA_DEEP_LINK");
            params = extras.getParcelable("EXTRA_ANALITYC_PARAMS");
        }
    }

    @Override
    protected GamesFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return GamesFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Uses the plain BaseModel; this fragment's data comes from the tab fragments and from
     * GetGameObs.
     */
    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    /**
     * The deep-link step must follow the content step, because attaching the TabLayoutMediator is
     * what creates the tabs whose positions it looks up.
     */
    @Override
    protected void onFragmentReady(GamesFragmentBinding binding, BaseModel model) {
        // 1. Set up toolbar
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_games));

        // 2. Set up content
        addPopulateContent(binding.viewPager, binding.tabLayout);

        // 3. Check deep links management
        addDeepLinksManagement(binding, getDeepLink());
    }

    // ------------
    // POPULATION
    // ------------

    private void addPopulateContent(ViewPager2 pager, TabLayout tabs) {
        // The same list backs both the pager adapter and the mediator's title callback, so its
        // order fixes each tab's position and title.
        List<GeneralTab> mTabs = addGetPreparedTabs();
        pager.setAdapter(new GeneralViewPager2Adapter(this, mTabs));
        // attach() creates one tab per page right away, and the callback titles each tab from the
        // same list position.
        new TabLayoutMediator(tabs, pager, (tab, position) -> {
            tab.setText(mTabs.get(position).getTitle());
            tabs.selectTab(tab, true);
        }).attach();

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        // Scrollable mode lets the strip of six or seven tabs scroll sideways instead of sharing
        // the screen width.
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        onTabSelectedListener.onTabSelected(tabs.getTabAt(tabs.getSelectedTabPosition()));
        tabs.addOnTabSelectedListener(onTabSelectedListener);

        // Check No Data tab content displayed
        addShowNoDataCheck(mTabs);
    }

    /**
     * Tabs come in a fixed order: All, Predictions, Lineup when the organization enables lineups,
     * Quizzes, MVP, Polls, Raffles. With lineups off there are six tabs and every tab from Quizzes
     * on moves up one position, for example Quizzes goes from index 3 to 2. Each tab gets a
     * GamesDataFragment for its game type, with analytics naming the games page, the tab's type
     * and the source from params, or null when params is missing.
     */
    private List<GeneralTab> addGetPreparedTabs() {
        List<GeneralTab> mTabs = new ArrayList<>();

        // All Games
        mTabs.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.ALL.getType(),
                                new AnalyticsParams.Builder()
                                        .withPage(AnalyticsPage.GAMES)
                                        .withType(AnalyticsType.ALL)
                                        .withSource(getParams() != null ? getParams().getSource() : null)
                                        .build()
                        ),
                        getString(R.string.games_tab_all)
                )
        );

        // Predictions
        mTabs.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.PREDICTION.getType(),
                                new AnalyticsParams.Builder()
                                        .withPage(AnalyticsPage.GAMES)
                                        .withType(AnalyticsType.PREDICTION)
                                        .withSource(getParams() != null ? getParams().getSource() : null)
                                        .build()
                        ),
                        getString(R.string.games_tab_predictions)
                )
        );

        // Lineup
        if (GlobalOrganization.getInstance().isLineupsEnabled()) {
            // This is the only conditional tab, so positions of later tabs vary with the
            // organization setting and are found by title rather than by a fixed index.
            mTabs.add(
                    new GeneralTab(
                            GamesDataFragment.newInstance(
                                    GameType.LINEUP.getType(),
                                    new AnalyticsParams.Builder()
                                            .withPage(AnalyticsPage.GAMES)
                                            .withType(AnalyticsType.LINEUP)
                                            .withSource(getParams() != null ? getParams().getSource() : null)
                                            .build()
                            ),
                            getString(R.string.games_tab_lineup)
                    )
            );
        }

        // Quizzes
        mTabs.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.QUIZZ.getType(),
                                new AnalyticsParams.Builder()
                                        .withPage(AnalyticsPage.GAMES)
                                        .withType(AnalyticsType.QUIZ)
                                        .withSource(getParams() != null ? getParams().getSource() : null)
                                        .build()
                        ),
                        getString(R.string.games_tab_quizzes)
                )
        );

        // MVP
        mTabs.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.MVP.getType(),
                                new AnalyticsParams.Builder()
                                        .withPage(AnalyticsPage.GAMES)
                                        .withType(AnalyticsType.MVP)
                                        .withSource(getParams() != null ? getParams().getSource() : null)
                                        .build()
                        ),
                        getString(R.string.games_tab_mvp)
                )
        );

        // Polls
        mTabs.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.POOL.getType(),
                                new AnalyticsParams.Builder()
                                        .withPage(AnalyticsPage.GAMES)
                                        .withType(AnalyticsType.POLL)
                                        .withSource(getParams() != null ? getParams().getSource() : null)
                                        .build()
                        ),
                        getString(R.string.games_tab_pools)
                )
        );

        // Raffles
        mTabs.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.RAFFLE.getType(),
                                new AnalyticsParams.Builder()
                                        .withPage(AnalyticsPage.GAMES)
                                        .withType(AnalyticsType.RAFFLE)
                                        .withSource(getParams() != null ? getParams().getSource() : null)
                                        .build()
                        ),
                        getString(R.string.games_tab_raffles)
                )
        );

        // The returned list is held by both the pager adapter and the mediator, so it should not
        // be changed after this point.
        return mTabs;
    }

    // ------------
    // DEEP LINKS
    // ------------

    private void addDeepLinksManagement(GamesFragmentBinding binding, DeepLink mDeepLink) {
        // A null deep link skips everything. The id and the category are handled independently, so
        // a link carrying both can start a game fetch and also switch tabs.
        if (mDeepLink != null) {
            String gameId = mDeepLink.getId();
            String type = mDeepLink.getCategory();

            // An empty or null id skips the fetch. Otherwise GetGameObs loads the game and is
            // started with this fragment's owner, and the tab switch below runs without waiting
            // for it.
            if (!TextUtils.isEmpty(gameId)) {
                new GetGameObs(gameId, new BaseObs.BaseObsCallback<Game>() {

                    @Override
                    public void onSuccess(Game response) {
                        // When the restricted-access check returns false, nothing opens and no
                        // error is shown.
                        if (GlobalSegments.getInstance().isValidForRestrictedAccess(response, true)) {
                            // A null type becomes an empty string so equals never throws. An empty
                            // or unmatched type then matches no flag, falls through every branch,
                            // and nothing opens.
                            boolean isQuiz = (response.getType() != null ? response.getType() : "").equals(GameType.QUIZZ.getType());
                            boolean isMvp = (response.getType() != null ? response.getType() : "").equals(GameType.MVP.getType());
                            boolean isPoll = (response.getType() != null ? response.getType() : "").equals(GameType.POOL.getType());
                            boolean isPrediction = (response.getType() != null ? response.getType() : "").equals(GameType.PREDICTION.getType());
                            boolean isRaffle = (response.getType() != null ? response.getType() : "").equals(GameType.RAFFLE.getType());
                            boolean isLineup = (response.getType() != null ? response.getType() : "").equals(GameType.LINEUP.getType());

                            // Branches are tested in this order, and at most one runs because the
                            // type can equal only one value. Each screen branch builds the
                            // screen's intent with that screen's analytics page and the source
                            // from params. Raffles differ: instead of opening a screen, the pager
                            // moves to the Raffles tab by title and the activity stays open.
                            if (isQuiz) {
                                // Quiz
                                Intent quizIntent = GameQuizzScreen.getOpenScreen(response,
                                        new AnalyticsParams.Builder()
                                                .withPage(AnalyticsPage.GAME_QUIZ)
                                                .withSource(getParams() != null ? getParams().getSource() : null)
                                                .build()
                                );
                                // The result callback finishes the host activity whatever the
                                // result code, so returning from the quiz leaves this activity as
                                // well; the MVP, poll, prediction and lineup branches do the same.
                                getAppActivity().startActivityForResult(quizIntent, (resultCode, data) -> getAppActivity().finish());
                            } else if (isMvp) {
                                // MVP
                                Intent mvpIntent = GameMvpScreen.getOpenScreen(response,
                                        new AnalyticsParams.Builder()
                                                .withPage(AnalyticsPage.GAME_MVP)
                                                .withSource(getParams() != null ? getParams().getSource() : null)
                                                .build()
                                );
                                // Same as the quiz branch, with the MVP screen and its analytics
                                // page.
                                getAppActivity().startActivityForResult(mvpIntent, (resultCode, data) -> getAppActivity().finish());
                            } else if (isPoll) {
                                // Poll
                                Intent pollIntent = GamePollScreen.getOpenScreen(response,
                                        new AnalyticsParams.Builder()
                                                .withPage(AnalyticsPage.GAME_POLL)
                                                .withSource(getParams() != null ? getParams().getSource() : null)
                                                .build()
                                );
                                // Same as the quiz branch, with the poll screen and its analytics
                                // page.
                                getAppActivity().startActivityForResult(pollIntent, (resultCode, data) -> getAppActivity().finish());
                            } else if (isPrediction) {
                                // Prediction
                                Intent predictionIntent = GamePredictionScreen.getOpenScreen(response,
                                        new AnalyticsParams.Builder()
                                                .withPage(AnalyticsPage.GAME_PREDICTION)
                                                .withSource(getParams() != null ? getParams().getSource() : null)
                                                .build()
                                );
                                // Same as the quiz branch, with the prediction screen and its
                                // analytics page.
                                getAppActivity().startActivityForResult(predictionIntent, (resultCode, data) -> getAppActivity().finish());
                            } else if (isRaffle) {
                                // Raffle
                                binding.viewPager.setCurrentItem(
                                        getTabPositionByLabel(
                                                binding.tabLayout,
                                                getString(R.string.games_tab_raffles)
                                        ),
                                        true
                                );
                            } else if (isLineup) {
                                // Lineup
                                Intent lineupIntent = GameLineupScreen.getOpenScreen(response,
                                        new AnalyticsParams.Builder()
                                                .withPage(AnalyticsPage.GAME_LINEUP)
                                                .withSource(getParams() != null ? getParams().getSource() : null)
                                                .build()
                                );
                                // The lineup screen opens on type alone; this branch doesn't
                                // consult the organization's lineup setting that decides whether
                                // the Lineup tab exists.
                                getAppActivity().startActivityForResult(lineupIntent, (resultCode, data) -> getAppActivity().finish());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed fetch is handed to addShowError, and no screen or tab change
                        // follows from it.
                        addShowError(e);
                    }
                }).start(getOwner());
            }

            // Categories are matched exactly, case included. Any other non-empty value selects the
            // All tab, while an empty or null category leaves the current tab as it is.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    // "question" maps to the Quizzes tab. No case exists for lineups, so a
                    // "lineup" category lands on All.
                    case "question":
                        int questionTabPosition = getTabPositionByLabel(
                                binding.tabLayout,
                                getString(R.string.games_tab_quizzes)
                        );
                        // The pager and the tab strip are both moved. getTabAt returns null for a
                        // position outside the tab range, and requireNonNull then throws
                        // NullPointerException.
                        binding.viewPager.setCurrentItem(questionTabPosition, true);
                        Objects.requireNonNull(binding.tabLayout.getTabAt(questionTabPosition)).select();
                        break;
                    // "mvp" maps to the MVP tab, moved the same way as the quiz case.
                    case "mvp":
                        int mvpTabPosition = getTabPositionByLabel(
                                binding.tabLayout,
                                getString(R.string.games_tab_mvp)
                        );
                        binding.viewPager.setCurrentItem(mvpTabPosition, true);
                        Objects.requireNonNull(binding.tabLayout.getTabAt(mvpTabPosition)).select();
                        break;
                    // "poll" maps to the Polls tab, looked up by the games_tab_pools title.
                    case "poll":
                        int pollTabPosition = getTabPositionByLabel(
                                binding.tabLayout,
                                getString(R.string.games_tab_pools)
                        );
                        binding.viewPager.setCurrentItem(pollTabPosition, true);
                        Objects.requireNonNull(binding.tabLayout.getTabAt(pollTabPosition)).select();
                        break;
                    // "prediction" maps to the Predictions tab, which sits at index 1 in both tab
                    // layouts.
                    case "prediction":
                        int predictionTabPosition = getTabPositionByLabel(
                                binding.tabLayout,
                                getString(R.string.games_tab_predictions)
                        );
                        binding.viewPager.setCurrentItem(predictionTabPosition, true);
                        Objects.requireNonNull(binding.tabLayout.getTabAt(predictionTabPosition)).select();
                        break;
                    // "raffle" selects the same Raffles tab that a raffle game id also moves to.
                    case "raffle":
                        int raffleTabPosition = getTabPositionByLabel(
                                binding.tabLayout,
                                getString(R.string.games_tab_raffles)
                        );
                        binding.viewPager.setCurrentItem(raffleTabPosition, true);
                        Objects.requireNonNull(binding.tabLayout.getTabAt(raffleTabPosition)).select();
                        break;
                    // Any unknown category falls back to the All tab, which is always at index 0.
                    default:
                        int allTabPosition = getTabPositionByLabel(
                                binding.tabLayout,
                                getString(R.string.games_tab_all)
                        );
                        binding.viewPager.setCurrentItem(allTabPosition, true);
                        Objects.requireNonNull(binding.tabLayout.getTabAt(allTabPosition)).select();
                        break;
                }
            }
        }
    }

    // ------------
    // GETTERS
    // ------------

    private DeepLink getDeepLink() {
        return deepLink;
    }

    private AnalyticsParams getParams() {
        return params;
    }
}
