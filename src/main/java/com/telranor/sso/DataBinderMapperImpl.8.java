package com.telranor.sso;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telranor.sso.databinding.HomeRankItemBindingImpl;
import com.telranor.sso.databinding.HomeRankingsBindingImpl;
import com.telranor.sso.databinding.HomeResultItemBindingImpl;
import com.telranor.sso.databinding.HomeResultsBindingImpl;
import com.telranor.sso.databinding.HomeRewardItemBindingImpl;
import com.telranor.sso.databinding.HomeRewardsBindingImpl;
import com.telranor.sso.databinding.HomeSocialsBindingImpl;
import com.telranor.sso.databinding.HomeSocialsItemBindingImpl;
import com.telranor.sso.databinding.HomeSponsorBindingImpl;
import com.telranor.sso.databinding.HomeStoreBindingImpl;
import com.telranor.sso.databinding.HomeStoreItemBindingImpl;
import com.telranor.sso.databinding.HomeVideoItemBindingImpl;
import com.telranor.sso.databinding.HomeVideoV2ItemBindingImpl;
import com.telranor.sso.databinding.HomeVideosBindingImpl;
import com.telranor.sso.databinding.HomeVideosV2BindingImpl;
import com.telranor.sso.databinding.InfoFragmentBindingImpl;
import com.telranor.sso.databinding.InfoHeaderContentBindingImpl;
import com.telranor.sso.databinding.InfoItemRowBindingImpl;
import com.telranor.sso.databinding.InfoUserAchievementsContentBindingImpl;
import com.telranor.sso.databinding.InfoUserFavoritesContentBindingImpl;
import com.telranor.sso.databinding.InfoUserLadderContentBindingImpl;
import com.telranor.sso.databinding.InfoUserScreenBindingImpl;
import com.telranor.sso.databinding.InfoUserTicketingContentBindingImpl;
import com.telranor.sso.databinding.InfoUserTicketingDetailsContentBindingImpl;
import com.telranor.sso.databinding.IntroCustomFragmentBindingImpl;
import com.telranor.sso.databinding.IntroFavoriteItemContentBindingImpl;
import com.telranor.sso.databinding.IntroFavoritesCategoryContentBindingImpl;
import com.telranor.sso.databinding.IntroFavoritesFragmentBindingImpl;
import com.telranor.sso.databinding.IntroLocationFragmentBindingImpl;
import com.telranor.sso.databinding.IntroNotificationsFragmentBindingImpl;
import com.telranor.sso.databinding.IntroScreenBindingImpl;
import com.telranor.sso.databinding.LineupPickScreenBindingImpl;
import com.telranor.sso.databinding.MainBottomNavigationBindingImpl;
import com.telranor.sso.databinding.MainScreenBindingImpl;
import com.telranor.sso.databinding.MainSideNavigationBindingImpl;
import com.telranor.sso.databinding.MyInfoBusinessEditProfileContentBindingImpl;
import com.telranor.sso.databinding.MyInfoDividerContentBindingImpl;
import com.telranor.sso.databinding.MyInfoEditProfileContentBindingImpl;
import com.telranor.sso.databinding.MyInfoEmailManagerContentBindingImpl;
import com.telranor.sso.databinding.MyInfoPrivacyContentBindingImpl;
import com.telranor.sso.databinding.MyInfoScreenBindingImpl;
import com.telranor.sso.databinding.NewsCategoryItemBindingImpl;
import com.telranor.sso.databinding.NewsFragmentBindingImpl;
import com.telranor.sso.databinding.NewsGalleryItemBindingImpl;
import com.telranor.sso.databinding.NewsGalleryScreenBindingImpl;
import com.telranor.sso.databinding.NewsHeaderItemBindingImpl;
import com.telranor.sso.databinding.NewsHighlightItemBindingImpl;
import com.telranor.sso.databinding.NewsItemBindingImpl;
import com.telranor.sso.databinding.NewsScreenBindingImpl;
import com.telranor.sso.databinding.NewsTagItemBindingImpl;

