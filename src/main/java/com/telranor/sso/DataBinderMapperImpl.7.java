package com.telranor.sso;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telranor.sso.databinding.GameRafflePrizeItemBindingImpl;
import com.telranor.sso.databinding.GameRaffleWinScreenBindingImpl;
import com.telranor.sso.databinding.GamesDataFragmentBindingImpl;
import com.telranor.sso.databinding.GamesFragmentBindingImpl;
import com.telranor.sso.databinding.GeneralDialogLoadBindingImpl;
import com.telranor.sso.databinding.GeneralLoaderBindingImpl;
import com.telranor.sso.databinding.GeneralNoDataBindingImpl;
import com.telranor.sso.databinding.GeneralNoDataLargeBindingImpl;
import com.telranor.sso.databinding.GeneralRecyclerViewBindingImpl;
import com.telranor.sso.databinding.GeneralRestrictedContentBindingImpl;
import com.telranor.sso.databinding.GeneralScreenBindingImpl;
import com.telranor.sso.databinding.GeneralSponsorItemBindingImpl;
import com.telranor.sso.databinding.GeneralWebFragmentBindingImpl;
import com.telranor.sso.databinding.GeneralWebScreenBindingImpl;
import com.telranor.sso.databinding.GoogleWalletButtonBindingImpl;
import com.telranor.sso.databinding.HomeCardsBindingImpl;
import com.telranor.sso.databinding.HomeCardsItemBindingImpl;
import com.telranor.sso.databinding.HomeCollapseGameBindingImpl;
import com.telranor.sso.databinding.HomeCollapseNonGameBindingImpl;
import com.telranor.sso.databinding.HomeCustomBindingImpl;
import com.telranor.sso.databinding.HomeCustomCarouselBindingImpl;
import com.telranor.sso.databinding.HomeCustomCarouselItemBindingImpl;
import com.telranor.sso.databinding.HomeCustomPushBindingImpl;
import com.telranor.sso.databinding.HomeCustomPushItemBindingImpl;
import com.telranor.sso.databinding.HomeFragmentBindingImpl;
import com.telranor.sso.databinding.HomeGameItemBindingImpl;
import com.telranor.sso.databinding.HomeGamesBindingImpl;
import com.telranor.sso.databinding.HomeHeaderActionsContentBindingImpl;
import com.telranor.sso.databinding.HomeHeaderBindingImpl;
import com.telranor.sso.databinding.HomeHeaderCollapseFragmentBindingImpl;
import com.telranor.sso.databinding.HomeHeaderEventItemBindingImpl;
import com.telranor.sso.databinding.HomeHeaderGameItemBindingImpl;
import com.telranor.sso.databinding.HomeHeaderGamesContentBindingImpl;
import com.telranor.sso.databinding.HomeHeaderServicesContentBindingImpl;
import com.telranor.sso.databinding.HomeHeaderServicesItemBindingImpl;
import com.telranor.sso.databinding.HomeHeaderTimerContentBindingImpl;
import com.telranor.sso.databinding.HomeNewsBindingImpl;
import com.telranor.sso.databinding.HomeNewsCarouselSmallItemBindingImpl;
import com.telranor.sso.databinding.HomeNewsCarouselWideItemBindingImpl;
import com.telranor.sso.databinding.HomeNewsHeadlineBindingImpl;
import com.telranor.sso.databinding.HomeNewsHeadlineItemBindingImpl;
import com.telranor.sso.databinding.HomeNewsListSmallItemBindingImpl;
import com.telranor.sso.databinding.HomeNewsListWideItemBindingImpl;
import com.telranor.sso.databinding.HomeNonGameItemBindingImpl;
import com.telranor.sso.databinding.HomeNonGamesBindingImpl;
import com.telranor.sso.databinding.HomePartnerItemBindingImpl;
import com.telranor.sso.databinding.HomePartnersBindingImpl;
import com.telranor.sso.databinding.HomePhotoItemBindingImpl;
import com.telranor.sso.databinding.HomePhotosBindingImpl;
import com.telranor.sso.databinding.HomeRankBindingImpl;

