/*
 * Turns app model objects into image and video addresses. getUnSignedImageUrl tests the item's
 * runtime type and builds a CDN address from the backend URL plus the item's storage key, or
 * passes through a URL the item already holds. getSignedImageUrl asks AmplifyStorage for a signed
 * URL for an Asset and caches it in memory. The video helpers pull YouTube or Dailymotion ids out
 * of stored links with regular expressions. Callers reach one shared instance through getInstance,
 * so they all share the same signed-URL cache.
 */
package com.telranor.sso.utils.assets

import android.text.TextUtils
import com.telranor.sdk.model.Asset
import com.telranor.sdk.model.Attachment
import com.telranor.sdk.model.ComCardImage
import com.telranor.sdk.model.CustomLinks
import com.telranor.sdk.model.CustomLinksEventThumbnail
import com.telranor.sdk.model.Event
import com.telranor.sdk.model.EventCustomLogo
import com.telranor.sdk.model.EventHeader
import com.telranor.sdk.model.EventLocationImage
import com.telranor.sdk.model.EventMiniHeader
import com.telranor.sdk.model.FoodDrinkProductImage
import com.telranor.sdk.model.GameImage
import com.telranor.sdk.model.ImageTranslationLangValue
import com.telranor.sdk.model.NewsPostContent
import com.telranor.sdk.model.Organization
import com.telranor.sdk.model.OrganizationImage
import com.telranor.sdk.model.PartnerLargeBanner
import com.telranor.sdk.model.PartnerSimpleLargeBanner
import com.telranor.sdk.model.PartnerSimpleThumbBanner
import com.telranor.sdk.model.PartnerSimpleThumbSquare
import com.telranor.sdk.model.PartnerThumbBanner
import com.telranor.sdk.model.PartnerThumbSquare
import com.telranor.sdk.model.PollImage
import com.telranor.sdk.model.PopupImage
import com.telranor.sdk.model.Post
import com.telranor.sdk.model.Redeem
import com.telranor.sdk.model.Reward
import com.telranor.sdk.model.RewardContactPhoto
import com.telranor.sdk.model.RewardRedeemed
import com.telranor.sdk.model.RewardThumbnail
import com.telranor.sdk.model.SegmentImage
import com.telranor.sdk.model.ShopProductImage
import com.telranor.sdk.model.SubscriberCardBanner
import com.telranor.sdk.model.Team
import com.telranor.sdk.model.VideoThumbnail
import com.telranor.sso.global.GlobalOrganization
import com.telranor.sso.logic.services.amplify.AmplifyConfig
import com.telranor.sso.logic.services.amplify.storage.AmplifyStorage
import com.telranor.tickets.sdk.model.TicketPartnerSimpleLargeBanner
import com.telranor.tickets.sdk.model.TicketPartnerSimpleThumbBanner
import com.telranor.tickets.sdk.model.TicketPartnerSimpleThumbSquare
import java.util.regex.Pattern

/**
 * The private constructor forces every caller through getInstance, so there is only one
 * cachedSignedUrls map.
 */
class AppAssets private constructor() {

    companion object {
        /**
         * This is a getter, not a stored value, so it is rebuilt on every access and picks up the
         * current AmplifyConfig.instance.backendUrl; a backend URL B gives B + "/s3/".
         */
        private val CDN_URL: String get() = AmplifyConfig.instance.backendUrl + "/s3/"
        private const val S3_BUCKET = "example-media-bucket"

        /**
         * SYNCHRONIZED lazy creation takes a lock on first access, so threads racing on the first
         * getInstance call all receive the same object.
         */
        private val sharedInstance: AppAssets by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = {
            AppAssets()
        })

