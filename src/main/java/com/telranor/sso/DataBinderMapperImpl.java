package com.telranor.sso;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.databinding.AccountEmailAddActionsBindingImpl;
import com.telranor.sso.databinding.AccountEmailAddStep1BindingImpl;
import com.telranor.sso.databinding.AccountEmailAddStep2BindingImpl;
import com.telranor.sso.databinding.AccountEmailAddStep3BindingImpl;
import com.telranor.sso.databinding.AdjacentFriendAddBindingImpl;
import com.telranor.sso.databinding.AdjacentFriendItemBindingImpl;
import com.telranor.sso.databinding.AdjacentFriendUpdateBindingImpl;
import com.telranor.sso.databinding.AdjacentFriendsFragmentBindingImpl;
import com.telranor.sso.databinding.AdjacentTicketItemBindingImpl;
import com.telranor.sso.databinding.AdjacentTicketsFragmentBindingImpl;
import com.telranor.sso.databinding.AdvertisingScreenBindingImpl;
import com.telranor.sso.databinding.BusinessChatIncomingContainerBindingImpl;
import com.telranor.sso.databinding.BusinessChatOutgoingContainerBindingImpl;
import com.telranor.sso.databinding.BusinessConversationScreenBindingImpl;
import com.telranor.sso.databinding.BusinessConversationTypeCardBindingImpl;
import com.telranor.sso.databinding.BusinessConversationTypeTxtBindingImpl;
import com.telranor.sso.databinding.BusinessConversationsFragmentBindingImpl;
import com.telranor.sso.databinding.BusinessConversationsItemBindingImpl;
import com.telranor.sso.databinding.BusinessGoalItemBindingImpl;
import com.telranor.sso.databinding.BusinessLoginActionsBindingImpl;
import com.telranor.sso.databinding.BusinessLoginConsentItemBindingImpl;
import com.telranor.sso.databinding.BusinessLoginHeaderBindingImpl;
import com.telranor.sso.databinding.BusinessLoginResendBindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep1BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep2BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep3BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep4BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep5BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep6BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep7BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep8BindingImpl;
import com.telranor.sso.databinding.BusinessNotificationsContentBindingImpl;
import com.telranor.sso.databinding.BusinessSearchContentBindingImpl;
import com.telranor.sso.databinding.BusinessUserCollapsedBindingImpl;
import com.telranor.sso.databinding.BusinessUserExpandedBindingImpl;
import com.telranor.sso.databinding.BusinessUserGoalItemBindingImpl;
import com.telranor.sso.databinding.BusinessUserItemBindingImpl;
import com.telranor.sso.databinding.BusinessUserScreenBindingImpl;
import com.telranor.sso.databinding.BusinessUsersFragmentBindingImpl;
import com.telranor.sso.databinding.CalendarEndedTeamsContentBindingImpl;
import com.telranor.sso.databinding.CalendarFilterChampionshipItemBindingImpl;
import com.telranor.sso.databinding.CalendarFilterSeasonItemBindingImpl;
import com.telranor.sso.databinding.CalendarFilterSeasonsContentBindingImpl;
import com.telranor.sso.databinding.CalendarFragmentBindingImpl;
import com.telranor.sso.databinding.CalendarGameEndedBindingImpl;
import com.telranor.sso.databinding.CalendarGameTennisEndedBindingImpl;
import com.telranor.sso.databinding.CalendarGameVolleyEndedBindingImpl;
import com.telranor.sso.databinding.CalendarHeaderContentBindingImpl;
import com.telranor.sso.databinding.CalendarItemActionsBindingImpl;
import com.telranor.sso.databinding.CalendarItemGameBindingImpl;
import com.telranor.sso.databinding.CalendarItemNonGameBindingImpl;
import com.telranor.sso.databinding.CalendarNonGameEndedBindingImpl;
import com.telranor.sso.databinding.CalendarPastContainerBindingImpl;
import com.telranor.sso.databinding.CalendarSetContentBindingImpl;
import com.telranor.sso.databinding.CameraColorItemBindingImpl;
import com.telranor.sso.databinding.CameraFontItemBindingImpl;
import com.telranor.sso.databinding.CameraPreviewScreenBindingImpl;
import com.telranor.sso.databinding.CameraScreenBindingImpl;
import com.telranor.sso.databinding.CameraStickersScreenBindingImpl;
import com.telranor.sso.databinding.CameraToolStickerItemBindingImpl;
import com.telranor.sso.databinding.CameraTxtScreenBindingImpl;
import com.telranor.sso.databinding.ChatAdminMessageBindingImpl;
import com.telranor.sso.databinding.ChatDateContentBindingImpl;
import com.telranor.sso.databinding.ChatUserMessageBindingImpl;
import com.telranor.sso.databinding.ConsentsDialogBindingImpl;
import com.telranor.sso.databinding.ConsentsItemBindingImpl;
import com.telranor.sso.databinding.ConsentsLoadingContentBindingImpl;
import com.telranor.sso.databinding.ConsentsScreenBindingImpl;
import com.telranor.sso.databinding.DealItemBindingImpl;
import com.telranor.sso.databinding.DealsFragmentBindingImpl;
import com.telranor.sso.databinding.DealsSearchContentBindingImpl;
import com.telranor.sso.databinding.DealsTabFragmentBindingImpl;
import com.telranor.sso.databinding.DeleteAccountConfirmContentBindingImpl;
import com.telranor.sso.databinding.DeleteAccountSsoExternalContentBindingImpl;
import com.telranor.sso.databinding.EmailsManagerItemRowBindingImpl;
import com.telranor.sso.databinding.EmailsManagerScreenBindingImpl;
import com.telranor.sso.databinding.EventCenterActionsContentBindingImpl;
import com.telranor.sso.databinding.EventCenterScreenBindingImpl;
import com.telranor.sso.databinding.EventChatFragmentBindingImpl;
import com.telranor.sso.databinding.EventGamesFragmentBindingImpl;
import com.telranor.sso.databinding.EventHeaderGameBindingImpl;
import com.telranor.sso.databinding.EventHeaderNonGameBindingImpl;
import com.telranor.sso.databinding.EventOverviewCardItemBindingImpl;
import com.telranor.sso.databinding.EventOverviewCardsBindingImpl;
import com.telranor.sso.databinding.EventOverviewCastBindingImpl;
import com.telranor.sso.databinding.EventOverviewChampionshipBindingImpl;
import com.telranor.sso.databinding.EventOverviewChatBindingImpl;
import com.telranor.sso.databinding.EventOverviewDateBindingImpl;
import com.telranor.sso.databinding.EventOverviewDescriptionBindingImpl;
import com.telranor.sso.databinding.EventOverviewFragmentBindingImpl;
import com.telranor.sso.databinding.EventOverviewInformationBindingImpl;
import com.telranor.sso.databinding.EventOverviewInformationItemBindingImpl;
import com.telranor.sso.databinding.EventOverviewMoodBindingImpl;
import com.telranor.sso.databinding.EventOverviewMoodItemBindingImpl;
import com.telranor.sso.databinding.EventOverviewMoodPickerBindingImpl;
import com.telranor.sso.databinding.EventOverviewPhotoItemBindingImpl;
import com.telranor.sso.databinding.EventOverviewPhotosBindingImpl;
import com.telranor.sso.databinding.EventOverviewPlaceBindingImpl;
import com.telranor.sso.databinding.EventOverviewRateBindingImpl;
import com.telranor.sso.databinding.EventOverviewRateGraphItemBindingImpl;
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
import com.telranor.sso.databinding.RegisterDataViewBindingImpl;
import com.telranor.sso.databinding.RegisterScreenBindingImpl;
import com.telranor.sso.databinding.ResetPasswordDataViewBindingImpl;
import com.telranor.sso.databinding.ResetPasswordScreenBindingImpl;
import com.telranor.sso.databinding.RestrictedContentBindingImpl;
import com.telranor.sso.databinding.RestrictedLockContentBindingImpl;
import com.telranor.sso.databinding.RestrictedScreenBindingImpl;
import com.telranor.sso.databinding.RestrictedUnlockContentBindingImpl;
import com.telranor.sso.databinding.RewardActivateLoadingPopupBindingImpl;
import com.telranor.sso.databinding.RewardBuyLoadingPopupBindingImpl;
import com.telranor.sso.databinding.RewardBuySuccessPopupBindingImpl;
import com.telranor.sso.databinding.RewardContactContentBindingImpl;
import com.telranor.sso.databinding.RewardDescriptionContentBindingImpl;
import com.telranor.sso.databinding.RewardEshopActivateScreenBindingImpl;
import com.telranor.sso.databinding.RewardEshopBoughtScreenBindingImpl;
import com.telranor.sso.databinding.RewardEshopPopup1BindingImpl;
import com.telranor.sso.databinding.RewardEshopScreenBindingImpl;
import com.telranor.sso.databinding.RewardExperienceBoughtScreenBindingImpl;
import com.telranor.sso.databinding.RewardExperiencePopup1BindingImpl;
import com.telranor.sso.databinding.RewardExperiencePopup2BindingImpl;
import com.telranor.sso.databinding.RewardExperiencePopup3BindingImpl;
import com.telranor.sso.databinding.RewardExperiencePopup4BindingImpl;
import com.telranor.sso.databinding.RewardExperienceScreenBindingImpl;
import com.telranor.sso.databinding.RewardHeaderContentBindingImpl;
import com.telranor.sso.databinding.RewardHelpContentBindingImpl;
import com.telranor.sso.databinding.RewardHelpItemBindingImpl;
import com.telranor.sso.databinding.RewardHelpSmallItemBindingImpl;
import com.telranor.sso.databinding.RewardOffersFragmentBindingImpl;
import com.telranor.sso.databinding.RewardOrderBoughtScreenBindingImpl;
import com.telranor.sso.databinding.RewardOrderPopup1BindingImpl;
import com.telranor.sso.databinding.RewardOrderPopup2BindingImpl;
import com.telranor.sso.databinding.RewardOrderPopup3BindingImpl;
import com.telranor.sso.databinding.RewardOrderPopup4BindingImpl;
import com.telranor.sso.databinding.RewardOrderScreenBindingImpl;
import com.telranor.sso.databinding.RewardStatusContactContentBindingImpl;
import com.telranor.sso.databinding.RewardStatusEshopCodeBindingImpl;
import com.telranor.sso.databinding.RewardStatusScreenBindingImpl;
import com.telranor.sso.databinding.RewardStatusVoucherBarecodeBindingImpl;
import com.telranor.sso.databinding.RewardStatusVoucherQrcodeBindingImpl;
import com.telranor.sso.databinding.RewardTimeLeftContentBindingImpl;
import com.telranor.sso.databinding.RewardTimeLeftSmallContentBindingImpl;
import com.telranor.sso.databinding.RewardVoucherActivateBarecodeBindingImpl;
import com.telranor.sso.databinding.RewardVoucherActivateNormalBindingImpl;
import com.telranor.sso.databinding.RewardVoucherActivatePopupBindingImpl;
import com.telranor.sso.databinding.RewardVoucherActivateQrcodeBindingImpl;
import com.telranor.sso.databinding.RewardVoucherActivateScreenBindingImpl;
import com.telranor.sso.databinding.RewardVoucherBoughtScreenBindingImpl;
import com.telranor.sso.databinding.RewardVoucherPopup1BindingImpl;
import com.telranor.sso.databinding.RewardVoucherPopup2BindingImpl;
import com.telranor.sso.databinding.RewardVoucherScreenBindingImpl;
import com.telranor.sso.databinding.RewardsFragmentBindingImpl;
import com.telranor.sso.databinding.RewardsHistoryFragmentBindingImpl;
import com.telranor.sso.databinding.RewardsHistoryItemBindingImpl;
import com.telranor.sso.databinding.RewardsOffersItemBindingImpl;
import com.telranor.sso.databinding.RewardsPurchasedFragmentBindingImpl;
import com.telranor.sso.databinding.RewardsPurchasedItemBindingImpl;
import com.telranor.sso.databinding.RewardsTabContentBindingImpl;
import com.telranor.sso.databinding.RgpdConsentFragmentBindingImpl;
import com.telranor.sso.databinding.RsvpJoinContentBindingImpl;
import com.telranor.sso.databinding.RsvpParticipantsFragmentBindingImpl;
import com.telranor.sso.databinding.RsvpParticpantItemBindingImpl;
import com.telranor.sso.databinding.RsvpSmallUserIconBindingImpl;
import com.telranor.sso.databinding.SettingsFragmentBindingImpl;
import com.telranor.sso.databinding.SideMenuCenteredItemBindingImpl;
import com.telranor.sso.databinding.SideMenuDividerItemBindingImpl;
import com.telranor.sso.databinding.SideMenuItemBindingImpl;
import com.telranor.sso.databinding.SignInBackSkipContentBindingImpl;
import com.telranor.sso.databinding.SignInBusinessUpdateScreenBindingImpl;
import com.telranor.sso.databinding.SignInEmailScreenBindingImpl;
import com.telranor.sso.databinding.SignInExternalScreenBindingImpl;
import com.telranor.sso.databinding.SignInFanUpdateScreenBindingImpl;
import com.telranor.sso.databinding.SignInScreenBindingImpl;
import com.telranor.sso.databinding.SignInSocialContentBindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanConsentItemBindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanFooterBindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanHeaderBindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanStep1BindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanStep2BindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanStep3BindingImpl;
import com.telranor.sso.databinding.SnackBarFragmentBindingImpl;
import com.telranor.sso.databinding.SnackBarLargeItemBindingImpl;
import com.telranor.sso.databinding.SnackBarSectionContentBindingImpl;
import com.telranor.sso.databinding.SnackBarSmallItemBindingImpl;
import com.telranor.sso.databinding.SnackProductScreenBindingImpl;
import com.telranor.sso.databinding.SocialBottomSheetFragmentBindingImpl;
import com.telranor.sso.databinding.SocialDataFragmentBindingImpl;
import com.telranor.sso.databinding.SocialFragmentBindingImpl;
import com.telranor.sso.databinding.SocialItemBindingImpl;
import com.telranor.sso.databinding.SocialMediaImageItemBindingImpl;
import com.telranor.sso.databinding.SocialMediaLinkItemBindingImpl;
import com.telranor.sso.databinding.SocialMediaPreviewContentBindingImpl;
import com.telranor.sso.databinding.SocialMediaVideoItemBindingImpl;
import com.telranor.sso.databinding.StartScreenBindingImpl;
import com.telranor.sso.databinding.StoreFragmentBindingImpl;
import com.telranor.sso.databinding.StoreProductLargeItemBindingImpl;
import com.telranor.sso.databinding.StoreProductScreenBindingImpl;
import com.telranor.sso.databinding.StoreProductSmallItemBindingImpl;
import com.telranor.sso.databinding.StoreSectionContentBindingImpl;
import com.telranor.sso.databinding.SubscriberCardAddContentBindingImpl;
import com.telranor.sso.databinding.SubscriberCardAddFloatContentBindingImpl;
import com.telranor.sso.databinding.SubscriberCardAddStepOneBindingImpl;
import com.telranor.sso.databinding.SubscriberCardAddStepThreeBindingImpl;
import com.telranor.sso.databinding.SubscriberCardAddStepTwoBindingImpl;
import com.telranor.sso.databinding.SubscriberCardFieldItemBindingImpl;
import com.telranor.sso.databinding.SubscriberCardFullScreenBindingImpl;
import com.telranor.sso.databinding.SubscriberCardItemBindingImpl;
import com.telranor.sso.databinding.SubscriberCardMoreInfoBindingImpl;
import com.telranor.sso.databinding.SubscriberCardMoreInfoItemBindingImpl;
import com.telranor.sso.databinding.SubscriberCardOrganizationItemBindingImpl;
import com.telranor.sso.databinding.SubscriberCardResendStepOneBindingImpl;
import com.telranor.sso.databinding.SubscriberCardsFragmentBindingImpl;
import com.telranor.sso.databinding.TicketActionButtonBindingImpl;
import com.telranor.sso.databinding.TicketAdjacentConfirmContentBindingImpl;
import com.telranor.sso.databinding.TicketAdjacentScreenBindingImpl;
import com.telranor.sso.databinding.TicketBankingItemBindingImpl;
import com.telranor.sso.databinding.TicketBankingScreenBindingImpl;
import com.telranor.sso.databinding.TicketDetailsBarecodeBindingImpl;
import com.telranor.sso.databinding.TicketDetailsBarecodeItemBindingImpl;
import com.telranor.sso.databinding.TicketDetailsQrcodeBindingImpl;
import com.telranor.sso.databinding.TicketDetailsQrcodeItemBindingImpl;
import com.telranor.sso.databinding.TicketDetailsScreenBindingImpl;
import com.telranor.sso.databinding.TicketDetailsVersoContentBindingImpl;
import com.telranor.sso.databinding.TicketEntryHorizontalContentBindingImpl;
import com.telranor.sso.databinding.TicketEntryVerticalContentBindingImpl;
import com.telranor.sso.databinding.TicketEventCountContentBindingImpl;
import com.telranor.sso.databinding.TicketEventItemBindingImpl;
import com.telranor.sso.databinding.TicketEventNextItemBindingImpl;
import com.telranor.sso.databinding.TicketItemBindingImpl;
import com.telranor.sso.databinding.TicketMoreOptionsBindingImpl;
import com.telranor.sso.databinding.TicketNextItemBindingImpl;
import com.telranor.sso.databinding.TicketNotConfirmedIndicatorBindingImpl;
import com.telranor.sso.databinding.TicketOptionDematerializeBindingImpl;
import com.telranor.sso.databinding.TicketOptionDonateBindingImpl;
import com.telranor.sso.databinding.TicketOptionLendBindingImpl;
import com.telranor.sso.databinding.TicketOptionRenameBindingImpl;
import com.telranor.sso.databinding.TicketOptionResellBankBindingImpl;
import com.telranor.sso.databinding.TicketOptionScreenBindingImpl;
import com.telranor.sso.databinding.TicketOptionSellBindingImpl;
import com.telranor.sso.databinding.TicketOptionSellItemBindingImpl;
import com.telranor.sso.databinding.TicketOptionSellUpdateBindingImpl;
import com.telranor.sso.databinding.TicketOptionTransferBindingImpl;
import com.telranor.sso.databinding.TicketSellSummaryContentBindingImpl;
import com.telranor.sso.databinding.TicketingGroupInviteContentBindingImpl;
import com.telranor.sso.databinding.TicketingGroupItemBindingImpl;
import com.telranor.sso.databinding.TicketingGroupScreenBindingImpl;
import com.telranor.sso.databinding.TicketsAccountsContentBindingImpl;
import com.telranor.sso.databinding.TicketsAdjacentScreenBindingImpl;
import com.telranor.sso.databinding.TicketsCodeFullScreenBindingImpl;
import com.telranor.sso.databinding.TicketsEmailItemBindingImpl;
import com.telranor.sso.databinding.TicketsFragmentBindingImpl;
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
 * Gives androidx data binding its layout mapping through the DataBinderMapper base class. Every
 * constant below is private, so only code inside this class can read these numbers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The values climb by exactly one per declaration, starting at 1. No number repeats or is
   * skipped, and 0 is never assigned. So a value is the constant's position in this list:
   * LAYOUT_ADJACENTFRIENDADD is the fifth declared and holds 5. Adding a constant anywhere but the
   * end means renumbering every constant after it, or the run is no longer gapless.
   */
  private static final int LAYOUT_ACCOUNTEMAILADDACTIONS = 1;

  private static final int LAYOUT_ACCOUNTEMAILADDSTEP1 = 2;

  private static final int LAYOUT_ACCOUNTEMAILADDSTEP2 = 3;

  private static final int LAYOUT_ACCOUNTEMAILADDSTEP3 = 4;

  private static final int LAYOUT_ADJACENTFRIENDADD = 5;

  private static final int LAYOUT_ADJACENTFRIENDITEM = 6;

  private static final int LAYOUT_ADJACENTFRIENDUPDATE = 7;

  private static final int LAYOUT_ADJACENTFRIENDSFRAGMENT = 8;

  private static final int LAYOUT_ADJACENTTICKETITEM = 9;

  private static final int LAYOUT_ADJACENTTICKETSFRAGMENT = 10;

  private static final int LAYOUT_ADVERTISINGSCREEN = 11;

  private static final int LAYOUT_BUSINESSCHATINCOMINGCONTAINER = 12;

  private static final int LAYOUT_BUSINESSCHATOUTGOINGCONTAINER = 13;

  private static final int LAYOUT_BUSINESSCONVERSATIONSCREEN = 14;

  private static final int LAYOUT_BUSINESSCONVERSATIONTYPECARD = 15;

  private static final int LAYOUT_BUSINESSCONVERSATIONTYPETXT = 16;

  private static final int LAYOUT_BUSINESSCONVERSATIONSFRAGMENT = 17;

  private static final int LAYOUT_BUSINESSCONVERSATIONSITEM = 18;

  private static final int LAYOUT_BUSINESSGOALITEM = 19;

  private static final int LAYOUT_BUSINESSLOGINACTIONS = 20;

  private static final int LAYOUT_BUSINESSLOGINCONSENTITEM = 21;

  private static final int LAYOUT_BUSINESSLOGINHEADER = 22;

  private static final int LAYOUT_BUSINESSLOGINRESEND = 23;

  private static final int LAYOUT_BUSINESSLOGINSTEP1 = 24;

  private static final int LAYOUT_BUSINESSLOGINSTEP2 = 25;

  private static final int LAYOUT_BUSINESSLOGINSTEP3 = 26;

  private static final int LAYOUT_BUSINESSLOGINSTEP4 = 27;

  private static final int LAYOUT_BUSINESSLOGINSTEP5 = 28;

  private static final int LAYOUT_BUSINESSLOGINSTEP6 = 29;

  private static final int LAYOUT_BUSINESSLOGINSTEP7 = 30;

  private static final int LAYOUT_BUSINESSLOGINSTEP8 = 31;

  private static final int LAYOUT_BUSINESSNOTIFICATIONSCONTENT = 32;

  private static final int LAYOUT_BUSINESSSEARCHCONTENT = 33;

  private static final int LAYOUT_BUSINESSUSERCOLLAPSED = 34;

  private static final int LAYOUT_BUSINESSUSEREXPANDED = 35;

  private static final int LAYOUT_BUSINESSUSERGOALITEM = 36;

  private static final int LAYOUT_BUSINESSUSERITEM = 37;

  private static final int LAYOUT_BUSINESSUSERSCREEN = 38;

  private static final int LAYOUT_BUSINESSUSERSFRAGMENT = 39;

  private static final int LAYOUT_CALENDARENDEDTEAMSCONTENT = 40;

  private static final int LAYOUT_CALENDARFILTERCHAMPIONSHIPITEM = 41;

  private static final int LAYOUT_CALENDARFILTERSEASONITEM = 42;

  private static final int LAYOUT_CALENDARFILTERSEASONSCONTENT = 43;

  private static final int LAYOUT_CALENDARFRAGMENT = 44;

  private static final int LAYOUT_CALENDARGAMEENDED = 45;

  private static final int LAYOUT_CALENDARGAMETENNISENDED = 46;

  private static final int LAYOUT_CALENDARGAMEVOLLEYENDED = 47;

  private static final int LAYOUT_CALENDARHEADERCONTENT = 48;

  private static final int LAYOUT_CALENDARITEMACTIONS = 49;

  private static final int LAYOUT_CALENDARITEMGAME = 50;

  private static final int LAYOUT_CALENDARITEMNONGAME = 51;

  private static final int LAYOUT_CALENDARNONGAMEENDED = 52;

  private static final int LAYOUT_CALENDARPASTCONTAINER = 53;

  private static final int LAYOUT_CALENDARSETCONTENT = 54;

  private static final int LAYOUT_CAMERACOLORITEM = 55;

  private static final int LAYOUT_CAMERAFONTITEM = 56;

  private static final int LAYOUT_CAMERAPREVIEWSCREEN = 57;

  private static final int LAYOUT_CAMERASCREEN = 58;

  private static final int LAYOUT_CAMERASTICKERSSCREEN = 59;

  private static final int LAYOUT_CAMERATOOLSTICKERITEM = 60;

  private static final int LAYOUT_CAMERATXTSCREEN = 61;

  private static final int LAYOUT_CHATADMINMESSAGE = 62;

  private static final int LAYOUT_CHATDATECONTENT = 63;

  private static final int LAYOUT_CHATUSERMESSAGE = 64;

  private static final int LAYOUT_CONSENTSDIALOG = 65;

  private static final int LAYOUT_CONSENTSITEM = 66;

  private static final int LAYOUT_CONSENTSLOADINGCONTENT = 67;

  private static final int LAYOUT_CONSENTSSCREEN = 68;

  private static final int LAYOUT_DEALITEM = 69;

  private static final int LAYOUT_DEALSFRAGMENT = 70;

  private static final int LAYOUT_DEALSSEARCHCONTENT = 71;

  private static final int LAYOUT_DEALSTABFRAGMENT = 72;

  private static final int LAYOUT_DELETEACCOUNTCONFIRMCONTENT = 73;

  private static final int LAYOUT_DELETEACCOUNTSSOEXTERNALCONTENT = 74;

  private static final int LAYOUT_EMAILSMANAGERITEMROW = 75;

  private static final int LAYOUT_EMAILSMANAGERSCREEN = 76;

  private static final int LAYOUT_EVENTCENTERACTIONSCONTENT = 77;

  private static final int LAYOUT_EVENTCENTERSCREEN = 78;

  private static final int LAYOUT_EVENTCHATFRAGMENT = 79;

  private static final int LAYOUT_EVENTGAMESFRAGMENT = 80;

  private static final int LAYOUT_EVENTHEADERGAME = 81;

  private static final int LAYOUT_EVENTHEADERNONGAME = 82;

  private static final int LAYOUT_EVENTOVERVIEWCARDITEM = 83;

  private static final int LAYOUT_EVENTOVERVIEWCARDS = 84;

  private static final int LAYOUT_EVENTOVERVIEWCAST = 85;

  private static final int LAYOUT_EVENTOVERVIEWCHAMPIONSHIP = 86;

  private static final int LAYOUT_EVENTOVERVIEWCHAT = 87;

  private static final int LAYOUT_EVENTOVERVIEWDATE = 88;

  private static final int LAYOUT_EVENTOVERVIEWDESCRIPTION = 89;

  private static final int LAYOUT_EVENTOVERVIEWFRAGMENT = 90;

  private static final int LAYOUT_EVENTOVERVIEWINFORMATION = 91;

  private static final int LAYOUT_EVENTOVERVIEWINFORMATIONITEM = 92;

  private static final int LAYOUT_EVENTOVERVIEWMOOD = 93;

  private static final int LAYOUT_EVENTOVERVIEWMOODITEM = 94;

  private static final int LAYOUT_EVENTOVERVIEWMOODPICKER = 95;

  private static final int LAYOUT_EVENTOVERVIEWPHOTOITEM = 96;

  private static final int LAYOUT_EVENTOVERVIEWPHOTOS = 97;

  private static final int LAYOUT_EVENTOVERVIEWPLACE = 98;

  private static final int LAYOUT_EVENTOVERVIEWRATE = 99;

  private static final int LAYOUT_EVENTOVERVIEWRATEGRAPHITEM = 100;

  private static final int LAYOUT_EVENTOVERVIEWRATEPICKER = 101;

  private static final int LAYOUT_EVENTOVERVIEWRESULTITEM = 102;

  private static final int LAYOUT_EVENTOVERVIEWRESULTS = 103;

  private static final int LAYOUT_EVENTOVERVIEWRSVPPARTICIPANT = 104;

  private static final int LAYOUT_EVENTOVERVIEWRSVPPARTICIPANTS = 105;

  private static final int LAYOUT_EVENTOVERVIEWRSVPPARTICIPATE = 106;

  private static final int LAYOUT_EVENTOVERVIEWSPONSOR = 107;

  private static final int LAYOUT_EVENTPHOTOITEM = 108;

  private static final int LAYOUT_EVENTPHOTOSSCREEN = 109;

  private static final int LAYOUT_EVENTSTATSFRAGMENT = 110;

  private static final int LAYOUT_EVENTTIMELINEITEM = 111;

  private static final int LAYOUT_EVENTTIMELINEFRAGMENT = 112;

  private static final int LAYOUT_FAVORITEITEMCONTENT = 113;

  private static final int LAYOUT_FAVORITESCATEGORYCONTENT = 114;

  private static final int LAYOUT_FAVORITESFRAGMENT = 115;

  private static final int LAYOUT_FORGOTPASSWORDDATAVIEW = 116;

  private static final int LAYOUT_FORGOTPASSWORDSCREEN = 117;

  private static final int LAYOUT_GAMEITEMPOINTSSTATUS = 118;

  private static final int LAYOUT_GAMEITEMSTATUS = 119;

  private static final int LAYOUT_GAMEITEMTYPE = 120;

  private static final int LAYOUT_GAMELINEUPDETAILSNOTPLAYED = 121;

  private static final int LAYOUT_GAMELINEUPDETAILSPLAYED = 122;

  private static final int LAYOUT_GAMELINEUPITEM = 123;

  private static final int LAYOUT_GAMELINEUPPICKCATEGORY = 124;

  private static final int LAYOUT_GAMELINEUPPICKCATEGORYCHILD = 125;

  private static final int LAYOUT_GAMELINEUPPLAYER = 126;

  private static final int LAYOUT_GAMELINEUPSCREEN = 127;

  private static final int LAYOUT_GAMEMVPANSWEREDITEM = 128;

  private static final int LAYOUT_GAMEMVPITEM = 129;

  private static final int LAYOUT_GAMEMVPNOTANSWEREDITEM = 130;

  private static final int LAYOUT_GAMEMVPPLAYERITEM = 131;

  private static final int LAYOUT_GAMEMVPSCREEN = 132;

  private static final int LAYOUT_GAMEPOLLIMGANSWEREDITEM = 133;

  private static final int LAYOUT_GAMEPOLLIMGNOTANSWEREDITEM = 134;

  private static final int LAYOUT_GAMEPOLLITEM = 135;

  private static final int LAYOUT_GAMEPOLLSCREEN = 136;

  private static final int LAYOUT_GAMEPOLLTXTANSWEREDITEM = 137;

  private static final int LAYOUT_GAMEPOLLTXTNOTANSWEREDITEM = 138;

  private static final int LAYOUT_GAMEPREADICTIONGRAPHITEM = 139;

  private static final int LAYOUT_GAMEPREDICTIONBOTTOMCONTENT = 140;

  private static final int LAYOUT_GAMEPREDICTIONITEM = 141;

  private static final int LAYOUT_GAMEPREDICTIONLASTGRAPHCONTENT = 142;

  private static final int LAYOUT_GAMEPREDICTIONSCREEN = 143;

  private static final int LAYOUT_GAMEQUIZZIMGANSWEREDITEM = 144;

  private static final int LAYOUT_GAMEQUIZZIMGNOTANSWEREDITEM = 145;

  private static final int LAYOUT_GAMEQUIZZITEM = 146;

  private static final int LAYOUT_GAMEQUIZZSCREEN = 147;

  private static final int LAYOUT_GAMEQUIZZTXTANSWEREDITEM = 148;

  private static final int LAYOUT_GAMEQUIZZTXTNOTANSWEREDITEM = 149;

  private static final int LAYOUT_GAMERAFFLEITEM = 150;

  private static final int LAYOUT_GAMERAFFLEPRIZEITEM = 151;

  private static final int LAYOUT_GAMERAFFLEWINSCREEN = 152;

  private static final int LAYOUT_GAMESDATAFRAGMENT = 153;

  private static final int LAYOUT_GAMESFRAGMENT = 154;

  private static final int LAYOUT_GENERALDIALOGLOAD = 155;

  private static final int LAYOUT_GENERALLOADER = 156;

  private static final int LAYOUT_GENERALNODATA = 157;

  private static final int LAYOUT_GENERALNODATALARGE = 158;

  private static final int LAYOUT_GENERALRECYCLERVIEW = 159;

  private static final int LAYOUT_GENERALRESTRICTEDCONTENT = 160;

  private static final int LAYOUT_GENERALSCREEN = 161;

  private static final int LAYOUT_GENERALSPONSORITEM = 162;

  private static final int LAYOUT_GENERALWEBFRAGMENT = 163;

  private static final int LAYOUT_GENERALWEBSCREEN = 164;

  private static final int LAYOUT_GOOGLEWALLETBUTTON = 165;

  private static final int LAYOUT_HOMECARDS = 166;

  private static final int LAYOUT_HOMECARDSITEM = 167;

  private static final int LAYOUT_HOMECOLLAPSEGAME = 168;

  private static final int LAYOUT_HOMECOLLAPSENONGAME = 169;

  private static final int LAYOUT_HOMECUSTOM = 170;

  private static final int LAYOUT_HOMECUSTOMCAROUSEL = 171;

  private static final int LAYOUT_HOMECUSTOMCAROUSELITEM = 172;

  private static final int LAYOUT_HOMECUSTOMPUSH = 173;

  private static final int LAYOUT_HOMECUSTOMPUSHITEM = 174;

  private static final int LAYOUT_HOMEFRAGMENT = 175;

  private static final int LAYOUT_HOMEGAMEITEM = 176;

  private static final int LAYOUT_HOMEGAMES = 177;

  private static final int LAYOUT_HOMEHEADER = 178;

  private static final int LAYOUT_HOMEHEADERACTIONSCONTENT = 179;

  private static final int LAYOUT_HOMEHEADERCOLLAPSEFRAGMENT = 180;

  private static final int LAYOUT_HOMEHEADEREVENTITEM = 181;

  private static final int LAYOUT_HOMEHEADERGAMEITEM = 182;

  private static final int LAYOUT_HOMEHEADERGAMESCONTENT = 183;

  private static final int LAYOUT_HOMEHEADERSERVICESCONTENT = 184;

  private static final int LAYOUT_HOMEHEADERSERVICESITEM = 185;

  private static final int LAYOUT_HOMEHEADERTIMERCONTENT = 186;

  private static final int LAYOUT_HOMENEWS = 187;

  private static final int LAYOUT_HOMENEWSCAROUSELSMALLITEM = 188;

  private static final int LAYOUT_HOMENEWSCAROUSELWIDEITEM = 189;

  private static final int LAYOUT_HOMENEWSHEADLINE = 190;

  private static final int LAYOUT_HOMENEWSHEADLINEITEM = 191;

  private static final int LAYOUT_HOMENEWSLISTSMALLITEM = 192;

  private static final int LAYOUT_HOMENEWSLISTWIDEITEM = 193;

  private static final int LAYOUT_HOMENONGAMEITEM = 194;

  private static final int LAYOUT_HOMENONGAMES = 195;

  private static final int LAYOUT_HOMEPARTNERITEM = 196;

  private static final int LAYOUT_HOMEPARTNERS = 197;

  private static final int LAYOUT_HOMEPHOTOITEM = 198;

  private static final int LAYOUT_HOMEPHOTOS = 199;

  private static final int LAYOUT_HOMERANK = 200;

  private static final int LAYOUT_HOMERANKITEM = 201;

  private static final int LAYOUT_HOMERANKINGS = 202;

  private static final int LAYOUT_HOMERESULTITEM = 203;

  private static final int LAYOUT_HOMERESULTS = 204;

  private static final int LAYOUT_HOMEREWARDITEM = 205;

  private static final int LAYOUT_HOMEREWARDS = 206;

  private static final int LAYOUT_HOMESOCIALS = 207;

  private static final int LAYOUT_HOMESOCIALSITEM = 208;

  private static final int LAYOUT_HOMESPONSOR = 209;

  private static final int LAYOUT_HOMESTORE = 210;

  private static final int LAYOUT_HOMESTOREITEM = 211;

  private static final int LAYOUT_HOMEVIDEOITEM = 212;

  private static final int LAYOUT_HOMEVIDEOV2ITEM = 213;

  private static final int LAYOUT_HOMEVIDEOS = 214;

  private static final int LAYOUT_HOMEVIDEOSV2 = 215;

  private static final int LAYOUT_INFOFRAGMENT = 216;

  private static final int LAYOUT_INFOHEADERCONTENT = 217;

  private static final int LAYOUT_INFOITEMROW = 218;

  private static final int LAYOUT_INFOUSERACHIEVEMENTSCONTENT = 219;

  private static final int LAYOUT_INFOUSERFAVORITESCONTENT = 220;

  private static final int LAYOUT_INFOUSERLADDERCONTENT = 221;

  private static final int LAYOUT_INFOUSERSCREEN = 222;

  private static final int LAYOUT_INFOUSERTICKETINGCONTENT = 223;

  private static final int LAYOUT_INFOUSERTICKETINGDETAILSCONTENT = 224;

  private static final int LAYOUT_INTROCUSTOMFRAGMENT = 225;

  private static final int LAYOUT_INTROFAVORITEITEMCONTENT = 226;

  private static final int LAYOUT_INTROFAVORITESCATEGORYCONTENT = 227;

  private static final int LAYOUT_INTROFAVORITESFRAGMENT = 228;

  private static final int LAYOUT_INTROLOCATIONFRAGMENT = 229;

  private static final int LAYOUT_INTRONOTIFICATIONSFRAGMENT = 230;

  private static final int LAYOUT_INTROSCREEN = 231;

  private static final int LAYOUT_LINEUPPICKSCREEN = 232;

  private static final int LAYOUT_MAINBOTTOMNAVIGATION = 233;

  private static final int LAYOUT_MAINSCREEN = 234;

  private static final int LAYOUT_MAINSIDENAVIGATION = 235;

  private static final int LAYOUT_MYINFOBUSINESSEDITPROFILECONTENT = 236;

  private static final int LAYOUT_MYINFODIVIDERCONTENT = 237;

  private static final int LAYOUT_MYINFOEDITPROFILECONTENT = 238;

  private static final int LAYOUT_MYINFOEMAILMANAGERCONTENT = 239;

  private static final int LAYOUT_MYINFOPRIVACYCONTENT = 240;

  private static final int LAYOUT_MYINFOSCREEN = 241;

  private static final int LAYOUT_NEWSCATEGORYITEM = 242;

  private static final int LAYOUT_NEWSFRAGMENT = 243;

  private static final int LAYOUT_NEWSGALLERYITEM = 244;

  /**
   * This is the highest value and the last declared. Because the run starts at 1 with no gaps, 245
   * is also the number of layout constants. A constant added after this one takes 246.
   */
  private static final int LAYOUT_NEWSGALLERYSCREEN = 245;

    /**
     * Each constant is a distinct integer from 246 through 487, and every value in that range is
     * used exactly once. Declaration order is alphabetical by name, but the numbers do not follow
     * it in several places. So a constant's value cannot be inferred from its position. When
     * adding a layout, pick a value no other constant uses rather than renumbering neighbours. Two
     * constants sharing a value would make them indistinguishable wherever these ids are compared
     * or stored.
     */
    private static final int LAYOUT_NEWSHEADERITEM = 246;
    private static final int LAYOUT_NEWSHIGHLIGHTITEM = 247;
    private static final int LAYOUT_NEWSITEM = 248;
    private static final int LAYOUT_NEWSSCREEN = 249;
    private static final int LAYOUT_NEWSTAGITEM = 250;
    private static final int LAYOUT_NOTIFICATIONSCLUBCONTENT = 251;
    private static final int LAYOUT_NOTIFICATIONSEVENTCONTENT = 252;
    private static final int LAYOUT_NOTIFICATIONSGAMECONTENT = 253;
    private static final int LAYOUT_PARTNERCONTACTSFRAGMENT = 254;
    private static final int LAYOUT_PARTNERDETAILSIMAGEITEM = 255;
    private static final int LAYOUT_PARTNERDETAILSINFO = 256;
    private static final int LAYOUT_PARTNERDETAILSSCREEN = 257;
    private static final int LAYOUT_PARTNERINFOFRAGMENT = 258;
    private static final int LAYOUT_PARTNERITEM = 259;
    private static final int LAYOUT_PARTNERREWARDITEM = 260;
    private static final int LAYOUT_PARTNERREWARDSFRAGMENT = 261;
    private static final int LAYOUT_PARTNERSCATEGORYCONTENT = 262;
    private static final int LAYOUT_PARTNERSFRAGMENT = 263;
    private static final int LAYOUT_PHOTOGALLERYITEM = 264;
    private static final int LAYOUT_PHOTOGALLERYSCREEN = 265;
    private static final int LAYOUT_PHOTOHEADERITEM = 266;
    private static final int LAYOUT_PHOTOITEM = 267;
    private static final int LAYOUT_PHOTOREPORTCONTENT = 268;
    private static final int LAYOUT_PHOTOREPORTUSER = 269;
    private static final int LAYOUT_PHOTOSFRAGMENT = 270;
    private static final int LAYOUT_PLAYERBIOFRAGMENT = 271;
    private static final int LAYOUT_PLAYERFRAGMENT = 272;
    private static final int LAYOUT_PLAYERHEADERCONTENT = 273;
    private static final int LAYOUT_PLAYERITEM = 274;
    private static final int LAYOUT_PLAYERSCREEN = 275;
    private static final int LAYOUT_PLAYERSEARCHITEM = 276;
    private static final int LAYOUT_PLAYERSEARCHSCREEN = 277;
    private static final int LAYOUT_PLAYERSTATSCATEGORY = 278;
    private static final int LAYOUT_PLAYERSTATSCATEGORYITEM = 279;
    private static final int LAYOUT_PLAYERSTATSFILTER = 280;
    private static final int LAYOUT_PLAYERSTATSFILTERITEM = 281;
    private static final int LAYOUT_PLAYERSTATSFRAGMENT = 282;
    private static final int LAYOUT_PLAYERSTATSPERFORMANCEITEM = 283;
    private static final int LAYOUT_PLAYERSTATSPERSONALITEM = 284;
    private static final int LAYOUT_PLAYERSFRAGMENT = 285;
    private static final int LAYOUT_PLAYERSPOSITIONCONTENT = 286;
    private static final int LAYOUT_PROFILEAVATARHEADERCONTENT = 287;
    private static final int LAYOUT_PROFILEAVATARITEM = 288;
    private static final int LAYOUT_PROFILEAVATARSCREEN = 289;
    private static final int LAYOUT_PROFILEBUSINESSEDITCONTENT = 290;
    private static final int LAYOUT_PROFILEBUSINESSEDITHEADERCONTENT = 291;
    private static final int LAYOUT_PROFILEBUSINESSEDITSCREEN = 292;
    private static final int LAYOUT_PROFILEEDITCONTENT = 293;
    private static final int LAYOUT_PROFILEEDITHEADERCONTENT = 294;
    private static final int LAYOUT_PROFILEEDITSCREEN = 295;
    private static final int LAYOUT_PROFILEGOALITEM = 296;
    private static final int LAYOUT_PROFILEIMPORTPICTURECONTENT = 297;
    private static final int LAYOUT_RANKINGFRAGMENT = 298;
    private static final int LAYOUT_RANKINGITEM = 299;
    private static final int LAYOUT_RANKINGSFRAGMENT = 300;
    private static final int LAYOUT_REGISTERDATAVIEW = 301;
    private static final int LAYOUT_REGISTERSCREEN = 302;
    private static final int LAYOUT_RESETPASSWORDDATAVIEW = 303;
    private static final int LAYOUT_RESETPASSWORDSCREEN = 304;
    private static final int LAYOUT_RESTRICTEDCONTENT = 305;
    private static final int LAYOUT_RESTRICTEDLOCKCONTENT = 306;
    private static final int LAYOUT_RESTRICTEDSCREEN = 307;
    private static final int LAYOUT_RESTRICTEDUNLOCKCONTENT = 308;
    private static final int LAYOUT_REWARDACTIVATELOADINGPOPUP = 309;
    private static final int LAYOUT_REWARDBUYLOADINGPOPUP = 310;
    private static final int LAYOUT_REWARDBUYSUCCESSPOPUP = 311;
    private static final int LAYOUT_REWARDCONTACTCONTENT = 312;
    private static final int LAYOUT_REWARDDESCRIPTIONCONTENT = 313;
    private static final int LAYOUT_REWARDESHOPACTIVATESCREEN = 314;
    private static final int LAYOUT_REWARDESHOPBOUGHTSCREEN = 315;
    private static final int LAYOUT_REWARDESHOPPOPUP1 = 316;
    private static final int LAYOUT_REWARDESHOPSCREEN = 317;
    private static final int LAYOUT_REWARDEXPERIENCEBOUGHTSCREEN = 318;
    private static final int LAYOUT_REWARDEXPERIENCEPOPUP1 = 319;
    private static final int LAYOUT_REWARDEXPERIENCEPOPUP2 = 320;
    private static final int LAYOUT_REWARDEXPERIENCEPOPUP3 = 321;
    private static final int LAYOUT_REWARDEXPERIENCEPOPUP4 = 322;
    private static final int LAYOUT_REWARDEXPERIENCESCREEN = 323;
    private static final int LAYOUT_REWARDHEADERCONTENT = 324;
    private static final int LAYOUT_REWARDHELPCONTENT = 325;
    private static final int LAYOUT_REWARDHELPITEM = 326;
    private static final int LAYOUT_REWARDHELPSMALLITEM = 327;
    private static final int LAYOUT_REWARDOFFERSFRAGMENT = 328;
    private static final int LAYOUT_REWARDORDERBOUGHTSCREEN = 329;
    private static final int LAYOUT_REWARDORDERPOPUP1 = 330;
    private static final int LAYOUT_REWARDORDERPOPUP2 = 331;
    private static final int LAYOUT_REWARDORDERPOPUP3 = 332;
    private static final int LAYOUT_REWARDORDERPOPUP4 = 333;
    private static final int LAYOUT_REWARDORDERSCREEN = 334;
    /**
     * The REWARDS group takes 351 to 357, even though it is declared before the REWARDSTATUS group
     * (335 to 339) and the REWARDVOUCHER group (up to 350). Its numbers therefore start right
     * after LAYOUT_REWARDVOUCHERSCREEN = 350, not after LAYOUT_REWARDORDERSCREEN = 334.
     */
    private static final int LAYOUT_REWARDSFRAGMENT = 351;
    private static final int LAYOUT_REWARDSHISTORYFRAGMENT = 352;
    private static final int LAYOUT_REWARDSHISTORYITEM = 353;
    private static final int LAYOUT_REWARDSOFFERSITEM = 354;
    private static final int LAYOUT_REWARDSPURCHASEDFRAGMENT = 355;
    private static final int LAYOUT_REWARDSPURCHASEDITEM = 356;
    private static final int LAYOUT_REWARDSTABCONTENT = 357;
    /**
     * Numbering resumes at 335 here, directly after LAYOUT_REWARDORDERSCREEN = 334, and it skips
     * the 351 to 357 block declared just above.
     */
    private static final int LAYOUT_REWARDSTATUSCONTACTCONTENT = 335;
    private static final int LAYOUT_REWARDSTATUSESHOPCODE = 336;
    private static final int LAYOUT_REWARDSTATUSSCREEN = 337;
    private static final int LAYOUT_REWARDSTATUSVOUCHERBARECODE = 338;
    private static final int LAYOUT_REWARDSTATUSVOUCHERQRCODE = 339;

    /**
     * This block continues the REWARDSTATUS sequence (339 to 340) and ends at 350. That is why
     * LAYOUT_RGPDCONSENTFRAGMENT below starts at 358, once the REWARDS block has taken 351 to 357.
     */
    private static final int LAYOUT_REWARDTIMELEFTCONTENT = 340;
    private static final int LAYOUT_REWARDTIMELEFTSMALLCONTENT = 341;
    private static final int LAYOUT_REWARDVOUCHERACTIVATEBARECODE = 342;
    private static final int LAYOUT_REWARDVOUCHERACTIVATENORMAL = 343;
    private static final int LAYOUT_REWARDVOUCHERACTIVATEPOPUP = 344;
    private static final int LAYOUT_REWARDVOUCHERACTIVATEQRCODE = 345;
    private static final int LAYOUT_REWARDVOUCHERACTIVATESCREEN = 346;
    private static final int LAYOUT_REWARDVOUCHERBOUGHTSCREEN = 347;
    private static final int LAYOUT_REWARDVOUCHERPOPUP1 = 348;
    private static final int LAYOUT_REWARDVOUCHERPOPUP2 = 349;
    private static final int LAYOUT_REWARDVOUCHERSCREEN = 350;

    /**
     * The sequence continues at 358, one past the last REWARDS value, LAYOUT_REWARDSTABCONTENT =
     * 357.
     */
    private static final int LAYOUT_RGPDCONSENTFRAGMENT = 358;
    private static final int LAYOUT_RSVPJOINCONTENT = 359;
    private static final int LAYOUT_RSVPPARTICIPANTSFRAGMENT = 360;
    private static final int LAYOUT_RSVPPARTICPANTITEM = 361;
    private static final int LAYOUT_RSVPSMALLUSERICON = 362;
    private static final int LAYOUT_SETTINGSFRAGMENT = 363;
    private static final int LAYOUT_SIDEMENUCENTEREDITEM = 364;
    private static final int LAYOUT_SIDEMENUDIVIDERITEM = 365;
    private static final int LAYOUT_SIDEMENUITEM = 366;
    private static final int LAYOUT_SIGNINBACKSKIPCONTENT = 367;
    private static final int LAYOUT_SIGNINBUSINESSUPDATESCREEN = 368;
    private static final int LAYOUT_SIGNINEMAILSCREEN = 369;
    private static final int LAYOUT_SIGNINEXTERNALSCREEN = 370;
    private static final int LAYOUT_SIGNINFANUPDATESCREEN = 371;
    private static final int LAYOUT_SIGNINSCREEN = 372;
    private static final int LAYOUT_SIGNINSOCIALCONTENT = 373;
    private static final int LAYOUT_SIGNINUPDATEFANCONSENTITEM = 374;
    private static final int LAYOUT_SIGNINUPDATEFANFOOTER = 375;
    private static final int LAYOUT_SIGNINUPDATEFANHEADER = 376;
    private static final int LAYOUT_SIGNINUPDATEFANSTEP1 = 377;
    private static final int LAYOUT_SIGNINUPDATEFANSTEP2 = 378;
    private static final int LAYOUT_SIGNINUPDATEFANSTEP3 = 379;
    private static final int LAYOUT_SNACKBARFRAGMENT = 380;
    private static final int LAYOUT_SNACKBARLARGEITEM = 381;
    private static final int LAYOUT_SNACKBARSECTIONCONTENT = 382;
    private static final int LAYOUT_SNACKBARSMALLITEM = 383;
    private static final int LAYOUT_SNACKPRODUCTSCREEN = 384;
    private static final int LAYOUT_SOCIALBOTTOMSHEETFRAGMENT = 385;
    private static final int LAYOUT_SOCIALDATAFRAGMENT = 386;
    private static final int LAYOUT_SOCIALFRAGMENT = 387;
    private static final int LAYOUT_SOCIALITEM = 388;
    private static final int LAYOUT_SOCIALMEDIAIMAGEITEM = 389;
    private static final int LAYOUT_SOCIALMEDIALINKITEM = 390;
    private static final int LAYOUT_SOCIALMEDIAPREVIEWCONTENT = 391;
    private static final int LAYOUT_SOCIALMEDIAVIDEOITEM = 392;
    private static final int LAYOUT_STARTSCREEN = 393;
    private static final int LAYOUT_STOREFRAGMENT = 394;
    private static final int LAYOUT_STOREPRODUCTLARGEITEM = 395;
    private static final int LAYOUT_STOREPRODUCTSCREEN = 396;
    private static final int LAYOUT_STOREPRODUCTSMALLITEM = 397;
    private static final int LAYOUT_STORESECTIONCONTENT = 398;
    private static final int LAYOUT_SUBSCRIBERCARDADDCONTENT = 399;
    private static final int LAYOUT_SUBSCRIBERCARDADDFLOATCONTENT = 400;
    private static final int LAYOUT_SUBSCRIBERCARDADDSTEPONE = 401;
    private static final int LAYOUT_SUBSCRIBERCARDADDSTEPTHREE = 402;
    private static final int LAYOUT_SUBSCRIBERCARDADDSTEPTWO = 403;
    private static final int LAYOUT_SUBSCRIBERCARDFIELDITEM = 404;
    private static final int LAYOUT_SUBSCRIBERCARDFULLSCREEN = 405;
    private static final int LAYOUT_SUBSCRIBERCARDITEM = 406;
    private static final int LAYOUT_SUBSCRIBERCARDMOREINFO = 407;
    private static final int LAYOUT_SUBSCRIBERCARDMOREINFOITEM = 408;
    private static final int LAYOUT_SUBSCRIBERCARDORGANIZATIONITEM = 409;
    private static final int LAYOUT_SUBSCRIBERCARDRESENDSTEPONE = 410;
    private static final int LAYOUT_SUBSCRIBERCARDSFRAGMENT = 411;
    private static final int LAYOUT_TICKETACTIONBUTTON = 412;
    private static final int LAYOUT_TICKETADJACENTCONFIRMCONTENT = 413;
    private static final int LAYOUT_TICKETADJACENTSCREEN = 414;
    private static final int LAYOUT_TICKETBANKINGITEM = 415;
    private static final int LAYOUT_TICKETBANKINGSCREEN = 416;
    private static final int LAYOUT_TICKETDETAILSBARECODE = 417;
    private static final int LAYOUT_TICKETDETAILSBARECODEITEM = 418;
    private static final int LAYOUT_TICKETDETAILSQRCODE = 419;
    private static final int LAYOUT_TICKETDETAILSQRCODEITEM = 420;
    private static final int LAYOUT_TICKETDETAILSSCREEN = 421;
    private static final int LAYOUT_TICKETDETAILSVERSOCONTENT = 422;
    private static final int LAYOUT_TICKETENTRYHORIZONTALCONTENT = 423;
    private static final int LAYOUT_TICKETENTRYVERTICALCONTENT = 424;
    private static final int LAYOUT_TICKETEVENTCOUNTCONTENT = 425;
    private static final int LAYOUT_TICKETEVENTITEM = 426;
    private static final int LAYOUT_TICKETEVENTNEXTITEM = 427;
    /**
     * The TICKETINGGROUP constants take 443 to 445, so they are numbered after
     * LAYOUT_TICKETSELLSUMMARYCONTENT = 442. In the declarations they appear before
     * LAYOUT_TICKETITEM = 428.
     */
    private static final int LAYOUT_TICKETINGGROUPINVITECONTENT = 443;
    private static final int LAYOUT_TICKETINGGROUPITEM = 444;
    private static final int LAYOUT_TICKETINGGROUPSCREEN = 445;
    /**
     * Numbering resumes at 428, one past LAYOUT_TICKETEVENTNEXTITEM = 427, and runs through the
     * ticket option constants to 441.
     */
    private static final int LAYOUT_TICKETITEM = 428;
    private static final int LAYOUT_TICKETMOREOPTIONS = 429;
    private static final int LAYOUT_TICKETNEXTITEM = 430;
    private static final int LAYOUT_TICKETNOTCONFIRMEDINDICATOR = 431;
    private static final int LAYOUT_TICKETOPTIONDEMATERIALIZE = 432;
    private static final int LAYOUT_TICKETOPTIONDONATE = 433;
    private static final int LAYOUT_TICKETOPTIONLEND = 434;
    private static final int LAYOUT_TICKETOPTIONRENAME = 435;
    private static final int LAYOUT_TICKETOPTIONRESELLBANK = 436;
    private static final int LAYOUT_TICKETOPTIONSCREEN = 437;
    private static final int LAYOUT_TICKETOPTIONSELL = 438;
    private static final int LAYOUT_TICKETOPTIONSELLITEM = 439;
    private static final int LAYOUT_TICKETOPTIONSELLUPDATE = 440;
    private static final int LAYOUT_TICKETOPTIONTRANSFER = 441;
    /**
     * The TICKETS constants start at 446, after the TICKETINGGROUP block ends at 445. Value 442 is
     * not skipped: it belongs to LAYOUT_TICKETSELLSUMMARYCONTENT, declared a few lines below.
     */
    private static final int LAYOUT_TICKETSACCOUNTSCONTENT = 446;
    private static final int LAYOUT_TICKETSADJACENTSCREEN = 447;
    private static final int LAYOUT_TICKETSCODEFULLSCREEN = 448;
    /**
     * This constant is declared among the TICKETS group, but its value 442 fills the slot between
     * LAYOUT_TICKETOPTIONTRANSFER = 441 and LAYOUT_TICKETINGGROUPINVITECONTENT = 443.
     */
    private static final int LAYOUT_TICKETSELLSUMMARYCONTENT = 442;
    /**
     * Numbering resumes at 449 here, after LAYOUT_TICKETSCODEFULLSCREEN = 448.
     */
    private static final int LAYOUT_TICKETSEMAILITEM = 449;
    private static final int LAYOUT_TICKETSFRAGMENT = 450;
    private static final int LAYOUT_TICKETSNODATACONTENT = 451;
    private static final int LAYOUT_TOOLBARAPP = 452;
    private static final int LAYOUT_TOOLBARAPPBRANDED = 453;
    private static final int LAYOUT_TOOLBARCONTENTBUSINESS = 454;
    private static final int LAYOUT_TOOLBARCONTENTLOGO = 455;
    private static final int LAYOUT_TOOLBARCONTENTUSER = 456;
    private static final int LAYOUT_USERACHIEVEMENTITEM = 457;
    private static final int LAYOUT_USERFAVORITEITEM = 458;
    private static final int LAYOUT_USERLEVELITEM = 459;
    private static final int LAYOUT_USERLEVELSSCREEN = 460;
    private static final int LAYOUT_USERNOTIFICATIONITEM = 461;
    private static final int LAYOUT_USERNOTIFICATIONSSCREEN = 462;
    private static final int LAYOUT_USERRANKINGSCREEN = 463;
    private static final int LAYOUT_USERRULEITEM = 464;
    private static final int LAYOUT_USERRULESSCREEN = 465;
    private static final int LAYOUT_USERSETTINGSITEMROW = 466;
    private static final int LAYOUT_USERSETTINGSLOCATIONCONTENT = 467;
    private static final int LAYOUT_USERSETTINGSNOTIFICATIONSCONTENT = 468;
    private static final int LAYOUT_USERTICKETINGBLOCKCONTENT = 469;
    private static final int LAYOUT_USERTICKETINGBLOCKITEM = 470;
    private static final int LAYOUT_USERTICKETINGFRAGMENT = 471;
    private static final int LAYOUT_USERTICKETINGITEM = 472;
    private static final int LAYOUT_USERTICKETINGMITEM = 473;
    private static final int LAYOUT_USERTICKETINGSCREEN = 474;
    private static final int LAYOUT_USERTRANSACTIONITEM = 475;
    private static final int LAYOUT_USERTRANSACTIONSSCREEN = 476;
    private static final int LAYOUT_VIDEODAILYMOTIONSCREEN = 477;
    private static final int LAYOUT_VIDEOITEM = 478;
    /**
     * The video constants interleave. In numeric order they run 477, 478, then LAYOUT_VIDEOSCREEN
     * = 479, LAYOUT_VIDEOYOUTUBESCREEN = 480, and then the VIDEOS group at 481 to 484. The group
     * as a whole still covers 477 to 484 without gaps.
     */
    private static final int LAYOUT_VIDEOSCATEGORYITEM = 481;
    private static final int LAYOUT_VIDEOSCREEN = 479;
    private static final int LAYOUT_VIDEOSFILTERITEM = 482;
    private static final int LAYOUT_VIDEOSFRAGMENT = 483;
    private static final int LAYOUT_VIDEOSSCREEN = 484;
    private static final int LAYOUT_VIDEOYOUTUBESCREEN = 480;
    private static final int LAYOUT_WEBTVFRAGMENT = 485;
    private static final int LAYOUT_WEBTVITEM = 486;
    private static final int LAYOUT_WEBTVTAGITEM = 487;

  // Maps layout resource ids to internal binding ids.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(487);

  static {
    // Each internal id is the layout's 1-based position in name order, from 1 here to 487 on the
    // last put, with no gaps. Starting at 1 leaves 0 free: SparseIntArray.get returns 0 for a key
    // it does not hold, so a 0 result can only mean the layout is not in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.account_email_add_actions, 1);
        // Inserting a layout renumbers every entry after its place in name order. For example, a
        // name sorting between consents_screen (68) and deal_item (69) would take 69 and push
        // deal_item to 70 and every later entry up by one. Anything keyed on these numbers has to
        // change along with the table, and the constructor capacity has to grow by one to stay
        // exact.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.account_email_add_step_1, 2);
        // Each put uses a different R.layout field. If two fields ever held the same resource id,
        // the later put would overwrite the earlier value and leave one internal id with no key
        // that maps to it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.account_email_add_step_2, 3);
        // SparseIntArray keeps its keys sorted and binary-searches on each put. The order of these
        // calls therefore does not change the final mapping; it only changes how much of the
        // backing arrays each insert has to shift.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.account_email_add_step_3, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.adjacent_friend_add, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.adjacent_friend_item, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.adjacent_friend_update, 7);
        // An underscore sorts before any lowercase letter. That is why adjacent_friend_update (7)
        // comes ahead of adjacent_friends_fragment (8). The same rule puts every ticket_ name (412
        // to 442) before ticketing_ (443 to 445) and tickets_ (446 to 451).
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.adjacent_friends_fragment, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.adjacent_ticket_item, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.adjacent_tickets_fragment, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.advertising_screen, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_chat_incoming_container, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_chat_outgoing_container, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_conversation_screen, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_conversation_type_card, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_conversation_type_txt, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_conversations_fragment, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_conversations_item, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_goal_item, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_actions, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_consent_item, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_header, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_resend, 23);
        // business_login_step_1 to business_login_step_8 hold 24 to 31, so step n maps to 23 + n.
        // Any layout added earlier in name order raises that base by one. Digits are compared
        // character by character, so a step_9 would take 32, but a step_10 would sort between
        // step_1 and step_2 and shift steps 2 to 8 up by one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_step_1, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_step_2, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_step_3, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_step_4, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_step_5, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_step_6, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_step_7, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_login_step_8, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_notifications_content, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_search_content, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_user_collapsed, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_user_expanded, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_user_goal_item, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_user_item, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_user_screen, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.business_users_fragment, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_ended_teams_content, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_filter_championship_item, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_filter_season_item, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_filter_seasons_content, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_fragment, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_game_ended, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_game_tennis_ended, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_game_volley_ended, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_header_content, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_item_actions, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_item_game, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_item_non_game, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_non_game_ended, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_past_container, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.calendar_set_content, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.camera_color_item, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.camera_font_item, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.camera_preview_screen, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.camera_screen, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.camera_stickers_screen, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.camera_tool_sticker_item, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.camera_txt_screen, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.chat_admin_message, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.chat_date_content, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.chat_user_message, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.consents_dialog, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.consents_item, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.consents_loading_content, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.consents_screen, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.deal_item, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.deals_fragment, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.deals_search_content, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.deals_tab_fragment, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.delete_account_confirm_content, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.delete_account_sso_external_content, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.emails_manager_item_row, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.emails_manager_screen, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_center_actions_content, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_center_screen, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_chat_fragment, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_games_fragment, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_header_game, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_header_non_game, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_card_item, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_cards, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_cast, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_championship, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_chat, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_date, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_description, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_fragment, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_information, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_information_item, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_mood, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_mood_item, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_mood_picker, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_photo_item, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_photos, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_place, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_rate, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_rate_graph_item, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_rate_picker, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_result_item, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_results, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_rsvp_participant, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_rsvp_participants, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_rsvp_participate, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_overview_sponsor, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_photo_item, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_photos_screen, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_stats_fragment, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_time_line_item, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.event_timeline_fragment, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.favorite_item_content, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.favorites_category_content, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.favorites_fragment, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.forgot_password_data_view, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.forgot_password_screen, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_item_points_status, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_item_status, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_item_type, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_lineup_details_not_played, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_lineup_details_played, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_lineup_item, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_lineup_pick_category, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_lineup_pick_category_child, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_lineup_player, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_lineup_screen, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_mvp_answered_item, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_mvp_item, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_mvp_not_answered_item, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_mvp_player_item, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_mvp_screen, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_poll_img_answered_item, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_poll_img_not_answered_item, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_poll_item, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_poll_screen, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_poll_txt_answered_item, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_poll_txt_not_answered_item, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_preadiction_graph_item, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_prediction_bottom_content, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_prediction_item, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_prediction_last_graph_content, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_prediction_screen, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_quizz_img_answered_item, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_quizz_img_not_answered_item, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_quizz_item, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_quizz_screen, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_quizz_txt_answered_item, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_quizz_txt_not_answered_item, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_raffle_item, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_raffle_prize_item, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.game_raffle_win_screen, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.games_data_fragment, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.games_fragment, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.general_dialog_load, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.general_loader, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.general_no_data, 157);
        // A name that is a prefix of another sorts first, so general_no_data takes 157 and
        // general_no_data_large takes 158. home_video_item (212) and home_video_v2_item (213), and
        // home_videos (214) and home_videos_v2 (215), follow the same rule.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.general_no_data_large, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.general_recycler_view, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.general_restricted_content, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.general_screen, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.general_sponsor_item, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.general_web_fragment, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.general_web_screen, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.google_wallet_button, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_cards, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_cards_item, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_collapse_game, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_collapse_non_game, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_custom, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_custom_carousel, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_custom_carousel_item, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_custom_push, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_custom_push_item, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_fragment, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_game_item, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_games, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_header, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_header_actions_content, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_header_collapse_fragment, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_header_event_item, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_header_game_item, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_header_games_content, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_header_services_content, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_header_services_item, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_header_timer_content, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_news, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_news_carousel_small_item, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_news_carousel_wide_item, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_news_headline, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_news_headline_item, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_news_list_small_item, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_news_list_wide_item, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_non_game_item, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_non_games, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_partner_item, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_partners, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_photo_item, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_photos, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_rank, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_rank_item, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_rankings, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_result_item, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_results, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_reward_item, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_rewards, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_socials, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_socials_item, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_sponsor, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_store, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_store_item, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_video_item, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_video_v2_item, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_videos, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.home_videos_v2, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.info_fragment, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.info_header_content, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.info_item_row, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.info_user_achievements_content, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.info_user_favorites_content, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.info_user_ladder_content, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.info_user_screen, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.info_user_ticketing_content, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.info_user_ticketing_details_content, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.intro_custom_fragment, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.intro_favorite_item_content, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.intro_favorites_category_content, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.intro_favorites_fragment, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.intro_location_fragment, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.intro_notifications_fragment, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.intro_screen, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.lineup_pick_screen, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.main_bottom_navigation, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.main_screen, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.main_side_navigation, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.my_info_business_edit_profile_content, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.my_info_divider_content, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.my_info_edit_profile_content, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.my_info_email_manager_content, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.my_info_privacy_content, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.my_info_screen, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.news_category_item, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.news_fragment, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.news_gallery_item, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.news_gallery_screen, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.news_header_item, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.news_highlight_item, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.news_item, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.news_screen, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.news_tag_item, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.notifications_club_content, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.notifications_event_content, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.notifications_game_content, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.partner_contacts_fragment, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.partner_details_image_item, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.partner_details_info, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.partner_details_screen, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.partner_info_fragment, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.partner_item, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.partner_reward_item, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.partner_rewards_fragment, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.partners_category_content, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.partners_fragment, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.photo_gallery_item, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.photo_gallery_screen, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.photo_header_item, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.photo_item, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.photo_report_content, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.photo_report_user, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.photos_fragment, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_bio_fragment, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_fragment, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_header_content, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_item, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_screen, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_search_item, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_search_screen, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_stats_category, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_stats_category_item, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_stats_filter, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_stats_filter_item, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_stats_fragment, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_stats_performance_item, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.player_stats_personal_item, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.players_fragment, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.players_position_content, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.profile_avatar_header_content, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.profile_avatar_item, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.profile_avatar_screen, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.profile_business_edit_content, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.profile_business_edit_header_content, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.profile_business_edit_screen, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.profile_edit_content, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.profile_edit_header_content, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.profile_edit_screen, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.profile_goal_item, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.profile_import_picture_content, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ranking_fragment, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ranking_item, 299);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rankings_fragment, 300);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.register_data_view, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.register_screen, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reset_password_data_view, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reset_password_screen, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.restricted_content, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.restricted_lock_content, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.restricted_screen, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.restricted_unlock_content, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_activate_loading_popup, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_buy_loading_popup, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_buy_success_popup, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_contact_content, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_description_content, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_eshop_activate_screen, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_eshop_bought_screen, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_eshop_popup_1, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_eshop_screen, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_experience_bought_screen, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_experience_popup_1, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_experience_popup_2, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_experience_popup_3, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_experience_popup_4, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_experience_screen, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_header_content, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_help_content, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_help_item, 326);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_help_small_item, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_offers_fragment, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_order_bought_screen, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_order_popup_1, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_order_popup_2, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_order_popup_3, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_order_popup_4, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_order_screen, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_status_contact_content, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_status_eshop_code, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_status_screen, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_status_voucher_barecode, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_status_voucher_qrcode, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_time_left_content, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_time_left_small_content, 341);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_voucher_activate_barecode, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_voucher_activate_normal, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_voucher_activate_popup, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_voucher_activate_qrcode, 345);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_voucher_activate_screen, 346);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_voucher_bought_screen, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_voucher_popup_1, 348);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_voucher_popup_2, 349);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.reward_voucher_screen, 350);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rewards_fragment, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rewards_history_fragment, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rewards_history_item, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rewards_offers_item, 354);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rewards_purchased_fragment, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rewards_purchased_item, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rewards_tab_content, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rgpd_consent_fragment, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rsvp_join_content, 359);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rsvp_participants_fragment, 360);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rsvp_particpant_item, 361);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.rsvp_small_user_icon, 362);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.settings_fragment, 363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.side_menu_centered_item, 364);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.side_menu_divider_item, 365);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.side_menu_item, 366);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_back_skip_content, 367);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_business_update_screen, 368);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_email_screen, 369);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_external_screen, 370);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_fan_update_screen, 371);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_screen, 372);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_social_content, 373);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_update_fan_consent_item, 374);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_update_fan_footer, 375);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_update_fan_header, 376);
        // sign_in_update_fan_step_1 to sign_in_update_fan_step_3 hold 377 to 379, so step n maps
        // to 376 + n while no new name sorts before them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_update_fan_step_1, 377);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_update_fan_step_2, 378);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.sign_in_update_fan_step_3, 379);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.snack_bar_fragment, 380);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.snack_bar_large_item, 381);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.snack_bar_section_content, 382);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.snack_bar_small_item, 383);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.snack_product_screen, 384);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.social_bottom_sheet_fragment, 385);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.social_data_fragment, 386);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.social_fragment, 387);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.social_item, 388);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.social_media_image_item, 389);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.social_media_link_item, 390);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.social_media_preview_content, 391);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.social_media_video_item, 392);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.start_screen, 393);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.store_fragment, 394);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.store_product_large_item, 395);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.store_product_screen, 396);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.store_product_small_item, 397);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.store_section_content, 398);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_add_content, 399);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_add_float_content, 400);
        // Numbers follow name order, not step order. step_one gets 401, step_three gets 402 and
        // step_two gets 403, because "three" sorts before "two". Code that needs the step sequence
        // cannot read it from these ids.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_add_step_one, 401);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_add_step_three, 402);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_add_step_two, 403);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_field_item, 404);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_full_screen, 405);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_item, 406);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_more_info, 407);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_more_info_item, 408);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_organization_item, 409);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_card_resend_step_one, 410);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.subscriber_cards_fragment, 411);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_action_button, 412);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_adjacent_confirm_content, 413);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_adjacent_screen, 414);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_banking_item, 415);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_banking_screen, 416);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_details_barecode, 417);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_details_barecode_item, 418);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_details_qrcode, 419);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_details_qrcode_item, 420);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_details_screen, 421);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_details_verso_content, 422);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_entry_horizontal_content, 423);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_entry_vertical_content, 424);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_event_count_content, 425);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_event_item, 426);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_event_next_item, 427);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_item, 428);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_more_options, 429);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_next_item, 430);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_not_confirmed_indicator, 431);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_option_dematerialize, 432);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_option_donate, 433);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_option_lend, 434);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_option_rename, 435);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_option_resell_bank, 436);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_option_screen, 437);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_option_sell, 438);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_option_sell_item, 439);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_option_sell_update, 440);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_option_transfer, 441);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticket_sell_summary_content, 442);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticketing_group_invite_content, 443);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticketing_group_item, 444);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.ticketing_group_screen, 445);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.tickets_accounts_content, 446);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.tickets_adjacent_screen, 447);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.tickets_code_full_screen, 448);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.tickets_email_item, 449);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.tickets_fragment, 450);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.tickets_no_data_content, 451);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.toolbar_app, 452);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.toolbar_app_branded, 453);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.toolbar_content_business, 454);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.toolbar_content_logo, 455);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.toolbar_content_user, 456);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_achievement_item, 457);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_favorite_item, 458);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_level_item, 459);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_levels_screen, 460);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_notification_item, 461);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_notifications_screen, 462);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_ranking_screen, 463);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_rule_item, 464);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_rules_screen, 465);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_settings_item_row, 466);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_settings_location_content, 467);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_settings_notifications_content, 468);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_ticketing_block_content, 469);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_ticketing_block_item, 470);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_ticketing_fragment, 471);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_ticketing_item, 472);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_ticketing_m_item, 473);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_ticketing_screen, 474);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_transaction_item, 475);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.user_transactions_screen, 476);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.video_daily_motion_screen, 477);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.video_item, 478);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.video_screen, 479);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.video_youtube_screen, 480);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.videos_category_item, 481);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.videos_filter_item, 482);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.videos_fragment, 483);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.videos_screen, 484);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.web_tv_fragment, 485);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.web_tv_item, 486);
        // The last entry carries the highest id, 487, which equals the entry count and the
        // constructor capacity. A new layout that sorts after web_tv_tag_item would take 488.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telranor.sso.R.layout.web_tv_tag_item, 487);
  }

  /**
   * Maps a layout id and its tag to the matching generated binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is no default branch. An id outside 1 to 50 skips every case and reaches the final
    // return, so an unknown id gives null while a known id with a wrong tag throws. Callers must
    // handle both outcomes.
    switch(internalId) {
      // Each case ends in a return or a throw, so control never falls through into the next case.
      // A new case must keep that shape, or a tag mismatch would silently run the next layout's
      // check and could bind the wrong class. The braces keep each case's scope separate.
      case  1: {
        // The literal is the receiver of equals, so a null tag does not raise
        // NullPointerException. It simply fails the match and reaches the IllegalArgumentException
        // below. The match is exact and case-sensitive, including the "layout/" prefix and the
        // "_0" suffix.
        if ("layout/account_email_add_actions_0".equals(tag)) {
          return new AccountEmailAddActionsBindingImpl(component, view);
        }
        // The message names the layout without the prefix and suffix and appends the tag actually
        // received. String concatenation turns a null tag into "Received: null", so a view with no
        // tag is reported the same way as one with a foreign tag.
        throw new IllegalArgumentException("The tag for account_email_add_actions is invalid. Received: " + tag);
      }
      // Ids rise by one per layout with no gaps. Inserting a layout in the middle of the alphabet
      // would shift every later number, and the caller's ids must follow the same numbering.
      // Otherwise a view would be checked against the wrong tag and throw.
      case  2: {
        // The layout name already ends in a digit, and the tag suffix is added after it. For
        // example, account_email_add_step_1 becomes "layout/account_email_add_step_1_0", so the
        // "_1" here is part of the name and not the suffix.
        if ("layout/account_email_add_step_1_0".equals(tag)) {
          return new AccountEmailAddStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_email_add_step_1 is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/account_email_add_step_2_0".equals(tag)) {
          return new AccountEmailAddStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_email_add_step_2 is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/account_email_add_step_3_0".equals(tag)) {
          return new AccountEmailAddStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_email_add_step_3 is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/adjacent_friend_add_0".equals(tag)) {
          return new AdjacentFriendAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_friend_add is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/adjacent_friend_item_0".equals(tag)) {
          return new AdjacentFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_friend_item is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/adjacent_friend_update_0".equals(tag)) {
          return new AdjacentFriendUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_friend_update is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/adjacent_friends_fragment_0".equals(tag)) {
          return new AdjacentFriendsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_friends_fragment is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/adjacent_ticket_item_0".equals(tag)) {
          return new AdjacentTicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_ticket_item is invalid. Received: " + tag);
      }
      // From here the case labels have two digits, but the tag rule is the same: "layout/" plus
      // the layout name plus "_0".
      case  10: {
        if ("layout/adjacent_tickets_fragment_0".equals(tag)) {
          return new AdjacentTicketsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_tickets_fragment is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/advertising_screen_0".equals(tag)) {
          return new AdvertisingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advertising_screen is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/business_chat_incoming_container_0".equals(tag)) {
          return new BusinessChatIncomingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_chat_incoming_container is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/business_chat_outgoing_container_0".equals(tag)) {
          return new BusinessChatOutgoingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_chat_outgoing_container is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/business_conversation_screen_0".equals(tag)) {
          return new BusinessConversationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_conversation_screen is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/business_conversation_type_card_0".equals(tag)) {
          return new BusinessConversationTypeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_conversation_type_card is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/business_conversation_type_txt_0".equals(tag)) {
          return new BusinessConversationTypeTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_conversation_type_txt is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/business_conversations_fragment_0".equals(tag)) {
          return new BusinessConversationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_conversations_fragment is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/business_conversations_item_0".equals(tag)) {
          return new BusinessConversationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_conversations_item is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/business_goal_item_0".equals(tag)) {
          return new BusinessGoalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_goal_item is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/business_login_actions_0".equals(tag)) {
          return new BusinessLoginActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_actions is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/business_login_consent_item_0".equals(tag)) {
          return new BusinessLoginConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_consent_item is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/business_login_header_0".equals(tag)) {
          return new BusinessLoginHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_header is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/business_login_resend_0".equals(tag)) {
          return new BusinessLoginResendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_resend is invalid. Received: " + tag);
      }
      // The eight login steps use ids 24 to 31 in step order. Only the name's digit differs
      // between them, so a typo in the digit would still look plausible but match the wrong step's
      // tag.
      case  24: {
        if ("layout/business_login_step_1_0".equals(tag)) {
          return new BusinessLoginStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_1 is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/business_login_step_2_0".equals(tag)) {
          return new BusinessLoginStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_2 is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/business_login_step_3_0".equals(tag)) {
          return new BusinessLoginStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_3 is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/business_login_step_4_0".equals(tag)) {
          return new BusinessLoginStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_4 is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/business_login_step_5_0".equals(tag)) {
          return new BusinessLoginStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_5 is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/business_login_step_6_0".equals(tag)) {
          return new BusinessLoginStep6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_6 is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/business_login_step_7_0".equals(tag)) {
          return new BusinessLoginStep7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_7 is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/business_login_step_8_0".equals(tag)) {
          return new BusinessLoginStep8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_8 is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/business_notifications_content_0".equals(tag)) {
          return new BusinessNotificationsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_notifications_content is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/business_search_content_0".equals(tag)) {
          return new BusinessSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_search_content is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/business_user_collapsed_0".equals(tag)) {
          return new BusinessUserCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_user_collapsed is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/business_user_expanded_0".equals(tag)) {
          return new BusinessUserExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_user_expanded is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/business_user_goal_item_0".equals(tag)) {
          return new BusinessUserGoalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_user_goal_item is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/business_user_item_0".equals(tag)) {
          return new BusinessUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_user_item is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/business_user_screen_0".equals(tag)) {
          return new BusinessUserScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_user_screen is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/business_users_fragment_0".equals(tag)) {
          return new BusinessUsersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_users_fragment is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/calendar_ended_teams_content_0".equals(tag)) {
          return new CalendarEndedTeamsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_ended_teams_content is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/calendar_filter_championship_item_0".equals(tag)) {
          return new CalendarFilterChampionshipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_filter_championship_item is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/calendar_filter_season_item_0".equals(tag)) {
          return new CalendarFilterSeasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_filter_season_item is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/calendar_filter_seasons_content_0".equals(tag)) {
          return new CalendarFilterSeasonsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_filter_seasons_content is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/calendar_fragment_0".equals(tag)) {
          return new CalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/calendar_game_ended_0".equals(tag)) {
          return new CalendarGameEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_game_ended is invalid. Received: " + tag);
      }
      // The tennis and volley variants are separate layouts with their own ids and classes. A view
      // inflated from one is rejected by the other's tag check rather than bound to a sibling
      // class.
      case  46: {
        if ("layout/calendar_game_tennis_ended_0".equals(tag)) {
          return new CalendarGameTennisEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_game_tennis_ended is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/calendar_game_volley_ended_0".equals(tag)) {
          return new CalendarGameVolleyEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_game_volley_ended is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/calendar_header_content_0".equals(tag)) {
          return new CalendarHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_header_content is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/calendar_item_actions_0".equals(tag)) {
          return new CalendarItemActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item_actions is invalid. Received: " + tag);
      }
      // This is the highest id handled in this method. Any id above 50 falls out of the switch and
      // yields null.
      case  50: {
        if ("layout/calendar_item_game_0".equals(tag)) {
          return new CalendarItemGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item_game is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. Every matched case has already returned or
    // thrown before this point.
    return null;
  }

  // Maps layout ids 51 to 100 to their generated bindings after checking the view tag;
  // any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case follows the same pattern. The id picks the layout, and the tag must then equal
    // that layout's "layout/<name>_0" string exactly, or the call throws. An id and its tag string
    // belong together, so changing one without the other makes every inflation of that layout
    // fail.
    switch(internalId) {
      // Ids 51 to 100 run in alphabetical order of the layout names, from calendar_item_non_game
      // to event_overview_rate_graph_item. A layout added in the middle of that order would not
      // fit the existing numbering.
      case 51: {
        // The literal sits on the left of equals, so a null tag gives false here instead of a
        // NullPointerException. A null tag therefore reaches the throw below and is reported as
        // "Received: null".
        if ("layout/calendar_item_non_game_0".equals(tag)) {
          // The component argument is passed through unchanged, and may be whatever the caller
          // supplied, including null. The binding is built around the given view and does not
          // inflate a new one.
          return new CalendarItemNonGameBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a null result. This differs from an
        // unknown id, which falls through the switch and returns null. Callers therefore see two
        // failure modes: an exception for a mismatched tag and null for an id outside this range.
        throw new IllegalArgumentException("The tag for calendar_item_non_game is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/calendar_non_game_ended_0".equals(tag)) {
          return new CalendarNonGameEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_non_game_ended is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/calendar_past_container_0".equals(tag)) {
          return new CalendarPastContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_past_container is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/calendar_set_content_0".equals(tag)) {
          return new CalendarSetContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_set_content is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/camera_color_item_0".equals(tag)) {
          return new CameraColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_color_item is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/camera_font_item_0".equals(tag)) {
          return new CameraFontItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_font_item is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/camera_preview_screen_0".equals(tag)) {
          return new CameraPreviewScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_preview_screen is invalid. Received: " + tag);
      }
      case 58: {
        // The tag check is an exact string match. "layout/camera_screen_0" is a different string
        // from "layout/camera_stickers_screen_0" and "layout/camera_txt_screen_0", even though
        // they share a prefix, so similar layout names cannot be confused here.
        if ("layout/camera_screen_0".equals(tag)) {
          return new CameraScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_screen is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/camera_stickers_screen_0".equals(tag)) {
          return new CameraStickersScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_stickers_screen is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/camera_tool_sticker_item_0".equals(tag)) {
          return new CameraToolStickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_tool_sticker_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/camera_txt_screen_0".equals(tag)) {
          return new CameraTxtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_txt_screen is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/chat_admin_message_0".equals(tag)) {
          return new ChatAdminMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_admin_message is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/chat_date_content_0".equals(tag)) {
          return new ChatDateContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_date_content is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/chat_user_message_0".equals(tag)) {
          return new ChatUserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_user_message is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/consents_dialog_0".equals(tag)) {
          return new ConsentsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consents_dialog is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/consents_item_0".equals(tag)) {
          return new ConsentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consents_item is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/consents_loading_content_0".equals(tag)) {
          return new ConsentsLoadingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consents_loading_content is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/consents_screen_0".equals(tag)) {
          return new ConsentsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consents_screen is invalid. Received: " + tag);
      }
      case 69: {
        // deal_item (69) and deals_fragment (70) differ only by the plural. Each id accepts only
        // its own tag, so passing a deals_fragment view with id 69 throws rather than building the
        // wrong binding.
        if ("layout/deal_item_0".equals(tag)) {
          return new DealItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/deals_fragment_0".equals(tag)) {
          return new DealsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deals_fragment is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/deals_search_content_0".equals(tag)) {
          return new DealsSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deals_search_content is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/deals_tab_fragment_0".equals(tag)) {
          return new DealsTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deals_tab_fragment is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/delete_account_confirm_content_0".equals(tag)) {
          return new DeleteAccountConfirmContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_confirm_content is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/delete_account_sso_external_content_0".equals(tag)) {
          return new DeleteAccountSsoExternalContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_sso_external_content is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/emails_manager_item_row_0".equals(tag)) {
          return new EmailsManagerItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emails_manager_item_row is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/emails_manager_screen_0".equals(tag)) {
          return new EmailsManagerScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emails_manager_screen is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/event_center_actions_content_0".equals(tag)) {
          return new EventCenterActionsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_center_actions_content is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/event_center_screen_0".equals(tag)) {
          return new EventCenterScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_center_screen is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/event_chat_fragment_0".equals(tag)) {
          return new EventChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_chat_fragment is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/event_games_fragment_0".equals(tag)) {
          return new EventGamesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_games_fragment is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/event_header_game_0".equals(tag)) {
          return new EventHeaderGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_header_game is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/event_header_non_game_0".equals(tag)) {
          return new EventHeaderNonGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_header_non_game is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/event_overview_card_item_0".equals(tag)) {
          return new EventOverviewCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_card_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/event_overview_cards_0".equals(tag)) {
          return new EventOverviewCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_cards is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/event_overview_cast_0".equals(tag)) {
          return new EventOverviewCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_cast is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/event_overview_championship_0".equals(tag)) {
          return new EventOverviewChampionshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_championship is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/event_overview_chat_0".equals(tag)) {
          return new EventOverviewChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_chat is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/event_overview_date_0".equals(tag)) {
          return new EventOverviewDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_date is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/event_overview_description_0".equals(tag)) {
          return new EventOverviewDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_description is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/event_overview_fragment_0".equals(tag)) {
          return new EventOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_fragment is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/event_overview_information_0".equals(tag)) {
          return new EventOverviewInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_information is invalid. Received: " + tag);
      }
      case 92: {
        // event_overview_information (91) and event_overview_information_item (92) are separate
        // layouts with separate bindings. The "_item" tag does not satisfy case 91, and the
        // shorter tag does not satisfy case 92.
        if ("layout/event_overview_information_item_0".equals(tag)) {
          return new EventOverviewInformationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_information_item is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/event_overview_mood_0".equals(tag)) {
          return new EventOverviewMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_mood is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/event_overview_mood_item_0".equals(tag)) {
          return new EventOverviewMoodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_mood_item is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/event_overview_mood_picker_0".equals(tag)) {
          return new EventOverviewMoodPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_mood_picker is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/event_overview_photo_item_0".equals(tag)) {
          return new EventOverviewPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_photo_item is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/event_overview_photos_0".equals(tag)) {
          return new EventOverviewPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_photos is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/event_overview_place_0".equals(tag)) {
          return new EventOverviewPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_place is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/event_overview_rate_0".equals(tag)) {
          return new EventOverviewRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_rate is invalid. Received: " + tag);
      }
      // 100 is the highest id handled by this switch. Any larger id skips every case and reaches
      // the null return below.
      case 100: {
        if ("layout/event_overview_rate_graph_item_0".equals(tag)) {
          return new EventOverviewRateGraphItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_rate_graph_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. A matching id never gets here, because each case
    // either returns a new binding or throws. Null therefore always means an unknown id, never a
    // tag mismatch.
    return null;
  }

  /**
   * Builds the binding for one layout whose internal id lies between 101 and 150. The id picks the
   * layout, and the view's tag must confirm it, so a view from a different layout is never bound
   * with the wrong class. Each call constructs a new binding object and nothing is cached here.
   * Ids outside this range are not handled and yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run consecutively from 101 to 150 and follow the alphabetical order of the layout
    // names, from event_overview_rate_picker to game_raffle_item. When a layout is added or moved,
    // the id, the tag string and the binding class in a case must all name the same layout.
    switch(internalId) {
      // Every case ends in either a return or a throw, so control never falls through into the
      // next case. A new case must keep that shape. Otherwise an unmatched tag would go on to the
      // following layout's check and could build the wrong binding.
      case 101:
        // The literal sits on the left of equals, so a null tag compares false instead of raising
        // a NullPointerException, and it reaches the descriptive exception below. The match is
        // exact. Both the "layout/" prefix and the "_0" suffix are required, and any other
        // spelling of the same name is rejected.
        if ("layout/event_overview_rate_picker_0".equals(tag)) {
          // The binding receives the same component and view that were passed in. The view is not
          // inflated or looked up again here.
          return new com.telranor.sso.databinding.EventOverviewRatePickerBindingImpl(component, view);
        }
        // A tag that does not match means the id and the view disagree. This is treated as a
        // caller error and fails loudly rather than returning null. The message names the expected
        // layout and includes the received tag. A null tag appears as "null" through string
        // concatenation.
        throw new IllegalArgumentException("The tag for event_overview_rate_picker is invalid. Received: " + tag);
      case 102:
        if ("layout/event_overview_result_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_result_item is invalid. Received: " + tag);
      case 103:
        if ("layout/event_overview_results_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_results is invalid. Received: " + tag);
      case 104:
        if ("layout/event_overview_rsvp_participant_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewRsvpParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_rsvp_participant is invalid. Received: " + tag);
      case 105:
        if ("layout/event_overview_rsvp_participants_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewRsvpParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_rsvp_participants is invalid. Received: " + tag);
      case 106:
        if ("layout/event_overview_rsvp_participate_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewRsvpParticipateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_rsvp_participate is invalid. Received: " + tag);
      case 107:
        if ("layout/event_overview_sponsor_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewSponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_sponsor is invalid. Received: " + tag);
      case 108:
        if ("layout/event_photo_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_photo_item is invalid. Received: " + tag);
      case 109:
        if ("layout/event_photos_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventPhotosScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_photos_screen is invalid. Received: " + tag);
      case 110:
        if ("layout/event_stats_fragment_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventStatsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_stats_fragment is invalid. Received: " + tag);
      case 111:
        if ("layout/event_time_line_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventTimeLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_time_line_item is invalid. Received: " + tag);
      case 112:
        if ("layout/event_timeline_fragment_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventTimelineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_timeline_fragment is invalid. Received: " + tag);
      case 113:
        if ("layout/favorite_item_content_0".equals(tag)) {
          return new com.telranor.sso.databinding.FavoriteItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_item_content is invalid. Received: " + tag);
      case 114:
        if ("layout/favorites_category_content_0".equals(tag)) {
          return new com.telranor.sso.databinding.FavoritesCategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_category_content is invalid. Received: " + tag);
      case 115:
        if ("layout/favorites_fragment_0".equals(tag)) {
          return new com.telranor.sso.databinding.FavoritesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_fragment is invalid. Received: " + tag);
      case 116:
        if ("layout/forgot_password_data_view_0".equals(tag)) {
          return new com.telranor.sso.databinding.ForgotPasswordDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_data_view is invalid. Received: " + tag);
      case 117:
        if ("layout/forgot_password_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.ForgotPasswordScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_screen is invalid. Received: " + tag);
      case 118:
        if ("layout/game_item_points_status_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameItemPointsStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_points_status is invalid. Received: " + tag);
      case 119:
        if ("layout/game_item_status_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameItemStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_status is invalid. Received: " + tag);
      case 120:
        if ("layout/game_item_type_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameItemTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_type is invalid. Received: " + tag);
      case 121:
        if ("layout/game_lineup_details_not_played_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupDetailsNotPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_details_not_played is invalid. Received: " + tag);
      case 122:
        if ("layout/game_lineup_details_played_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupDetailsPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_details_played is invalid. Received: " + tag);
      case 123:
        if ("layout/game_lineup_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_item is invalid. Received: " + tag);
      case 124:
        if ("layout/game_lineup_pick_category_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupPickCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_pick_category is invalid. Received: " + tag);
      case 125:
        if ("layout/game_lineup_pick_category_child_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupPickCategoryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_pick_category_child is invalid. Received: " + tag);
      case 126:
        if ("layout/game_lineup_player_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_player is invalid. Received: " + tag);
      case 127:
        if ("layout/game_lineup_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_screen is invalid. Received: " + tag);
      case 128:
        if ("layout/game_mvp_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameMvpAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_mvp_answered_item is invalid. Received: " + tag);
      case 129:
        if ("layout/game_mvp_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameMvpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_mvp_item is invalid. Received: " + tag);
      case 130:
        if ("layout/game_mvp_not_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameMvpNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_mvp_not_answered_item is invalid. Received: " + tag);
      case 131:
        if ("layout/game_mvp_player_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameMvpPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_mvp_player_item is invalid. Received: " + tag);
      case 132:
        if ("layout/game_mvp_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameMvpScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_mvp_screen is invalid. Received: " + tag);
      case 133:
        if ("layout/game_poll_img_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollImgAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_img_answered_item is invalid. Received: " + tag);
      case 134:
        if ("layout/game_poll_img_not_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollImgNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_img_not_answered_item is invalid. Received: " + tag);
      case 135:
        if ("layout/game_poll_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_item is invalid. Received: " + tag);
      case 136:
        if ("layout/game_poll_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_screen is invalid. Received: " + tag);
      case 137:
        if ("layout/game_poll_txt_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollTxtAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_txt_answered_item is invalid. Received: " + tag);
      case 138:
        if ("layout/game_poll_txt_not_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollTxtNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_txt_not_answered_item is invalid. Received: " + tag);
      case 139:
        // Matching is by exact string, so this tag and the class name must keep the spelling
        // shown. Changing it in only one place, or in the layout alone, would make this case throw
        // for every view.
        if ("layout/game_preadiction_graph_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePreadictionGraphItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_preadiction_graph_item is invalid. Received: " + tag);
      case 140:
        if ("layout/game_prediction_bottom_content_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePredictionBottomContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_bottom_content is invalid. Received: " + tag);
      case 141:
        if ("layout/game_prediction_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePredictionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_item is invalid. Received: " + tag);
      case 142:
        if ("layout/game_prediction_last_graph_content_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePredictionLastGraphContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_last_graph_content is invalid. Received: " + tag);
      case 143:
        if ("layout/game_prediction_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePredictionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_screen is invalid. Received: " + tag);
      case 144:
        if ("layout/game_quizz_img_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzImgAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_img_answered_item is invalid. Received: " + tag);
      case 145:
        if ("layout/game_quizz_img_not_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzImgNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_img_not_answered_item is invalid. Received: " + tag);
      case 146:
        if ("layout/game_quizz_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_item is invalid. Received: " + tag);
      case 147:
        if ("layout/game_quizz_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_screen is invalid. Received: " + tag);
      case 148:
        if ("layout/game_quizz_txt_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzTxtAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_txt_answered_item is invalid. Received: " + tag);
      case 149:
        if ("layout/game_quizz_txt_not_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzTxtNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_txt_not_answered_item is invalid. Received: " + tag);
      case 150:
        if ("layout/game_raffle_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameRaffleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_raffle_item is invalid. Received: " + tag);
    }
    // Reached only when the id is outside 101 to 150, because every listed case returns or throws.
    // Returning null here keeps an id this method does not cover apart from a tag mismatch, which
    // always throws.
    return null;
  }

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

  /**
   * Picks the binding for internal layout IDs 301 through 350, checks the layout tag supplied by
   * the caller, and returns a new binding instance, or null when the ID is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next one or
    // down to the final return null. The cases run from 301 to 350 with no gaps, in alphabetical
    // order of layout name, fifty layouts in all. A layout added to this block needs its own case
    // with both an ID and a tag string that agree with each other.
    switch(internalId) {
      case  301: {
        // The string literal is the receiver of equals, so a null tag is simply unequal and
        // reaches the throw below rather than raising a NullPointerException. The match is exact
        // and case-sensitive, and the tag must carry both the "layout/" prefix and the "_0"
        // suffix. For ID 301, "layout/register_data_view_0" succeeds, while
        // "layout/register_data_view" without the suffix is rejected.
        if ("layout/register_data_view_0".equals(tag)) {
          return new RegisterDataViewBindingImpl(component, view);
        }
        // A known ID with a wrong tag throws here instead of returning null, so a mismatch is not
        // confused with an unknown ID. The message names the layout without the "layout/" prefix
        // and "_0" suffix, and a null tag is printed as "Received: null".
        throw new IllegalArgumentException("The tag for register_data_view is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/register_screen_0".equals(tag)) {
          return new RegisterScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_screen is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/reset_password_data_view_0".equals(tag)) {
          return new ResetPasswordDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_data_view is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/reset_password_screen_0".equals(tag)) {
          return new ResetPasswordScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_screen is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/restricted_content_0".equals(tag)) {
          return new RestrictedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restricted_content is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/restricted_lock_content_0".equals(tag)) {
          return new RestrictedLockContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restricted_lock_content is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/restricted_screen_0".equals(tag)) {
          return new RestrictedScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restricted_screen is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/restricted_unlock_content_0".equals(tag)) {
          return new RestrictedUnlockContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restricted_unlock_content is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/reward_activate_loading_popup_0".equals(tag)) {
          return new RewardActivateLoadingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_activate_loading_popup is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/reward_buy_loading_popup_0".equals(tag)) {
          return new RewardBuyLoadingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_buy_loading_popup is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/reward_buy_success_popup_0".equals(tag)) {
          return new RewardBuySuccessPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_buy_success_popup is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/reward_contact_content_0".equals(tag)) {
          return new RewardContactContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_contact_content is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/reward_description_content_0".equals(tag)) {
          return new RewardDescriptionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_description_content is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/reward_eshop_activate_screen_0".equals(tag)) {
          return new RewardEshopActivateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_activate_screen is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/reward_eshop_bought_screen_0".equals(tag)) {
          return new RewardEshopBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_bought_screen is invalid. Received: " + tag);
      }
      case  316: {
        // Layout names that already end in a digit still get the "_0" suffix after it. ID 316
        // needs "layout/reward_eshop_popup_1_0", and a mismatch reports the name
        // reward_eshop_popup_1.
        if ("layout/reward_eshop_popup_1_0".equals(tag)) {
          return new RewardEshopPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_popup_1 is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/reward_eshop_screen_0".equals(tag)) {
          return new RewardEshopScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_screen is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/reward_experience_bought_screen_0".equals(tag)) {
          return new RewardExperienceBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_bought_screen is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/reward_experience_popup_1_0".equals(tag)) {
          return new RewardExperiencePopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_1 is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/reward_experience_popup_2_0".equals(tag)) {
          return new RewardExperiencePopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_2 is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/reward_experience_popup_3_0".equals(tag)) {
          return new RewardExperiencePopup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_3 is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/reward_experience_popup_4_0".equals(tag)) {
          return new RewardExperiencePopup4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_4 is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/reward_experience_screen_0".equals(tag)) {
          return new RewardExperienceScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_screen is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/reward_header_content_0".equals(tag)) {
          return new RewardHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_header_content is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/reward_help_content_0".equals(tag)) {
          return new RewardHelpContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_content is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/reward_help_item_0".equals(tag)) {
          return new RewardHelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_item is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/reward_help_small_item_0".equals(tag)) {
          return new RewardHelpSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_small_item is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/reward_offers_fragment_0".equals(tag)) {
          return new RewardOffersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_offers_fragment is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/reward_order_bought_screen_0".equals(tag)) {
          return new RewardOrderBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_bought_screen is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/reward_order_popup_1_0".equals(tag)) {
          return new RewardOrderPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_1 is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/reward_order_popup_2_0".equals(tag)) {
          return new RewardOrderPopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_2 is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/reward_order_popup_3_0".equals(tag)) {
          return new RewardOrderPopup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_3 is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/reward_order_popup_4_0".equals(tag)) {
          return new RewardOrderPopup4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_4 is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/reward_order_screen_0".equals(tag)) {
          return new RewardOrderScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_screen is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/reward_status_contact_content_0".equals(tag)) {
          return new RewardStatusContactContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_contact_content is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/reward_status_eshop_code_0".equals(tag)) {
          return new RewardStatusEshopCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_eshop_code is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/reward_status_screen_0".equals(tag)) {
          return new RewardStatusScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_screen is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/reward_status_voucher_barecode_0".equals(tag)) {
          return new RewardStatusVoucherBarecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_voucher_barecode is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/reward_status_voucher_qrcode_0".equals(tag)) {
          return new RewardStatusVoucherQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_voucher_qrcode is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/reward_time_left_content_0".equals(tag)) {
          return new RewardTimeLeftContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_time_left_content is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/reward_time_left_small_content_0".equals(tag)) {
          return new RewardTimeLeftSmallContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_time_left_small_content is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/reward_voucher_activate_barecode_0".equals(tag)) {
          return new RewardVoucherActivateBarecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_barecode is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/reward_voucher_activate_normal_0".equals(tag)) {
          return new RewardVoucherActivateNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_normal is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/reward_voucher_activate_popup_0".equals(tag)) {
          return new RewardVoucherActivatePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_popup is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/reward_voucher_activate_qrcode_0".equals(tag)) {
          return new RewardVoucherActivateQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_qrcode is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/reward_voucher_activate_screen_0".equals(tag)) {
          return new RewardVoucherActivateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_screen is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/reward_voucher_bought_screen_0".equals(tag)) {
          return new RewardVoucherBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_bought_screen is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/reward_voucher_popup_1_0".equals(tag)) {
          return new RewardVoucherPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_popup_1 is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/reward_voucher_popup_2_0".equals(tag)) {
          return new RewardVoucherPopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_popup_2 is invalid. Received: " + tag);
      }
      // 350 is the top of this method's range. ID 351 matches no case and returns null below.
      case  350: {
        if ("layout/reward_voucher_screen_0".equals(tag)) {
          return new RewardVoucherScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_screen is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of 301 through 350, for example 300 or 351. The
    // tag is never examined on this path, so even a valid layout tag yields null when it is paired
    // with an ID outside the range.
    return null;
  }

  // Checks the view tag and returns the matching binding implementation for layout ids
  // 351 to 400, or null for any other id.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties one layout id, one tag string and one binding class together. For example, id
    // 351 must see "layout/rewards_fragment_0" to build RewardsFragmentBindingImpl. Changing any
    // one of the three without the others turns that case into a throw.
    switch(internalId) {
      // Every case either returns or throws, so control never falls through into the next case.
      // The braces give each case its own scope, so the blocks can be moved or removed
      // independently.
      case  351: {
        // The literal string is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null".
        if ("layout/rewards_fragment_0".equals(tag)) {
          // The component and view pass straight to the constructor. A successful call builds a
          // new binding each time, and this method keeps no reference to it.
          return new RewardsFragmentBindingImpl(component, view);
        }
        // A handled id with any tag other than the exact "_0" string fails here. So a view whose
        // tag names a different layout never gets a binding class built for another layout.
        throw new IllegalArgumentException("The tag for rewards_fragment is invalid. Received: " + tag);
      }
      case  352: {
        // The tag, the name in the error text and the binding class all follow the same layout
        // name. Renaming the layout in only one of those places makes this case throw.
        if ("layout/rewards_history_fragment_0".equals(tag)) {
          return new RewardsHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_history_fragment is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/rewards_history_item_0".equals(tag)) {
          return new RewardsHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_history_item is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/rewards_offers_item_0".equals(tag)) {
          return new RewardsOffersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_offers_item is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/rewards_purchased_fragment_0".equals(tag)) {
          return new RewardsPurchasedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_purchased_fragment is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/rewards_purchased_item_0".equals(tag)) {
          return new RewardsPurchasedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_purchased_item is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/rewards_tab_content_0".equals(tag)) {
          return new RewardsTabContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_tab_content is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/rgpd_consent_fragment_0".equals(tag)) {
          return new RgpdConsentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rgpd_consent_fragment is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/rsvp_join_content_0".equals(tag)) {
          return new RsvpJoinContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_join_content is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/rsvp_participants_fragment_0".equals(tag)) {
          return new RsvpParticipantsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_participants_fragment is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/rsvp_particpant_item_0".equals(tag)) {
          return new RsvpParticpantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_particpant_item is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/rsvp_small_user_icon_0".equals(tag)) {
          return new RsvpSmallUserIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_small_user_icon is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/side_menu_centered_item_0".equals(tag)) {
          return new SideMenuCenteredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_centered_item is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/side_menu_divider_item_0".equals(tag)) {
          return new SideMenuDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_divider_item is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/side_menu_item_0".equals(tag)) {
          return new SideMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_item is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/sign_in_back_skip_content_0".equals(tag)) {
          return new SignInBackSkipContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_back_skip_content is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/sign_in_business_update_screen_0".equals(tag)) {
          return new SignInBusinessUpdateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_business_update_screen is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/sign_in_email_screen_0".equals(tag)) {
          return new SignInEmailScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_email_screen is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/sign_in_external_screen_0".equals(tag)) {
          return new SignInExternalScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_external_screen is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/sign_in_fan_update_screen_0".equals(tag)) {
          return new SignInFanUpdateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_fan_update_screen is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/sign_in_screen_0".equals(tag)) {
          return new SignInScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_screen is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/sign_in_social_content_0".equals(tag)) {
          return new SignInSocialContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_social_content is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/sign_in_update_fan_consent_item_0".equals(tag)) {
          return new SignInUpdateFanConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_consent_item is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/sign_in_update_fan_footer_0".equals(tag)) {
          return new SignInUpdateFanFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_footer is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/sign_in_update_fan_header_0".equals(tag)) {
          return new SignInUpdateFanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_header is invalid. Received: " + tag);
      }
      case  377: {
        // The layout name already ends in "_1", so the accepted tag ends in "_1_0". The match is
        // on the whole string, so the step layouts 377 to 379 cannot be mistaken for one another.
        if ("layout/sign_in_update_fan_step_1_0".equals(tag)) {
          return new SignInUpdateFanStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_1 is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/sign_in_update_fan_step_2_0".equals(tag)) {
          return new SignInUpdateFanStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_2 is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/sign_in_update_fan_step_3_0".equals(tag)) {
          return new SignInUpdateFanStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_3 is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/snack_bar_fragment_0".equals(tag)) {
          return new SnackBarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_fragment is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/snack_bar_large_item_0".equals(tag)) {
          return new SnackBarLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_large_item is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/snack_bar_section_content_0".equals(tag)) {
          return new SnackBarSectionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_section_content is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/snack_bar_small_item_0".equals(tag)) {
          return new SnackBarSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_small_item is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/snack_product_screen_0".equals(tag)) {
          return new SnackProductScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_product_screen is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/social_bottom_sheet_fragment_0".equals(tag)) {
          return new SocialBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/social_data_fragment_0".equals(tag)) {
          return new SocialDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_data_fragment is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/social_fragment_0".equals(tag)) {
          return new SocialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_fragment is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/social_item_0".equals(tag)) {
          return new SocialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_item is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/social_media_image_item_0".equals(tag)) {
          return new SocialMediaImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_image_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/social_media_link_item_0".equals(tag)) {
          return new SocialMediaLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_link_item is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/social_media_preview_content_0".equals(tag)) {
          return new SocialMediaPreviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_preview_content is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/social_media_video_item_0".equals(tag)) {
          return new SocialMediaVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_video_item is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/start_screen_0".equals(tag)) {
          return new StartScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_screen is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/store_fragment_0".equals(tag)) {
          return new StoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_fragment is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/store_product_large_item_0".equals(tag)) {
          return new StoreProductLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_large_item is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/store_product_screen_0".equals(tag)) {
          return new StoreProductScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_screen is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/store_product_small_item_0".equals(tag)) {
          return new StoreProductSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_small_item is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/store_section_content_0".equals(tag)) {
          return new StoreSectionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_section_content is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/subscriber_card_add_content_0".equals(tag)) {
          return new SubscriberCardAddContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_content is invalid. Received: " + tag);
      }
      // Id 400 is the last id handled here. Id 401 leaves the switch and returns null.
      case  400: {
        if ("layout/subscriber_card_add_float_content_0".equals(tag)) {
          return new SubscriberCardAddFloatContentBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag actually received, which is the
        // only clue to which view came in mismatched.
        throw new IllegalArgumentException("The tag for subscriber_card_add_float_content is invalid. Received: " + tag);
      }
    }
    // Ids with no case here return null instead of throwing, while a handled id with a wrong tag
    // throws. Keep these two outcomes apart, because null means only "not in this range".
    return null;
  }

    // Picks the binding implementation for internal layout IDs 401 to 450, checks the layout tag,
    // and returns the matching generated binding.
    private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Ids run in alphabetical order of layout name, so subscriber_card_add_step_three (402)
        // comes before subscriber_card_add_step_two (403). In each case the id and the tag string
        // must name the same layout, or every view of that layout throws.
        switch(internalId) {
                    case  401:
                        // The literal sits on the left of equals so a null tag compares false
                        // instead of throwing NullPointerException. A null tag then reaches the
                        // throw below and reports "Received: null".
                        if ("layout/subscriber_card_add_step_one_0".equals(tag)) {
                            // The binding is built only after the tag check passes, so this
                            // constructor never receives a view whose tag names another layout.
                            return new SubscriberCardAddStepOneBindingImpl(component, view);
                        }
                        // An id inside 401 to 450 with the wrong tag throws here rather than
                        // returning null. A mismatch therefore surfaces as
                        // IllegalArgumentException and never yields a binding of the wrong type.
                        throw new IllegalArgumentException("The tag for subscriber_card_add_step_one is invalid. Received: " + tag);
                    case  402:
                        // Tags take the form "layout/" + layout name + "_0", while the message
                        // uses the bare name. For example, the tag
                        // "layout/subscriber_card_add_step_three_0" pairs with the name
                        // subscriber_card_add_step_three.
                        if ("layout/subscriber_card_add_step_three_0".equals(tag)) {
                            return new SubscriberCardAddStepThreeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_add_step_three is invalid. Received: " + tag);
                    case  403:
                        if ("layout/subscriber_card_add_step_two_0".equals(tag)) {
                            return new SubscriberCardAddStepTwoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_add_step_two is invalid. Received: " + tag);
                    case  404:
                        if ("layout/subscriber_card_field_item_0".equals(tag)) {
                            return new SubscriberCardFieldItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_field_item is invalid. Received: " + tag);
                    case  405:
                        if ("layout/subscriber_card_full_screen_0".equals(tag)) {
                            return new SubscriberCardFullScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_full_screen is invalid. Received: " + tag);
                    case  406:
                        if ("layout/subscriber_card_item_0".equals(tag)) {
                            return new SubscriberCardItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_item is invalid. Received: " + tag);
                    case  407:
                        if ("layout/subscriber_card_more_info_0".equals(tag)) {
                            return new SubscriberCardMoreInfoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_more_info is invalid. Received: " + tag);
                    case  408:
                        if ("layout/subscriber_card_more_info_item_0".equals(tag)) {
                            return new SubscriberCardMoreInfoItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_more_info_item is invalid. Received: " + tag);
                    case  409:
                        if ("layout/subscriber_card_organization_item_0".equals(tag)) {
                            return new SubscriberCardOrganizationItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_organization_item is invalid. Received: " + tag);
                    case  410:
                        if ("layout/subscriber_card_resend_step_one_0".equals(tag)) {
                            return new SubscriberCardResendStepOneBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_resend_step_one is invalid. Received: " + tag);
                    case  411:
                        if ("layout/subscriber_cards_fragment_0".equals(tag)) {
                            return new SubscriberCardsFragmentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_cards_fragment is invalid. Received: " + tag);
                    case  412:
                        if ("layout/ticket_action_button_0".equals(tag)) {
                            return new TicketActionButtonBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_action_button is invalid. Received: " + tag);
                    case  413:
                        if ("layout/ticket_adjacent_confirm_content_0".equals(tag)) {
                            return new TicketAdjacentConfirmContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_adjacent_confirm_content is invalid. Received: " + tag);
                    case  414:
                        if ("layout/ticket_adjacent_screen_0".equals(tag)) {
                            return new TicketAdjacentScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_adjacent_screen is invalid. Received: " + tag);
                    case  415:
                        if ("layout/ticket_banking_item_0".equals(tag)) {
                            return new TicketBankingItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_banking_item is invalid. Received: " + tag);
                    case  416:
                        if ("layout/ticket_banking_screen_0".equals(tag)) {
                            return new TicketBankingScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_banking_screen is invalid. Received: " + tag);
                    case  417:
                        if ("layout/ticket_details_barecode_0".equals(tag)) {
                            return new TicketDetailsBarecodeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_barecode is invalid. Received: " + tag);
                    case  418:
                        if ("layout/ticket_details_barecode_item_0".equals(tag)) {
                            return new TicketDetailsBarecodeItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_barecode_item is invalid. Received: " + tag);
                    case  419:
                        if ("layout/ticket_details_qrcode_0".equals(tag)) {
                            return new TicketDetailsQrcodeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_qrcode is invalid. Received: " + tag);
                    case  420:
                        if ("layout/ticket_details_qrcode_item_0".equals(tag)) {
                            return new TicketDetailsQrcodeItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_qrcode_item is invalid. Received: " + tag);
                    case  421:
                        if ("layout/ticket_details_screen_0".equals(tag)) {
                            return new TicketDetailsScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_screen is invalid. Received: " + tag);
                    case  422:
                        if ("layout/ticket_details_verso_content_0".equals(tag)) {
                            return new TicketDetailsVersoContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_verso_content is invalid. Received: " + tag);
                    case  423:
                        if ("layout/ticket_entry_horizontal_content_0".equals(tag)) {
                            return new TicketEntryHorizontalContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_entry_horizontal_content is invalid. Received: " + tag);
                    case  424:
                        if ("layout/ticket_entry_vertical_content_0".equals(tag)) {
                            return new TicketEntryVerticalContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_entry_vertical_content is invalid. Received: " + tag);
                    case  425:
                        if ("layout/ticket_event_count_content_0".equals(tag)) {
                            return new TicketEventCountContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_event_count_content is invalid. Received: " + tag);
                    case  426:
                        if ("layout/ticket_event_item_0".equals(tag)) {
                            return new TicketEventItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_event_item is invalid. Received: " + tag);
                    case  427:
                        if ("layout/ticket_event_next_item_0".equals(tag)) {
                            return new TicketEventNextItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_event_next_item is invalid. Received: " + tag);
                    case  428:
                        if ("layout/ticket_item_0".equals(tag)) {
                            return new TicketItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_item is invalid. Received: " + tag);
                    case  429:
                        if ("layout/ticket_more_options_0".equals(tag)) {
                            return new TicketMoreOptionsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_more_options is invalid. Received: " + tag);
                    case  430:
                        if ("layout/ticket_next_item_0".equals(tag)) {
                            return new TicketNextItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_next_item is invalid. Received: " + tag);
                    case  431:
                        if ("layout/ticket_not_confirmed_indicator_0".equals(tag)) {
                            return new TicketNotConfirmedIndicatorBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_not_confirmed_indicator is invalid. Received: " + tag);
                    case  432:
                        if ("layout/ticket_option_dematerialize_0".equals(tag)) {
                            return new TicketOptionDematerializeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_dematerialize is invalid. Received: " + tag);
                    case  433:
                        if ("layout/ticket_option_donate_0".equals(tag)) {
                            return new TicketOptionDonateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_donate is invalid. Received: " + tag);
                    case  434:
                        if ("layout/ticket_option_lend_0".equals(tag)) {
                            return new TicketOptionLendBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_lend is invalid. Received: " + tag);
                    case  435:
                        if ("layout/ticket_option_rename_0".equals(tag)) {
                            return new TicketOptionRenameBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_rename is invalid. Received: " + tag);
                    case  436:
                        if ("layout/ticket_option_resell_bank_0".equals(tag)) {
                            return new TicketOptionResellBankBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_resell_bank is invalid. Received: " + tag);
                    case  437:
                        if ("layout/ticket_option_screen_0".equals(tag)) {
                            return new TicketOptionScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_screen is invalid. Received: " + tag);
                    case  438:
                        if ("layout/ticket_option_sell_0".equals(tag)) {
                            return new TicketOptionSellBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_sell is invalid. Received: " + tag);
                    case  439:
                        if ("layout/ticket_option_sell_item_0".equals(tag)) {
                            return new TicketOptionSellItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_sell_item is invalid. Received: " + tag);
                    case  440:
                        if ("layout/ticket_option_sell_update_0".equals(tag)) {
                            return new TicketOptionSellUpdateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_sell_update is invalid. Received: " + tag);
                    case  441:
                        if ("layout/ticket_option_transfer_0".equals(tag)) {
                            return new TicketOptionTransferBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_transfer is invalid. Received: " + tag);
                    case  442:
                        if ("layout/ticket_sell_summary_content_0".equals(tag)) {
                            return new TicketSellSummaryContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_sell_summary_content is invalid. Received: " + tag);
                    case  443:
                        if ("layout/ticketing_group_invite_content_0".equals(tag)) {
                            return new TicketingGroupInviteContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticketing_group_invite_content is invalid. Received: " + tag);
                    case  444:
                        if ("layout/ticketing_group_item_0".equals(tag)) {
                            return new TicketingGroupItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticketing_group_item is invalid. Received: " + tag);
                    case  445:
                        if ("layout/ticketing_group_screen_0".equals(tag)) {
                            return new TicketingGroupScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticketing_group_screen is invalid. Received: " + tag);
                    case  446:
                        if ("layout/tickets_accounts_content_0".equals(tag)) {
                            return new TicketsAccountsContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for tickets_accounts_content is invalid. Received: " + tag);
                    case  447:
                        // Tags are matched exactly, so "layout/ticket_adjacent_screen_0" (id 414)
                        // never satisfies this case. The ticket_, tickets_ and ticketing_ prefixes
                        // name separate layouts and separate binding classes.
                        if ("layout/tickets_adjacent_screen_0".equals(tag)) {
                            return new TicketsAdjacentScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for tickets_adjacent_screen is invalid. Received: " + tag);
                    case  448:
                        if ("layout/tickets_code_full_screen_0".equals(tag)) {
                            return new TicketsCodeFullScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for tickets_code_full_screen is invalid. Received: " + tag);
                    case  449:
                        if ("layout/tickets_email_item_0".equals(tag)) {
                            return new TicketsEmailItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for tickets_email_item is invalid. Received: " + tag);
                    case  450:
                        if ("layout/tickets_fragment_0".equals(tag)) {
                            return new TicketsFragmentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for tickets_fragment is invalid. Received: " + tag);
                }
        // Only ids outside 401 to 450 get here, because every case in range either returns or
        // throws. So null means the id was not recognised, never that the tag was wrong, and
        // callers must handle a null result.
        return null;
    }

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
   * Holder class, so the layout table is built only when this class is first used. The JVM runs
   * the static block below once, before any thread can read sKeys, so the puts need no locking.
   * That holds only while nothing writes to the map after initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 487 equals the number of put calls in the block below. Keep the two in step
     * when adding or removing layouts. The field is final, but the map itself can still be
     * changed, so all writes belong in the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(487);

    static {
      // Each key is "layout/", then the layout resource name, then "_0". For example, the layout
      // account_email_add_actions gets the key "layout/account_email_add_actions_0". The value is
      // the matching R.layout id, boxed to an Integer. The compiler checks the R field but not the
      // string, so a typo in the key still builds, and looking up the correct key then returns
      // null.
      sKeys.put("layout/account_email_add_actions_0", com.telranor.sso.R.layout.account_email_add_actions);
      // Each numbered step has its own key and id. Sharing one key between steps would keep only
      // the last put, because HashMap.put replaces the value stored under an existing key.
      sKeys.put("layout/account_email_add_step_1_0", com.telranor.sso.R.layout.account_email_add_step_1);
      sKeys.put("layout/account_email_add_step_2_0", com.telranor.sso.R.layout.account_email_add_step_2);
      sKeys.put("layout/account_email_add_step_3_0", com.telranor.sso.R.layout.account_email_add_step_3);
      sKeys.put("layout/adjacent_friend_add_0", com.telranor.sso.R.layout.adjacent_friend_add);
      sKeys.put("layout/adjacent_friend_item_0", com.telranor.sso.R.layout.adjacent_friend_item);
      sKeys.put("layout/adjacent_friend_update_0", com.telranor.sso.R.layout.adjacent_friend_update);
      sKeys.put("layout/adjacent_friends_fragment_0", com.telranor.sso.R.layout.adjacent_friends_fragment);
      sKeys.put("layout/adjacent_ticket_item_0", com.telranor.sso.R.layout.adjacent_ticket_item);
      sKeys.put("layout/adjacent_tickets_fragment_0", com.telranor.sso.R.layout.adjacent_tickets_fragment);
      sKeys.put("layout/advertising_screen_0", com.telranor.sso.R.layout.advertising_screen);
      sKeys.put("layout/business_chat_incoming_container_0", com.telranor.sso.R.layout.business_chat_incoming_container);
      sKeys.put("layout/business_chat_outgoing_container_0", com.telranor.sso.R.layout.business_chat_outgoing_container);
      sKeys.put("layout/business_conversation_screen_0", com.telranor.sso.R.layout.business_conversation_screen);
      sKeys.put("layout/business_conversation_type_card_0", com.telranor.sso.R.layout.business_conversation_type_card);
      sKeys.put("layout/business_conversation_type_txt_0", com.telranor.sso.R.layout.business_conversation_type_txt);
      sKeys.put("layout/business_conversations_fragment_0", com.telranor.sso.R.layout.business_conversations_fragment);
      sKeys.put("layout/business_conversations_item_0", com.telranor.sso.R.layout.business_conversations_item);
      sKeys.put("layout/business_goal_item_0", com.telranor.sso.R.layout.business_goal_item);
      sKeys.put("layout/business_login_actions_0", com.telranor.sso.R.layout.business_login_actions);
      sKeys.put("layout/business_login_consent_item_0", com.telranor.sso.R.layout.business_login_consent_item);
      sKeys.put("layout/business_login_header_0", com.telranor.sso.R.layout.business_login_header);
      sKeys.put("layout/business_login_resend_0", com.telranor.sso.R.layout.business_login_resend);
      sKeys.put("layout/business_login_step_1_0", com.telranor.sso.R.layout.business_login_step_1);
      sKeys.put("layout/business_login_step_2_0", com.telranor.sso.R.layout.business_login_step_2);
      sKeys.put("layout/business_login_step_3_0", com.telranor.sso.R.layout.business_login_step_3);
      sKeys.put("layout/business_login_step_4_0", com.telranor.sso.R.layout.business_login_step_4);
      sKeys.put("layout/business_login_step_5_0", com.telranor.sso.R.layout.business_login_step_5);
      sKeys.put("layout/business_login_step_6_0", com.telranor.sso.R.layout.business_login_step_6);
      // The entries are in alphabetical order, which is not needed for HashMap lookup. A new
      // layout can go anywhere in the block, but keeping the order makes a duplicate key easier to
      // spot.
      sKeys.put("layout/business_login_step_7_0", com.telranor.sso.R.layout.business_login_step_7);
      sKeys.put("layout/business_login_step_8_0", com.telranor.sso.R.layout.business_login_step_8);
      sKeys.put("layout/business_notifications_content_0", com.telranor.sso.R.layout.business_notifications_content);
      sKeys.put("layout/business_search_content_0", com.telranor.sso.R.layout.business_search_content);
      sKeys.put("layout/business_user_collapsed_0", com.telranor.sso.R.layout.business_user_collapsed);
      sKeys.put("layout/business_user_expanded_0", com.telranor.sso.R.layout.business_user_expanded);
      sKeys.put("layout/business_user_goal_item_0", com.telranor.sso.R.layout.business_user_goal_item);
      sKeys.put("layout/business_user_item_0", com.telranor.sso.R.layout.business_user_item);
      sKeys.put("layout/business_user_screen_0", com.telranor.sso.R.layout.business_user_screen);
      sKeys.put("layout/business_users_fragment_0", com.telranor.sso.R.layout.business_users_fragment);
      sKeys.put("layout/calendar_ended_teams_content_0", com.telranor.sso.R.layout.calendar_ended_teams_content);
      sKeys.put("layout/calendar_filter_championship_item_0", com.telranor.sso.R.layout.calendar_filter_championship_item);
      sKeys.put("layout/calendar_filter_season_item_0", com.telranor.sso.R.layout.calendar_filter_season_item);
      sKeys.put("layout/calendar_filter_seasons_content_0", com.telranor.sso.R.layout.calendar_filter_seasons_content);
      sKeys.put("layout/calendar_fragment_0", com.telranor.sso.R.layout.calendar_fragment);
      sKeys.put("layout/calendar_game_ended_0", com.telranor.sso.R.layout.calendar_game_ended);
      sKeys.put("layout/calendar_game_tennis_ended_0", com.telranor.sso.R.layout.calendar_game_tennis_ended);
      sKeys.put("layout/calendar_game_volley_ended_0", com.telranor.sso.R.layout.calendar_game_volley_ended);
      sKeys.put("layout/calendar_header_content_0", com.telranor.sso.R.layout.calendar_header_content);
      sKeys.put("layout/calendar_item_actions_0", com.telranor.sso.R.layout.calendar_item_actions);
      sKeys.put("layout/calendar_item_game_0", com.telranor.sso.R.layout.calendar_item_game);
      sKeys.put("layout/calendar_item_non_game_0", com.telranor.sso.R.layout.calendar_item_non_game);
      sKeys.put("layout/calendar_non_game_ended_0", com.telranor.sso.R.layout.calendar_non_game_ended);
      sKeys.put("layout/calendar_past_container_0", com.telranor.sso.R.layout.calendar_past_container);
      sKeys.put("layout/calendar_set_content_0", com.telranor.sso.R.layout.calendar_set_content);
      sKeys.put("layout/camera_color_item_0", com.telranor.sso.R.layout.camera_color_item);
      sKeys.put("layout/camera_font_item_0", com.telranor.sso.R.layout.camera_font_item);
      sKeys.put("layout/camera_preview_screen_0", com.telranor.sso.R.layout.camera_preview_screen);
      sKeys.put("layout/camera_screen_0", com.telranor.sso.R.layout.camera_screen);
      sKeys.put("layout/camera_stickers_screen_0", com.telranor.sso.R.layout.camera_stickers_screen);
      sKeys.put("layout/camera_tool_sticker_item_0", com.telranor.sso.R.layout.camera_tool_sticker_item);
      sKeys.put("layout/camera_txt_screen_0", com.telranor.sso.R.layout.camera_txt_screen);
      sKeys.put("layout/chat_admin_message_0", com.telranor.sso.R.layout.chat_admin_message);
      sKeys.put("layout/chat_date_content_0", com.telranor.sso.R.layout.chat_date_content);
      sKeys.put("layout/chat_user_message_0", com.telranor.sso.R.layout.chat_user_message);
      sKeys.put("layout/consents_dialog_0", com.telranor.sso.R.layout.consents_dialog);
      sKeys.put("layout/consents_item_0", com.telranor.sso.R.layout.consents_item);
      sKeys.put("layout/consents_loading_content_0", com.telranor.sso.R.layout.consents_loading_content);
      sKeys.put("layout/consents_screen_0", com.telranor.sso.R.layout.consents_screen);
      sKeys.put("layout/deal_item_0", com.telranor.sso.R.layout.deal_item);
      sKeys.put("layout/deals_fragment_0", com.telranor.sso.R.layout.deals_fragment);
      sKeys.put("layout/deals_search_content_0", com.telranor.sso.R.layout.deals_search_content);
      sKeys.put("layout/deals_tab_fragment_0", com.telranor.sso.R.layout.deals_tab_fragment);
      sKeys.put("layout/delete_account_confirm_content_0", com.telranor.sso.R.layout.delete_account_confirm_content);
      sKeys.put("layout/delete_account_sso_external_content_0", com.telranor.sso.R.layout.delete_account_sso_external_content);
      sKeys.put("layout/emails_manager_item_row_0", com.telranor.sso.R.layout.emails_manager_item_row);
      sKeys.put("layout/emails_manager_screen_0", com.telranor.sso.R.layout.emails_manager_screen);
      sKeys.put("layout/event_center_actions_content_0", com.telranor.sso.R.layout.event_center_actions_content);
      sKeys.put("layout/event_center_screen_0", com.telranor.sso.R.layout.event_center_screen);
      sKeys.put("layout/event_chat_fragment_0", com.telranor.sso.R.layout.event_chat_fragment);
      sKeys.put("layout/event_games_fragment_0", com.telranor.sso.R.layout.event_games_fragment);
      sKeys.put("layout/event_header_game_0", com.telranor.sso.R.layout.event_header_game);
      sKeys.put("layout/event_header_non_game_0", com.telranor.sso.R.layout.event_header_non_game);
      sKeys.put("layout/event_overview_card_item_0", com.telranor.sso.R.layout.event_overview_card_item);
      sKeys.put("layout/event_overview_cards_0", com.telranor.sso.R.layout.event_overview_cards);
      sKeys.put("layout/event_overview_cast_0", com.telranor.sso.R.layout.event_overview_cast);
      sKeys.put("layout/event_overview_championship_0", com.telranor.sso.R.layout.event_overview_championship);
      sKeys.put("layout/event_overview_chat_0", com.telranor.sso.R.layout.event_overview_chat);
      sKeys.put("layout/event_overview_date_0", com.telranor.sso.R.layout.event_overview_date);
      sKeys.put("layout/event_overview_description_0", com.telranor.sso.R.layout.event_overview_description);
      sKeys.put("layout/event_overview_fragment_0", com.telranor.sso.R.layout.event_overview_fragment);
      sKeys.put("layout/event_overview_information_0", com.telranor.sso.R.layout.event_overview_information);
      sKeys.put("layout/event_overview_information_item_0", com.telranor.sso.R.layout.event_overview_information_item);
      sKeys.put("layout/event_overview_mood_0", com.telranor.sso.R.layout.event_overview_mood);
      sKeys.put("layout/event_overview_mood_item_0", com.telranor.sso.R.layout.event_overview_mood_item);
      sKeys.put("layout/event_overview_mood_picker_0", com.telranor.sso.R.layout.event_overview_mood_picker);
      sKeys.put("layout/event_overview_photo_item_0", com.telranor.sso.R.layout.event_overview_photo_item);
      sKeys.put("layout/event_overview_photos_0", com.telranor.sso.R.layout.event_overview_photos);
      sKeys.put("layout/event_overview_place_0", com.telranor.sso.R.layout.event_overview_place);
      sKeys.put("layout/event_overview_rate_0", com.telranor.sso.R.layout.event_overview_rate);
      sKeys.put("layout/event_overview_rate_graph_item_0", com.telranor.sso.R.layout.event_overview_rate_graph_item);
      sKeys.put("layout/event_overview_rate_picker_0", com.telranor.sso.R.layout.event_overview_rate_picker);
      sKeys.put("layout/event_overview_result_item_0", com.telranor.sso.R.layout.event_overview_result_item);
      sKeys.put("layout/event_overview_results_0", com.telranor.sso.R.layout.event_overview_results);
      sKeys.put("layout/event_overview_rsvp_participant_0", com.telranor.sso.R.layout.event_overview_rsvp_participant);
      sKeys.put("layout/event_overview_rsvp_participants_0", com.telranor.sso.R.layout.event_overview_rsvp_participants);
      sKeys.put("layout/event_overview_rsvp_participate_0", com.telranor.sso.R.layout.event_overview_rsvp_participate);
      sKeys.put("layout/event_overview_sponsor_0", com.telranor.sso.R.layout.event_overview_sponsor);
      sKeys.put("layout/event_photo_item_0", com.telranor.sso.R.layout.event_photo_item);
      sKeys.put("layout/event_photos_screen_0", com.telranor.sso.R.layout.event_photos_screen);
      sKeys.put("layout/event_stats_fragment_0", com.telranor.sso.R.layout.event_stats_fragment);
      sKeys.put("layout/event_time_line_item_0", com.telranor.sso.R.layout.event_time_line_item);
      sKeys.put("layout/event_timeline_fragment_0", com.telranor.sso.R.layout.event_timeline_fragment);
      sKeys.put("layout/favorite_item_content_0", com.telranor.sso.R.layout.favorite_item_content);
      sKeys.put("layout/favorites_category_content_0", com.telranor.sso.R.layout.favorites_category_content);
      sKeys.put("layout/favorites_fragment_0", com.telranor.sso.R.layout.favorites_fragment);
      sKeys.put("layout/forgot_password_data_view_0", com.telranor.sso.R.layout.forgot_password_data_view);
      sKeys.put("layout/forgot_password_screen_0", com.telranor.sso.R.layout.forgot_password_screen);
      sKeys.put("layout/game_item_points_status_0", com.telranor.sso.R.layout.game_item_points_status);
      sKeys.put("layout/game_item_status_0", com.telranor.sso.R.layout.game_item_status);
      sKeys.put("layout/game_item_type_0", com.telranor.sso.R.layout.game_item_type);
      sKeys.put("layout/game_lineup_details_not_played_0", com.telranor.sso.R.layout.game_lineup_details_not_played);
      sKeys.put("layout/game_lineup_details_played_0", com.telranor.sso.R.layout.game_lineup_details_played);
      sKeys.put("layout/game_lineup_item_0", com.telranor.sso.R.layout.game_lineup_item);
      sKeys.put("layout/game_lineup_pick_category_0", com.telranor.sso.R.layout.game_lineup_pick_category);
      sKeys.put("layout/game_lineup_pick_category_child_0", com.telranor.sso.R.layout.game_lineup_pick_category_child);
      sKeys.put("layout/game_lineup_player_0", com.telranor.sso.R.layout.game_lineup_player);
      sKeys.put("layout/game_lineup_screen_0", com.telranor.sso.R.layout.game_lineup_screen);
      sKeys.put("layout/game_mvp_answered_item_0", com.telranor.sso.R.layout.game_mvp_answered_item);
      sKeys.put("layout/game_mvp_item_0", com.telranor.sso.R.layout.game_mvp_item);
      sKeys.put("layout/game_mvp_not_answered_item_0", com.telranor.sso.R.layout.game_mvp_not_answered_item);
      sKeys.put("layout/game_mvp_player_item_0", com.telranor.sso.R.layout.game_mvp_player_item);
      sKeys.put("layout/game_mvp_screen_0", com.telranor.sso.R.layout.game_mvp_screen);
      sKeys.put("layout/game_poll_img_answered_item_0", com.telranor.sso.R.layout.game_poll_img_answered_item);
      sKeys.put("layout/game_poll_img_not_answered_item_0", com.telranor.sso.R.layout.game_poll_img_not_answered_item);
      sKeys.put("layout/game_poll_item_0", com.telranor.sso.R.layout.game_poll_item);
      sKeys.put("layout/game_poll_screen_0", com.telranor.sso.R.layout.game_poll_screen);
      sKeys.put("layout/game_poll_txt_answered_item_0", com.telranor.sso.R.layout.game_poll_txt_answered_item);
      sKeys.put("layout/game_poll_txt_not_answered_item_0", com.telranor.sso.R.layout.game_poll_txt_not_answered_item);
      // The key string and the R field are spelled the same way, and both must match the layout
      // file name. Changing the spelling in only one place breaks the link between them.
      sKeys.put("layout/game_preadiction_graph_item_0", com.telranor.sso.R.layout.game_preadiction_graph_item);
      sKeys.put("layout/game_prediction_bottom_content_0", com.telranor.sso.R.layout.game_prediction_bottom_content);
      sKeys.put("layout/game_prediction_item_0", com.telranor.sso.R.layout.game_prediction_item);
      sKeys.put("layout/game_prediction_last_graph_content_0", com.telranor.sso.R.layout.game_prediction_last_graph_content);
      sKeys.put("layout/game_prediction_screen_0", com.telranor.sso.R.layout.game_prediction_screen);
      sKeys.put("layout/game_quizz_img_answered_item_0", com.telranor.sso.R.layout.game_quizz_img_answered_item);
      sKeys.put("layout/game_quizz_img_not_answered_item_0", com.telranor.sso.R.layout.game_quizz_img_not_answered_item);
      sKeys.put("layout/game_quizz_item_0", com.telranor.sso.R.layout.game_quizz_item);
      sKeys.put("layout/game_quizz_screen_0", com.telranor.sso.R.layout.game_quizz_screen);
      sKeys.put("layout/game_quizz_txt_answered_item_0", com.telranor.sso.R.layout.game_quizz_txt_answered_item);
      sKeys.put("layout/game_quizz_txt_not_answered_item_0", com.telranor.sso.R.layout.game_quizz_txt_not_answered_item);
      sKeys.put("layout/game_raffle_item_0", com.telranor.sso.R.layout.game_raffle_item);
      sKeys.put("layout/game_raffle_prize_item_0", com.telranor.sso.R.layout.game_raffle_prize_item);
      sKeys.put("layout/game_raffle_win_screen_0", com.telranor.sso.R.layout.game_raffle_win_screen);
      sKeys.put("layout/games_data_fragment_0", com.telranor.sso.R.layout.games_data_fragment);
      sKeys.put("layout/games_fragment_0", com.telranor.sso.R.layout.games_fragment);
      sKeys.put("layout/general_dialog_load_0", com.telranor.sso.R.layout.general_dialog_load);
      sKeys.put("layout/general_loader_0", com.telranor.sso.R.layout.general_loader);
      sKeys.put("layout/general_no_data_0", com.telranor.sso.R.layout.general_no_data);
      sKeys.put("layout/general_no_data_large_0", com.telranor.sso.R.layout.general_no_data_large);
      sKeys.put("layout/general_recycler_view_0", com.telranor.sso.R.layout.general_recycler_view);
      sKeys.put("layout/general_restricted_content_0", com.telranor.sso.R.layout.general_restricted_content);
      sKeys.put("layout/general_screen_0", com.telranor.sso.R.layout.general_screen);
      sKeys.put("layout/general_sponsor_item_0", com.telranor.sso.R.layout.general_sponsor_item);
      sKeys.put("layout/general_web_fragment_0", com.telranor.sso.R.layout.general_web_fragment);
      sKeys.put("layout/general_web_screen_0", com.telranor.sso.R.layout.general_web_screen);
      sKeys.put("layout/google_wallet_button_0", com.telranor.sso.R.layout.google_wallet_button);
      sKeys.put("layout/home_cards_0", com.telranor.sso.R.layout.home_cards);
      sKeys.put("layout/home_cards_item_0", com.telranor.sso.R.layout.home_cards_item);
      sKeys.put("layout/home_collapse_game_0", com.telranor.sso.R.layout.home_collapse_game);
      sKeys.put("layout/home_collapse_non_game_0", com.telranor.sso.R.layout.home_collapse_non_game);
      sKeys.put("layout/home_custom_0", com.telranor.sso.R.layout.home_custom);
      sKeys.put("layout/home_custom_carousel_0", com.telranor.sso.R.layout.home_custom_carousel);
      sKeys.put("layout/home_custom_carousel_item_0", com.telranor.sso.R.layout.home_custom_carousel_item);
      sKeys.put("layout/home_custom_push_0", com.telranor.sso.R.layout.home_custom_push);
      sKeys.put("layout/home_custom_push_item_0", com.telranor.sso.R.layout.home_custom_push_item);
      sKeys.put("layout/home_fragment_0", com.telranor.sso.R.layout.home_fragment);
      sKeys.put("layout/home_game_item_0", com.telranor.sso.R.layout.home_game_item);
      sKeys.put("layout/home_games_0", com.telranor.sso.R.layout.home_games);
      sKeys.put("layout/home_header_0", com.telranor.sso.R.layout.home_header);
      sKeys.put("layout/home_header_actions_content_0", com.telranor.sso.R.layout.home_header_actions_content);
      sKeys.put("layout/home_header_collapse_fragment_0", com.telranor.sso.R.layout.home_header_collapse_fragment);
      sKeys.put("layout/home_header_event_item_0", com.telranor.sso.R.layout.home_header_event_item);
      sKeys.put("layout/home_header_game_item_0", com.telranor.sso.R.layout.home_header_game_item);
      sKeys.put("layout/home_header_games_content_0", com.telranor.sso.R.layout.home_header_games_content);
      sKeys.put("layout/home_header_services_content_0", com.telranor.sso.R.layout.home_header_services_content);
      sKeys.put("layout/home_header_services_item_0", com.telranor.sso.R.layout.home_header_services_item);
      sKeys.put("layout/home_header_timer_content_0", com.telranor.sso.R.layout.home_header_timer_content);
      sKeys.put("layout/home_news_0", com.telranor.sso.R.layout.home_news);
      sKeys.put("layout/home_news_carousel_small_item_0", com.telranor.sso.R.layout.home_news_carousel_small_item);
      sKeys.put("layout/home_news_carousel_wide_item_0", com.telranor.sso.R.layout.home_news_carousel_wide_item);
      sKeys.put("layout/home_news_headline_0", com.telranor.sso.R.layout.home_news_headline);
      sKeys.put("layout/home_news_headline_item_0", com.telranor.sso.R.layout.home_news_headline_item);
      sKeys.put("layout/home_news_list_small_item_0", com.telranor.sso.R.layout.home_news_list_small_item);
      sKeys.put("layout/home_news_list_wide_item_0", com.telranor.sso.R.layout.home_news_list_wide_item);
      sKeys.put("layout/home_non_game_item_0", com.telranor.sso.R.layout.home_non_game_item);
      sKeys.put("layout/home_non_games_0", com.telranor.sso.R.layout.home_non_games);
      sKeys.put("layout/home_partner_item_0", com.telranor.sso.R.layout.home_partner_item);
      sKeys.put("layout/home_partners_0", com.telranor.sso.R.layout.home_partners);
      sKeys.put("layout/home_photo_item_0", com.telranor.sso.R.layout.home_photo_item);
      sKeys.put("layout/home_photos_0", com.telranor.sso.R.layout.home_photos);
      sKeys.put("layout/home_rank_0", com.telranor.sso.R.layout.home_rank);
      sKeys.put("layout/home_rank_item_0", com.telranor.sso.R.layout.home_rank_item);
      sKeys.put("layout/home_rankings_0", com.telranor.sso.R.layout.home_rankings);
      sKeys.put("layout/home_result_item_0", com.telranor.sso.R.layout.home_result_item);
      sKeys.put("layout/home_results_0", com.telranor.sso.R.layout.home_results);
      sKeys.put("layout/home_reward_item_0", com.telranor.sso.R.layout.home_reward_item);
      sKeys.put("layout/home_rewards_0", com.telranor.sso.R.layout.home_rewards);
      sKeys.put("layout/home_socials_0", com.telranor.sso.R.layout.home_socials);
      sKeys.put("layout/home_socials_item_0", com.telranor.sso.R.layout.home_socials_item);
      sKeys.put("layout/home_sponsor_0", com.telranor.sso.R.layout.home_sponsor);
      sKeys.put("layout/home_store_0", com.telranor.sso.R.layout.home_store);
      sKeys.put("layout/home_store_item_0", com.telranor.sso.R.layout.home_store_item);
      sKeys.put("layout/home_video_item_0", com.telranor.sso.R.layout.home_video_item);
      sKeys.put("layout/home_video_v2_item_0", com.telranor.sso.R.layout.home_video_v2_item);
      sKeys.put("layout/home_videos_0", com.telranor.sso.R.layout.home_videos);
      sKeys.put("layout/home_videos_v2_0", com.telranor.sso.R.layout.home_videos_v2);
      sKeys.put("layout/info_fragment_0", com.telranor.sso.R.layout.info_fragment);
      sKeys.put("layout/info_header_content_0", com.telranor.sso.R.layout.info_header_content);
      sKeys.put("layout/info_item_row_0", com.telranor.sso.R.layout.info_item_row);
      sKeys.put("layout/info_user_achievements_content_0", com.telranor.sso.R.layout.info_user_achievements_content);
      sKeys.put("layout/info_user_favorites_content_0", com.telranor.sso.R.layout.info_user_favorites_content);
      sKeys.put("layout/info_user_ladder_content_0", com.telranor.sso.R.layout.info_user_ladder_content);
      sKeys.put("layout/info_user_screen_0", com.telranor.sso.R.layout.info_user_screen);
      sKeys.put("layout/info_user_ticketing_content_0", com.telranor.sso.R.layout.info_user_ticketing_content);
      sKeys.put("layout/info_user_ticketing_details_content_0", com.telranor.sso.R.layout.info_user_ticketing_details_content);
      sKeys.put("layout/intro_custom_fragment_0", com.telranor.sso.R.layout.intro_custom_fragment);
      sKeys.put("layout/intro_favorite_item_content_0", com.telranor.sso.R.layout.intro_favorite_item_content);
      sKeys.put("layout/intro_favorites_category_content_0", com.telranor.sso.R.layout.intro_favorites_category_content);
      sKeys.put("layout/intro_favorites_fragment_0", com.telranor.sso.R.layout.intro_favorites_fragment);
      sKeys.put("layout/intro_location_fragment_0", com.telranor.sso.R.layout.intro_location_fragment);
      sKeys.put("layout/intro_notifications_fragment_0", com.telranor.sso.R.layout.intro_notifications_fragment);
      sKeys.put("layout/intro_screen_0", com.telranor.sso.R.layout.intro_screen);
      sKeys.put("layout/lineup_pick_screen_0", com.telranor.sso.R.layout.lineup_pick_screen);
      sKeys.put("layout/main_bottom_navigation_0", com.telranor.sso.R.layout.main_bottom_navigation);
      sKeys.put("layout/main_screen_0", com.telranor.sso.R.layout.main_screen);
      sKeys.put("layout/main_side_navigation_0", com.telranor.sso.R.layout.main_side_navigation);
      sKeys.put("layout/my_info_business_edit_profile_content_0", com.telranor.sso.R.layout.my_info_business_edit_profile_content);
      sKeys.put("layout/my_info_divider_content_0", com.telranor.sso.R.layout.my_info_divider_content);
      sKeys.put("layout/my_info_edit_profile_content_0", com.telranor.sso.R.layout.my_info_edit_profile_content);
      sKeys.put("layout/my_info_email_manager_content_0", com.telranor.sso.R.layout.my_info_email_manager_content);
      sKeys.put("layout/my_info_privacy_content_0", com.telranor.sso.R.layout.my_info_privacy_content);
      sKeys.put("layout/my_info_screen_0", com.telranor.sso.R.layout.my_info_screen);
      sKeys.put("layout/news_category_item_0", com.telranor.sso.R.layout.news_category_item);
      sKeys.put("layout/news_fragment_0", com.telranor.sso.R.layout.news_fragment);
      sKeys.put("layout/news_gallery_item_0", com.telranor.sso.R.layout.news_gallery_item);
      sKeys.put("layout/news_gallery_screen_0", com.telranor.sso.R.layout.news_gallery_screen);
      sKeys.put("layout/news_header_item_0", com.telranor.sso.R.layout.news_header_item);
      sKeys.put("layout/news_highlight_item_0", com.telranor.sso.R.layout.news_highlight_item);
      sKeys.put("layout/news_item_0", com.telranor.sso.R.layout.news_item);
      sKeys.put("layout/news_screen_0", com.telranor.sso.R.layout.news_screen);
      sKeys.put("layout/news_tag_item_0", com.telranor.sso.R.layout.news_tag_item);
      sKeys.put("layout/notifications_club_content_0", com.telranor.sso.R.layout.notifications_club_content);
      sKeys.put("layout/notifications_event_content_0", com.telranor.sso.R.layout.notifications_event_content);
      sKeys.put("layout/notifications_game_content_0", com.telranor.sso.R.layout.notifications_game_content);
      sKeys.put("layout/partner_contacts_fragment_0", com.telranor.sso.R.layout.partner_contacts_fragment);
      sKeys.put("layout/partner_details_image_item_0", com.telranor.sso.R.layout.partner_details_image_item);
      sKeys.put("layout/partner_details_info_0", com.telranor.sso.R.layout.partner_details_info);
      sKeys.put("layout/partner_details_screen_0", com.telranor.sso.R.layout.partner_details_screen);
      sKeys.put("layout/partner_info_fragment_0", com.telranor.sso.R.layout.partner_info_fragment);
      sKeys.put("layout/partner_item_0", com.telranor.sso.R.layout.partner_item);
      sKeys.put("layout/partner_reward_item_0", com.telranor.sso.R.layout.partner_reward_item);
      sKeys.put("layout/partner_rewards_fragment_0", com.telranor.sso.R.layout.partner_rewards_fragment);
      sKeys.put("layout/partners_category_content_0", com.telranor.sso.R.layout.partners_category_content);
      sKeys.put("layout/partners_fragment_0", com.telranor.sso.R.layout.partners_fragment);
      sKeys.put("layout/photo_gallery_item_0", com.telranor.sso.R.layout.photo_gallery_item);
      sKeys.put("layout/photo_gallery_screen_0", com.telranor.sso.R.layout.photo_gallery_screen);
      sKeys.put("layout/photo_header_item_0", com.telranor.sso.R.layout.photo_header_item);
      sKeys.put("layout/photo_item_0", com.telranor.sso.R.layout.photo_item);
      sKeys.put("layout/photo_report_content_0", com.telranor.sso.R.layout.photo_report_content);
      sKeys.put("layout/photo_report_user_0", com.telranor.sso.R.layout.photo_report_user);
      sKeys.put("layout/photos_fragment_0", com.telranor.sso.R.layout.photos_fragment);
      sKeys.put("layout/player_bio_fragment_0", com.telranor.sso.R.layout.player_bio_fragment);
      sKeys.put("layout/player_fragment_0", com.telranor.sso.R.layout.player_fragment);
      sKeys.put("layout/player_header_content_0", com.telranor.sso.R.layout.player_header_content);
      sKeys.put("layout/player_item_0", com.telranor.sso.R.layout.player_item);
      sKeys.put("layout/player_screen_0", com.telranor.sso.R.layout.player_screen);
      sKeys.put("layout/player_search_item_0", com.telranor.sso.R.layout.player_search_item);
      sKeys.put("layout/player_search_screen_0", com.telranor.sso.R.layout.player_search_screen);
      sKeys.put("layout/player_stats_category_0", com.telranor.sso.R.layout.player_stats_category);
      sKeys.put("layout/player_stats_category_item_0", com.telranor.sso.R.layout.player_stats_category_item);
      sKeys.put("layout/player_stats_filter_0", com.telranor.sso.R.layout.player_stats_filter);
      sKeys.put("layout/player_stats_filter_item_0", com.telranor.sso.R.layout.player_stats_filter_item);
      sKeys.put("layout/player_stats_fragment_0", com.telranor.sso.R.layout.player_stats_fragment);
      sKeys.put("layout/player_stats_performance_item_0", com.telranor.sso.R.layout.player_stats_performance_item);
      sKeys.put("layout/player_stats_personal_item_0", com.telranor.sso.R.layout.player_stats_personal_item);
      sKeys.put("layout/players_fragment_0", com.telranor.sso.R.layout.players_fragment);
      sKeys.put("layout/players_position_content_0", com.telranor.sso.R.layout.players_position_content);
      sKeys.put("layout/profile_avatar_header_content_0", com.telranor.sso.R.layout.profile_avatar_header_content);
      sKeys.put("layout/profile_avatar_item_0", com.telranor.sso.R.layout.profile_avatar_item);
      sKeys.put("layout/profile_avatar_screen_0", com.telranor.sso.R.layout.profile_avatar_screen);
      sKeys.put("layout/profile_business_edit_content_0", com.telranor.sso.R.layout.profile_business_edit_content);
      sKeys.put("layout/profile_business_edit_header_content_0", com.telranor.sso.R.layout.profile_business_edit_header_content);
      sKeys.put("layout/profile_business_edit_screen_0", com.telranor.sso.R.layout.profile_business_edit_screen);
      sKeys.put("layout/profile_edit_content_0", com.telranor.sso.R.layout.profile_edit_content);
      sKeys.put("layout/profile_edit_header_content_0", com.telranor.sso.R.layout.profile_edit_header_content);
      sKeys.put("layout/profile_edit_screen_0", com.telranor.sso.R.layout.profile_edit_screen);
      sKeys.put("layout/profile_goal_item_0", com.telranor.sso.R.layout.profile_goal_item);
      sKeys.put("layout/profile_import_picture_content_0", com.telranor.sso.R.layout.profile_import_picture_content);
      sKeys.put("layout/ranking_fragment_0", com.telranor.sso.R.layout.ranking_fragment);
      sKeys.put("layout/ranking_item_0", com.telranor.sso.R.layout.ranking_item);
      sKeys.put("layout/rankings_fragment_0", com.telranor.sso.R.layout.rankings_fragment);
      sKeys.put("layout/register_data_view_0", com.telranor.sso.R.layout.register_data_view);
      sKeys.put("layout/register_screen_0", com.telranor.sso.R.layout.register_screen);
      sKeys.put("layout/reset_password_data_view_0", com.telranor.sso.R.layout.reset_password_data_view);
      sKeys.put("layout/reset_password_screen_0", com.telranor.sso.R.layout.reset_password_screen);
      sKeys.put("layout/restricted_content_0", com.telranor.sso.R.layout.restricted_content);
      sKeys.put("layout/restricted_lock_content_0", com.telranor.sso.R.layout.restricted_lock_content);
      sKeys.put("layout/restricted_screen_0", com.telranor.sso.R.layout.restricted_screen);
      sKeys.put("layout/restricted_unlock_content_0", com.telranor.sso.R.layout.restricted_unlock_content);
      sKeys.put("layout/reward_activate_loading_popup_0", com.telranor.sso.R.layout.reward_activate_loading_popup);
      sKeys.put("layout/reward_buy_loading_popup_0", com.telranor.sso.R.layout.reward_buy_loading_popup);
      sKeys.put("layout/reward_buy_success_popup_0", com.telranor.sso.R.layout.reward_buy_success_popup);
      sKeys.put("layout/reward_contact_content_0", com.telranor.sso.R.layout.reward_contact_content);
      sKeys.put("layout/reward_description_content_0", com.telranor.sso.R.layout.reward_description_content);
      sKeys.put("layout/reward_eshop_activate_screen_0", com.telranor.sso.R.layout.reward_eshop_activate_screen);
      sKeys.put("layout/reward_eshop_bought_screen_0", com.telranor.sso.R.layout.reward_eshop_bought_screen);
      sKeys.put("layout/reward_eshop_popup_1_0", com.telranor.sso.R.layout.reward_eshop_popup_1);
      sKeys.put("layout/reward_eshop_screen_0", com.telranor.sso.R.layout.reward_eshop_screen);
      sKeys.put("layout/reward_experience_bought_screen_0", com.telranor.sso.R.layout.reward_experience_bought_screen);
      sKeys.put("layout/reward_experience_popup_1_0", com.telranor.sso.R.layout.reward_experience_popup_1);
      sKeys.put("layout/reward_experience_popup_2_0", com.telranor.sso.R.layout.reward_experience_popup_2);
      sKeys.put("layout/reward_experience_popup_3_0", com.telranor.sso.R.layout.reward_experience_popup_3);
      sKeys.put("layout/reward_experience_popup_4_0", com.telranor.sso.R.layout.reward_experience_popup_4);
      sKeys.put("layout/reward_experience_screen_0", com.telranor.sso.R.layout.reward_experience_screen);
      sKeys.put("layout/reward_header_content_0", com.telranor.sso.R.layout.reward_header_content);
      sKeys.put("layout/reward_help_content_0", com.telranor.sso.R.layout.reward_help_content);
      sKeys.put("layout/reward_help_item_0", com.telranor.sso.R.layout.reward_help_item);
      sKeys.put("layout/reward_help_small_item_0", com.telranor.sso.R.layout.reward_help_small_item);
      sKeys.put("layout/reward_offers_fragment_0", com.telranor.sso.R.layout.reward_offers_fragment);
      sKeys.put("layout/reward_order_bought_screen_0", com.telranor.sso.R.layout.reward_order_bought_screen);
      sKeys.put("layout/reward_order_popup_1_0", com.telranor.sso.R.layout.reward_order_popup_1);
      sKeys.put("layout/reward_order_popup_2_0", com.telranor.sso.R.layout.reward_order_popup_2);
      sKeys.put("layout/reward_order_popup_3_0", com.telranor.sso.R.layout.reward_order_popup_3);
      sKeys.put("layout/reward_order_popup_4_0", com.telranor.sso.R.layout.reward_order_popup_4);
      sKeys.put("layout/reward_order_screen_0", com.telranor.sso.R.layout.reward_order_screen);
      sKeys.put("layout/reward_status_contact_content_0", com.telranor.sso.R.layout.reward_status_contact_content);
      sKeys.put("layout/reward_status_eshop_code_0", com.telranor.sso.R.layout.reward_status_eshop_code);
      sKeys.put("layout/reward_status_screen_0", com.telranor.sso.R.layout.reward_status_screen);
      // "barecode" appears in the key, the R field and the layout file name alike. All three must
      // change together, or the key stops matching.
      sKeys.put("layout/reward_status_voucher_barecode_0", com.telranor.sso.R.layout.reward_status_voucher_barecode);
      sKeys.put("layout/reward_status_voucher_qrcode_0", com.telranor.sso.R.layout.reward_status_voucher_qrcode);
      sKeys.put("layout/reward_time_left_content_0", com.telranor.sso.R.layout.reward_time_left_content);
      sKeys.put("layout/reward_time_left_small_content_0", com.telranor.sso.R.layout.reward_time_left_small_content);
      sKeys.put("layout/reward_voucher_activate_barecode_0", com.telranor.sso.R.layout.reward_voucher_activate_barecode);
      sKeys.put("layout/reward_voucher_activate_normal_0", com.telranor.sso.R.layout.reward_voucher_activate_normal);
      sKeys.put("layout/reward_voucher_activate_popup_0", com.telranor.sso.R.layout.reward_voucher_activate_popup);
      sKeys.put("layout/reward_voucher_activate_qrcode_0", com.telranor.sso.R.layout.reward_voucher_activate_qrcode);
      sKeys.put("layout/reward_voucher_activate_screen_0", com.telranor.sso.R.layout.reward_voucher_activate_screen);
      sKeys.put("layout/reward_voucher_bought_screen_0", com.telranor.sso.R.layout.reward_voucher_bought_screen);
      sKeys.put("layout/reward_voucher_popup_1_0", com.telranor.sso.R.layout.reward_voucher_popup_1);
      sKeys.put("layout/reward_voucher_popup_2_0", com.telranor.sso.R.layout.reward_voucher_popup_2);
      sKeys.put("layout/reward_voucher_screen_0", com.telranor.sso.R.layout.reward_voucher_screen);
      sKeys.put("layout/rewards_fragment_0", com.telranor.sso.R.layout.rewards_fragment);
      sKeys.put("layout/rewards_history_fragment_0", com.telranor.sso.R.layout.rewards_history_fragment);
      sKeys.put("layout/rewards_history_item_0", com.telranor.sso.R.layout.rewards_history_item);
      sKeys.put("layout/rewards_offers_item_0", com.telranor.sso.R.layout.rewards_offers_item);
      sKeys.put("layout/rewards_purchased_fragment_0", com.telranor.sso.R.layout.rewards_purchased_fragment);
      sKeys.put("layout/rewards_purchased_item_0", com.telranor.sso.R.layout.rewards_purchased_item);
      sKeys.put("layout/rewards_tab_content_0", com.telranor.sso.R.layout.rewards_tab_content);
      sKeys.put("layout/rgpd_consent_fragment_0", com.telranor.sso.R.layout.rgpd_consent_fragment);
      sKeys.put("layout/rsvp_join_content_0", com.telranor.sso.R.layout.rsvp_join_content);
      sKeys.put("layout/rsvp_participants_fragment_0", com.telranor.sso.R.layout.rsvp_participants_fragment);
      // "particpant" is kept exactly as the layout file names it. Correcting only the string would
      // leave a key that no lookup built from the file name will produce.
      sKeys.put("layout/rsvp_particpant_item_0", com.telranor.sso.R.layout.rsvp_particpant_item);
      sKeys.put("layout/rsvp_small_user_icon_0", com.telranor.sso.R.layout.rsvp_small_user_icon);
      sKeys.put("layout/settings_fragment_0", com.telranor.sso.R.layout.settings_fragment);
      sKeys.put("layout/side_menu_centered_item_0", com.telranor.sso.R.layout.side_menu_centered_item);
      sKeys.put("layout/side_menu_divider_item_0", com.telranor.sso.R.layout.side_menu_divider_item);
      sKeys.put("layout/side_menu_item_0", com.telranor.sso.R.layout.side_menu_item);
      sKeys.put("layout/sign_in_back_skip_content_0", com.telranor.sso.R.layout.sign_in_back_skip_content);
      sKeys.put("layout/sign_in_business_update_screen_0", com.telranor.sso.R.layout.sign_in_business_update_screen);
      sKeys.put("layout/sign_in_email_screen_0", com.telranor.sso.R.layout.sign_in_email_screen);
      sKeys.put("layout/sign_in_external_screen_0", com.telranor.sso.R.layout.sign_in_external_screen);
      sKeys.put("layout/sign_in_fan_update_screen_0", com.telranor.sso.R.layout.sign_in_fan_update_screen);
      sKeys.put("layout/sign_in_screen_0", com.telranor.sso.R.layout.sign_in_screen);
      sKeys.put("layout/sign_in_social_content_0", com.telranor.sso.R.layout.sign_in_social_content);
      sKeys.put("layout/sign_in_update_fan_consent_item_0", com.telranor.sso.R.layout.sign_in_update_fan_consent_item);
      sKeys.put("layout/sign_in_update_fan_footer_0", com.telranor.sso.R.layout.sign_in_update_fan_footer);
      sKeys.put("layout/sign_in_update_fan_header_0", com.telranor.sso.R.layout.sign_in_update_fan_header);
      sKeys.put("layout/sign_in_update_fan_step_1_0", com.telranor.sso.R.layout.sign_in_update_fan_step_1);
      sKeys.put("layout/sign_in_update_fan_step_2_0", com.telranor.sso.R.layout.sign_in_update_fan_step_2);
      sKeys.put("layout/sign_in_update_fan_step_3_0", com.telranor.sso.R.layout.sign_in_update_fan_step_3);
      sKeys.put("layout/snack_bar_fragment_0", com.telranor.sso.R.layout.snack_bar_fragment);
      sKeys.put("layout/snack_bar_large_item_0", com.telranor.sso.R.layout.snack_bar_large_item);
      sKeys.put("layout/snack_bar_section_content_0", com.telranor.sso.R.layout.snack_bar_section_content);
      sKeys.put("layout/snack_bar_small_item_0", com.telranor.sso.R.layout.snack_bar_small_item);
      sKeys.put("layout/snack_product_screen_0", com.telranor.sso.R.layout.snack_product_screen);
      sKeys.put("layout/social_bottom_sheet_fragment_0", com.telranor.sso.R.layout.social_bottom_sheet_fragment);
      sKeys.put("layout/social_data_fragment_0", com.telranor.sso.R.layout.social_data_fragment);
      sKeys.put("layout/social_fragment_0", com.telranor.sso.R.layout.social_fragment);
      sKeys.put("layout/social_item_0", com.telranor.sso.R.layout.social_item);
      sKeys.put("layout/social_media_image_item_0", com.telranor.sso.R.layout.social_media_image_item);
      sKeys.put("layout/social_media_link_item_0", com.telranor.sso.R.layout.social_media_link_item);
      sKeys.put("layout/social_media_preview_content_0", com.telranor.sso.R.layout.social_media_preview_content);
      sKeys.put("layout/social_media_video_item_0", com.telranor.sso.R.layout.social_media_video_item);
      sKeys.put("layout/start_screen_0", com.telranor.sso.R.layout.start_screen);
      sKeys.put("layout/store_fragment_0", com.telranor.sso.R.layout.store_fragment);
      sKeys.put("layout/store_product_large_item_0", com.telranor.sso.R.layout.store_product_large_item);
      sKeys.put("layout/store_product_screen_0", com.telranor.sso.R.layout.store_product_screen);
      sKeys.put("layout/store_product_small_item_0", com.telranor.sso.R.layout.store_product_small_item);
      sKeys.put("layout/store_section_content_0", com.telranor.sso.R.layout.store_section_content);
      sKeys.put("layout/subscriber_card_add_content_0", com.telranor.sso.R.layout.subscriber_card_add_content);
      sKeys.put("layout/subscriber_card_add_float_content_0", com.telranor.sso.R.layout.subscriber_card_add_float_content);
      sKeys.put("layout/subscriber_card_add_step_one_0", com.telranor.sso.R.layout.subscriber_card_add_step_one);
      sKeys.put("layout/subscriber_card_add_step_three_0", com.telranor.sso.R.layout.subscriber_card_add_step_three);
      sKeys.put("layout/subscriber_card_add_step_two_0", com.telranor.sso.R.layout.subscriber_card_add_step_two);
      sKeys.put("layout/subscriber_card_field_item_0", com.telranor.sso.R.layout.subscriber_card_field_item);
      sKeys.put("layout/subscriber_card_full_screen_0", com.telranor.sso.R.layout.subscriber_card_full_screen);
      sKeys.put("layout/subscriber_card_item_0", com.telranor.sso.R.layout.subscriber_card_item);
      sKeys.put("layout/subscriber_card_more_info_0", com.telranor.sso.R.layout.subscriber_card_more_info);
      sKeys.put("layout/subscriber_card_more_info_item_0", com.telranor.sso.R.layout.subscriber_card_more_info_item);
      sKeys.put("layout/subscriber_card_organization_item_0", com.telranor.sso.R.layout.subscriber_card_organization_item);
      sKeys.put("layout/subscriber_card_resend_step_one_0", com.telranor.sso.R.layout.subscriber_card_resend_step_one);
      sKeys.put("layout/subscriber_cards_fragment_0", com.telranor.sso.R.layout.subscriber_cards_fragment);
      sKeys.put("layout/ticket_action_button_0", com.telranor.sso.R.layout.ticket_action_button);
      sKeys.put("layout/ticket_adjacent_confirm_content_0", com.telranor.sso.R.layout.ticket_adjacent_confirm_content);
      sKeys.put("layout/ticket_adjacent_screen_0", com.telranor.sso.R.layout.ticket_adjacent_screen);
      sKeys.put("layout/ticket_banking_item_0", com.telranor.sso.R.layout.ticket_banking_item);
      sKeys.put("layout/ticket_banking_screen_0", com.telranor.sso.R.layout.ticket_banking_screen);
      // Like every key here, this one uses the "_0" suffix. A lookup that builds its key from the
      // name alone, without the suffix, gets null.
      sKeys.put("layout/ticket_details_barecode_0", com.telranor.sso.R.layout.ticket_details_barecode);
      sKeys.put("layout/ticket_details_barecode_item_0", com.telranor.sso.R.layout.ticket_details_barecode_item);
      sKeys.put("layout/ticket_details_qrcode_0", com.telranor.sso.R.layout.ticket_details_qrcode);
      sKeys.put("layout/ticket_details_qrcode_item_0", com.telranor.sso.R.layout.ticket_details_qrcode_item);
      sKeys.put("layout/ticket_details_screen_0", com.telranor.sso.R.layout.ticket_details_screen);
      sKeys.put("layout/ticket_details_verso_content_0", com.telranor.sso.R.layout.ticket_details_verso_content);
      sKeys.put("layout/ticket_entry_horizontal_content_0", com.telranor.sso.R.layout.ticket_entry_horizontal_content);
      sKeys.put("layout/ticket_entry_vertical_content_0", com.telranor.sso.R.layout.ticket_entry_vertical_content);
      sKeys.put("layout/ticket_event_count_content_0", com.telranor.sso.R.layout.ticket_event_count_content);
      sKeys.put("layout/ticket_event_item_0", com.telranor.sso.R.layout.ticket_event_item);
      sKeys.put("layout/ticket_event_next_item_0", com.telranor.sso.R.layout.ticket_event_next_item);
      sKeys.put("layout/ticket_item_0", com.telranor.sso.R.layout.ticket_item);
      sKeys.put("layout/ticket_more_options_0", com.telranor.sso.R.layout.ticket_more_options);
      sKeys.put("layout/ticket_next_item_0", com.telranor.sso.R.layout.ticket_next_item);
      sKeys.put("layout/ticket_not_confirmed_indicator_0", com.telranor.sso.R.layout.ticket_not_confirmed_indicator);
      sKeys.put("layout/ticket_option_dematerialize_0", com.telranor.sso.R.layout.ticket_option_dematerialize);
      sKeys.put("layout/ticket_option_donate_0", com.telranor.sso.R.layout.ticket_option_donate);
      sKeys.put("layout/ticket_option_lend_0", com.telranor.sso.R.layout.ticket_option_lend);
      sKeys.put("layout/ticket_option_rename_0", com.telranor.sso.R.layout.ticket_option_rename);
      sKeys.put("layout/ticket_option_resell_bank_0", com.telranor.sso.R.layout.ticket_option_resell_bank);
      sKeys.put("layout/ticket_option_screen_0", com.telranor.sso.R.layout.ticket_option_screen);
      sKeys.put("layout/ticket_option_sell_0", com.telranor.sso.R.layout.ticket_option_sell);
      sKeys.put("layout/ticket_option_sell_item_0", com.telranor.sso.R.layout.ticket_option_sell_item);
      sKeys.put("layout/ticket_option_sell_update_0", com.telranor.sso.R.layout.ticket_option_sell_update);
      sKeys.put("layout/ticket_option_transfer_0", com.telranor.sso.R.layout.ticket_option_transfer);
      sKeys.put("layout/ticket_sell_summary_content_0", com.telranor.sso.R.layout.ticket_sell_summary_content);
      sKeys.put("layout/ticketing_group_invite_content_0", com.telranor.sso.R.layout.ticketing_group_invite_content);
      sKeys.put("layout/ticketing_group_item_0", com.telranor.sso.R.layout.ticketing_group_item);
      sKeys.put("layout/ticketing_group_screen_0", com.telranor.sso.R.layout.ticketing_group_screen);
      sKeys.put("layout/tickets_accounts_content_0", com.telranor.sso.R.layout.tickets_accounts_content);
      sKeys.put("layout/tickets_adjacent_screen_0", com.telranor.sso.R.layout.tickets_adjacent_screen);
      sKeys.put("layout/tickets_code_full_screen_0", com.telranor.sso.R.layout.tickets_code_full_screen);
      sKeys.put("layout/tickets_email_item_0", com.telranor.sso.R.layout.tickets_email_item);
      sKeys.put("layout/tickets_fragment_0", com.telranor.sso.R.layout.tickets_fragment);
      sKeys.put("layout/tickets_no_data_content_0", com.telranor.sso.R.layout.tickets_no_data_content);
      // toolbar_app and toolbar_app_branded are separate keys, because HashMap matches the whole
      // string, not a prefix.
      sKeys.put("layout/toolbar_app_0", com.telranor.sso.R.layout.toolbar_app);
      sKeys.put("layout/toolbar_app_branded_0", com.telranor.sso.R.layout.toolbar_app_branded);
      sKeys.put("layout/toolbar_content_business_0", com.telranor.sso.R.layout.toolbar_content_business);
      sKeys.put("layout/toolbar_content_logo_0", com.telranor.sso.R.layout.toolbar_content_logo);
      sKeys.put("layout/toolbar_content_user_0", com.telranor.sso.R.layout.toolbar_content_user);
      sKeys.put("layout/user_achievement_item_0", com.telranor.sso.R.layout.user_achievement_item);
      sKeys.put("layout/user_favorite_item_0", com.telranor.sso.R.layout.user_favorite_item);
      sKeys.put("layout/user_level_item_0", com.telranor.sso.R.layout.user_level_item);
      sKeys.put("layout/user_levels_screen_0", com.telranor.sso.R.layout.user_levels_screen);
      sKeys.put("layout/user_notification_item_0", com.telranor.sso.R.layout.user_notification_item);
      sKeys.put("layout/user_notifications_screen_0", com.telranor.sso.R.layout.user_notifications_screen);
      sKeys.put("layout/user_ranking_screen_0", com.telranor.sso.R.layout.user_ranking_screen);
      sKeys.put("layout/user_rule_item_0", com.telranor.sso.R.layout.user_rule_item);
      sKeys.put("layout/user_rules_screen_0", com.telranor.sso.R.layout.user_rules_screen);
      sKeys.put("layout/user_settings_item_row_0", com.telranor.sso.R.layout.user_settings_item_row);
      sKeys.put("layout/user_settings_location_content_0", com.telranor.sso.R.layout.user_settings_location_content);
      sKeys.put("layout/user_settings_notifications_content_0", com.telranor.sso.R.layout.user_settings_notifications_content);
      sKeys.put("layout/user_ticketing_block_content_0", com.telranor.sso.R.layout.user_ticketing_block_content);
      sKeys.put("layout/user_ticketing_block_item_0", com.telranor.sso.R.layout.user_ticketing_block_item);
      sKeys.put("layout/user_ticketing_fragment_0", com.telranor.sso.R.layout.user_ticketing_fragment);
      sKeys.put("layout/user_ticketing_item_0", com.telranor.sso.R.layout.user_ticketing_item);
      sKeys.put("layout/user_ticketing_m_item_0", com.telranor.sso.R.layout.user_ticketing_m_item);
      sKeys.put("layout/user_ticketing_screen_0", com.telranor.sso.R.layout.user_ticketing_screen);
      sKeys.put("layout/user_transaction_item_0", com.telranor.sso.R.layout.user_transaction_item);
      sKeys.put("layout/user_transactions_screen_0", com.telranor.sso.R.layout.user_transactions_screen);
      sKeys.put("layout/video_daily_motion_screen_0", com.telranor.sso.R.layout.video_daily_motion_screen);
      sKeys.put("layout/video_item_0", com.telranor.sso.R.layout.video_item);
      sKeys.put("layout/video_screen_0", com.telranor.sso.R.layout.video_screen);
      sKeys.put("layout/video_youtube_screen_0", com.telranor.sso.R.layout.video_youtube_screen);
      sKeys.put("layout/videos_category_item_0", com.telranor.sso.R.layout.videos_category_item);
      sKeys.put("layout/videos_filter_item_0", com.telranor.sso.R.layout.videos_filter_item);
      sKeys.put("layout/videos_fragment_0", com.telranor.sso.R.layout.videos_fragment);
      sKeys.put("layout/videos_screen_0", com.telranor.sso.R.layout.videos_screen);
      sKeys.put("layout/web_tv_fragment_0", com.telranor.sso.R.layout.web_tv_fragment);
      sKeys.put("layout/web_tv_item_0", com.telranor.sso.R.layout.web_tv_item);
      // This is the last of the 487 entries, which matches the capacity given for sKeys above.
      sKeys.put("layout/web_tv_tag_item_0", com.telranor.sso.R.layout.web_tv_tag_item);
    }
  }

  /**
   * Holder class for the second table, which maps integer ids to property names. The JVM
   * initializes it separately from the layout table and only on first use, so reading one table
   * never builds the other.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five ids 0 through 4 put below. SparseArray maps int keys
     * directly, without boxing them as a HashMap<Integer, String> would. get on an id that was
     * never put returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". The ids are put in ascending order, so each put lands after the
      // highest key already stored and nothing has to shift. SparseArray keeps its keys sorted and
      // uses a binary search, so the order of the puts does not change the result of a lookup.
      sKeys.put(0, "_all");
      // Each id appears once. A second put with the same id would replace the earlier name.
      sKeys.put(1, "commentary");
      sKeys.put(2, "event");
      sKeys.put(3, "ladderLevelsItem");
      // 4 is the highest id, which fits the capacity of 5. Adding an id 5 grows the array
      // automatically, but raising the capacity keeps it matched to the number of entries, as in
      // the layout table.
      sKeys.put(4, "model");
    }
  }
}
