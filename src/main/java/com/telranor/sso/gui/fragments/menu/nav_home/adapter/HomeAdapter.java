/*
 * Feeds a RecyclerView with home-page blocks, choosing one of many card layouts for each block by
 * its type string and binding it to the matching slice of a shared HomeBlocksData. Blocks are
 * first deduplicated by id into an ordered map whose values become BaseAdapter's item list, so map
 * order and list positions stay aligned. getItemViewType turns each block's type into an enum
 * ordinal, onCreateViewHolder inflates the layout for that ordinal, and onBindViewHolder casts the
 * holder back by the same ordinal and passes it its data. onUpdate and onRemoveBlock rebuild the
 * map and push a fresh list to the base adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomeCardsBinding;
import com.telranor.sso.databinding.HomeCustomBinding;
import com.telranor.sso.databinding.HomeGamesBinding;
import com.telranor.sso.databinding.HomeHeaderBinding;
import com.telranor.sso.databinding.HomeNewsBinding;
import com.telranor.sso.databinding.HomeNewsHeadlineBinding;
import com.telranor.sso.databinding.HomeNonGamesBinding;
import com.telranor.sso.databinding.HomePartnersBinding;
import com.telranor.sso.databinding.HomePhotosBinding;
import com.telranor.sso.databinding.HomeRankingsBinding;
import com.telranor.sso.databinding.HomeResultsBinding;
import com.telranor.sso.databinding.HomeRewardsBinding;
import com.telranor.sso.databinding.HomeSocialsBinding;
import com.telranor.sso.databinding.HomeSponsorBinding;
import com.telranor.sso.databinding.HomeStoreBinding;
import com.telranor.sso.databinding.HomeVideosBinding;
import com.telranor.sso.databinding.HomeVideosV2Binding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.cards.HomeCards;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom.HomeCustom;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.HomeHeader;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.matches.HomeGames;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.matches.HomeNonGames;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.HomeNews;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.newsHeadline.HomeNewsHeadline;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.partners.HomePartners;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.photos.HomePhotos;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.ranks.HomeRanks;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.results.HomeResults;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.rewards.HomeRewards;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.social.HomeSocials;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.sponsor.HomeSponsor;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.store.HomeStore;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.videos.HomeVideos;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.videosV2.HomeVideosV2;
import com.telranor.sso.logic.models.HomeBlocksData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Every holder created here gets a reference to this adapter, so holders can reach the adapter,
 * including getData, after creation.
 */
public class HomeAdapter extends BaseAdapter<HomePageBlock> {

  /**
   * Held while data and dataMap are reassigned or changed in onUpdate and onRemoveBlock; the other
   * methods read both fields without taking it.
   */
  private final Object lock = new Object();
  /**
   * Source of the per-section content passed to holders on bind; swapped wholesale by onUpdate.
   */
  private HomeBlocksData data;
  /**
   * Block id to block, in display order; its values are what BaseAdapter holds, so the key at
   * index n is the id of the item at position n.
   */
  private LinkedHashMap<String, HomePageBlock> dataMap;

  public HomeAdapter(
    LifecycleOwner lifecycleOwner,
    HomeBlocksData data,
    List<HomePageBlock> items
  ) {
    // super must run first, so the map is built once here to seed the item list and again below
    // for the field; both come from the same items, so their order matches.
    super(lifecycleOwner, new ArrayList<>(addGetPreparedData(items).values()));
    this.data = data;
    this.dataMap = addGetPreparedData(items);
    // Makes RecyclerView use getItemId to track items across updates; this has to happen before
    // the adapter is registered with a RecyclerView, which a constructor guarantees.
    setHasStableIds(true);
  }

  /**
   * Stable id derived from the block id at this position.
   */
  @Override
  public long getItemId(int position) {
    // Reads the id at this position from the map's key order and returns its String hashCode
    // widened to long; e.g. keys [a, b, c] at position 2 give "c".hashCode().
    return dataMap.keySet().toArray()[position].hashCode();
  }

