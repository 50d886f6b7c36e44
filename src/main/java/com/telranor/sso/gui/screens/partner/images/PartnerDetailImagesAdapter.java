/*
 * Feeds a ViewPager with one page per image URL. Each page is inflated from its own binding,
 * loaded through AppImage and attached to the container. The root view itself is the page key that
 * isViewFromObject compares and destroyItem removes.
 */
package com.telranor.sso.gui.screens.partner.images;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.telranor.sso.databinding.PartnerDetailsImageItemBinding;
import com.telranor.sso.utils.image.library.AppImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of the partner's header images, one image URL per page.
 */
public class PartnerDetailImagesAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied, so the caller's list and the pager share one list object.
     */
    private final List<String> images;

    public PartnerDetailImagesAdapter(List<String> images) {
        // A null list shows no pages.
        this.images = images != null ? images : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false, so the page is added exactly once, by the explicit addView below.
        PartnerDetailsImageItemBinding binding = PartnerDetailsImageItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        AppImage.getInstance().image(images.get(position), binding.itemImage, false);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
