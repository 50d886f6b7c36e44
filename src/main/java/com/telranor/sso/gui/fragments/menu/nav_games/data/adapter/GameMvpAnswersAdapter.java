/*
 * Lists MVP answers with a photo, name and vote count on each row. The adapter keeps the current
 * MVP and hands it with each answer to the holder's bind; onUpdate replaces both and then calls
 * the base onUpdate. Photo and border appear only when the MVP reports more than zero
 * participants, and names are shown only for answers with votes. The row divider is hidden for any
 * answer whose id equals the last item's id, so an answer with a null id always keeps it. Clicks
 * pass the row's answer to onSelectItem.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameMvpPlayerItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

import java.text.MessageFormat;
import java.util.List;

public class GameMvpAnswersAdapter extends BaseAdapter<MVPAnswer> {

    /**
     * Replaced by onUpdate; while it is null, bind leaves rows untouched.
     */
    private MVP mvp;

    public GameMvpAnswersAdapter(LifecycleOwner owner, MVP mvp, List<MVPAnswer> answers, BaseSelectListener<MVPAnswer> listener) {
        super(owner, answers, listener);
        this.mvp = mvp;
    }

    // --------------------------------
    // ADAPTER
    // --------------------------------

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final GameMvpPlayerItemBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.game_mvp_player_item,
            parent,
            false
        );
        return new GameMvpPlayerHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GameMvpPlayerHolder) holder).bind(mvp, getItems().get(position));
    }

    // --------------------------------
    // UPDATE
    // --------------------------------

    public void onUpdate(MVP mvp, List<MVPAnswer> items) {
        // The MVP is replaced first so rows bound after the item change read the new state.
        this.mvp = mvp;
        super.setItems(items);
        super.onUpdate();
    }

    // --------------------------------
    // HOLDER
    // --------------------------------

    private static class GameMvpPlayerHolder extends BaseHolder<GameMvpAnswersAdapter, GameMvpPlayerItemBinding> {

        public GameMvpPlayerHolder(GameMvpAnswersAdapter adapter, GameMvpPlayerItemBinding binding) {
            super(adapter, binding);
        }

        // --------------------------------
        // BIND
        // --------------------------------

        public void bind(MVP mvp, MVPAnswer mvpAnswer) {
            // With a null MVP nothing is set, so a recycled row keeps the content of its previous
            // answer.
            if (mvp != null) {
                // Content - Border
                getBinding().itemParentImage.setStrokeColor(BaseBinding.getPrimaryColor());
                // 1dp when participants is above zero, otherwise 0 so no border is drawn; the
                // photo visibility below follows the same condition.
                getBinding().itemParentImage.setStrokeWidth(ConvertUtils.dp2px((mvp.getParticipants() != null && mvp.getParticipants() > 0) ? 1 : 0));
                // Content - Photo
                AppImage.getInstance().imageWithoutPlaceholder((!TextUtils.isEmpty(mvpAnswer.getMug()) ? mvpAnswer.getMug() : ""), getBinding().itemImage, false);
                getBinding().itemImage.setVisibility((mvp.getParticipants() != null && mvp.getParticipants() > 0) ? View.VISIBLE : View.GONE);
                // Content - Name
                final String firstName = !TextUtils.isEmpty(mvpAnswer.getFirstName()) ? getTranslatedValue(mvpAnswer.getFirstNameTranslations(), mvpAnswer.getFirstName()) : "";
                final String lastName  = !TextUtils.isEmpty(mvpAnswer.getLastName() ) ? getTranslatedValue(mvpAnswer.getLastNameTranslations(), mvpAnswer.getLastName()) : "";
                // The regex strips a leading number and dash, so "10 - Ana" becomes "Ana" and
                // "7-Lee" becomes "Lee". Answers with a null or zero count show the no-votes text
                // instead of a name.
                getBinding().itemName.setText(
                    (mvpAnswer.getCount() != null && mvpAnswer.getCount() > 0) ? (
                        MessageFormat.format(
                            "{0} {1}",
                            firstName.replaceAll("^[0-9]+\\s*-\\s*", ""),
                            lastName.replaceAll("^[0-9]+\\s*-\\s*", "")
                        )
                    ) : (
                        getString(R.string.game_mvp_no_votes)
                    )
                );
                // Content - Votes
                final int count = (mvpAnswer.getCount() != null) ? mvpAnswer.getCount() : 0;
                // count is both the plural quantity and the format argument: 1 picks the singular
                // form, while 0 or a null count shows "-".
                getBinding().itemVotes.setText((count > 0) ? getResources().getQuantityString(R.plurals.game_mvp_votes, count, count) : "-");
                // Content - Divider
                getBinding().itemDivider.setVisibility(
                    ((mvpAnswer.getId() != null && mvpAnswer.getId().equals(((GameMvpAnswersAdapter) getAdapter()).getItems().get(((GameMvpAnswersAdapter) getAdapter()).getItems().size() - 1).getId())) ? View.GONE : View.VISIBLE)
                );
                // Event
                getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((GameMvpAnswersAdapter) getAdapter()).onSelectItem(mvpAnswer);
                    }
                });
            }
        }

    }

}
