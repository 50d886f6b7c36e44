/*
 * Shows the biography part of a player screen: a "since" line built from the team's start year,
 * and the team's translated history text rendered as HTML with tappable links. The player comes in
 * through the fragment bundle in onBundle and is read when the binding is ready in
 * onFragmentReady. Each of the two texts is hidden when it comes out empty.
 */
package com.telranor.sso.gui.fragments.player.bio;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerTeam;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PlayerBioFragmentBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.ArrayList;
import java.util.Locale;

public class PlayerBioFragment extends BaseFragment<PlayerBioFragmentBinding, BaseModel> {

    private Player player;

    public static PlayerBioFragment newInstance(Player player) {
        return (PlayerBioFragment) new FragmentBridge.Builder(new PlayerBioFragment())
                .addExtra("EXTRA_PLAYER", player).build().get();
    }

    @Override
    protected void onBundle(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The key must match the one newInstance writes; with a null bundle the player stays
            // unset, and onFragmentReady needs it.
            player = savedInstanceState.getParcelable("EXTRA_PLAYER");
        }
    }

    @Override
    protected PlayerBioFragmentBinding getView(LayoutInflater inflater, ViewGroup parent) {
        return PlayerBioFragmentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(PlayerBioFragmentBinding binding, BaseModel model) {
        PlayerTeam team = player.getTeam();
        // Only the year of the team's start date is kept, so a start date in 2019 puts "2019" into
        // the roasters_since_from format; with no team or no start date the label gets an empty
        // string.
        String roastersSinceFrom = team != null && team.getStartDate() != null
                ? String.format(Locale.getDefault(), getString(R.string.roasters_since_from), AppDate.DATE.fromMilliseconds(team.getStartDate(), "yyyy"))
                : "";
        binding.itemLabel.setText(roastersSinceFrom);
        binding.itemLabel.setVisibility(!TextUtils.isEmpty(roastersSinceFrom) ? View.VISIBLE : View.GONE);
        // With no team, the translation lookup gets an empty list and an empty default value.
        String past = AppTranslate.getTranslatedValue(team != null ? team.getPastTranslations() : new ArrayList<>(), team != null ? team.getPast() : "");
        binding.itemValue.setText(AppEncode.fromHtml(past));
        // The value view is hidden when the history text is empty, and its parent container is
        // hidden by the same test just below.
        binding.itemValue.setVisibility(!TextUtils.isEmpty(past) ? View.VISIBLE : View.GONE);
        // Legacy HTML mode parses the text into a Spanned, and the LinkMovementMethod on the next
        // line lets anchor tags in it react to taps.
        binding.itemValue.setText(HtmlCompat.fromHtml(past, HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.itemValue.setMovementMethod(LinkMovementMethod.getInstance());
        ((View) binding.itemValue.getParent()).setVisibility(!TextUtils.isEmpty(past) ? View.VISIBLE : View.GONE);

    }
}
