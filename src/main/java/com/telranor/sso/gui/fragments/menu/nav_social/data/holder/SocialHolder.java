/*
 * Binds one social post row: network icon, relative date, share button, decoded message text and
 * up to three attachment previews. The previews come from the post's attachments, minus links and
 * attachments with no type. Tapping the row goes to the adapter's onSelectItem. Tapping the
 * preview either opens the post in its network, when it has exactly one raw attachment, or shows
 * SocialSheetFragment with the whole post.
 */
package com.telranor.sso.gui.fragments.menu.nav_social.data.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Attachment;
import com.telranor.sdk.model.Post;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.AssetType;
import com.telranor.sso.config.internal.SocialType;
import com.telranor.sso.databinding.SocialItemBinding;
import com.telranor.sso.databinding.SocialMediaPreviewContentBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.gui.fragments.menu.nav_social.data.adapter.SocialsAdapter;
import com.telranor.sso.gui.fragments.menu.nav_social.sheet.SocialSheetFragment;
import com.telranor.sso.utils.date.AppPrettyTime;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.share.AppShare;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SocialHolder extends BaseHolder<SocialsAdapter, SocialItemBinding> {

    public SocialHolder(final SocialsAdapter adapter, final SocialItemBinding binding) {
        super(adapter, binding);
    }

    //    PUBLIC____________________________________________________________________________________

    public void bind(final Post item) {
        addSocialPostTypeIcon(item, getBinding().socialPostType);
        addSocialPostDate(item, getBinding().socialPostDate);
        addSocialPostShare(item, getBinding().socialPostShare);
        addSocialPostMessage(item, getBinding().socialPostMessage);
        addSocialPostPreviewMedia(getActivity(), item, getBinding().socialPostContainerMedia);
        // The listener is replaced on every bind, so a recycled row always reports its current
        // post.
        getItemView().setOnClickListener(v -> getAdapter().onSelectItem(item));
    }

    //    PRIVATE___________________________________________________________________________________

    private void addSocialPostTypeIcon(final Post post, final AppCompatImageView imageView) {
        // A null or unrecognised social value leaves the image the view already had.
        if (post != null && post.getSocial() != null) {
            if (post.getSocial().equals(SocialType.FACEBOOK.getType())) {
                imageView.setImageResource(SocialType.FACEBOOK.getIcon());
            } else if (post.getSocial().equals(SocialType.YOUTUBE.getType())) {
                imageView.setImageResource(SocialType.YOUTUBE.getIcon());
            } else if (post.getSocial().equals(SocialType.TWITTER.getType())) {
                imageView.setImageResource(SocialType.TWITTER.getIcon());
            } else if (post.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                imageView.setImageResource(SocialType.INSTAGRAM.getIcon());
            } else if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                imageView.setImageResource(SocialType.DAILYMOTION.getIcon());
            }
        }
    }

    private void addSocialPostDate(final Post post, final MaterialTextView textView) {
        if (null != post) {
            // A null timestamp falls back to the current time, so the date text is always set.
            textView.setText(AppPrettyTime.getPrettyTime(post.getTimestamp() != null ? post.getTimestamp().longValue() : System.currentTimeMillis()));
        }
    }

    private void addSocialPostShare(final Post post, final AppCompatImageView imageView) {
        if (null != post) {
            // The share listener is set per bind and captures this row's post.
            imageView.setOnClickListener(v -> AppShare.sharePost(getActivity(), post));
        }
    }

    private void addSocialPostMessage(final Post item, final AppMaterialTextView textView) {
        if (null != item) {
            if (!TextUtils.isEmpty(item.getMessage())) {
                // The message is shown after passing through AppEncode.decode.
                textView.setText(AppEncode.decode(item.getMessage()));
                textView.setVisibility(View.VISIBLE);
                // Tapping the text triggers the row's own click, so it behaves like a row tap
                // instead of swallowing it.
                textView.setOnClickListener(v -> getItemView().callOnClick());
            } else {
                // Rows with an empty or null message hide the text view entirely.
                textView.setVisibility(View.GONE);
            }
        }
    }

    private void addSocialPostPreviewMedia(final AppCompatActivity activity, final Post post, final LinearLayoutCompat container) {
        if (activity != null && post != null) {
            final List<Attachment> list = addGetAttachments(post);
            // Old previews are cleared first because holders are reused; without this, previews
            // from earlier bindings would pile up.
            container.removeAllViews();
            if (!list.isEmpty()) {
                container.setVisibility(View.VISIBLE);
                final SocialMediaPreviewContentBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.social_media_preview_content, container, false);
                // Fallback for a null attachment type; it never equals the VIDEO type, so the play
                // overlay stays hidden.
                final String type = "";
                // The number of tiles shown follows the filtered list: one, two, or three for any
                // larger count.
                if (list.size() == 1) {
                    binding.itemContainerImageOne.setVisibility(View.VISIBLE);
                    binding.itemContainerImageTwo.setVisibility(View.GONE);
                    binding.itemContainerImageThree.setVisibility(View.GONE);
                    final String url = getUnSignedImageUrl(list.get(0), true);
                    AppImage.getInstance().image(url, binding.itemImageOne, false);
                    final String type1 = (list.get(0) != null && list.get(0).getType() != null) ? list.get(0).getType() : type;
                    // The play overlay appears only on VIDEO attachments.
                    binding.itemImageOnePlay.setVisibility(type1.equals(AssetType.VIDEO.getType()) ? View.VISIBLE : View.GONE);
                } else if (list.size() == 2) {
                    binding.itemContainerImageOne.setVisibility(View.VISIBLE);
                    binding.itemContainerImageTwo.setVisibility(View.VISIBLE);
                    binding.itemContainerImageThree.setVisibility(View.GONE);
                    final String url1 = getUnSignedImageUrl(list.get(0), true);
                    final String url2 = getUnSignedImageUrl(list.get(1), true);
                    AppImage.getInstance().image(url1, binding.itemImageOne, false);
                    AppImage.getInstance().image(url2, binding.itemImageTwo, false);

                    final String type1 = (list.get(0) != null && list.get(0).getType() != null) ? list.get(0).getType() : "";
                    final String type2 = (list.get(1) != null && list.get(1).getType() != null) ? list.get(1).getType() : type;

                    binding.itemImageOnePlay.setVisibility(type1.equals(AssetType.VIDEO.getType()) ? View.VISIBLE : View.GONE);
                    binding.itemImageTwoPlay.setVisibility(type2.equals(AssetType.VIDEO.getType()) ? View.VISIBLE : View.GONE);
                } else if (list.size() >= 3) {
                    binding.itemContainerImageOne.setVisibility(View.VISIBLE);
                    binding.itemContainerImageTwo.setVisibility(View.VISIBLE);
                    binding.itemContainerImageThree.setVisibility(View.VISIBLE);
                    final String url1 = getUnSignedImageUrl(list.get(0), true);
                    final String url2 = getUnSignedImageUrl(list.get(1), true);
                    final String url3 = getUnSignedImageUrl(list.get(2), true);
                    AppImage.getInstance().image(url1, binding.itemImageOne, false);
                    AppImage.getInstance().image(url2, binding.itemImageTwo, false);
                    AppImage.getInstance().image(url3, binding.itemImageThree, false);
                    // The third tile shows how many attachments go beyond the first two. For
                    // example, 5 attachments show "+3".
                    binding.itemImageThreeCount.setText(String.format(Locale.getDefault(), "+%d", list.size() - 2));
                    binding.itemImageThreeCount.setTextColor(Color.WHITE);
                    binding.itemImageThreeCountInfo.setTextColor(Color.WHITE);
                    final String type1 = (null != list.get(0) && list.get(0).getType() != null) ? list.get(0).getType() : "";
                    final String type2 = (null != list.get(1) && list.get(1).getType() != null) ? list.get(1).getType() : "";
                    final String type3 = (null != list.get(2) && list.get(2).getType() != null) ? list.get(2).getType() : type;
                    binding.itemImageOnePlay.setVisibility(type1.equals(AssetType.VIDEO.getType()) ? View.VISIBLE : View.GONE);
                    binding.itemImageTwoPlay.setVisibility(type2.equals(AssetType.VIDEO.getType()) ? View.VISIBLE : View.GONE);
                    binding.itemImageThreePlay.setVisibility(type3.equals(AssetType.VIDEO.getType()) ? View.VISIBLE : View.GONE);
                }
                binding.getRoot().setOnClickListener(v -> {
                    // The count comes from the raw attachments, links included. A post with one
                    // image and one link shows one tile but opens the sheet. With one raw
                    // attachment and an unrecognised social value, the tap does nothing.
                    if (null != post.getAttachments() && post.getAttachments().size() == 1 && post.getSocial() != null) {
                        if (post.getSocial().equals(SocialType.FACEBOOK.getType())) {
                            SocialType.FACEBOOK.openPost(activity, post);
                        } else if (post.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                            SocialType.INSTAGRAM.openPost(activity, post);
                        } else if (post.getSocial().equals(SocialType.TWITTER.getType())) {
                            SocialType.TWITTER.openPost(activity, post);
                        } else if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                            SocialType.DAILYMOTION.openPost(activity, post);
                        } else if (post.getSocial().equals(SocialType.YOUTUBE.getType())) {
                            SocialType.YOUTUBE.openPost(activity, post);
                        }
                    } else {
                        // The sheet gets the whole post, so it can show every attachment, not just
                        // the three tiles.
                        final SocialSheetFragment fragment = SocialSheetFragment.newInstance(post);
                        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
                    }
                });
                // The preview is inflated without attaching and added here once, after its
                // listener is set.
                container.addView(binding.getRoot());
            } else {
                // Posts with no displayable attachments collapse the media area.
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps, in their original order, attachments whose type is non-null and not LINK. It returns
     * an empty list when the post or its attachments are null.
     */
    private List<Attachment> addGetAttachments(final Post post) {
        final List<Attachment> attachments = new ArrayList<>();
        if (null != post && null != post.getAttachments()) {
            for (final Attachment attachment : post.getAttachments()) {
                if (attachment.getType() != null && !attachment.getType().equals(AssetType.LINK.getType())) {
                    attachments.add(attachment);
                }
            }
        }

        return attachments;
    }
}