        fun getInstance(): AppAssets {
            return sharedInstance
        }
    }

    /**
     * Maps "<assetId>_HD" or "<assetId>_SD" to a signed URL. Nothing in this class removes
     * entries, so a URL stays cached for the lifetime of the instance.
     */
    private val cachedSignedUrls = HashMap<String, String>()

    /**
     * Each type test is a separate if rather than an else-if chain, so every block is evaluated
     * and, where more than one matches, the last assignment wins. A null item or an unlisted type
     * falls through and returns "".
     */
    fun getUnSignedImageUrl(item: Any?, isFullQuality: Boolean): String {

        // Nullable because Asset.customUrl and the Attachment URL fields are assigned directly and
        // may be null; the return statement maps null back to "".
        var imageUrl: String? = ""

        // Organization and Event ignore their own fields and both resolve to the logo of the
        // current GlobalOrganization.
        if (item is Organization) {
            imageUrl = CDN_URL + "uploads/" + GlobalOrganization.getInstance().id + "/logo.png"
        }

        if (item is Event) {
            imageUrl = CDN_URL + "uploads/" + GlobalOrganization.getInstance().id + "/logo.png"
        }

        if (item is Asset) {
            // The HD key is used only when full quality is asked for and thumbHdKey is non-null.
            // For example, isFullQuality true, thumbHdKey null and thumbSdKey "a/sd.jpg" give
            // CDN_URL + "a/sd.jpg".
            val key = if (isFullQuality && item.thumbHdKey != null) item.thumbHdKey else item.thumbSdKey
            // TextUtils.isEmpty treats null and "" alike, so customUrl is returned only when both
            // thumbnail keys are missing or blank.
            imageUrl = if (TextUtils.isEmpty(item.thumbHdKey) && TextUtils.isEmpty(item.thumbSdKey))
                item.customUrl
            else CDN_URL + key
        }

        // In the keyed blocks below, only a non-empty key replaces the result; a blank key leaves
        // the earlier value, normally "".
        if (item is PartnerLargeBanner) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is PartnerThumbBanner) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is PartnerThumbSquare) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is PartnerSimpleLargeBanner) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is PartnerSimpleThumbBanner) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is PartnerSimpleThumbSquare) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is TicketPartnerSimpleLargeBanner) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is TicketPartnerSimpleThumbBanner) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is TicketPartnerSimpleThumbSquare) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is Team) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        // A reward without a thumbnail keeps "", as Redeem below does.
        if (item is Reward) {
            if (item.thumbnail != null)
                imageUrl = CDN_URL + item.thumbnail!!.key
        }

        // The reward and its thumbnail are each null-checked, and either one being null leaves the
        // result unchanged.
        if (item is Redeem) {
            if (item.reward != null)
                if (item.reward!!.thumbnail != null)
                    imageUrl =  CDN_URL + item.reward!!.thumbnail!!.key
        }

        if (item is RewardRedeemed) {
            imageUrl =  CDN_URL + item.key
        }

        if (item is RewardThumbnail) {
            imageUrl =  CDN_URL + item.key
        }

        if (item is CustomLinks) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is CustomLinks) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is CustomLinksEventThumbnail) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is NewsPostContent) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        // Attachment fields already hold full URLs, so no CDN prefix is added. If both thumbnails
        // are blank, assetUrl is used, or originalUrl when assetUrl is also blank. Otherwise the
        // SD thumbnail is chosen unless full quality is asked for and the HD one is non-null. For
        // example, HD "h", SD "s" and isFullQuality false give "s".
        if (item is Attachment) {
            imageUrl = if (TextUtils.isEmpty(item.thumbnailHdUrl) && TextUtils.isEmpty(item.thumbnailSdUrl))
                if (TextUtils.isEmpty(item.assetUrl)) item.originalUrl
                else item.assetUrl
            else if (isFullQuality && item.thumbnailHdUrl != null) item.thumbnailHdUrl else item.thumbnailSdUrl

        }

        if (item is EventHeader) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is EventCustomLogo) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is EventMiniHeader) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is PollImage) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is RewardRedeemed) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is GameImage) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is FoodDrinkProductImage) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is ShopProductImage) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is ComCardImage) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is ImageTranslationLangValue) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is EventLocationImage) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is SegmentImage) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is PopupImage) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is RewardContactPhoto) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is SubscriberCardBanner) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is OrganizationImage) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        if (item is VideoThumbnail) {
            if (!TextUtils.isEmpty(item.key)) {
                imageUrl = CDN_URL + item.key
            }
        }

        // Callers always receive a non-null string and must treat "" as meaning no image.
        return imageUrl ?: ""
    }

    /**
     * Delivers its result only through the callback. A null asset or id short-circuits with
     * customUrl, or "", without calling storage. A storage error also arrives as onSuccess(""), so
     * callers have a single path and must treat "" as failure.
     */
    fun getSignedImageUrl(asset: Asset?, isFullQuality: Boolean, callback: SignedUrlCallback?) {
        if (asset == null || asset.id == null) {
            val customUrl = asset?.customUrl ?: ""
            callback?.onSuccess(customUrl)
            return
        }
        // Signed URLs are cached per asset id and quality
        val mapKey = asset.id.toString() + if (isFullQuality) "_HD" else "_SD"
        // On a cache hit the callback runs synchronously on the calling thread. On a miss it runs
        // whenever AmplifyStorage invokes its own callback. Failed lookups are not cached, so the
        // next call tries again.
        if (!cachedSignedUrls.containsKey(mapKey)) {
            // The key is chosen the same way as the Asset branch of getUnSignedImageUrl, but it is
            // signed against the S3_BUCKET constant instead of being prefixed with CDN_URL.
            AmplifyStorage.getInstance().getSignedUrl(
                    S3_BUCKET, if (isFullQuality && asset.thumbHdKey != null) asset.thumbHdKey else asset.thumbSdKey,
                    object : AmplifyStorage.OnGetUrlCallback {
                        override fun onSuccess(url: String) {
                            // The URL is stored before the caller is notified, so a repeat request
                            // made from inside the callback is answered from the cache.
                            cachedSignedUrls[mapKey] = url
                            callback?.onSuccess(url)
                        }

                        override fun onError(throwable: Throwable) {
                            callback?.onSuccess("")
                        }
                    })
        } else {
            cachedSignedUrls[mapKey]?.let { callback?.onSuccess(it) }
        }
    }

    /**
     * An Asset with a videoKey gives CDN_URL + videoKey, and one without gives "". An Attachment's
     * assetUrl is returned unchanged. Any other type gives "".
     */
    fun getVideoUrl(item: Any?): String {
        var uri = ""
        if (item is Asset) {
            uri = if (!TextUtils.isEmpty(item.videoKey))
                CDN_URL +
                        item.videoKey
            else
                ""
        }
        if (item is Attachment) {
            uri = item.assetUrl!!
        }
        return uri
    }

    /**
     * Returns true only when the pattern finds a non-empty run after watch?v=, /videos/ or embed/.
     * For example, "...watch?v=abc123&t=5" matches "abc123" and gives true, while
     * "...watch?v=&t=5" matches an empty run and gives false.
     */
    fun isYoutubeVideo(item: Any?): Boolean {
        var isYoutube = false
        if (item is Asset) {
            if (!TextUtils.isEmpty(item.videoKey)) {

                // Captures the video id following watch?v=, /videos/ or embed/
                val pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
                val matcher = pattern.matcher(item.videoKey!!)

                isYoutube = !TextUtils.isEmpty(if (matcher.find()) matcher.group() else null)
            }
        }
        if (item is Attachment) {
            if (!TextUtils.isEmpty(item.assetUrl)) {

                val pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
                val matcher = pattern.matcher(item.assetUrl!!)

                isYoutube = !TextUtils.isEmpty(if (matcher.find()) matcher.group() else null)
            }
        }
        return isYoutube
    }

    /**
     * Asset reads videoKey and Attachment reads assetUrl, and a failed match leaves "". A Post is
     * not parsed at all: its postId is returned as a string.
     */
    fun getYoutubeVideoId(item: Any?): String {
        var videoID = ""
        if (item is Asset) {
            if (!TextUtils.isEmpty(item.videoKey)) {

                val pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
                val matcher = pattern.matcher(item.videoKey!!)

                videoID = if (matcher.find())
                    matcher.group()
                else
                    ""
            }
        }
        if (item is Attachment) {
            if (!TextUtils.isEmpty(item.assetUrl)) {

                val pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
                val matcher = pattern.matcher(item.assetUrl!!)

                if (matcher.find()) {
                    videoID = matcher.group()
                }


            }
        }

        // The first String block stops at #, & or ?. Its result is replaced whenever the broader
        // pattern below also finds a match.
        if (item is String) {
            val pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
            val matcher = pattern.matcher(item)

            if (matcher.find()) {
                videoID = matcher.group()
            }

        }

        // This pattern also stops at a newline. For example, "youtu.be/XYZ?t=3" gives nothing from
        // the first block and "XYZ" here.
        if (item is String) {
            // Also accepts youtu.be short links
            val pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed/|youtu\\.be/)[^#\\&\\?\\n]*")
            val matcher = pattern.matcher(item)

            if (matcher.find()) {
                videoID = matcher.group()
            }

        }

        if (item is Post) {
            videoID = item.postId.toString()
        }

        return videoID
    }

    /**
     * Only String input is handled, and anything else gives "". The long form, with or without
     * embed/, is tried first, and dai.ly is tried only if that found nothing. Because [\w]+ stops
     * at the first non-word character, "dailymotion.com/embed/video/x7abc?autoplay=1" gives
     * "x7abc", and "dai.ly/x7abc" gives the same id.
     */
    fun getDailyMotionVideoId(item: Any?): String {
        var videoID = ""

        if (item is String) {
            val pattern = "dailymotion\\.com/(?:embed/)?video/([\\w]+)".toRegex()
            pattern.find(item)?.let { matchResult ->
                videoID = matchResult.groupValues[1]
            }

            if (videoID.isEmpty()) {
                val shortPattern = "dai\\.ly/([\\w]+)".toRegex()
                shortPattern.find(item)?.let { matchResult ->
                    videoID = matchResult.groupValues[1]
                }
            }
        }

        return videoID
    }


    /**
     * There is a single method for both outcomes: getSignedImageUrl reports failures as
     * onSuccess("").
     */
    interface SignedUrlCallback {
        fun onSuccess(url: String)
    }
}
