package com.telranor.sso;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telranor.sso.databinding.NotificationsClubContentBindingImpl;
import com.telranor.sso.databinding.NotificationsEventContentBindingImpl;
import com.telranor.sso.databinding.NotificationsGameContentBindingImpl;
import com.telranor.sso.databinding.PartnerContactsFragmentBindingImpl;
import com.telranor.sso.databinding.PartnerDetailsImageItemBindingImpl;
import com.telranor.sso.databinding.PartnerDetailsInfoBindingImpl;
import com.telranor.sso.databinding.PartnerDetailsScreenBindingImpl;
import com.telranor.sso.databinding.PartnerInfoFragmentBindingImpl;
import com.telranor.sso.databinding.PartnerItemBindingImpl;
import com.telranor.sso.databinding.PartnerRewardItemBindingImpl;
import com.telranor.sso.databinding.PartnerRewardsFragmentBindingImpl;
import com.telranor.sso.databinding.PartnersCategoryContentBindingImpl;
import com.telranor.sso.databinding.PartnersFragmentBindingImpl;
import com.telranor.sso.databinding.PhotoGalleryItemBindingImpl;
import com.telranor.sso.databinding.PhotoGalleryScreenBindingImpl;
import com.telranor.sso.databinding.PhotoHeaderItemBindingImpl;
import com.telranor.sso.databinding.PhotoItemBindingImpl;
import com.telranor.sso.databinding.PhotoReportContentBindingImpl;
import com.telranor.sso.databinding.PhotoReportUserBindingImpl;
import com.telranor.sso.databinding.PhotosFragmentBindingImpl;
import com.telranor.sso.databinding.PlayerBioFragmentBindingImpl;
import com.telranor.sso.databinding.PlayerFragmentBindingImpl;
import com.telranor.sso.databinding.PlayerHeaderContentBindingImpl;
import com.telranor.sso.databinding.PlayerItemBindingImpl;
import com.telranor.sso.databinding.PlayerScreenBindingImpl;
import com.telranor.sso.databinding.PlayerSearchItemBindingImpl;
import com.telranor.sso.databinding.PlayerSearchScreenBindingImpl;
import com.telranor.sso.databinding.PlayerStatsCategoryBindingImpl;
import com.telranor.sso.databinding.PlayerStatsCategoryItemBindingImpl;
import com.telranor.sso.databinding.PlayerStatsFilterBindingImpl;
import com.telranor.sso.databinding.PlayerStatsFilterItemBindingImpl;
import com.telranor.sso.databinding.PlayerStatsFragmentBindingImpl;
import com.telranor.sso.databinding.PlayerStatsPerformanceItemBindingImpl;
import com.telranor.sso.databinding.PlayerStatsPersonalItemBindingImpl;
import com.telranor.sso.databinding.PlayersFragmentBindingImpl;
import com.telranor.sso.databinding.PlayersPositionContentBindingImpl;
import com.telranor.sso.databinding.ProfileAvatarHeaderContentBindingImpl;
import com.telranor.sso.databinding.ProfileAvatarItemBindingImpl;
import com.telranor.sso.databinding.ProfileAvatarScreenBindingImpl;
import com.telranor.sso.databinding.ProfileBusinessEditContentBindingImpl;
import com.telranor.sso.databinding.ProfileBusinessEditHeaderContentBindingImpl;
import com.telranor.sso.databinding.ProfileBusinessEditScreenBindingImpl;
import com.telranor.sso.databinding.ProfileEditContentBindingImpl;
import com.telranor.sso.databinding.ProfileEditHeaderContentBindingImpl;
import com.telranor.sso.databinding.ProfileEditScreenBindingImpl;
import com.telranor.sso.databinding.ProfileGoalItemBindingImpl;
import com.telranor.sso.databinding.ProfileImportPictureContentBindingImpl;
import com.telranor.sso.databinding.RankingFragmentBindingImpl;
import com.telranor.sso.databinding.RankingItemBindingImpl;
import com.telranor.sso.databinding.RankingsFragmentBindingImpl;