  /**
   * Maps each block type to its view type; unknown types fall back to the sponsor block.
   */
  @Override
  public int getItemViewType(int position) {
    // Types are read from BaseAdapter's list, which onUpdate and onRemoveBlock rebuild from
    // dataMap's values.
    HomePageBlock item = getItems().get(position);
    // A null type becomes an empty string so equals can be called safely; an empty string matches
    // none of the checks and lands on the sponsor fallback.
    String itemType = item.getType() != null ? item.getType() : "";

    // The returned ordinal is the contract with onCreateViewHolder and onBindViewHolder, which
    // compare against the same ordinals, so a type added here needs a branch in both.
    if (itemType.equals(HomeBlockType.BLOCK_HEADER.getType())) return HomeBlockType.BLOCK_HEADER.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_NEWS_HEADLINE.getType())) return HomeBlockType.BLOCK_NEWS_HEADLINE.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_NEWS.getType())) return HomeBlockType.BLOCK_NEWS.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_SOCIALS.getType())) return HomeBlockType.BLOCK_SOCIALS.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_PARTNERS.getType())) return HomeBlockType.BLOCK_PARTNERS.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_VIDEOS_V1.getType())) return HomeBlockType.BLOCK_VIDEOS_V1.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_PHOTOS.getType())) return HomeBlockType.BLOCK_PHOTOS.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_REWARDS.getType())) return HomeBlockType.BLOCK_REWARDS.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_COM_CARDS.getType())) return HomeBlockType.BLOCK_COM_CARDS.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_STORE.getType())) return HomeBlockType.BLOCK_STORE.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_NEXT_MATCHES.getType())) return HomeBlockType.BLOCK_NEXT_MATCHES.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_NEXT_EVENTS.getType())) return HomeBlockType.BLOCK_NEXT_EVENTS.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_LAST_RESULTS.getType())) return HomeBlockType.BLOCK_LAST_RESULTS.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_RANKINGS.getType())) return HomeBlockType.BLOCK_RANKINGS.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_VIDEOS_V2.getType())) return HomeBlockType.BLOCK_VIDEOS_V2.ordinal();
    else if (itemType.equals(HomeBlockType.BLOCK_CUSTOM.getType())) return HomeBlockType.BLOCK_CUSTOM.ordinal();
    else
      return HomeBlockType.BLOCK_SPONSOR.ordinal();
  }

  /**
   * Inflates with attachToRoot false because RecyclerView attaches the holder's view itself; each
   * branch pairs a layout with the holder class that onBindViewHolder will cast to.
   */
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
          @NonNull ViewGroup parent, int viewType) {
    // Branch order mirrors getItemViewType so each ordinal gets exactly one layout.
    if (viewType == HomeBlockType.BLOCK_HEADER.ordinal()) {
      HomeHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_header, parent, false);
      return new HomeHeader(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_NEWS_HEADLINE.ordinal()) {
      HomeNewsHeadlineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_news_headline, parent, false);
      return new HomeNewsHeadline(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_NEWS.ordinal()) {
      HomeNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_news, parent, false);
      return new HomeNews(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_SOCIALS.ordinal()) {
      HomeSocialsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_socials, parent, false);
      return new HomeSocials(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_PARTNERS.ordinal()) {
      HomePartnersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_partners, parent, false);
      return new HomePartners(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_VIDEOS_V1.ordinal()) {
      HomeVideosBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_videos, parent, false);
      return new HomeVideos(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_PHOTOS.ordinal()) {
      HomePhotosBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_photos, parent, false);
      return new HomePhotos(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_REWARDS.ordinal()) {
      HomeRewardsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_rewards, parent, false);
      return new HomeRewards(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_COM_CARDS.ordinal()) {
      HomeCardsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_cards, parent, false);
      return new HomeCards(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_STORE.ordinal()) {
      HomeStoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_store, parent, false);
      return new HomeStore(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_NEXT_MATCHES.ordinal()) {
      HomeGamesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_games, parent, false);
      return new HomeGames(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_NEXT_EVENTS.ordinal()) {
      HomeNonGamesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_non_games, parent, false);
      return new HomeNonGames(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_LAST_RESULTS.ordinal()) {
      HomeResultsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_results, parent, false);
      return new HomeResults(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_RANKINGS.ordinal()) {
      HomeRankingsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_rankings, parent, false);
      return new HomeRanks(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_VIDEOS_V2.ordinal()) {
      HomeVideosV2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_videos_v2, parent, false);
      return new HomeVideosV2(this, binding);
    } else if (viewType == HomeBlockType.BLOCK_CUSTOM.ordinal()) {
      HomeCustomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_custom, parent, false);
      return new HomeCustom(this, binding);
    } else {
      // Catches every ordinal not matched above, matching the sponsor fallback in getItemViewType,
      // so an unrecognised type still gets a holder.
      HomeSponsorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_sponsor, parent, false);
      return new HomeSponsor(this, binding);
    }
  }

  /**
   * Casts rely on the holder having been created for this same view type; a mismatch between the
   * three ordinal chains would throw ClassCastException here.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Positions outside the item list are ignored and the holder keeps whatever it showed before.
    if (position >= 0 && position < getItems().size()) {
      HomePageBlock item = getItems().get(position);
      // Stores the current position on the block object itself, so that object carries the
      // position where it was last bound.
      item.setBlockPosition(position);

      // Most branches pass the block plus the matching list from data; the rankings and custom
      // holders get only the block, and the sponsor holder gets the block's own sponsor, null when
      // it has none.
      if (holder.getItemViewType() == HomeBlockType.BLOCK_HEADER.ordinal()) {
        ((HomeHeader) holder).bind(item, data.getHeader());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_NEWS_HEADLINE.ordinal()) {
        ((HomeNewsHeadline) holder).bind(item, data.getNewsHeadlines());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_NEWS.ordinal()) {
        ((HomeNews) holder).bind(item, data.getNews());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_SOCIALS.ordinal()) {
        ((HomeSocials) holder).bind(item, data.getPosts());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_PARTNERS.ordinal()) {
        ((HomePartners) holder).bind(item, data.getPartners());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_VIDEOS_V1.ordinal()) {
        ((HomeVideos) holder).bind(item, data.getVideosV1());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_PHOTOS.ordinal()) {
        ((HomePhotos) holder).bind(item, data.getPhotos());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_REWARDS.ordinal()) {
        ((HomeRewards) holder).bind(item, data.getRewards());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_COM_CARDS.ordinal()) {
        ((HomeCards) holder).bind(item, data.getComCards());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_STORE.ordinal()) {
        ((HomeStore) holder).bind(item, data.getProducts());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_NEXT_MATCHES.ordinal()) {
        ((HomeGames) holder).bind(item, data.getNextMatches());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_NEXT_EVENTS.ordinal()) {
        ((HomeNonGames) holder).bind(item, data.getNextEvents());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_LAST_RESULTS.ordinal()) {
        ((HomeResults) holder).bind(item, data.getLastResults());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_RANKINGS.ordinal()) {
        ((HomeRanks) holder).bind(item);
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_VIDEOS_V2.ordinal()) {
        ((HomeVideosV2) holder).bind(item, data.getVideosV2());
      } else if (holder.getItemViewType() == HomeBlockType.BLOCK_CUSTOM.ordinal()) {
        ((HomeCustom) holder).bind(item);
      } else {
        ((HomeSponsor) holder).bind(item, item.getSponsor() != null ? item.getSponsor() : null);
      }
    }
  }

  /**
   * Replaces both data and the block map under the lock so the pair changes together, then hands
   * BaseAdapter a new list copied from the map values.
   */
  public void onUpdate(HomeBlocksData data, List<HomePageBlock> items) {
    synchronized (lock) {
      this.data = data;
      this.dataMap = addGetPreparedData(items);
    }
    // A new ArrayList is passed so later changes to dataMap do not alter the list the base adapter
    // holds.
    super.setItems(new ArrayList<>(dataMap.values()));
  }

  /**
   * Drops one block by id and republishes the remaining blocks in their existing order.
   */
  public void onRemoveBlock(String id) {
    synchronized (lock) {
      // An id that is not in the map leaves it unchanged, but the list below is still republished.
      this.dataMap.remove(id);
    }
    // The data field is left as it was; only the set of blocks shrinks, so remaining holders keep
    // binding to the same content.
    super.setItems(new ArrayList<>(dataMap.values()));
  }

  /**
   * Keys blocks by id in list order; a later block with the same id replaces the earlier one.
   */
  private static LinkedHashMap<String, HomePageBlock> addGetPreparedData(List<HomePageBlock> items) {
    // A null list gives an empty map, so the adapter shows no blocks instead of failing.
    if (items == null) return new LinkedHashMap<>();
    // The merge keeps the later block but the key's first position, because LinkedHashMap keeps a
    // key's original insertion slot; e.g. [A id x, B id y, C id x] gives {x: C, y: B}, so C shows
    // first.
    return items.stream().collect(Collectors.toMap(
      HomePageBlock::getId, Function.identity(), (first, second) -> second, LinkedHashMap::new
    ));
  }

  /**
   * Returns the instance last set by the constructor or onUpdate, not a copy.
   */
  public HomeBlocksData getData() {
    return this.data;
  }
}
