/*
 * Shows a block's items as a carousel whose cells all share one shape chosen from the block's
 * shape, orientation, size and transition type. getItemViewType ignores the position and turns
 * those block settings into one of the codes above. onCreateViewHolder uses that code to look up
 * LAYOUT_CONFIG, applies the aspect ratio to the inner child view and, if a fraction is given,
 * sets the cell width to that share of the app screen width. onUpdate replaces the block and
 * structure together with the item list, so later view types follow the new block.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom.adapter;

import android.util.Pair;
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
import com.telranor.sso.databinding.HomeCustomCarouselItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom.holder.HomeCustomCarHolder;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter for Home List Items
 */
public class HomeCustomCarouselAdapter extends BaseAdapter<CustomBlockItem> {
    private static final int RECTANGLE_LAND_TINY = 10;
    private static final int RECTANGLE_LAND_SMALL = 11;
    private static final int RECTANGLE_LAND_MEDIUM = 12;
    private static final int RECTANGLE_LAND_LARGE = 13;
    private static final int RECTANGLE_LAND_AUTO = 30;
    private static final int RECTANGLE_PORTRAIT_TINY = 20;
    private static final int RECTANGLE_PORTRAIT_SMALL = 21;
    private static final int RECTANGLE_PORTRAIT_MEDIUM = 22;
    private static final int RECTANGLE_PORTRAIT_LARGE = 23;
    private static final int RECTANGLE_PORTRAIT_AUTO = 31;
    private static final int SQUARE_TINY = 40;
    private static final int SQUARE_SMALL = 41;
    private static final int SQUARE_MEDIUM = 42;
    private static final int SQUARE_LARGE = 43;
    private static final int SQUARE_AUTO = 44;

    /**
     * Maps each view type code to a ConstraintSet ratio string "W:H" and a fraction of the app
     * screen width; the automatic types carry a null fraction, so their cells keep the inflated
     * layout width, while each other code sets a fixed width.
     */
    private static final Map<Integer, Pair<String, Double>> LAYOUT_CONFIG = new HashMap<>();

    static {
        LAYOUT_CONFIG.put(RECTANGLE_LAND_TINY, new Pair<>("600:180", 0.51));
        LAYOUT_CONFIG.put(RECTANGLE_LAND_SMALL, new Pair<>("720:300", 0.61));
        LAYOUT_CONFIG.put(RECTANGLE_LAND_MEDIUM, new Pair<>("840:420", 0.71));
        LAYOUT_CONFIG.put(RECTANGLE_LAND_LARGE, new Pair<>("960:540", 0.82));
        LAYOUT_CONFIG.put(RECTANGLE_LAND_AUTO, new Pair<>("1060:680", null));
        LAYOUT_CONFIG.put(RECTANGLE_PORTRAIT_TINY, new Pair<>("180:500", 0.153));
        LAYOUT_CONFIG.put(RECTANGLE_PORTRAIT_SMALL, new Pair<>("300:720", 0.256));
        LAYOUT_CONFIG.put(RECTANGLE_PORTRAIT_MEDIUM, new Pair<>("420:840", 0.358));
        LAYOUT_CONFIG.put(RECTANGLE_PORTRAIT_LARGE, new Pair<>("540:960", 0.461));
        LAYOUT_CONFIG.put(RECTANGLE_PORTRAIT_AUTO, new Pair<>("1060:1700", null));
        LAYOUT_CONFIG.put(SQUARE_TINY, new Pair<>("240:240", 0.205));
        LAYOUT_CONFIG.put(SQUARE_SMALL, new Pair<>("480:480", 0.41));
        LAYOUT_CONFIG.put(SQUARE_MEDIUM, new Pair<>("720:720", 0.615));
        LAYOUT_CONFIG.put(SQUARE_LARGE, new Pair<>("960:960", 0.82));
        LAYOUT_CONFIG.put(SQUARE_AUTO, new Pair<>("1060:1060", null));

    }