/**
 * Maps each layout id to its binding class. The id in a case, the tag string it checks and the
 * layout name in its error message must all describe the same layout. Renaming one without the
 * others turns every lookup of that id into an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 251-300 to their generated binding implementations, checking
  // the layout tag first and throwing when the tag does not match.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so none falls through into the next and no break is
    // needed. Keep that shape when adding a case. A case that only returned on a match would run
    // on into the next case's check and throw with the wrong layout name.
    switch(internalId) {
      // 251 is the lowest id handled here. Anything below it skips every case and gets the null
      // return.
      case  251: {
        // The literal is on the left of equals, so a null tag compares false and reaches the throw
        // instead of raising a NullPointerException here. The match is exact: a tag with another
        // suffix, different case or extra text is rejected.
        if ("layout/notifications_club_content_0".equals(tag)) {
          // Each successful call builds a new binding object. This method keeps no cache, so two
          // lookups for the same view give two distinct instances.
          return new NotificationsClubContentBindingImpl(component, view);
        }
        // The received tag is appended as it is, so a missing tag shows up as "Received: null".
        // That separates a view with no tag from one tagged for another layout.
        throw new IllegalArgumentException("The tag for notifications_club_content is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/notifications_event_content_0".equals(tag)) {
          return new NotificationsEventContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_event_content is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/notifications_game_content_0".equals(tag)) {
          return new NotificationsGameContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_game_content is invalid. Received: " + tag);
      }
      case  254: {
        // Each case checks only its own tag. A view tagged for a different layout but passed with
        // this id is rejected here and never routed to that layout's case.
        if ("layout/partner_contacts_fragment_0".equals(tag)) {
          return new PartnerContactsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_contacts_fragment is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/partner_details_image_item_0".equals(tag)) {
          return new PartnerDetailsImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_details_image_item is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/partner_details_info_0".equals(tag)) {
          return new PartnerDetailsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_details_info is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/partner_details_screen_0".equals(tag)) {
          return new PartnerDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_details_screen is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/partner_info_fragment_0".equals(tag)) {
          return new PartnerInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_info_fragment is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/partner_item_0".equals(tag)) {
          return new PartnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_item is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/partner_reward_item_0".equals(tag)) {
          return new PartnerRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_reward_item is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/partner_rewards_fragment_0".equals(tag)) {
          return new PartnerRewardsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_rewards_fragment is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/partners_category_content_0".equals(tag)) {
          return new PartnersCategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partners_category_content is invalid. Received: " + tag);
      }
      case  263: {
        // partners_fragment and partner_item (259) also differ only by a plural. Check the tag
        // against the class name when editing either case.
        if ("layout/partners_fragment_0".equals(tag)) {
          return new PartnersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partners_fragment is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/photo_gallery_item_0".equals(tag)) {
          return new PhotoGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_gallery_item is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/photo_gallery_screen_0".equals(tag)) {
          return new PhotoGalleryScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_gallery_screen is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/photo_header_item_0".equals(tag)) {
          return new PhotoHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_header_item is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/photo_item_0".equals(tag)) {
          return new PhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_item is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/photo_report_content_0".equals(tag)) {
          return new PhotoReportContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_report_content is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/photo_report_user_0".equals(tag)) {
          return new PhotoReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_report_user is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/photos_fragment_0".equals(tag)) {
          return new PhotosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photos_fragment is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/player_bio_fragment_0".equals(tag)) {
          return new PlayerBioFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_bio_fragment is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/player_fragment_0".equals(tag)) {
          return new PlayerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_fragment is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/player_header_content_0".equals(tag)) {
          return new PlayerHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_header_content is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/player_item_0".equals(tag)) {
          return new PlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_item is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/player_screen_0".equals(tag)) {
          return new PlayerScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_screen is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/player_search_item_0".equals(tag)) {
          return new PlayerSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_search_item is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/player_search_screen_0".equals(tag)) {
          return new PlayerSearchScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_search_screen is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/player_stats_category_0".equals(tag)) {
          return new PlayerStatsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_stats_category is invalid. Received: " + tag);
      }
      case  279: {
        // Because the comparison is exact, a view tagged player_stats_category_0 (id 278) cannot
        // match this longer tag, and the reverse holds too. A prefix or contains test would let
        // one layout be bound with the other's class.
        if ("layout/player_stats_category_item_0".equals(tag)) {
          return new PlayerStatsCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_stats_category_item is invalid. Received: " + tag);
      }
      case  280: {
        // player_stats_filter and player_stats_filter_item (281) share a prefix. Only exact
        // equality keeps their views apart.
        if ("layout/player_stats_filter_0".equals(tag)) {
          return new PlayerStatsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_stats_filter is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/player_stats_filter_item_0".equals(tag)) {
          return new PlayerStatsFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_stats_filter_item is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/player_stats_fragment_0".equals(tag)) {
          return new PlayerStatsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_stats_fragment is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/player_stats_performance_item_0".equals(tag)) {
          return new PlayerStatsPerformanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_stats_performance_item is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/player_stats_personal_item_0".equals(tag)) {
          return new PlayerStatsPersonalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_stats_personal_item is invalid. Received: " + tag);
      }
      case  285: {
        // players_fragment differs from player_fragment (272) by one letter, and the same is true
        // of ranking_fragment (298) and rankings_fragment (300). A copy-paste slip between such
        // pairs still compiles but binds the view with the wrong class or rejects a valid tag.
        if ("layout/players_fragment_0".equals(tag)) {
          return new PlayersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for players_fragment is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/players_position_content_0".equals(tag)) {
          return new PlayersPositionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for players_position_content is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/profile_avatar_header_content_0".equals(tag)) {
          return new ProfileAvatarHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_avatar_header_content is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/profile_avatar_item_0".equals(tag)) {
          return new ProfileAvatarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_avatar_item is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/profile_avatar_screen_0".equals(tag)) {
          return new ProfileAvatarScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_avatar_screen is invalid. Received: " + tag);
      }
      case  290: {
        // The profile_business_edit_* layouts (290-292) and the profile_edit_* layouts (293-295)
        // follow the same naming pattern. Each trio needs its own tags, because a tag from the
        // other trio fails the exact match and throws.
        if ("layout/profile_business_edit_content_0".equals(tag)) {
          return new ProfileBusinessEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_business_edit_content is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/profile_business_edit_header_content_0".equals(tag)) {
          return new ProfileBusinessEditHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_business_edit_header_content is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/profile_business_edit_screen_0".equals(tag)) {
          return new ProfileBusinessEditScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_business_edit_screen is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/profile_edit_content_0".equals(tag)) {
          return new ProfileEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_content is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/profile_edit_header_content_0".equals(tag)) {
          return new ProfileEditHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_header_content is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/profile_edit_screen_0".equals(tag)) {
          return new ProfileEditScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_screen is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/profile_goal_item_0".equals(tag)) {
          return new ProfileGoalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_goal_item is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/profile_import_picture_content_0".equals(tag)) {
          return new ProfileImportPictureContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_import_picture_content is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/ranking_fragment_0".equals(tag)) {
          return new RankingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_fragment is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/ranking_item_0".equals(tag)) {
          return new RankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_item is invalid. Received: " + tag);
      }
      // 300 is the highest id handled here. Ids above it also reach the null return.
      // ranking_fragment at 298 differs from this layout by one letter, so each of these two cases
      // must keep its own tag and class paired.
      case  300: {
        if ("layout/rankings_fragment_0".equals(tag)) {
          return new RankingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rankings_fragment is invalid. Received: " + tag);
      }
    }
    // Ids outside 251-300 match no case and reach this line, so they get null instead of an
    // exception. A null result therefore means the id is not in this range, while a known id with
    // the wrong tag always throws. Anyone using the result must check for null before touching the
    // binding.
    return null;
  }

}
