/*
 * Shows a block's items as push cells whose shape comes only from the block's shape, orientation
 * and size, with no transition type and no automatic case. getItemViewType ignores the position
 * and maps those settings to one of twelve codes. onCreateViewHolder sets the inner child's aspect
 * ratio from ASPECT_RATIOS and never changes the cell width. onUpdate replaces the block,
 * structure and items together.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomBlock;
import com.telranor.sdk.model.CustomBlockItem;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeCustomPushItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom.holder.HomeCustomPushHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter for Home List Items
 */
public class HomeCustomPushAdapter extends BaseAdapter<CustomBlockItem> {
    private static final int RECTANGLE_LAND_TINY = 10;
    private static final int RECTANGLE_LAND_SMALL = 11;
    private static final int RECTANGLE_LAND_MEDIUM = 12;
    private static final int RECTANGLE_LAND_LARGE = 13;
    private static final int RECTANGLE_PORTRAIT_TINY = 20;
    private static final int RECTANGLE_PORTRAIT_SMALL = 21;
    private static final int RECTANGLE_PORTRAIT_MEDIUM = 22;
    private static final int RECTANGLE_PORTRAIT_LARGE = 23;
    private static final int SQUARE_TINY = 30;
    private static final int SQUARE_SMALL = 31;
    private static final int SQUARE_MEDIUM = 32;
    private static final int SQUARE_LARGE = 33;

    /**
     * Holds one ratio string "W:H" for each of the twelve codes getItemViewType can return; the
     * codes are local to this adapter and differ from the carousel's.
     */
    private static final Map<Integer, String> ASPECT_RATIOS = new HashMap<>();

    static {
        ASPECT_RATIOS.put(RECTANGLE_LAND_TINY, "340:220");
        ASPECT_RATIOS.put(RECTANGLE_LAND_SMALL, "520:220");
        ASPECT_RATIOS.put(RECTANGLE_LAND_MEDIUM, "1060:220");
        ASPECT_RATIOS.put(RECTANGLE_LAND_LARGE, "1060:680");
        ASPECT_RATIOS.put(RECTANGLE_PORTRAIT_TINY, "240:520");
        ASPECT_RATIOS.put(RECTANGLE_PORTRAIT_SMALL, "340:520");
        ASPECT_RATIOS.put(RECTANGLE_PORTRAIT_MEDIUM, "340:1060");
        ASPECT_RATIOS.put(RECTANGLE_PORTRAIT_LARGE,"1060:1700");
        ASPECT_RATIOS.put(SQUARE_TINY, "260:260");
        ASPECT_RATIOS.put(SQUARE_SMALL, "480:480");
        ASPECT_RATIOS.put(SQUARE_MEDIUM, "720:720");
        ASPECT_RATIOS.put(SQUARE_LARGE, "960:960");
    }

    private HomePageBlock structure;
    private CustomBlock block;

    public HomeCustomPushAdapter(LifecycleOwner lifecycleOwner, HomePageBlock structure, CustomBlock block, BaseSelectListener<CustomBlockItem> baseSelectListener) {
        // A block with null items yields an empty list, so the base adapter never receives null.
        super(lifecycleOwner, block.getItems() != null ? block.getItems() : new ArrayList(), baseSelectListener);
        this.structure = structure;
        this.block = block;
    }

    @Override
    public int getItemViewType(int position) {
        int resource;
        String shape, size, orientation;
        // Missing settings fall back to shape "", size "small" and orientation "landscape", and a
        // missing shape leads to the rectangle branch.
        if (block.getShape() != null)
            shape = block.getShape();
        else shape = "";
        if (shape.equals("square")) {
            if (block.getSize() != null)
                size = block.getSize();
            else size = "small";
            // Example: "square_x_small" gives SQUARE_TINY, ratio "260:260"; an unknown size falls
            // to SQUARE_SMALL.
            switch (shape + "_" + size) {
                case "square_x_small":
                    resource = SQUARE_TINY;
                    break;
                case "square_small":
                    resource = SQUARE_SMALL;
                    break;
                case "square_medium":
                    resource = SQUARE_MEDIUM;
                    break;
                case "square_large":
                    resource = SQUARE_LARGE;
                    break;
                default:
                    resource = SQUARE_SMALL;
                    break;
            }

        } else {
            if (block.getOrientation() != null)
                orientation = block.getOrientation();
            else orientation = "landscape";
            if (block.getSize() != null)
                size = block.getSize();
            else size = "small";
            // An empty shape builds a key like "_landscape_small" that matches no case, so the
            // result is RECTANGLE_LAND_SMALL with ratio "520:220"; "rectangle_portrait_medium"
            // gives "340:1060".
            switch (shape + "_" + orientation + "_" + size) {
                case "rectangle_landscape_x_small":
                    resource = RECTANGLE_LAND_TINY;
                    break;
                case "rectangle_landscape_small":
                    resource = RECTANGLE_LAND_SMALL;
                    break;
                case "rectangle_landscape_medium":
                    resource = RECTANGLE_LAND_MEDIUM;
                    break;
                case "rectangle_landscape_large":
                    resource = RECTANGLE_LAND_LARGE;
                    break;
                case "rectangle_portrait_x_small":
                    resource = RECTANGLE_PORTRAIT_TINY;
                    break;
                case "rectangle_portrait_small":
                    resource = RECTANGLE_PORTRAIT_SMALL;
                    break;
                case "rectangle_portrait_medium":
                    resource = RECTANGLE_PORTRAIT_MEDIUM;
                    break;
                case "rectangle_portrait_large":
                    resource = RECTANGLE_PORTRAIT_LARGE;
                    break;
                default:
                    resource = RECTANGLE_LAND_SMALL;
                    break;
            }
        }
        return resource;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeCustomPushItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_custom_push_item,
                parent,
                false);

        // A null ratio only arises for a code getItemViewType never returns; the width is always
        // left as inflated.
        String ratio = ASPECT_RATIOS.get(viewType);
        if (ratio != null) {
            ConstraintSet set = new ConstraintSet();
            // Cloning first copies the parent's existing constraints, so applying the set changes
            // only the child's ratio.
            set.clone(binding.itemParent);
            set.setDimensionRatio(binding.itemChild.getId(), ratio);
            set.applyTo(binding.itemParent);
        }
        return new HomeCustomPushHolder(this, binding);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates HomeCustomPushHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HomeCustomPushHolder) holder).bind(getItems().get(position));
    }

    public HomePageBlock getStructure() {
        return structure;
    }

    public CustomBlock getCustomBlock() {
        return block;
    }

    /**
     * The new block is stored before the base adapter gets the items, so view types worked out
     * after this call follow the new block's settings; null items again become an empty list.
     */
    public void onUpdate(HomePageBlock structure, CustomBlock block) {
        this.structure = structure;
        this.block = block;
        super.onUpdate(block.getItems() != null ? block.getItems() : new ArrayList());
    }
}