/**
 * Maps numeric layout ids to the generated binding classes of the data binding library. Each entry
 * ties one id to one layout tag and one binding class, and the three must change together. If an
 * id is reassigned to another layout without its tag string and constructor, the tag check in that
 * case rejects every view inflated from the new layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the view data binding for the layout with the given internal id, after checking
   * the layout tag; returns null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 151 through 200 are handled here. For any other id the tag is never examined and
    // the method returns null instead of throwing, so a caller must read null as "not handled
    // here" rather than as a bad tag.
    switch(internalId) {
      // This is the lowest id in this method. The cases run without gaps and follow the layout
      // names in alphabetical order, from game_raffle_prize_item at 151 to home_rank at 200. A
      // skipped or repeated id means the table is out of step.
      case  151: {
        // The literal sits on the left, so a null tag gives false instead of a
        // NullPointerException. For any id in range, a null tag therefore ends in the
        // IllegalArgumentException below, never in a null return.
        if ("layout/game_raffle_prize_item_0".equals(tag)) {
          // Each successful call builds a new binding for the given view; the method keeps no
          // reference to it.
          return new GameRafflePrizeItemBindingImpl(component, view);
        }
        // Once the id is recognised, no path returns null. A view with the wrong tag fails here
        // instead of being bound with a class meant for another layout. The tag is joined into the
        // message by string concatenation, so a null tag prints as "null".
        throw new IllegalArgumentException("The tag for game_raffle_prize_item is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/game_raffle_win_screen_0".equals(tag)) {
          return new GameRaffleWinScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_raffle_win_screen is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/games_data_fragment_0".equals(tag)) {
          return new GamesDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for games_data_fragment is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/games_fragment_0".equals(tag)) {
          return new GamesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for games_fragment is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/general_dialog_load_0".equals(tag)) {
          return new GeneralDialogLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_dialog_load is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/general_loader_0".equals(tag)) {
          return new GeneralLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_loader is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/general_no_data_0".equals(tag)) {
          return new GeneralNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_no_data is invalid. Received: " + tag);
      }
      case  158: {
        // The comparison is on the whole string, which keeps similar names apart. A view tagged
        // "layout/general_no_data_0" and passed with id 158 throws, even though
        // general_no_data_large begins with the same text.
        if ("layout/general_no_data_large_0".equals(tag)) {
          return new GeneralNoDataLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_no_data_large is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/general_recycler_view_0".equals(tag)) {
          return new GeneralRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_recycler_view is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/general_restricted_content_0".equals(tag)) {
          return new GeneralRestrictedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_restricted_content is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/general_screen_0".equals(tag)) {
          return new GeneralScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_screen is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/general_sponsor_item_0".equals(tag)) {
          return new GeneralSponsorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_sponsor_item is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/general_web_fragment_0".equals(tag)) {
          return new GeneralWebFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_web_fragment is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/general_web_screen_0".equals(tag)) {
          return new GeneralWebScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_web_screen is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/google_wallet_button_0".equals(tag)) {
          // The same exact match separates this layout from games_data_fragment at 153, although
          // both names share the games_ prefix.
          return new GoogleWalletButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_wallet_button is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/home_cards_0".equals(tag)) {
          return new HomeCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cards is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/home_cards_item_0".equals(tag)) {
          return new HomeCardsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cards_item is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/home_collapse_game_0".equals(tag)) {
          return new HomeCollapseGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_collapse_game is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/home_collapse_non_game_0".equals(tag)) {
          return new HomeCollapseNonGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_collapse_non_game is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/home_custom_0".equals(tag)) {
          return new HomeCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/home_custom_carousel_0".equals(tag)) {
          return new HomeCustomCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_carousel is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/home_custom_carousel_item_0".equals(tag)) {
          return new HomeCustomCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_carousel_item is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/home_custom_push_0".equals(tag)) {
          return new HomeCustomPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_push is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/home_custom_push_item_0".equals(tag)) {
          return new HomeCustomPushItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_push_item is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/home_game_item_0".equals(tag)) {
          return new HomeGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_game_item is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/home_games_0".equals(tag)) {
          return new HomeGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_games is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/home_header_0".equals(tag)) {
          return new HomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/home_header_actions_content_0".equals(tag)) {
          return new HomeHeaderActionsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_actions_content is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/home_header_collapse_fragment_0".equals(tag)) {
          return new HomeHeaderCollapseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_collapse_fragment is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/home_header_event_item_0".equals(tag)) {
          return new HomeHeaderEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_event_item is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/home_header_game_item_0".equals(tag)) {
          return new HomeHeaderGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_game_item is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/home_header_games_content_0".equals(tag)) {
          return new HomeHeaderGamesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_games_content is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/home_header_services_content_0".equals(tag)) {
          return new HomeHeaderServicesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_services_content is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/home_header_services_item_0".equals(tag)) {
          return new HomeHeaderServicesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_services_item is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/home_header_timer_content_0".equals(tag)) {
          return new HomeHeaderTimerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_timer_content is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/home_news_0".equals(tag)) {
          return new HomeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/home_news_carousel_small_item_0".equals(tag)) {
          return new HomeNewsCarouselSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_carousel_small_item is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/home_news_carousel_wide_item_0".equals(tag)) {
          return new HomeNewsCarouselWideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_carousel_wide_item is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/home_news_headline_0".equals(tag)) {
          return new HomeNewsHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_headline is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/home_news_headline_item_0".equals(tag)) {
          return new HomeNewsHeadlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_headline_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/home_news_list_small_item_0".equals(tag)) {
          return new HomeNewsListSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_list_small_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/home_news_list_wide_item_0".equals(tag)) {
          return new HomeNewsListWideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_list_wide_item is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/home_non_game_item_0".equals(tag)) {
          return new HomeNonGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_non_game_item is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/home_non_games_0".equals(tag)) {
          return new HomeNonGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_non_games is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/home_partner_item_0".equals(tag)) {
          return new HomePartnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_partner_item is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/home_partners_0".equals(tag)) {
          return new HomePartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_partners is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/home_photo_item_0".equals(tag)) {
          return new HomePhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_photo_item is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/home_photos_0".equals(tag)) {
          return new HomePhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_photos is invalid. Received: " + tag);
      }
      // This is the highest id in this method; an id of 201 reaches the final return null.
      case  200: {
        // For id 200 only "layout/home_rank_0" is accepted. "layout/home_rank_1", or "home_rank_0"
        // without the "layout/" prefix, both throw below.
        if ("layout/home_rank_0".equals(tag)) {
          return new HomeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_rank is invalid. Received: " + tag);
      }
    }
    // Every case either returns or throws, so control reaches this line only for ids below 151 or
    // above 200, whatever the tag holds.
    return null;
  }

}