/**
 * Turns a layout's internal id and its root view tag into that layout's binding class. Each
 * handled id pairs with exactly one tag string and one binding class, so a change to any of the
 * three must be matched in the other two.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 201 to 250 to their generated binding implementations,
   * checking each layout tag before building the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 201 through 250 have cases. Any other id skips the switch and reaches the null
    // return at the end. A null result therefore means the id is not handled here, while a handled
    // id with the wrong tag throws instead.
    switch(internalId) {
      // Every case has the same shape: compare the tag, build the binding on a match, otherwise
      // throw. Each case body ends in either a return or a throw, so no case can fall through into
      // the next one.
      case  201: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // raising a NullPointerException. It then reaches the throw below, and the message reads
        // "Received: null". The match is exact and case-sensitive, so a tag that differs in layout
        // name or suffix is rejected.
        if ("layout/home_rank_item_0".equals(tag)) {
          // The component and view are passed straight to the binding's constructor. This method
          // stores neither of them, and every call builds a new binding instance, even for a view
          // that was bound before.
          return new HomeRankItemBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps a view with the wrong tag distinct from
        // an unknown id. The message names the expected layout and echoes the tag that was
        // received, so a mismatch can be traced from the message alone.
        throw new IllegalArgumentException("The tag for home_rank_item is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/home_rankings_0".equals(tag)) {
          return new HomeRankingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_rankings is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/home_result_item_0".equals(tag)) {
          return new HomeResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_result_item is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/home_results_0".equals(tag)) {
          return new HomeResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_results is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/home_reward_item_0".equals(tag)) {
          return new HomeRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_reward_item is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/home_rewards_0".equals(tag)) {
          return new HomeRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_rewards is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/home_socials_0".equals(tag)) {
          return new HomeSocialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_socials is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/home_socials_item_0".equals(tag)) {
          return new HomeSocialsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_socials_item is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/home_sponsor_0".equals(tag)) {
          return new HomeSponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sponsor is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/home_store_0".equals(tag)) {
          return new HomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_store is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/home_store_item_0".equals(tag)) {
          return new HomeStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_store_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/home_video_item_0".equals(tag)) {
          return new HomeVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_video_item is invalid. Received: " + tag);
      }
      // home_video_item and home_video_v2_item have separate ids, tags and binding classes, and
      // their tag strings share a prefix. Only the exact comparison keeps a view from one layout
      // from being bound with the other's class.
      case  213: {
        if ("layout/home_video_v2_item_0".equals(tag)) {
          return new HomeVideoV2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_video_v2_item is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/home_videos_0".equals(tag)) {
          return new HomeVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_videos is invalid. Received: " + tag);
      }
      // home_videos and home_videos_v2 are a second pair with a shared prefix. They are kept apart
      // in the same way as the item pair above.
      case  215: {
        if ("layout/home_videos_v2_0".equals(tag)) {
          return new HomeVideosV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_videos_v2 is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/info_fragment_0".equals(tag)) {
          return new InfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_fragment is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/info_header_content_0".equals(tag)) {
          return new InfoHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_header_content is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/info_item_row_0".equals(tag)) {
          return new InfoItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_item_row is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/info_user_achievements_content_0".equals(tag)) {
          return new InfoUserAchievementsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_achievements_content is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/info_user_favorites_content_0".equals(tag)) {
          return new InfoUserFavoritesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_favorites_content is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/info_user_ladder_content_0".equals(tag)) {
          return new InfoUserLadderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_ladder_content is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/info_user_screen_0".equals(tag)) {
          return new InfoUserScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_screen is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/info_user_ticketing_content_0".equals(tag)) {
          return new InfoUserTicketingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_ticketing_content is invalid. Received: " + tag);
      }
      // This tag extends the one checked under 223 with a details segment. The two layouts stay
      // distinct only because equals compares the whole string, not a prefix.
      case  224: {
        if ("layout/info_user_ticketing_details_content_0".equals(tag)) {
          return new InfoUserTicketingDetailsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_ticketing_details_content is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/intro_custom_fragment_0".equals(tag)) {
          return new IntroCustomFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_custom_fragment is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/intro_favorite_item_content_0".equals(tag)) {
          return new IntroFavoriteItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_favorite_item_content is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/intro_favorites_category_content_0".equals(tag)) {
          return new IntroFavoritesCategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_favorites_category_content is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/intro_favorites_fragment_0".equals(tag)) {
          return new IntroFavoritesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_favorites_fragment is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/intro_location_fragment_0".equals(tag)) {
          return new IntroLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_location_fragment is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/intro_notifications_fragment_0".equals(tag)) {
          return new IntroNotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_notifications_fragment is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/intro_screen_0".equals(tag)) {
          return new IntroScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_screen is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/lineup_pick_screen_0".equals(tag)) {
          return new LineupPickScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lineup_pick_screen is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/main_bottom_navigation_0".equals(tag)) {
          return new MainBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_navigation is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/main_screen_0".equals(tag)) {
          return new MainScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_screen is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/main_side_navigation_0".equals(tag)) {
          return new MainSideNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_side_navigation is invalid. Received: " + tag);
      }
      // The business edit profile layout is separate from my_info_edit_profile_content under 238.
      // A view from either layout is accepted only by its own case.
      case  236: {
        if ("layout/my_info_business_edit_profile_content_0".equals(tag)) {
          return new MyInfoBusinessEditProfileContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_business_edit_profile_content is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/my_info_divider_content_0".equals(tag)) {
          return new MyInfoDividerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_divider_content is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/my_info_edit_profile_content_0".equals(tag)) {
          return new MyInfoEditProfileContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_edit_profile_content is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/my_info_email_manager_content_0".equals(tag)) {
          return new MyInfoEmailManagerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_email_manager_content is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/my_info_privacy_content_0".equals(tag)) {
          return new MyInfoPrivacyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_privacy_content is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/my_info_screen_0".equals(tag)) {
          return new MyInfoScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_screen is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/news_category_item_0".equals(tag)) {
          return new NewsCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_category_item is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/news_fragment_0".equals(tag)) {
          return new NewsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/news_gallery_item_0".equals(tag)) {
          return new NewsGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_gallery_item is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/news_gallery_screen_0".equals(tag)) {
          return new NewsGalleryScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_gallery_screen is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/news_header_item_0".equals(tag)) {
          return new NewsHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_header_item is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/news_highlight_item_0".equals(tag)) {
          return new NewsHighlightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_highlight_item is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/news_item_0".equals(tag)) {
          return new NewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/news_screen_0".equals(tag)) {
          return new NewsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_screen is invalid. Received: " + tag);
      }
      // This is the highest id handled here. A layout added past 250 needs its own case, and the
      // range in the method comment must be updated to match. Without a case, that id silently
      // returns null instead of a binding.
      case  250: {
        if ("layout/news_tag_item_0".equals(tag)) {
          return new NewsTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_tag_item is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the id. A handled id can never arrive here, because every
    // case either returns a binding or throws.
    return null;
  }

}
