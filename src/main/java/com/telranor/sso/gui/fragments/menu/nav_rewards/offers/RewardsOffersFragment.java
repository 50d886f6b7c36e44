/*
 * Shows the offers passed in the arguments as a horizontal, snapping card list with a category tab
 * bar above it, and keeps the two in step. onFragmentReady sorts the offers in place by category
 * and groups them under a key built from the translated category. It then builds one tab per key
 * and flattens the groups into the adapter list, so each tab's offers sit side by side. Selecting
 * a tab scrolls the list to that tab's first offer. Snapping to a card selects its category's tab,
 * with skipTabSelection set meanwhile so the tab listener restyles but does not scroll back.
 */
package com.telranor.sso.gui.fragments.menu.nav_rewards.offers;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Reward;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardOffersFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.components.listener.PageSnapOnScrollListener;
import com.telranor.sso.gui.fragments.menu.nav_rewards.offers.adapter.RewardsOffersAdapter;
import com.telranor.sso.logic.models.RewardsData;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RewardsOffersFragment extends BaseFragment<RewardOffersFragmentBinding, BaseModel> {

    /**
     * Filled by onBundle and sorted in place by onFragmentReady; the snap callback and the tab
     * listener look offers up by index in it.
     */
    private List<Reward> offers;
    /**
     * True only while the snap callback selects a tab itself; the tab listener reads it to skip
     * scrolling.
     */
    private boolean skipTabSelection;
    /**
     * Declared before pageSnapOnScrollListener because field initializers run in source order. The
     * listener's initializer calls getSnapHelper(), which would otherwise still return null.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final PageSnapOnScrollListener pageSnapOnScrollListener = new PageSnapOnScrollListener(getSnapHelper(), 1, true, position -> {
        // position is the index of the snapped card, used directly as an index into the offers
        // list.
        Reward reward = getOffers().get(position);
        // Derives the same key as getPrepareData: the translated, decoded category with a leading
        // number-dash prefix removed, so "12 - Travel" becomes "Travel". Offers without a category
        // map to "empty_key".
        String key = reward.getDetails() != null && !TextUtils.isEmpty(reward.getDetails().getCategory())
                ? AppEncode.decode(AppTranslate.getTranslatedValue(reward.getDetails().getCategoryTranslations(), reward.getDetails().getCategory()))
                .replaceAll("^[0-9]+\\s*-\\s*", "").trim()
                : "empty_key";
        /* заблокировать слушатель переключения вкладки */
        setSkipTabSelection(true);
        /* переключиться на вкладку по ключу категории текущего элемента */
        getBinding().tabLayout.selectTab(getSelectedTabByKey(key, getBinding().tabLayout));
        /* разблокировать слушатель переключения вкладки */
        setSkipTabSelection(false);
    });

    public static RewardsOffersFragment newInstance(RewardsData dataCollection, AnalyticsParams analyticsParams) {
        // Arguments are stored under fixed keys, and onBundle reads the rewards back with the same
        // key.
        return (RewardsOffersFragment) new FragmentBridge.Builder(new RewardsOffersFragment())
                .addExtra("EXTRA_REWARDS_OFFERS", dataCollection)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            RewardsData dataCollection = bundle.getParcelable("EXTRA_REWARDS_OFFERS");
            // A missing RewardsData or offer list becomes an empty list, giving no tabs and an
            // empty card list.
            offers = dataCollection != null && dataCollection.getOffers() != null
                    ? dataCollection.getOffers()
                    : new ArrayList<>();
        }
    }

    @Override
    protected RewardOffersFragmentBinding getView(LayoutInflater inflater, ViewGroup view) {
        /* указываем какой шаблон фрагмента используем */
        return RewardOffersFragmentBinding.inflate(inflater, view, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(RewardOffersFragmentBinding binding, BaseModel model) {
        // Sorting first fixes the order in which keys enter the LinkedHashMap. That order becomes
        // both the tab order and the card order.
        List<Reward> offers = addGetSortedData(getOffers());
        LinkedHashMap<String, List<Reward>> data = getPrepareData(offers);
        addInitTabs(binding.tabLayout, data);
        addPopulateData(data);
    }

    /* сортировка полученных данных */
    private List<Reward> addGetSortedData(List<Reward> offers) {
        // Reorders the passed list itself, so the offers field is reordered too. Offers with no
        // category come first, and two such offers compare equal. When both categories start with
        // digits, those digits are compared as numbers, so "2 - Food" precedes "10 - Travel",
        // which plain string order would reverse. Equal numbers, or a side without leading digits,
        // fall back to full string comparison.
        offers.sort((lhs, rhs) -> {
            if (lhs.getDetails() == null || TextUtils.isEmpty(lhs.getDetails().getCategory())) {
                return rhs.getDetails() == null || TextUtils.isEmpty(rhs.getDetails().getCategory()) ? 0 : -1;
            }
            if (rhs.getDetails() == null || TextUtils.isEmpty(rhs.getDetails().getCategory())) {
                return 1;
            }

            // Регулярка для извлечения ведущих чисел
            Pattern p = Pattern.compile("^\\d+");
            Matcher ml = p.matcher(lhs.getDetails().getCategory());
            if (!ml.find()) {
                // Если в lhs начальных цифр нет, сортируем по строке
                return lhs.getDetails().getCategory().compareTo(rhs.getDetails().getCategory());
            }
            Integer lhsNum = Integer.parseInt(ml.group());

            Matcher mr = p.matcher(rhs.getDetails().getCategory());
            if (!mr.find()) {
                // Если в rhs начальных цифр нет, сортируем по строке
                return lhs.getDetails().getCategory().compareTo(rhs.getDetails().getCategory());
            }
            Integer rhsNum = Integer.parseInt(mr.group());

            // Если числовые части не равны, сравниваем числа
            int numCompare = lhsNum.compareTo(rhsNum);
            if (numCompare != 0) {
                return numCompare;
            }

            // Если числовые части равны, сравниваем строки целиком
            return lhs.getDetails().getCategory().compareTo(rhs.getDetails().getCategory());
        });
        return offers;
    }

    /* группировка данных по категориям в LinkedHashMap<Key, List<Reward>> для первоначального рендеринга */
    private LinkedHashMap<String, List<Reward>> getPrepareData(List<Reward> offers) {
        // LinkedHashMap keeps keys in first-seen order, so tabs follow the sorted order; putting
        // an existing key again does not move it.
        LinkedHashMap<String, List<Reward>> tabs = new LinkedHashMap<>();
        if (offers != null) {
            for (final Reward o : offers) {
                String key;
                if (o.getDetails() != null && !TextUtils.isEmpty(o.getDetails().getCategory())) {
                    key = AppEncode.decode(
                            AppTranslate.getTranslatedValue(o.getDetails().getCategoryTranslations(), o.getDetails().getCategory()))
                            .replaceAll("^[0-9]+\\s*-\\s*", "").trim();
                } else {
                    key = "empty_key";
                }

                List<Reward> data = new ArrayList<>();
                // The first offer for a key starts a new list. Later offers with that key are
                // appended to the stored list, and the put below just stores the same list again.
                if (!tabs.containsKey(key)) {
                    data.add(o);
                } else {
                    data = tabs.get(key);
                    if (data != null) {
                        data.add(o);
                    }
                }

                tabs.put(key, data);
            }
        }
        return tabs;
    }

    /* первоначальная инициализация вкладок и назначение слушателя переключения */
    private void addInitTabs(TabLayout tabLayout, LinkedHashMap<String, List<Reward>> data) {
        // Clearing first keeps repeated calls from duplicating tabs.
        tabLayout.removeAllTabs();

        for (String key : data.keySet()) {
            // The key is both the tag used for lookups and the visible text, so an uncategorised
            // group shows as "empty_key".
            tabLayout.addTab(tabLayout.newTab().setTag(key).setText(key));
        }

        addTabsStyle(tabLayout, data);

        tabLayout.setSmoothScrollingEnabled(true);

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Every tab is restyled, since both the newly selected and the previously
                    // selected tab change look.
                    addTabsStyle(tabLayout, data);
                    List<Reward> list = data.get((String) tab.getTag());
                    if (!isSkipTabSelection()) { // заблокированы ли слушатели событий от вкладок
                        // An empty group does not scroll. Otherwise the target is the first
                        // offer's index in the offers list, found by id, or 0 when not found.
                        if (list != null && !list.isEmpty()) {
                            // Перемещаем список к позиции первого элемента выбранной вкладки
                            getBinding().recyclerView.scrollToPosition(
                                    getDataPositionByTabPosition(list.get(0), getOffers()));
                        }
                    }
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };
        // TabLayout selects the first added tab itself before this listener is registered, so the
        // listener is run once by hand to style and position that tab. With no tabs the position
        // is -1, getTabAt returns null and the call does nothing.
        listener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * Applies the selected or unselected look to all tabs, inflating the custom tab layout only
     * the first time a tab is styled. The subtitle is a plural string with the group size, and a
     * tag missing from data counts as 0.
     */
    private void addTabsStyle(TabLayout tabLayout, LinkedHashMap<String, List<Reward>> data) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                List<Reward> list = data.get((String) tab.getTag());

                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.rewards_tab_content);
                }
                View view = tab.getCustomView();
                MaterialCardView tab_parent = view.findViewById(R.id.tab_parent);
                MaterialTextView tab_title = view.findViewById(R.id.tab_title);
                MaterialTextView tab_sub_title = view.findViewById(R.id.tab_sub_title);

                // A selected tab is filled and outlined with the secondary color; the others are
                // transparent with a white outline.
                tab_parent.setCardBackgroundColor(tab.isSelected() ? BaseBinding.getSecondaryColor() : Color.TRANSPARENT);
                tab_parent.setStrokeColor(tab.isSelected() ? BaseBinding.getSecondaryColor() : Color.WHITE);

                tab_sub_title.setText(getResources().getQuantityString(
                        R.plurals.rewards_tab_sub_title,
                        list != null ? list.size() : 0,
                        list != null ? list.size() : 0)
                );
                tab_title.setText(tab.getText());
            }
        }
    }

    /**
     * Maps an offer back to its index in data by matching ids. Offers with a null id never match,
     * and a null argument or no match gives 0, the start of the list.
     */
    private int getDataPositionByTabPosition(Reward currentTabOffer, List<Reward> data) {
        if (currentTabOffer == null || data == null) {
            return 0;
        }

        for (Reward offer: data) {
            if (offer.getId() != null && offer.getId().equals(currentTabOffer.getId())) {
                return data.indexOf(offer);
            }
        }

        return 0;
    }

    /**
     * Returns the first tab whose tag equals the key, or null when none does.
     */
    private TabLayout.Tab getSelectedTabByKey(String key, TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null && tab.getTag() != null && tab.getTag().equals(key)) {
                return tab;
            }
        }

        return null;
    }

    /* рендеринг полученных данных на экране */
    private void addPopulateData(LinkedHashMap<String, List<Reward>> offers) {
        // Joining the groups in map order makes each tab's offers contiguous and in tab order in
        // the adapter list.
        List<Reward> stackedObjects = new ArrayList<>();
        for (Map.Entry<String, List<Reward>> item : offers.entrySet()) {
            stackedObjects.addAll(item.getValue());
        }

        /* при первом вызове настраиваем список, иначе только обновляем данные */
        RecyclerView recyclerView = getBinding().recyclerView;
        // Keeping the existing adapter on later calls means the decoration, snap helper and
        // listeners are attached only once.
        if (recyclerView.getAdapter() == null) {
            /* указываем layoutManager - как отображать элементы списка */
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            /* установить декорацию к списку - отступы между элементами */
            recyclerView.addItemDecoration(new HorizontalItemDecoration(
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16)));
            /* привязываем к списку адаптер и слушатель на нажатие на item*/
            recyclerView.setAdapter(new RewardsOffersAdapter(getOwner(), stackedObjects, new BaseSelectListener<Reward>() {
                // Maps the reward type to the matching analytics page and type; a type other than
                // the four known ones leaves both null.
                @Override
                public void onSelect(Reward reward) {
                    /* определяем тип реварда для перехода к деталке */
                    String rewardType = RewardType.getType(reward);

                    /* формируем параметры аналитики */
                    AnalyticsParams.Builder analyticsParam = new AnalyticsParams.Builder()
                            .withPage(rewardType.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsPage.REWARD_EXPERIENCE :
                                    rewardType.equals(RewardType.VOUCHER.getType()) ? AnalyticsPage.REWARD_VOUCHER :
                                            rewardType.equals(RewardType.ORDER.getType()) ? AnalyticsPage.REWARD_ORDER :
                                                    rewardType.equals(RewardType.ESHOP.getType()) ? AnalyticsPage.REWARD_ESHOP : null)
                            .withSource(AnalyticsSource.REWARDS)
                            .withType(rewardType.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsType.EXPERIENCE :
                                    rewardType.equals(RewardType.VOUCHER.getType()) ? AnalyticsType.VOUCHER :
                                            rewardType.equals(RewardType.ORDER.getType()) ? AnalyticsType.ORDER :
                                                    rewardType.equals(RewardType.ESHOP.getType()) ? AnalyticsType.ESHOP : null);

                    RewardType.openReward(reward, false, analyticsParam.build());
                }
            }));

            /* snapHelper */
            getSnapHelper().attachToRecyclerView(recyclerView);

            /* pageSnap слушатель на события snapHelper в соответствии со свайпом */
            recyclerView.addOnScrollListener(getPageSnapOnScrollListener());

            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Converts the measured height from pixels to dp, at densityDpi / 160 pixels
                    // per dp. For example, 1500 px at 480 dpi is 500 dp, above 450, so the height
                    // becomes dp2px(450), 1350 px at that density. 1350 px measures exactly 450 dp
                    // and stays unchanged.
                    int heightInDp = (int) (recyclerView.getHeight() / (getResources().getDisplayMetrics().densityDpi / 160f));

                    if (heightInDp > 450) {
                        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                        layoutParams.height = ConvertUtils.dp2px(450); // задаем новую высоту в пикселях
                        recyclerView.setLayoutParams(layoutParams);
                    }

                    // Удаляем слушатель после первого вызова, чтобы он не вызывался постоянно
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            ((RewardsOffersAdapter) recyclerView.getAdapter()).onUpdate(stackedObjects);
        }

        /* проверка, нужно ли показывать состояние без данных */
        addShowNoDataCheck(stackedObjects);
    }

    private List<Reward> getOffers() {
        return offers;
    }

    private PagerSnapHelper getSnapHelper() {
        return snapHelper;
    }
    public PageSnapOnScrollListener getPageSnapOnScrollListener() {
        return pageSnapOnScrollListener;
    }

    private boolean isSkipTabSelection() {
        return skipTabSelection;
    }
    private void setSkipTabSelection(boolean skipTabSelection) {
        this.skipTabSelection = skipTabSelection;
    }
}
