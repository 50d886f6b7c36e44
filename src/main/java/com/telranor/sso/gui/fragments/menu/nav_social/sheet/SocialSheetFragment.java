/*
 * Shows one social post in a bottom sheet. The post arrives in the fragment arguments under
 * "EXTRA_POST" and is read in onBundle. onViewCreated then fills the header (network icon, title,
 * relative date, share button, decoded message) and hands off to addSocialPostMedia, which
 * rebuilds the media column. Each attachment becomes an inflated item view built by a
 * type-specific method. Taps on image and video items open the post on its network; taps on link
 * items open the asset URL in a custom tab.
 */
package com.telranor.sso.gui.fragments.menu.nav_social.sheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Attachment;
import com.telranor.sdk.model.Post;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.AssetType;
import com.telranor.sso.config.internal.SocialType;
import com.telranor.sso.databinding.SocialBottomSheetFragmentBinding;
import com.telranor.sso.databinding.SocialMediaImageItemBinding;
import com.telranor.sso.databinding.SocialMediaLinkItemBinding;
import com.telranor.sso.databinding.SocialMediaVideoItemBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.sheet.BaseBottomSheet;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppPrettyTime;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.share.AppShare;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class SocialSheetFragment extends BaseBottomSheet {

    /**
     * Packs the post into the fragment arguments through FragmentBridge, under the same
     * "EXTRA_POST" key that onBundle reads back.
     */
    public static SocialSheetFragment newInstance(Post post) {
        return (SocialSheetFragment) new FragmentBridge.Builder(new SocialSheetFragment())
                .addExtra("EXTRA_POST", post).build().get();
    }

    private SocialBottomSheetFragmentBinding binding;

    /**
     * Null until onBundle reads it. onViewCreated dereferences it without a check, so the
     * arguments are expected to carry a Post.
     */
    private Post post;

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // A bundle without the key leaves post null.
            post = bundle.getParcelable("EXTRA_POST");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = SocialBottomSheetFragmentBinding.inflate(inflater, container, false);
        binding.setModel(new BaseModel(getOwner()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The post's social string is compared against each SocialType's type in turn. A null or
        // unmatched value leaves socialPostType with whatever the layout sets.
        if (post.getSocial() != null) {
            if (post.getSocial().equals(SocialType.FACEBOOK.getType())) {
                binding.socialPostType.setImageResource(SocialType.FACEBOOK.getIcon());
            } else if (post.getSocial().equals(SocialType.YOUTUBE.getType())) {
                binding.socialPostType.setImageResource(SocialType.YOUTUBE.getIcon());
            } else if (post.getSocial().equals(SocialType.TWITTER.getType())) {
                binding.socialPostType.setImageResource(SocialType.TWITTER.getIcon());
            } else if (post.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                binding.socialPostType.setImageResource(SocialType.INSTAGRAM.getIcon());
            } else if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                binding.socialPostType.setImageResource(SocialType.DAILYMOTION.getIcon());
            }
        }

        // The title is always the app name, whatever the post contains.
        binding.socialPostTitle.setText(getString(R.string.app_name));

        long timeInMillis;
        if (post.getTimestamp() != null) {
            // The full 64-bit millisecond timestamp is kept; a null timestamp falls back to "now".
            timeInMillis = post.getTimestamp().longValue();
        } else {
            timeInMillis = System.currentTimeMillis();
        }
        binding.socialPostDate.setText(AppPrettyTime.getPrettyTime(timeInMillis));

        // The listener captures the post field, so sharing uses the post held when the button is
        // tapped.
        binding.socialPostShare.setOnClickListener(v -> AppShare.sharePost(getCompactActivity(), post));

        // TextUtils.isEmpty treats null and "" alike, so either one hides the message view.
        // Otherwise the text is passed through AppEncode.decode before display.
        if (!TextUtils.isEmpty(post.getMessage())) {
            binding.socialPostMessage.setText(AppEncode.decode(post.getMessage()));
            binding.socialPostMessage.setVisibility(View.VISIBLE);
        } else {
            binding.socialPostMessage.setVisibility(View.GONE);
        }

        addSocialPostMedia(getCompactActivity(), post, binding.socialPostContainerMedia);
    }

    /**
     * Clears the container before adding views, so repeated calls do not stack duplicates. It
     * returns without change if any argument is null, and treats a null attachment list as empty.
     */
    private void addSocialPostMedia(AppCompatActivity appCompatActivity,
                                    Post post,
                                    LinearLayoutCompat mediaContainerLayout) {
        if (appCompatActivity == null || post == null || mediaContainerLayout == null) return;
        mediaContainerLayout.removeAllViews();

        List<Attachment> assetList;
        if (post.getAttachments() != null) {
            assetList = post.getAttachments();
        } else {
            assetList = new ArrayList<>();
        }

        View container;
        // An attachment whose type is null or matches no AssetType leaves container null, so it
        // adds neither a view nor a spacer.
        for (int i = 0; i < assetList.size(); i++) {
            Attachment postAttachment = assetList.get(i);

            if (postAttachment.getType() != null) {
                if (postAttachment.getType().equals(AssetType.IMAGE.getType())) {
                    container = addPostAttachmentImageAsset(appCompatActivity, post, postAttachment);
                } else if (postAttachment.getType().equals(AssetType.VIDEO.getType())) {
                    container = addPostAttachmentVideoAsset(appCompatActivity, post, postAttachment);
                } else if (postAttachment.getType().equals(AssetType.LINK.getType())) {
                    container = addPostAttachmentLinkAsset(appCompatActivity, post, postAttachment);
                } else {
                    container = null;
                }
            } else {
                container = null;
            }

            if (container != null) {
                mediaContainerLayout.addView(container);

                // spacer between consecutive attachments
                if (i < assetList.size() - 1) {
                    // The check uses the index in assetList, not the number of views added. With
                    // attachments [IMAGE, unknown], the image is followed by one 8dp spacer and
                    // nothing after it.
                    View view = new View(appCompatActivity);
                    view.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(8f)));
                    mediaContainerLayout.addView(view);
                }
            }
        }
    }

    /**
     * Inflates with a null parent; the item takes its layout params when addSocialPostMedia adds
     * it to the container. The unsigned image URL for the attachment is loaded into the R.id.media
     * view.
     */
    private View addPostAttachmentImageAsset(AppCompatActivity appCompatActivity,
                                             Post post,
                                             Attachment postAttachment) {
        if (appCompatActivity == null || post == null || postAttachment == null) return null;

        SocialMediaImageItemBinding mediaBinding = DataBindingUtil.inflate(appCompatActivity.getLayoutInflater(), R.layout.social_media_image_item, null, false);
        mediaBinding.setModel(new BaseModel(getOwner()));
        View root = mediaBinding.getRoot();

        AppCompatImageView video = root.findViewById(R.id.media);
        AppImage.getInstance().image(AppAssets.Companion.getInstance().getUnSignedImageUrl(postAttachment, false), video, false);

        // Branch order decides the target network. The YouTube branch is reached only when social
        // is non-null and none of the first four types matched. It then also fires when AppAssets
        // reports the attachment as a YouTube video. A null social does nothing on tap.
        video.setOnClickListener(v -> {
            if (post.getSocial() != null) {
                if (post.getSocial().equals(SocialType.FACEBOOK.getType())) {
                    SocialType.FACEBOOK.openPost(appCompatActivity, post);
                } else if (post.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                    SocialType.INSTAGRAM.openPost(appCompatActivity, post);
                } else if (post.getSocial().equals(SocialType.TWITTER.getType())) {
                    SocialType.TWITTER.openPost(appCompatActivity, post);
                } else if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                    SocialType.DAILYMOTION.openPost(appCompatActivity, post);
                } else if (post.getSocial().equals(SocialType.YOUTUBE.getType()) || AppAssets.Companion.getInstance().isYoutubeVideo(postAttachment)) {
                    SocialType.YOUTUBE.openPost(appCompatActivity, post);
                }
            }
        });

        return root;
    }

    /**
     * Same steps as the image builder but with the video item layout. The thumbnail and tap
     * dispatch are identical, so a video tap opens the post on its network rather than playing in
     * place.
     */
    private View addPostAttachmentVideoAsset(AppCompatActivity appCompatActivity,
                                             Post post,
                                             Attachment postAttachment) {
        if (appCompatActivity == null || post == null || postAttachment == null) return null;

        SocialMediaVideoItemBinding mediaBinding = DataBindingUtil.inflate(appCompatActivity.getLayoutInflater(), R.layout.social_media_video_item, null, false);
        mediaBinding.setModel(new BaseModel(getOwner()));
        View root = mediaBinding.getRoot();

        AppCompatImageView video = root.findViewById(R.id.media);
        AppImage.getInstance().image(AppAssets.Companion.getInstance().getUnSignedImageUrl(postAttachment, false), video, false);

        video.setOnClickListener(v -> {
            if (post.getSocial() != null) {
                if (post.getSocial().equals(SocialType.FACEBOOK.getType())) {
                    SocialType.FACEBOOK.openPost(appCompatActivity, post);
                } else if (post.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                    SocialType.INSTAGRAM.openPost(appCompatActivity, post);
                } else if (post.getSocial().equals(SocialType.TWITTER.getType())) {
                    SocialType.TWITTER.openPost(appCompatActivity, post);
                } else if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                    SocialType.DAILYMOTION.openPost(appCompatActivity, post);
                } else if (post.getSocial().equals(SocialType.YOUTUBE.getType()) || AppAssets.Companion.getInstance().isYoutubeVideo(postAttachment)) {
                    SocialType.YOUTUBE.openPost(appCompatActivity, post);
                }
            }
        });

        return root;
    }

    /**
     * Shows the raw asset URL as the link text. Both the text and the thumbnail open that same URL
     * in a custom tab.
     */
    private View addPostAttachmentLinkAsset(AppCompatActivity appCompatActivity, Post post, Attachment postAttachment) {
        if (appCompatActivity == null || post == null || postAttachment == null) return null;

        SocialMediaLinkItemBinding mediaBinding = DataBindingUtil.inflate(appCompatActivity.getLayoutInflater(), R.layout.social_media_link_item, null, false);
        mediaBinding.setModel(new BaseModel(getOwner()));

        mediaBinding.itemLink.setText(postAttachment.getAssetUrl());
        mediaBinding.itemLink.setOnClickListener(v -> AppCustomTabs.Companion.getInstance().openCustomTab(postAttachment.getAssetUrl()));

        // The thumbnail comes from the same unsigned image URL helper the image and video items
        // use.
        AppImage.getInstance().image(AppAssets.Companion.getInstance().getUnSignedImageUrl(postAttachment, false), mediaBinding.itemMedia, false);
        mediaBinding.itemMedia.setOnClickListener(v -> AppCustomTabs.Companion.getInstance().openCustomTab(postAttachment.getAssetUrl()));

        return mediaBinding.getRoot();
    }
}
