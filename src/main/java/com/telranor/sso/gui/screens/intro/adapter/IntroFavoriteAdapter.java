/*
 * Feeds a RecyclerView of Segment items for picking favorites on the intro screen, one pill-shaped
 * checkbox row per segment with an image and a label. The adapter holds the current
 * FavoritesSettings, taken from GlobalSegments at construction and replaced through onUpdate, and
 * passes it with the shared OnFavoriteSelected callback into each holder's bind. Each holder
 * builds its checkbox background once when created, then on each bind loads the image, sets the
 * label text and color, and wires the check listener. A segment counts as selected when the
 * settings report it as either a selected language or a selected favorite.
 */
package com.telranor.sso.gui.screens.intro.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Segment;
import com.telranor.sso.R;
import com.telranor.sso.databinding.IntroFavoriteItemContentBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.components.checkbox.AppCheckBox;
import com.telranor.sso.logic.models.FavoritesSettings;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class IntroFavoriteAdapter extends BaseAdapter<Segment> {

	/**
	 * Reports each toggle of a row's checkbox, with the row's Segment and its new checked state.
	 */
	public interface OnFavoriteSelected {
		void onSelected(Segment segment, boolean isChecked);
	}

	/**
	 * Not final because onUpdate swaps it, and every later bind reads the new value.
	 */
	private FavoritesSettings favoritesSettings;

	private final boolean isDarkTheme;
	private final OnFavoriteSelected callback;

	public IntroFavoriteAdapter(final LifecycleOwner lifecycle, final List<Segment> items, final boolean isDarkTheme, final OnFavoriteSelected callback) {
		super(lifecycle, items);
		this.isDarkTheme = isDarkTheme;
		this.favoritesSettings = GlobalSegments.getInstance().getFavoritesSettings();
		this.callback = callback;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
		final IntroFavoriteItemContentBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.intro_favorite_item_content, viewGroup, false);
		return new IntroFavoriteHolder(this, view, isDarkTheme);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		Segment item = getItems().get(position);
		((IntroFavoriteHolder) viewHolder).bind(favoritesSettings, item, callback);
	}

	/**
	 * Stores the new settings before calling the base onUpdate, so any rebinding that call causes
	 * sees them.
	 */
	public void onUpdate(final FavoritesSettings settings) {
		this.favoritesSettings = settings;
		super.onUpdate();
	}

	private static class IntroFavoriteHolder extends BaseHolder<IntroFavoriteAdapter, IntroFavoriteItemContentBinding> {

		private final boolean isDarkMode;

		public IntroFavoriteHolder(final IntroFavoriteAdapter adapter, final IntroFavoriteItemContentBinding binding, final boolean isDarkMode) {
			super(adapter, binding);
			this.isDarkMode = isDarkMode;

			//checked drawable
			final GradientDrawable checked = new GradientDrawable();
			checked.setShape(GradientDrawable.RECTANGLE);
			checked.setCornerRadius(ConvertUtils.dp2px(24));
			checked.setColor(BaseBinding.getSecondaryColor());
			// Both border colors use alpha 20 of 255: a faint white edge in dark mode and a faint
			// black edge otherwise.
			checked.setStroke(ConvertUtils.dp2px(1), isDarkMode ? ColorUtils.setAlphaComponent(Color.WHITE, 20) : ColorUtils.setAlphaComponent(Color.BLACK, 20));

			//unchecked drawable
			final GradientDrawable unchecked = new GradientDrawable();
			unchecked.setShape(GradientDrawable.RECTANGLE);
			unchecked.setCornerRadius(ConvertUtils.dp2px(24));
			unchecked.setColor(isDarkMode ? ColorUtils.setAlphaComponent(Color.WHITE, 20) : Color.WHITE);
			unchecked.setStroke(ConvertUtils.dp2px(1), isDarkMode ? ColorUtils.setAlphaComponent(Color.WHITE, 20) : ColorUtils.setAlphaComponent(Color.BLACK, 20));

			//add to states drawable
			final StateListDrawable clip = new StateListDrawable();
			// A StateListDrawable uses the first entry whose states match, and the empty state set
			// matches everything, so the checked entry must be added before it.
			clip.addState(new int[]{android.R.attr.state_checked}, checked);
			clip.addState(new int[]{}, unchecked);
			getBinding().itemCheckBox.setBackground(clip);
		}

		public void bind(FavoritesSettings settings, Segment item, OnFavoriteSelected callback) {
			addFavoriteImage(getBinding().itemImage, item, settings);
			addFavoriteLabel(getBinding().itemLabel, item, settings, isDarkMode());
			addFavoriteCheckListener(getBinding().itemCheckBox, item, settings, callback);
		}

		private void addFavoriteImage(final AppCompatImageView favoriteImage, final Segment segment, final FavoritesSettings settings) {
			if (segment == null || favoriteImage == null) return;
			AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(segment.getFavoriteImage(), false), favoriteImage, false);
		}

		private void addFavoriteLabel(final AppCompatTextView favoriteLabel, final Segment segment, final FavoritesSettings settings, final boolean isDarkMode) {
			if (segment == null) return;
			// Strips a leading number-and-dash prefix from the translated name, so "12 - News"
			// becomes "News"; names without that prefix stay as they are.
			favoriteLabel.setText(getTranslatedValue(segment.getNameTranslations(), segment.getName()).replaceAll("^[0-9]+\\s*-\\s*", ""));
			// Since && binds before ||, the text is white when non-null settings select the
			// segment or when in dark mode, and neutral_700 only for an unselected row in light
			// mode.
			favoriteLabel.setTextColor(settings != null && (settings.isLanguageSelected(segment) || settings.isFavoriteSelected(segment)) || isDarkMode ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
		}

		private void addFavoriteCheckListener(final AppCheckBox favoriteCheckBox, final Segment segment, final FavoritesSettings settings, final OnFavoriteSelected callback) {
			// A row whose segment has no id gets neither a listener nor a checked state.
			if (favoriteCheckBox == null || segment == null || segment.getId() == null) return;
			// The listener captures this bind's segment and is set again on every bind, so a
			// recycled row reports the segment it now shows.
			favoriteCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
				if (callback != null) {
					callback.onSelected(segment, isChecked);
				}
			});
			// Uses the same selection rule as the label color, so in light mode a checked row also
			// has white text.
			favoriteCheckBox.setChecked(settings != null && (settings.isLanguageSelected(segment) || settings.isFavoriteSelected(segment)), false);
		}

		private boolean isDarkMode() {
			return isDarkMode;
		}
	}
}
