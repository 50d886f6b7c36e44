/*
 * Binds one commentary entry into a timeline row: a time or sport icon, a title, an HTML message,
 * spacing that depends on whether the row is the final one, and an optional image. The holder
 * reads its context from the owning adapter: the item list decides which row is last, and the
 * event decides the icon. Only the first attachment is displayed, and tapping it opens
 * PhotoGalleryScreen with a single Asset converted from that attachment.
 */
package com.telranor.sso.gui.fragments.event.timeline.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Attachment;
import com.telranor.sdk.model.Commentary;
import com.telranor.sdk.model.Event;
import com.telranor.sso.config.internal.EventType;
import com.telranor.sso.databinding.EventTimeLineItemBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.event.timeline.adapter.EventTimeLineAdapter;
import com.telranor.sso.gui.screens.photo.PhotoGalleryScreen;
import com.telranor.sso.logic.models.PhotosData;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.image.ratio.AppRatioImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventTimeLineHolder extends BaseHolder<EventTimeLineAdapter, EventTimeLineItemBinding> {

    public EventTimeLineHolder(EventTimeLineAdapter adapter, EventTimeLineItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(Commentary item) {
        // getItems() is non-empty here because bind is only reached for an existing adapter
        // position, so get(0) and getLast succeed.
        Commentary first = getAdapter().getItems().get(0);
        Commentary last = Iterables.getLast(getAdapter().getItems());
        if (first.getTimestamp() != null && item.getTimestamp() != null) {
            Long.compare(first.getTimestamp(), item.getTimestamp());
        }
        // A row counts as last when its timestamp equals the final item's timestamp. With
        // timestamps 10, 20, 20, both rows at 20 lose the bottom padding and the divider. A null
        // timestamp on either side means the row is not last.
        final boolean isLast = last.getTimestamp() != null && item.getTimestamp() != null && last.getTimestamp().equals(item.getTimestamp());

        // A missing timestamp falls back to the current time before correction, so the formatted
        // time is never computed from null.
        final long timeDate = AppDate.getCorrectDate(item.getTimestamp() != null ? item.getTimestamp() : System.currentTimeMillis());
        String type = !TextUtils.isEmpty(item.getType()) ? item.getType() : "";

        // Start and end entries show the event's sport icon instead of a time. All other types
        // prefer the server timeline text and fall back to the corrected time as HH:mm.
        if (type.equals("event_start")) {
            getBinding().itemMinutes.setText(getGameIcon(getAdapter().getEvent()));
        } else if (type.equals("event_end")) {
            getBinding().itemMinutes.setText(getGameIcon(getAdapter().getEvent()));
        } else {
            getBinding().itemMinutes.setText(!TextUtils.isEmpty(item.getTimeline()) ? item.getTimeline() : AppDate.TIME.fromMilliseconds(timeDate, "HH:mm"));
        }

        String title = !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "";
        // Each literal percent sign becomes %25 before decoding, so a title of 50% reaches
        // AppEncode.decode as 50%25.
        getBinding().itemTitle.setText(AppEncode.decode(title.replace("%", "%25")));
        String text = !TextUtils.isEmpty(item.getText()) ? item.getText() : "";
        getBinding().itemMessage.setText(AppEncode.fromHtml(text));

        getBinding().itemContent.setPadding(0, 0, ConvertUtils.dp2px(16),
                isLast ? 0 : ConvertUtils.dp2px(32));
        getBinding().itemDivider.setVisibility(isLast ? View.GONE : View.VISIBLE);

        // Keys keep list order. An attachment equal to an earlier one replaces that entry's ratio
        // image but keeps the first position.
        LinkedHashMap<Attachment, AppRatioImage> data = addGetPreparedData(item.getAttachments());
        if (!data.isEmpty()) {
            getBinding().itemImageParent.setVisibility(View.VISIBLE);
            Map.Entry<Attachment, AppRatioImage> entry = data.entrySet().iterator().next();
            Attachment attachment = entry.getKey();
            AppRatioImage appRatioImage = entry.getValue();

            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning the parent's current constraints first keeps every other constraint intact
            // when only the image ratio is changed and applied back.
            constraintSet.clone(getBinding().itemImageParent);
            constraintSet.setDimensionRatio(getBinding().itemImageSource.getId(), appRatioImage.getConstraintRatio());
            constraintSet.applyTo(getBinding().itemImageParent);

            AppImage.getInstance().image(getUnSignedImageUrl(appRatioImage.getObject(), false),
                    getBinding().itemImageSource, false);

            // The listener is replaced on each bind that has attachments, so it opens the
            // attachment currently shown. The gallery gets a one-element list starting at index 0.
            getBinding().itemImageParent.setOnClickListener(view -> {
                List<Asset> assets = new ArrayList<>();
                assets.add(getAssetFromAttachment(attachment));

                PhotoGalleryScreen screen = PhotoGalleryScreen.newInstance(new PhotosData(null, assets, 0));
                screen.show(getActivity().getSupportFragmentManager(), screen.getTag());
            });
        } else {
            getBinding().itemImageParent.setVisibility(View.GONE);
        }
    }

    private LinkedHashMap<Attachment, AppRatioImage> addGetPreparedData(List<Attachment> attachments) {
        LinkedHashMap<Attachment, AppRatioImage> data = new LinkedHashMap<>();
        if (attachments != null) {
            for (int i = 0; i < attachments.size(); i++) {
                AppRatioImage appRatioImage = new AppRatioImage(attachments.get(i), 225, 125,
                        true, true);
                data.put(attachments.get(i), appRatioImage);
            }
        }
        return data;
    }

    /**
     * Copies thumbnail keys, description and original URL into a new Asset. The regex removes
     * everything through the matching storage host and its trailing slash, leaving only the path.
     * The description fills both filename and description. Any exception is logged, and the partly
     * filled Asset is still returned.
     */
    private Asset getAssetFromAttachment(Attachment attachment) {
        Asset asset = new Asset();
        try {
            if (attachment.getThumbnailSdUrl() != null) {
                asset.setThumbSdKey(attachment.getThumbnailSdUrl().replaceAll(".+sportarchive.+\\.s3.*?\\.amazonaws\\.com/", ""));
            }
            if (attachment.getThumbnailHdUrl() != null) {
                asset.setThumbHdKey(attachment.getThumbnailHdUrl().replaceAll(".+sportarchive.+\\.s3.*?\\.amazonaws\\.com/", ""));
            }
            if (attachment.getDescription() != null) {
                asset.setFilename(attachment.getDescription());
            }
            if (attachment.getDescription() != null) {
                asset.setDescription(attachment.getDescription());
            }
            asset.setCustomUrl(attachment.getOriginalUrl());
        } catch (Exception ex) {
            LogUtils.e(ex);
        }
        return asset;
    }

    /**
     * Maps the event's EventType to an icon string. Any type other than the three handled gives an
     * empty string, which leaves the minutes field blank.
     */
    private String getGameIcon(Event event) {
        EventType eventType = EventType.getType(event);
        if (eventType == EventType.GAME) {
            return "⚽";
        } else if (eventType == EventType.VOLLEY) {
            return "\uD83C\uDFD0";
        } else if (eventType == EventType.TENNIS) {
            return "\uD83C\uDFF8";
        }
        return "";
    }
}