    private HomePageBlock structure;
    private CustomBlock block;

    public HomeCustomCarouselAdapter(LifecycleOwner lifecycleOwner, HomePageBlock structure, CustomBlock block, BaseSelectListener<CustomBlockItem> baseSelectListener) {
        // A block with null items yields an empty list, so the base adapter never receives null.
        super(lifecycleOwner, block.getItems() != null ? block.getItems() : new ArrayList(), baseSelectListener);
        this.structure = structure;
        this.block = block;
    }

    @Override
    public int getItemViewType(int position) {
        // Missing settings fall back to transition "swipe", size "small" and orientation
        // "landscape", and a missing shape becomes "".
        int resource;
        String animation, shape, size, orientation;
        if (block.getTransitionType() != null)
            animation = block.getTransitionType();
        else animation = "swipe";
        if (block.getShape() != null)
            shape = block.getShape();
        else shape = "";
        // Any shape other than "square", including a missing one, takes the rectangle branch,
        // where an empty shape gives a key like "_portrait_medium" that matches no case and ends
        // as RECTANGLE_LAND_SMALL.
        if (shape.equals("square")) {
            if (block.getSize() != null)
                size = block.getSize();
            else size = "small";
            // An "automatic" transition overrides size, so every automatic square block gets
            // SQUARE_AUTO.
            if (animation.equals("automatic"))
                return SQUARE_AUTO;
            // Example: size "x_small" builds "square_x_small", giving SQUARE_TINY (ratio
            // "240:240", width 0.205); an unknown size such as "huge" falls to SQUARE_SMALL.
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

            // Automatic with any orientation other than "landscape" or "portrait" does not return
            // here and is sized by the switch below.
            if (orientation.equals("landscape") && animation.equals("automatic"))
                return RECTANGLE_LAND_AUTO;
            else if (orientation.equals("portrait") && animation.equals("automatic"))
                return RECTANGLE_PORTRAIT_AUTO;

            // Example: "rectangle_portrait_large" gives RECTANGLE_PORTRAIT_LARGE (21 is small, 23
            // is large); any unmatched key gives RECTANGLE_LAND_SMALL.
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
        HomeCustomCarouselItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_custom_carousel_item,
                parent,
                false);

        // Every code getItemViewType returns has an entry, so payload is null only for a code from
        // elsewhere, which leaves the inflated layout unchanged.
        Pair<String, Double> payload = LAYOUT_CONFIG.get(viewType);
        if (payload != null) {
            String ratio = payload.first;
            Double width = payload.second;
            if (ratio != null) {
                ConstraintSet set = new ConstraintSet();
                // Cloning first copies the parent's existing constraints, so applying the set
                // changes only the child's ratio and keeps the rest of the layout.
                set.clone(binding.itemParent);
                set.setDimensionRatio(binding.itemChild.getId(), ratio);
                set.applyTo(binding.itemParent);
            }
            // Example: with a 1080 px app width and SQUARE_LARGE (0.82), the cell is (int) 885.6 =
            // 885 px wide, and its height follows from the content.
            if (width != null)
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams((int)(ScreenUtils.getAppScreenWidth() * width), RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        // The holder is given this adapter as well as the binding.
        return new HomeCustomCarHolder(this, binding);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates HomeCustomCarHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HomeCustomCarHolder) holder).bind(getItems().get(position));
    }

    public HomePageBlock getStructure() {
        return structure;
    }

    public CustomBlock getCustomBlock() {
        return block;
    }

    /**
     * The new block is stored before the base adapter gets the items, so view types worked out
     * after this call read the new block's shape and size; null items again become an empty list.
     */
    public void onUpdate(HomePageBlock structure, CustomBlock block) {
        this.structure = structure;
        this.block = block;
        super.onUpdate(block.getItems() != null ? block.getItems() : new ArrayList());
    }
}
