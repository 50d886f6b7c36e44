package com.telranor.sso;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telranor.sso.databinding.TicketsNoDataContentBindingImpl;
import com.telranor.sso.databinding.ToolbarAppBindingImpl;
import com.telranor.sso.databinding.ToolbarAppBrandedBindingImpl;
import com.telranor.sso.databinding.ToolbarContentBusinessBindingImpl;
import com.telranor.sso.databinding.ToolbarContentLogoBindingImpl;
import com.telranor.sso.databinding.ToolbarContentUserBindingImpl;
import com.telranor.sso.databinding.UserAchievementItemBindingImpl;
import com.telranor.sso.databinding.UserFavoriteItemBindingImpl;
import com.telranor.sso.databinding.UserLevelItemBindingImpl;
import com.telranor.sso.databinding.UserLevelsScreenBindingImpl;
import com.telranor.sso.databinding.UserNotificationItemBindingImpl;
import com.telranor.sso.databinding.UserNotificationsScreenBindingImpl;
import com.telranor.sso.databinding.UserRankingScreenBindingImpl;
import com.telranor.sso.databinding.UserRuleItemBindingImpl;
import com.telranor.sso.databinding.UserRulesScreenBindingImpl;
import com.telranor.sso.databinding.UserSettingsItemRowBindingImpl;
import com.telranor.sso.databinding.UserSettingsLocationContentBindingImpl;
import com.telranor.sso.databinding.UserSettingsNotificationsContentBindingImpl;
import com.telranor.sso.databinding.UserTicketingBlockContentBindingImpl;
import com.telranor.sso.databinding.UserTicketingBlockItemBindingImpl;
import com.telranor.sso.databinding.UserTicketingFragmentBindingImpl;
import com.telranor.sso.databinding.UserTicketingItemBindingImpl;
import com.telranor.sso.databinding.UserTicketingMItemBindingImpl;
import com.telranor.sso.databinding.UserTicketingScreenBindingImpl;
import com.telranor.sso.databinding.UserTransactionItemBindingImpl;
import com.telranor.sso.databinding.UserTransactionsScreenBindingImpl;
import com.telranor.sso.databinding.VideoDailyMotionScreenBindingImpl;
import com.telranor.sso.databinding.VideoItemBindingImpl;
import com.telranor.sso.databinding.VideoScreenBindingImpl;
import com.telranor.sso.databinding.VideoYoutubeScreenBindingImpl;
import com.telranor.sso.databinding.VideosCategoryItemBindingImpl;
import com.telranor.sso.databinding.VideosFilterItemBindingImpl;
import com.telranor.sso.databinding.VideosFragmentBindingImpl;
import com.telranor.sso.databinding.VideosScreenBindingImpl;
import com.telranor.sso.databinding.WebTvFragmentBindingImpl;
import com.telranor.sso.databinding.WebTvItemBindingImpl;
import com.telranor.sso.databinding.WebTvTagItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and view tags to binding classes. Each layout has an internal id from 1
 * to 487, and that id picks both the helper method and the case inside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for internal ids 451 to 487, the last and only partly filled block of 50.
   * The tag must be exactly "layout/<name>_0" for that id, or an IllegalArgumentException reports
   * the tag it got. An id with no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      case 451: {
        // A null tag is rejected before this point, so equals only fails on a different string,
        // such as a tag from another layout.
        if ("layout/tickets_no_data_content_0".equals(tag)) {
          return new TicketsNoDataContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_no_data_content is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/toolbar_app_0".equals(tag)) {
          return new ToolbarAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_app is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/toolbar_app_branded_0".equals(tag)) {
          return new ToolbarAppBrandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_app_branded is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/toolbar_content_business_0".equals(tag)) {
          return new ToolbarContentBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content_business is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/toolbar_content_logo_0".equals(tag)) {
          return new ToolbarContentLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content_logo is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/toolbar_content_user_0".equals(tag)) {
          return new ToolbarContentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content_user is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/user_achievement_item_0".equals(tag)) {
          return new UserAchievementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_achievement_item is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/user_favorite_item_0".equals(tag)) {
          return new UserFavoriteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_favorite_item is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/user_level_item_0".equals(tag)) {
          return new UserLevelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_level_item is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/user_levels_screen_0".equals(tag)) {
          return new UserLevelsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_levels_screen is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/user_notification_item_0".equals(tag)) {
          return new UserNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_notification_item is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/user_notifications_screen_0".equals(tag)) {
          return new UserNotificationsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_notifications_screen is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/user_ranking_screen_0".equals(tag)) {
          return new UserRankingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ranking_screen is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/user_rule_item_0".equals(tag)) {
          return new UserRuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_rule_item is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/user_rules_screen_0".equals(tag)) {
          return new UserRulesScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_rules_screen is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/user_settings_item_row_0".equals(tag)) {
          return new UserSettingsItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_item_row is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/user_settings_location_content_0".equals(tag)) {
          return new UserSettingsLocationContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_location_content is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/user_settings_notifications_content_0".equals(tag)) {
          return new UserSettingsNotificationsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_notifications_content is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/user_ticketing_block_content_0".equals(tag)) {
          return new UserTicketingBlockContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_block_content is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/user_ticketing_block_item_0".equals(tag)) {
          return new UserTicketingBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_block_item is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/user_ticketing_fragment_0".equals(tag)) {
          return new UserTicketingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_fragment is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/user_ticketing_item_0".equals(tag)) {
          return new UserTicketingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_item is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/user_ticketing_m_item_0".equals(tag)) {
          return new UserTicketingMItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_m_item is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/user_ticketing_screen_0".equals(tag)) {
          return new UserTicketingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_screen is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/user_transaction_item_0".equals(tag)) {
          return new UserTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_transaction_item is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/user_transactions_screen_0".equals(tag)) {
          return new UserTransactionsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_transactions_screen is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/video_daily_motion_screen_0".equals(tag)) {
          return new VideoDailyMotionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_daily_motion_screen is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/video_item_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/video_screen_0".equals(tag)) {
          return new VideoScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_screen is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/video_youtube_screen_0".equals(tag)) {
          return new VideoYoutubeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_youtube_screen is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/videos_category_item_0".equals(tag)) {
          return new VideosCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videos_category_item is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/videos_filter_item_0".equals(tag)) {
          return new VideosFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videos_filter_item is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/videos_fragment_0".equals(tag)) {
          return new VideosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videos_fragment is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/videos_screen_0".equals(tag)) {
          return new VideosScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videos_screen is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/web_tv_fragment_0".equals(tag)) {
          return new WebTvFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_tv_fragment is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/web_tv_item_0".equals(tag)) {
          return new WebTvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_tv_item is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/web_tv_tag_item_0".equals(tag)) {
          return new WebTvTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_tv_tag_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 451 to 487.
    return null;
  }

  /**
   * The capacity of 487 matches the number of internal ids. SparseIntArray.get returns 0 for a
   * missing key, so 0 is never used as an internal id and means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(487);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The platform layout id is translated to the 1-based internal id. An unknown layout gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the helper, which compares it to the expected
      // layout tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case  0: {
            return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
            return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
            return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  3: {
            return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case  4: {
            return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case  5: {
            return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case  6: {
            return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case  7: {
            return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case  8: {
            return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case  9: {
            return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Covers layouts not in the lookup and any quotient outside 0 to 9.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only on the first view, and only for a layout that has an internal id. A
    // known layout whose first view has no tag throws instead of returning null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. HashMap would accept a null key, but 0 is the
    // "no layout" value either way.
    if (tag == null) {
      return 0;
    }
    // The map value is boxed. A missing key gives null, which is mapped to 0 before unboxing, so
    // an unknown tag never throws.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The id is looked up in the binding-variable name table. The result is returned as is,
    // including whatever the table gives for an id it lacks.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, for the androidx data binding base adapters library, so
    // the capacity is set to 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse direction of the lookup: full tag strings such as "layout/video_item_0" as
   * keys. The initial capacity of 487 is one slot per internal layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(487);
  }
}
