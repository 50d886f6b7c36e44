/*
 * Binds one carousel item of a custom home block into its view binding: it loads the image, sets
 * margins and the size of the next-action button, styles the title, shows the restriction badges
 * and wires up clicks. The shape, orientation, size and transition type of the adapter's current
 * custom block go through four lookup methods, which return dp values, a text style and a line
 * count. A click on the next button is forwarded to the item view. That view's listener hands the
 * item to the adapter only when the restricted-access check passes. Each call to bind builds new
 * layout params and listeners, so a recycled holder keeps nothing from its previous item.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.telranor.sdk.model.CustomBlock;
import com.telranor.sdk.model.CustomBlockItem;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeCustomCarouselItemBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom.adapter.HomeCustomCarouselAdapter;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

/**
 * Keeps no state of its own; the adapter and binding come from HomeBase, and everything shown is
 * recomputed in bind.
 */
public class HomeCustomCarHolder extends HomeBase<HomeCustomCarouselAdapter, HomeCustomCarouselItemBinding> {
	
	public HomeCustomCarHolder(HomeCustomCarouselAdapter adapter, HomeCustomCarouselItemBinding binding) {
		super(adapter, binding);
	}
	
	public void bind(CustomBlockItem item) {
		// The block is read from the adapter on each bind, so all items in one carousel share the
		// same layout choices; it must be non-null because every lookup method dereferences it.
		CustomBlock block = getAdapter().getCustomBlock();
		// Image
		AppImage.getInstance().image(item.getImage(), getBinding().itemImage, false);
		// Bottom margins
		int bottom = ConvertUtils.dp2px(getBottomMargins(block));
		// A fresh FrameLayout params replaces the layout params itemBottom had, and the same value
		// is used on all four sides; for example, a square x_small block gives 4 dp, converted to
		// pixels.
		FrameLayout.LayoutParams itemBottomLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		itemBottomLayout.setMargins(bottom, bottom, bottom, bottom);
		getBinding().itemBottom.setLayoutParams(itemBottomLayout);
		// Action Size
		int actionSize = getNexActionSize(block);
		// The action-button flag is read with a default of true, while the title flag below is
		// read with false.
		getBinding().itemNext.setVisibility(BooleanUtils.read(item.isActionButtonActive(), true) ? View.VISIBLE : View.GONE);
		// The button is square: actionSize dp on both sides, 16 dp from the start, pinned to the
		// parent's bottom end.
		RelativeLayout.LayoutParams itemNextLayout = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(actionSize), ConvertUtils.dp2px(actionSize));
		itemNextLayout.setMargins(ConvertUtils.dp2px(16), 0, 0, 0);
		itemNextLayout.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
		itemNextLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		getBinding().itemNext.setLayoutParams(itemNextLayout);
		// Forwarding to the item view makes this button go through the same restricted-access
		// check as a tap on the item.
		getBinding().itemNext.setOnClickListener(v -> getItemView().callOnClick());
		// Title
		boolean title = BooleanUtils.read(item.getDisplayTitle(), false);
		// The item's plain title is passed alongside its translations as the fallback value.
		getBinding().itemTitle.setText(getTranslatedValue(item.getTitleTranslations(), item.getTitle()));
		getBinding().itemTitle.setVisibility(title ? View.VISIBLE : View.GONE);
		// The text appearance is applied before the colour, because a style can set its own text
		// colour; setting white afterwards keeps the title white over the gradient.
		getBinding().itemTitle.setTextAppearance(getContext(), getTitleStyle(block));
		getBinding().itemTitle.setTextColor(Color.WHITE);
		// Max Lines
		getBinding().itemTitle.setMaxLines(getMaxLines(block));
		// Gradient
		getBinding().itemGradient.setVisibility(title ? View.VISIBLE : View.GONE);
		// Restricted
		addRestrictedLock(item, getBinding().itemRestrictedLock);
		// Both restriction views are handed to HomeBase helpers, which decide what to show for
		// this item.
		addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);
		// On Click
		getItemView().setOnClickListener(v -> {
			// When the check returns false the tap is ignored here and onSelectItem is not called.
			if (GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)) {
				getAdapter().onSelectItem(item);
			}
		});
	}
	
	// Bottom margin (dp) based on shape, orientation, size and transition type
	private int getBottomMargins(CustomBlock block) {
		// A null shape becomes empty, so every shape other than "square" takes the second branch;
		// since the raw shape starts the switch key, a shape other than "rectangle" there ends at
		// default.
		String shape = block.getShape() != null ? block.getShape() : "";
		if (shape.equals("square")) {
			String size = block.getSize() != null ? block.getSize() : "small";
			String type = block.getTransitionType() != null ? block.getTransitionType() : "swipe";
			// The automatic transition type returns before size is considered.
			if (type.equals("automatic")) return 8;
			switch (shape + "_" + size) {
				case "square_large":
				case "square_medium":
				case "square_small": return 8;
				// Only x_small narrows the margin, to 4 dp; unknown or null sizes (null becomes
				// "small") get 8 dp.
				case "square_x_small": return 4;
				default: return 8;
			}
		} else {
			String orientation = block.getOrientation() != null ? block.getOrientation() : "landscape";
			String size = block.getSize() != null ? block.getSize() : "small";
			String type = block.getTransitionType() != null ? block.getTransitionType() : "swipe";
			// Only these two orientations short-circuit for automatic; any other orientation goes
			// on to the switch and reaches default.
			if (orientation.equals("landscape") && type.equals("automatic")) return 8;
			if (orientation.equals("portrait") && type.equals("automatic")) return 8;
			// Example: shape "rectangle" with null orientation and null size builds
			// "rectangle_landscape_small", which returns 8.
			switch (shape + "_" + orientation + "_" + size) {
				case "rectangle_portrait_x_small": return 4;
				case "rectangle_portrait_medium":
				case "rectangle_portrait_large":
				case "rectangle_portrait_small": return 8;
				case "rectangle_landscape_x_small": return 4;
				case "rectangle_landscape_medium":
				case "rectangle_landscape_large":
				case "rectangle_landscape_small": return 8;
				default: return 8;
			}
		}
	}
	
	// Title text appearance based on shape, orientation, size and transition type
	private int getTitleStyle(CustomBlock block) {
		String shape = block.getShape() != null ? block.getShape() : "";
		if (shape.equals("square")) {
			String size = block.getSize() != null ? block.getSize() : "small";
			String type = block.getTransitionType() != null ? block.getTransitionType() : "swipe";
			// Automatic square blocks take the large style, while automatic rectangles below take
			// Sub_1_Bold.
			if (type.equals("automatic")) return R.style.Sub_1_Medium;
			switch (shape + "_" + size) {
				case "square_large": return R.style.Sub_1_Medium;
				case "square_medium": return R.style.Body_2_Medium;
				case "square_small": return R.style.Body_3_Medium;
				case "square_x_small": return R.style.Mini_Highlight_Medium;
				default: return R.style.Body_3_Medium;
			}
		} else {
			String orientation = block.getOrientation() != null ? block.getOrientation() : "landscape";
			String size = block.getSize() != null ? block.getSize() : "small";
			String type = block.getTransitionType() != null ? block.getTransitionType() : "swipe";
			if (orientation.equals("landscape") && type.equals("automatic")) return R.style.Sub_1_Bold;
			if (orientation.equals("portrait") && type.equals("automatic")) return R.style.Sub_1_Bold;
			// Example: shape "rectangle", orientation "portrait", size "large", type "swipe"
			// builds "rectangle_portrait_large", which gives Sub_1_Bold; unmatched keys get
			// Body_3_Medium.
			switch (shape + "_" + orientation + "_" + size) {
				case "rectangle_portrait_x_small": return R.style.Mini_Highlight_Medium;
				case "rectangle_portrait_medium": return R.style.Body_2_Medium;
				case "rectangle_portrait_large": return R.style.Sub_1_Bold;
				case "rectangle_portrait_small": return R.style.Body_3_Medium;
				case "rectangle_landscape_x_small": return R.style.Mini_Highlight_Medium;
				case "rectangle_landscape_medium": return R.style.Body_2_Medium;
				case "rectangle_landscape_large": return R.style.Sub_1_Bold;
				case "rectangle_landscape_small": return R.style.Body_3_Medium;
				default: return R.style.Body_3_Medium;
			}
		}
	}
	
	// Maximum title lines based on shape, orientation, size and transition type
	private int getMaxLines(CustomBlock block) {
		String shape = block.getShape() != null ? block.getShape() : "";
		if (shape.equals("square")) {
			String size = block.getSize() != null ? block.getSize() : "small";
			String type = block.getTransitionType() != null ? block.getTransitionType() : "swipe";
			// An automatic square allows 4 lines, the same as square_large; unmatched sizes fall
			// back to 2.
			if (type.equals("automatic")) return 4;
			switch (shape + "_" + size) {
				case "square_large": return 4;
				case "square_medium": return 3;
				case "square_small": return 3;
				case "square_x_small": return 2;
				default: return 2;
			}
		} else {
			String orientation = block.getOrientation() != null ? block.getOrientation() : "landscape";
			String size = block.getSize() != null ? block.getSize() : "small";
			String type = block.getTransitionType() != null ? block.getTransitionType() : "swipe";
			// For automatic rectangles, landscape allows 3 lines and portrait 4; these are the
			// only cases where orientation alone decides.
			if (orientation.equals("landscape") && type.equals("automatic")) return 3;
			if (orientation.equals("portrait") && type.equals("automatic")) return 4;
			// Landscape caps at fewer lines than portrait of the same size; for example, medium
			// gives 2 in landscape and 3 in portrait.
			switch (shape + "_" + orientation + "_" + size) {
				case "rectangle_portrait_x_small": return 2;
				case "rectangle_portrait_medium": return 3;
				case "rectangle_portrait_large": return 4;
				case "rectangle_portrait_small": return 3;
				case "rectangle_landscape_x_small": return 2;
				case "rectangle_landscape_medium": return 2;
				case "rectangle_landscape_large": return 3;
				case "rectangle_landscape_small": return 2;
				default: return 2;
			}
		}
	}
	
	// Next action button size (dp) based on shape, orientation, size and transition type
	private int getNexActionSize(CustomBlock block) {
		String shape = block.getShape() != null ? block.getShape() : "";
		if (shape.equals("square")) {
			String size = block.getSize() != null ? block.getSize() : "small";
			String type = block.getTransitionType() != null ? block.getTransitionType() : "swipe";
			// Values are dp; bind converts them to pixels for both width and height.
			if (type.equals("automatic")) return 32;
			switch (shape + "_" + size) {
				case "square_large": return 32;
				case "square_medium": return 32;
				case "square_small": return 28;
				case "square_x_small": return 24;
				default: return 32;
			}
		} else {
			String orientation = block.getOrientation() != null ? block.getOrientation() : "landscape";
			String size = block.getSize() != null ? block.getSize() : "small";
			String type = block.getTransitionType() != null ? block.getTransitionType() : "swipe";
			if (orientation.equals("landscape") && type.equals("automatic")) return 32;
			if (orientation.equals("portrait") && type.equals("automatic")) return 32;
			// Size alone decides here: x_small 24, small 28, medium and large 32, the same in both
			// orientations; unmatched keys get 32.
			switch (shape + "_" + orientation + "_" + size) {
				case "rectangle_portrait_x_small": return 24;
				case "rectangle_portrait_medium": return 32;
				case "rectangle_portrait_large": return 32;
				case "rectangle_portrait_small": return 28;
				case "rectangle_landscape_x_small": return 24;
				case "rectangle_landscape_medium": return 32;
				case "rectangle_landscape_large": return 32;
				case "rectangle_landscape_small": return 28;
				default: return 32;
			}
		}
	}
	
}
