/*
 * Shows the home page header block: a swipe-paged event list with a dot indicator, a stadium
 * services panel with a switch and one row per menu item, and a background chosen by the block
 * structure. bind passes the structure and header data to DataContent, which builds the list once
 * and later only pushes updates, then to StadiumContent, and then applies the style.
 * HeaderBusListener is registered from the owner's create to its destroy. It patches played games,
 * check-ins and photo flags in the adapter's header data and asks the adapter to re-render.
 * currentStructure is written on each bind and read by the event click listener when a click
 * happens.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.header;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sdk.model.Prediction;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.GameType;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.config.internal.HomeHeaderType;
import com.telranor.sso.databinding.HomeHeaderBinding;
import com.telranor.sso.databinding.HomeHeaderServicesItemBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.adapter.HomeHeaderAdapter;
import com.telranor.sso.gui.screens.event.EventCenterScreen;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.menu.config.stadium.StadiumMenuConfig;
import com.telranor.sso.gui.screens.main.menu.stadium.StadiumMenu;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.models.CheckInData;
import com.telranor.sso.logic.models.EventPhotoUploaded;
import com.telranor.sso.logic.models.HomeBlocksData;
import com.telranor.sso.logic.models.HomeHeaderData;
import com.telranor.sso.logic.models.PlayedGame;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bus.AppBusListener;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.executor.AppExecutor;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import me.relex.circleindicator.CircleIndicator2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeHeader extends HomeBase<HomeAdapter, HomeHeaderBinding> {

    /**
     * Each helper record holds only a back reference to this header. All view access and the
     * shared currentStructure therefore go through the holder, and the records keep no state of
     * their own.
     */
    private final DataContent dataContent;
    private final StadiumContent stadiumContent;

    /**
     * Set in onCreate and handed back to the bus in onDestroy; it stays null until the owner
     * reaches the created state.
     */
    private HeaderBusListener busListener;
    /**
     * Written by DataContent on every bind, including updates that return early. The click
     * listener built on the first bind therefore checks the login restriction against the latest
     * structure, not the one it was created with.
     */
    private HomePageBlock currentStructure;

    public HomeHeader(HomeAdapter adapter, HomeHeaderBinding binding) {
        super(adapter, binding);

        this.dataContent = new DataContent(this);
        this.stadiumContent = new StadiumContent(this);

        // A lifecycle observer added after the owner is already created still receives onCreate,
        // so the listener registers whether this header is built before or after creation.
        // onDestroy unregisters that same instance.
        getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                busListener = new HeaderBusListener();
                AppBusProvider.Companion.getInstance().registerBusListener(busListener);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                AppBusProvider.Companion.getInstance().unregisterBusListener(busListener);
            }
        });
    }

    /**
     * DataContent runs first so currentStructure is up to date before anything else. The services
     * panel and the style follow, so one call refreshes the whole block for the new structure and
     * data.
     */
    public void bind(HomePageBlock structure, HomeHeaderData data) {
        dataContent.apply(structure, data);
        stadiumContent.apply(data);

        addStyle(structure);
    }

    /**
     * Runs on every bind, so a new structure's background replaces the previous one, except in the
     * cases below that leave the view untouched.
     */
    private void addStyle(HomePageBlock structure) {
        isLightTheme(structure);

        addBlockBackground(structure, getBinding().itemBackground);
        addBlockTopPadding(structure, getBinding().itemParent);
    }

    /**
     * Chooses the background from the structure's background type. A null view, a null type or a
     * type other than the four handled leaves whatever background the view already has.
     */
    private void addBlockBackground(HomePageBlock structure,
                                    AppCompatImageView background) {
        if (background == null || structure.getBackgroundType() == null) {
            return;
        }

        switch (structure.getBackgroundType()) {
            case "none":
                background.setBackgroundColor(Color.TRANSPARENT);
                break;

            // An empty colour string falls back to transparent. A non-empty string must be in a
            // form Color.parseColor accepts, because nothing here catches its exception.
            case "plain":
                background.setBackgroundColor(!TextUtils.isEmpty(structure.getBackgroundColor())
                        ? Color.parseColor(structure.getBackgroundColor())
                        : Color.TRANSPARENT);
                break;

            // A missing end colour defaults to white, so a gradient with only a start colour fades
            // to white from top left to bottom right. With both missing the view turns plain
            // white, and a null gradient object leaves the background unchanged.
            case "gradient":
                if (structure.getBackgroundGradient() != null) {
                    String colorStart = !TextUtils.isEmpty(structure.getBackgroundGradient().getColorStart())
                            ? structure.getBackgroundGradient().getColorStart()
                            : "#FFFFFF";

                    String colorEnd = !TextUtils.isEmpty(structure.getBackgroundGradient().getColorEnd())
                            ? structure.getBackgroundGradient().getColorEnd()
                            : "#FFFFFF";

                    GradientDrawable drawable = new GradientDrawable(
                            GradientDrawable.Orientation.TL_BR,
                            new int[]{Color.parseColor(colorStart), Color.parseColor(colorEnd)}
                    );
                    drawable.setCornerRadius(0f);

                    background.setBackground(drawable);
                }
                break;

            // The image is fetched asynchronously through the shared Glide instance and set only
            // once it is ready. Until then, and if loading never completes, the previous
            // background stays.
            case "image":
                if (structure.getBackgroundImage() != null) {
                    AppImage.getInstance().getGlideInstance()
                            .asDrawable()
                            .load(structure.getBackgroundImage().getUrl())
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    background.setBackground(resource);
                                }

                                // Nothing is reset here, so the drawable already set on the view
                                // stays after Glide clears this target.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
                break;
        }
    }

    private record DataContent(HomeHeader holder) {

        public void apply(HomePageBlock structure, HomeHeaderData data) {
            addData(structure, data);
        }

        /**
         * The first call wires up the recycler. Every later call finds the HomeHeaderAdapter
         * already installed and only hands it the new structure and data, so the decoration, snap
         * helper and indicator are never added twice.
         */
        private void addData(HomePageBlock structure, HomeHeaderData data) {
            holder().currentStructure = structure;
            RecyclerView recyclerView = holder().getBinding().recyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();

            // On this update path the initial scroll to the focused event is skipped, so the list
            // keeps its current page.
            if (adapter instanceof HomeHeaderAdapter) {
                ((HomeHeaderAdapter) adapter).onUpdate(structure, data);
                return;
            }

            // Nested scrolling is switched off for this horizontal list. The decoration gets 16
            // dp, converted to pixels, for each of its four spacing values.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(holder().getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), true));
            recyclerView.setAdapter(new HomeHeaderAdapter(holder().getOwner(), structure, data, new BaseSelectListener<>() {
                // The check reads holder().currentStructure at click time. While
                // HomeBlockType.isLoggedRestricted is true for it the click is ignored; otherwise
                // the event center opens with the home page as analytics source.
                @Override
                public void onSelect(Event event) {
                    if (!HomeBlockType.isLoggedRestricted(holder().currentStructure)) {
                        AnalyticsParams params = new AnalyticsParams.Builder()
                                .withPage(AnalyticsPage.EVENT_CENTER)
                                .withSource(AnalyticsSource.HOMEPAGE)
                                .build();

                        EventCenterScreen.openScreen(event, params);
                    }
                }
            }));

            // The snap helper settles each swipe on a single card, and the indicator uses it to
            // know which dot to highlight.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);

            CircleIndicator2 indicator = holder().getBinding().recyclerViewIndicator;
            indicator.attachToRecyclerView(recyclerView, snapHelper);
            indicator.tintIndicator(BaseBinding.getPrimaryColor(), holder().getColor(R.color.neutral_300));
            // Registering the indicator's data observer keeps the number of dots in step with
            // later onUpdate calls on the adapter.
            recyclerView.getAdapter().registerAdapterDataObserver(indicator.getAdapterDataObserver());

            // The executor command computes the focused index, and the callback scrolls there only
            // if the index is still a valid adapter position. A null or out-of-range output leaves
            // the list where it is.
            new AppExecutor.Builder<Integer>()
                    .withCommand(() -> getFocusedPosition(data.getEvents()))
                    .withCallback((output, exception) -> {
                        if (output != null && output >= 0 && output < recyclerView.getAdapter().getItemCount()) {
                            recyclerView.scrollToPosition(output);
                        }
                    })
                    .withOwner(holder().getOwner())
                    .execute();
        }

        /**
         * Chooses the index the header opens on. Ongoing events take priority. Otherwise the last
         * ended and the first upcoming event are weighed against each other. When the chosen event
         * is missing, has no id or is not found, the last index is used. A null or empty list
         * gives 0.
         */
        private int getFocusedPosition(List<Event> events) {
            if (events == null || events.isEmpty()) {
                return 0;
            }

            // if any ongoing event, then focus on the last of them
            int position = IntStream.range(0, events.size())
                    .filter(i -> {
                        HomeHeaderType itemViewType = HomeHeaderType.getType(events.get(i));

                        return itemViewType == HomeHeaderType.HEADER_GAME_ONGOING ||
                                itemViewType == HomeHeaderType.HEADER_NON_GAME_ONGOING;
                    }).reduce((first, second) -> second)
                    .orElse(-1);

            if (position != -1) {
                return position;
            }

            // if not, then check if the event is still actual
            long currentTime = System.currentTimeMillis();

            // Both lists keep the incoming order, so "last ended" and "first upcoming" mean list
            // position, not time order. An event with no start time counts as starting now and so
            // is never upcoming.
            List<Event> eventsEnded = events.stream()
                    .filter(EventCenter::eventIsEnded)
                    .collect(Collectors.toList());

            List<Event> eventsWillStart = events.stream()
                    .filter(e -> {
                        long time = Optional.ofNullable(e.getStartsAt()).orElse(currentTime);
                        return AppDate.getCorrectDate(time) > currentTime;
                    }).collect(Collectors.toList());

            Event focusedEvent = null;

            // When the clock sits between an ended and an upcoming event, the first third of the
            // gap keeps the ended event in focus. Example: an event ends at 18:00 and the next
            // starts at 21:00, so the gap is 3 hours and the window is 1 hour. At 18:30 the ended
            // event is kept, provided eventIsEndedFewHoursAgo with 24 is true; at 19:30 the
            // upcoming one is chosen.
            if (!eventsEnded.isEmpty() && !eventsWillStart.isEmpty()) {
                // focus on the current event if we are between 2 events
                Event eventEnded = eventsEnded.get(eventsEnded.size() - 1);
                Event eventWillStart = eventsWillStart.get(0);

                Long end = eventEnded.getEndsAt();
                Long start = eventWillStart.getStartsAt();

                if (end != null && start != null) {
                    long between = start - end;
                    long focusOnPrevious = between / 3;

                    // Only the end time goes through AppDate.getCorrectDate here; the gap itself
                    // comes from the raw start and end values.
                    if (currentTime < AppDate.getCorrectDate(end) + focusOnPrevious) {
                        if (EventCenter.eventIsEndedFewHoursAgo(eventEnded, 24)) {
                            focusedEvent = eventEnded;
                        } else {
                            focusedEvent = eventWillStart;
                        }
                    } else {
                        focusedEvent = eventWillStart;
                    }
                } else {
                    focusedEvent = eventWillStart;
                }
            } else if (!eventsWillStart.isEmpty()) {
                // focus on next upcoming event
                focusedEvent = eventsWillStart.get(0);
            } else if (!eventsEnded.isEmpty()) {
                // focus on last ended event
                focusedEvent = eventsEnded.get(eventsEnded.size() - 1);
            }

            // The lambda below needs an effectively final copy. The match falls back to the last
            // index, so with three events and no focused event the header opens on index 2.
            Event finalFocusedEvent = focusedEvent;
            position = IntStream.range(0, events.size())
                    .filter(i -> {
                        if (finalFocusedEvent == null || finalFocusedEvent.getId() == null) {
                            return false;
                        }

                        return finalFocusedEvent.getId().equals(events.get(i).getId());
                    }).findFirst()
                    .orElse(events.size() - 1);

            return position;
        }
    }

    private record StadiumContent(HomeHeader holder) {

        public void apply(HomeHeaderData data) {
            addStadiumServices(data);
        }

        /**
         * The panel is hidden at once unless some event qualifies and the stadium menu is
         * available. Otherwise the menu is fetched asynchronously, and the panel keeps its
         * previous visibility until the callback runs; the callback hides it again when no menu
         * comes back.
         */
        private void addStadiumServices(HomeHeaderData data) {
            if (!shouldShowStadiumServices(data.getEvents()) || !StadiumMenu.getInstance().isAvailable()) {
                holder.getBinding().itemServices.getRoot().setVisibility(View.GONE);
                return;
            }

            StadiumMenu.getInstance().getMenuAsync(holder().getOwner(), -1, (settings, menu) -> {
                if (menu == null) {
                    holder.getBinding().itemServices.getRoot().setVisibility(View.GONE);
                    return;
                }

                addStadiumConfig(settings, menu, data);
            });
        }

        /**
         * The same isOneChecked value feeds the header and the switch. The panel is made visible
         * only after the header, the switch and the option rows are all filled in.
         */
        private void addStadiumConfig(OrganizationMenuSettings settings,
                                      Menu menu,
                                      HomeHeaderData data) {
            boolean isOneChecked = isOneAtLeastChecked(data.getEvents());

            addStadiumHeader(settings, isOneChecked, menu.size());
            addStadiumSwitch(settings, isOneChecked, menu.size());
            addStadiumOptions(menu);

            holder().getBinding().itemServices.getRoot().setVisibility(View.VISIBLE);
        }

        /**
         * The title is the translated title from the settings when they exist; otherwise it
         * depends on check-in state. The info line formats the item count into the count string,
         * so a 4-item menu passes 4. It is shown in neutral colour with no start icon, the same
         * look as the switch's off state.
         */
        @SuppressLint("DefaultLocale")
        private void addStadiumHeader(OrganizationMenuSettings settings,
                                      boolean isOneChecked,
                                      int menuSize) {
            String title;

            if (settings != null) {
                title = holder.getTranslatedValue(settings.getTitleTranslations(), settings.getTitle());
            } else {
                title = isOneChecked
                        ? holder.getString(R.string.home_services_title_activated)
                        : holder.getString(R.string.home_services_title_not_activated);
            }

            holder().getBinding().itemServices.itemTitle.setText(title);
            holder().getBinding().itemServices.itemInfo.setText(
                    String.format(
                            Locale.getDefault(),
                            holder.getString(R.string.home_services_count),
                            menuSize
                    )
            );
            holder().getBinding().itemServices.itemInfo.setTextColor(ColorUtils.getColor(R.color.neutral_500));
            holder().getBinding().itemServices.itemInfo.setIconStart(0);
        }

        /**
         * The listener captures settings, isOneChecked and menuSize from this bind, and a later
         * bind replaces it. Checked: the drop area shows and the info line shows check-in text,
         * green with a location icon when an event is checked in and neutral otherwise. Unchecked:
         * the drop area hides and the info line reverts to the item count. When settings exist the
         * title is the same in both states.
         */
        @SuppressLint("DefaultLocale")
        private void addStadiumSwitch(OrganizationMenuSettings settings,
                                      boolean isOneChecked,
                                      int menuSize) {
            holder().getBinding().itemServices.itemSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                holder().getBinding().itemServices.itemDrop.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                holder().getBinding().itemServices.itemTitle.setText(isChecked
                        ? settings != null ? holder.getTranslatedValue(settings.getTitleTranslations(), settings.getTitle()) : holder.getString(R.string.home_services_title_activated)
                        : settings != null ? holder.getTranslatedValue(settings.getTitleTranslations(), settings.getTitle()) : holder.getString(R.string.home_services_title_not_activated));

                if (isChecked) {
                    holder().getBinding().itemServices.itemInfo.setText(isOneChecked
                            ? holder.getString(R.string.home_services_check_in_on)
                            : holder.getString(R.string.home_services_check_in_off));
                    holder().getBinding().itemServices.itemInfo.setTextColor(isOneChecked
                            ? ColorUtils.getColor(R.color.success_700)
                            : holder.getColor(R.color.neutral_500));
                    holder().getBinding().itemServices.itemInfo.setIconColor(isOneChecked
                            ? ColorUtils.getColor(R.color.success_700)
                            : holder.getColor(R.color.neutral_500));
                    holder().getBinding().itemServices.itemInfo.setIconStart(R.drawable.location_icon);
                } else {
                    holder().getBinding().itemServices.itemInfo.setText(
                            String.format(
                                    Locale.getDefault(),
                                    holder.getString(R.string.home_services_count),
                                    menuSize
                            )
                    );
                    holder().getBinding().itemServices.itemInfo.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    holder().getBinding().itemServices.itemInfo.setIconStart(0);
                }
            });
            // The value is set after the listener is attached, so the listener can react to this
            // initial state. The switch starts on exactly when some event counts as checked in.
            holder().getBinding().itemServices.itemSwitch.setChecked(isOneChecked, true);
        }

        /**
         * The container is cleared first so each bind rebuilds exactly one row per menu item, in
         * menu order. Rows are inflated without a parent and receive layout parameters when added
         * to the container.
         */
        private void addStadiumOptions(Menu menu) {
            holder().getBinding().itemServices.itemContainer.removeAllViews();
            IntStream.range(0, menu.size())
                    .mapToObj(menu::getItem)
                    .map(item -> {
                        HomeHeaderServicesItemBinding binding = DataBindingUtil.inflate(
                                holder().getInflater(),
                                R.layout.home_header_services_item,
                                null,
                                false
                        );
                        binding.itemIcon.setImageDrawable(item.getIcon());
                        binding.itemTitle.setText(item.getTitle());

                        // The action is looked up by menu item id when the row is clicked. If no
                        // action is returned, the click does nothing.
                        binding.getRoot().setOnClickListener(view -> {
                            Optional.ofNullable(
                                    StadiumMenuConfig.getInstance().getActionByMenuItemId(holder.getActivity(), item.getItemId())
                            ).ifPresent(GeneralScreen::openScreen);
                        });

                        return binding.getRoot();
                    })
                    .forEach(servicesHeaderBinding -> holder().getBinding().itemServices.itemContainer.addView(servicesHeaderBinding));
        }

        /**
         * An event qualifies when it has stadium services enabled, passes the type rule and falls
         * in the time window. The window is: upcoming within the 2 passed to
         * eventIsUpcomingLessHours, ongoing, or ended within the 1 passed to
         * eventIsEndedFewHoursAgo. A game passes the type rule only when its first team's org id
         * equals the current organization's id; non-game events always pass.
         */
        private boolean shouldShowStadiumServices(List<Event> events) {
            if (events == null || events.isEmpty()) {
                return false;
            }

            try {
                return events.stream()
                        .filter(event -> BooleanUtils.read(event.getStadiumServices()))
                        .anyMatch(event -> {
                            boolean typeRequirement;

                            // An exception while checking one event rejects only that event. The
                            // outer catch turns any other failure of the stream into false, which
                            // hides the panel.
                            try {
                                if (BooleanUtils.read(event.isGame())) {
                                    typeRequirement = Optional.ofNullable(EventCenter.getTeam1(event))
                                            .map(team -> team.getOrgId() != null && team.getOrgId().equals(GlobalOrganization.getInstance().getId()))
                                            .orElse(false);
                                } else {
                                    typeRequirement = true;
                                }
                            } catch (Exception exception) {
                                return false;
                            }

                            return typeRequirement &&
                                    (EventCenter.eventIsUpcomingLessHours(event, 2) ||
                                            EventCenter.eventIsOngoing(event) ||
                                            EventCenter.eventIsEndedFewHoursAgo(event, 1));
                        });
            } catch (Exception exception) {
                return false;
            }
        }

        /**
         * True when some event is checked in and is either a non-game event or a game whose first
         * team belongs to the current organization. A null or empty list gives false.
         */
        private boolean isOneAtLeastChecked(List<Event> events) {
            if (events == null || events.isEmpty()) {
                return false;
            }

            return events.stream()
                    .anyMatch(event -> {
                        if (!BooleanUtils.read(event.getCheckedIn())) {
                            return false;
                        }

                        if (BooleanUtils.read(event.isGame())) {
                            return EventCenter.getTeam1(event) != null &&
                                    GlobalOrganization.getInstance().getId().equals(Objects.requireNonNull(EventCenter.getTeam1(event)).getOrgId());
                        }

                        return true;
                    });
        }
    }

    /**
     * Non-static so its handlers can reach this header's adapter. Every handler runs on the main
     * thread in posting order. It updates the adapter's current header data, writes it back
     * through the setters and re-renders through getAdapter().onUpdate with the existing items. A
     * message with no matching entry changes nothing.
     */
    public class HeaderBusListener extends AppBusListener {
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(PlayedGame receivedData) {
            Game game = receivedData != null ? receivedData.getGame() : null;
            if (game == null) {
                return;
            }

            HomeBlocksData blocksData = getAdapter().getData();
            HomeHeaderData headerData = blocksData.getHeader();

            String eventId = getGameEventId(game);
            // A missing map is replaced by an empty one, so the lookup below simply finds nothing.
            LinkedHashMap<String, List<Game>> eventsGames = headerData.getEventsGames() != null
                    ? headerData.getEventsGames()
                    : new LinkedHashMap<>();

            if (!TextUtils.isEmpty(eventId) && eventsGames.containsKey(eventId)) {
                // replace the played game in the header data
                List<Game> games = eventsGames.get(eventId);

                if (games != null) {
                    IntStream.range(0, games.size())
                            .filter(i -> {
                                Game eventGame = games.get(i);
                                return eventGame.getId() != null && eventGame.getId().equals(game.getId());
                            }).findFirst()
                            .ifPresent(foundGamePosition -> {
                                games.set(foundGamePosition, game);
                                eventsGames.put(eventId, games);
                                headerData.setEventsGames(eventsGames);
                                blocksData.setHeader(headerData);

                                getAdapter().onUpdate(blocksData, getAdapter().getItems());
                            });
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(CheckInData receivedData) {
            Event event = receivedData != null ? receivedData.getEvent() : null;
            if (event == null) {
                return;
            }

            HomeBlocksData blocksData = getAdapter().getData();
            HomeHeaderData headerData = blocksData.getHeader();
            List<Event> events = headerData.getEvents() != null ? headerData.getEvents() : new ArrayList<>();

            getEventPosition(events, event)
                    .ifPresent(i -> {
                        Event e = events.get(i);
                        e.setCheckedIn(receivedData.isCheckIn());
                        events.set(i, e);
                        headerData.setEvents(events);
                        blocksData.setHeader(headerData);

                        getAdapter().onUpdate(blocksData, getAdapter().getItems());
                    });
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(EventPhotoUploaded receivedData) {
            Event event = receivedData != null ? receivedData.getEvent() : null;
            if (event == null) {
                return;
            }

            HomeBlocksData blocksData = getAdapter().getData();
            HomeHeaderData headerData = blocksData.getHeader();
            List<Event> events = headerData.getEvents() != null ? headerData.getEvents() : new ArrayList<>();

            getEventPosition(events, event)
                    .ifPresent(i -> {
                        Event e = events.get(i);
                        e.setTookPhoto(true);
                        events.set(i, e);
                        headerData.setEvents(events);
                        blocksData.setHeader(headerData);

                        getAdapter().onUpdate(blocksData, getAdapter().getItems());
                    });
        }
    }

    /**
     * Returns the id of the event a prediction or lineup game belongs to, found by parsing the
     * game details with Gson into the matching model. It returns an empty string when the parsed
     * details carry no event info, and null for a missing or any other game type. The caller
     * treats null and empty alike.
     */
    @Nullable
    private String getGameEventId(Game game) {
        String gameType = game.getType() != null
                ? game.getType()
                : "";

        // The details are turned into text with String.valueOf before parsing, so their string
        // form must be JSON that Gson can map onto the model.
        if (gameType.equals(GameType.PREDICTION.getType())) {
            Prediction gameData = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Prediction.class);

            if (gameData.getEventInfo() != null) {
                return gameData.getEventInfo().getId();
            }

            return "";
        } else if (gameType.equals(GameType.LINEUP.getType())) {
            Lineup gameData = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Lineup.class);

            if (gameData.getEventInfo() != null) {
                return gameData.getEventInfo().getId();
            }

            return "";
        }

        return null;
    }

    /**
     * Matches by id only and returns the first index whose non-null id equals the given event's
     * id. The result is empty when nothing matches or the list is empty.
     */
    private OptionalInt getEventPosition(List<Event> events, Event event) {
        return IntStream.range(0, events.size())
                .filter(i -> {
                    Event e = events.get(i);
                    return e.getId() != null && e.getId().equals(event.getId());
                }).findFirst();
    }
}
