/*
 * Fills one ranking row from a Rank with its 1-based place, an avatar image, the username and the
 * points, and highlights the row if it belongs to the signed-in user. bind runs each add step
 * against its own view of the binding, then wires a click on the row to the adapter's
 * onSelectItem. Each step asks GlobalUser separately whether the Rank's identity is the current
 * user. That user gets white text on the secondary colour, and everyone else gets neutral grey
 * text on a transparent background.
 */
package com.telranor.sso.gui.fragments.ranking.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.telranor.sdk.model.Avatar;
import com.telranor.sdk.model.Rank;
import com.telranor.sso.R;
import com.telranor.sso.databinding.RankingItemBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.ranking.adapter.RankingsAdapter;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.text.MessageFormat;

public class RankingHolder extends BaseHolder<RankingsAdapter, RankingItemBinding> {

	public RankingHolder(RankingsAdapter adapter, RankingItemBinding binding) {
		super(adapter, binding);
	}

	/**
	 * Every step sets both branches of its colour and visibility, so a recycled row never keeps
	 * the look of the Rank it showed before.
	 */
	public void bind(Rank item, int position) {
		addPosition(item, position, getBinding().fanPos);
		addImage(item, getBinding().fanImage);
		addUserName(item, getBinding().fanName);
		addPoints(item, getBinding().fanPoints);
		addBackground(item, getItemView());
		getItemView().setOnClickListener(view -> getAdapter().onSelectItem(item));
	}

	private void addPosition(Rank item, int position, MaterialTextView textView) {
		if (null == item || null == textView) {
			return;
		}
		// The adapter position is 0-based, so the first row shows "1", the second "2", and so on.
		textView.setText(String.valueOf(position + 1));
		if (GlobalUser.getInstance().isCurrentUser(item.getIdentityId())) {
			textView.setTextColor(Color.WHITE);
		} else {
			textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.neutral_700));
		}
	}

	private void addImage(Rank item, AppCompatImageView imageView) {
		if (null == item || null == imageView) {
			return;
		}
		Avatar avatar = item.getAvatar();
		// Takes the first non-empty avatar URL in the order large, medium, small, then generic
		// image. With no avatar, or all four empty, it falls back to the Rank's photo and passes
		// that on as it is.
		String imageUrl = (avatar != null) && !TextUtils.isEmpty(avatar.getLargeUrl()) ? avatar.getLargeUrl()
				: (avatar != null) && !TextUtils.isEmpty(avatar.getMediumUrl()) ? avatar.getMediumUrl()
				: (avatar != null) && !TextUtils.isEmpty(avatar.getSmallUrl()) ? avatar.getSmallUrl()
				: (avatar != null) && !TextUtils.isEmpty(avatar.getImageUrl()) ? avatar.getImageUrl()
				: item.getPhoto();
		AppImage.getInstance().user(imageUrl, imageView, true);
	}

	private void addUserName(Rank item, MaterialTextView textView) {
		if (null == item || null == textView) {
			return;
		}
		if (!TextUtils.isEmpty(item.getUsername())) {
			textView.setText(String.valueOf(item.getUsername()));
		} else {
			// The name is cleared explicitly so a recycled row does not keep the previous user's
			// name.
			textView.setText("");
		}
		if (GlobalUser.getInstance().isCurrentUser(item.getIdentityId())) {
			textView.setTextColor(Color.WHITE);
		} else {
			textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.neutral_700));
		}
	}

	private void addPoints(Rank item, MaterialTextView textView) {
		if (null == item || null == textView) {
			return;
		}
		BigDecimal points = item.getPoints();
		if (points != null) {
			textView.setVisibility(View.VISIBLE);
			// intValue drops any fraction, so 12.7 points shows as 12 followed by the points_pts
			// text. MessageFormat also applies locale grouping to the number, so 1234 can appear
			// as "1,234".
			textView.setText(MessageFormat.format("{0} {1}", points.intValue(), getString(R.string.points_pts)));
		} else {
			// With no points the label is hidden rather than left empty. The next bind makes it
			// visible again.
			textView.setVisibility(View.GONE);
		}
		if (GlobalUser.getInstance().isCurrentUser(item.getIdentityId())) {
			textView.setTextColor(Color.WHITE);
		} else {
			textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.neutral_700));
		}
	}

	private void addBackground(Rank item, View view) {
		if (null == item || null == view) {
			return;
		}
		if (GlobalUser.getInstance().isCurrentUser(item.getIdentityId())) {
			view.setBackgroundColor(BaseBinding.getSecondaryColor());
		} else {
			view.setBackgroundColor(Color.TRANSPARENT);
		}
	}
}
