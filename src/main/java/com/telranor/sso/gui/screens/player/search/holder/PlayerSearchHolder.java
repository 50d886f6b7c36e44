/*
 * Binds one player row. It loads the player's mug photo, shows the cleaned first and last name,
 * and forwards a tap to the owning adapter's onSelectItem. When the adapter passes a non-empty
 * query, the first occurrence of that query in each name is shown in bold. Otherwise the names are
 * plain text.
 */
package com.telranor.sso.gui.screens.player.search.holder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPersonal;
import com.telranor.sso.databinding.PlayerSearchItemBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.player.search.adapter.PlayerSearchAdapter;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

public class PlayerSearchHolder extends BaseHolder<PlayerSearchAdapter, PlayerSearchItemBinding> {

    public PlayerSearchHolder(PlayerSearchAdapter adapter, PlayerSearchItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * Runs on every rebind of a recycled holder and resets the image, the text and the click
     * listener for the new player.
     */
    public void bind(Player PlayerSearch, String query) {
        this.addImage(PlayerSearch, getBinding().itemImage);
        this.addName(PlayerSearch, query, getBinding().itemName);

        // The listener captures the player of this bind, so a recycled holder reports the player
        // it currently shows.
        getItemView().setOnClickListener(v -> getAdapter().onSelectItem(PlayerSearch));
    }

    private void addImage(Player PlayerSearch, AppCompatImageView itemImage) {
        if (PlayerSearch != null && itemImage != null) {
            AppImage.getInstance().image(PlayerSearch.getPhotos() != null ? PlayerSearch.getPhotos().getMug() : "", itemImage, true);
        }
    }

    private void addName(Player PlayerSearch, String query, MaterialTextView itemName) {
        if (PlayerSearch != null && itemName != null) {
            PlayerPersonal personal = PlayerSearch.getPersonal();

            // empty if missing, otherwise the translated value without a leading number and '-'
            String firstName = personal == null || TextUtils.isEmpty(personal.getFirstName()) ? "" : getTranslatedValue(personal.getFirstNameTranslations(), personal.getFirstName()).trim().replaceAll("^[0-9]+\\s*-\\s*", "");
            String lastName = personal == null || TextUtils.isEmpty(personal.getLastName()) ? "" : getTranslatedValue(personal.getLastNameTranslations(), personal.getLastName()).trim().replaceAll("^[0-9]+\\s*-\\s*", "");

            // Create the SpannableStringBuilder for firstName
            if (!TextUtils.isEmpty(query)) {
                SpannableStringBuilder firstNameSpan = new SpannableStringBuilder(firstName);
                // Only the first occurrence is made bold. Example: name "Marco" with query "ar"
                // gives start 1 and end 3, so "ar" is bold. A name without the query stays plain.
                // Each name is checked on its own, so both names can carry a highlight.
                if (firstName.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                    int start = firstName.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                    int end = start + query.toLowerCase(Locale.getDefault()).length();
                    firstNameSpan.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
                }

                // Create the SpannableStringBuilder for lastName
                SpannableStringBuilder lastNameSpan = new SpannableStringBuilder(lastName);
                if (lastName.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                    int start = lastName.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                    int end = start + query.toLowerCase(Locale.getDefault()).length();
                    lastNameSpan.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
                }

                // Concatenate firstName and lastName with a space in between
                CharSequence sequence = TextUtils.concat(firstNameSpan, new SpannableStringBuilder(" "), lastNameSpan);

                itemName.setText(sequence);
            }
            else
                itemName.setText(String.format(Locale.getDefault(), "%s %s", firstName, lastName));
        }
    }
}
