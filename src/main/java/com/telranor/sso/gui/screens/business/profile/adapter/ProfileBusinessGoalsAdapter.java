/*
 * Adapter for a grid of business goals the user can toggle, with up to five picks. The selected
 * goal ids live in one list shared by the adapter and every row. onBindViewHolder hands each
 * holder its goal, that list and a tap callback. The callback adds or removes the tapped goal's id
 * and then calls the base adapter's onUpdate, and getUserGoals returns the list as it now stands.
 * onUpdate replaces both the goal items and the selection list.
 */
package com.telranor.sso.gui.screens.business.profile.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.BusinessGoal;
import com.telranor.sso.R;
import com.telranor.sso.databinding.ProfileGoalItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.image.library.AppImage;

import java.util.ArrayList;
import java.util.List;

public class ProfileBusinessGoalsAdapter extends BaseAdapter<BusinessGoal> {

    /**
     * Ids of the selected goals. The constructor and onUpdate store the caller's list itself, so
     * toggles also change that list.
     */
    private List<String> userGoals;

    public ProfileBusinessGoalsAdapter(LifecycleOwner lifecycleOwner, List<BusinessGoal> items, List<String> userGoals) {
        super(lifecycleOwner, items);
        this.userGoals = userGoals != null ? userGoals : new ArrayList<>();
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        ProfileGoalItemBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.profile_goal_item, parent, false);
        return new ProfileGoalHolder(this, view);
    }

    /**
     * Each tap toggles the goal's id. A tap on an unselected goal when exactly five ids are held
     * shows the limit toast and adds nothing. The base onUpdate then runs after every tap, even
     * when the selection did not change.
     */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        ((ProfileGoalHolder) holder).bind(getItems().get(position), userGoals, goal -> {
            if (userGoals == null) {
                userGoals = new ArrayList<>();
                userGoals.add(goal.getId());
            } else if (userGoals.contains(goal.getId())) {
                userGoals.remove(goal.getId());
            } else {
                if (userGoals.size() != 5) {
                    userGoals.add(goal.getId());
                } else {
                    Toast.makeText(getContext(), getString(R.string.profile_business_interested_limit), Toast.LENGTH_SHORT).show();
                }
            }
            // Names BaseAdapter's no-argument onUpdate explicitly, because this class overloads
            // onUpdate with a two-argument version.
            ProfileBusinessGoalsAdapter.super.onUpdate();
        });
    }

    /**
     * Replaces the selection before setting the items, so rows bound for the new items see the new
     * selection. A null list becomes an empty one.
     */
    public void onUpdate(List<BusinessGoal> goals, List<String> userGoals) {
        this.userGoals = userGoals != null ? userGoals : new ArrayList<>();
        super.setItems(goals);
    }

    public List<String> getUserGoals() {
        return userGoals;
    }

    private static class ProfileGoalHolder extends BaseHolder<ProfileBusinessGoalsAdapter, ProfileGoalItemBinding> {

        public ProfileGoalHolder(ProfileBusinessGoalsAdapter adapter, ProfileGoalItemBinding view) {
            super(adapter, view);
        }

        /**
         * A selected goal gets the primary colour for fill and stroke, white icon and text, and
         * elevation 2. An unselected goal gets a white card, neutral colours and elevation 1. The
         * name uses its translation and falls back to goal.getName().
         */
        public void bind(final BusinessGoal goal, List<String> userGoals, OnGoalSelect onGoalSelect) {
            boolean hasGoal = userHasGoal(goal, userGoals);
            getBinding().goalParent.setCardBackgroundColor(hasGoal ? BaseBinding.getPrimaryColor() : Color.WHITE);
            getBinding().goalParent.setCardElevation(hasGoal ? 2f : 1f);
            getBinding().goalParent.setStrokeColor(hasGoal ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300));
            ImageViewCompat.setImageTintList(getBinding().goalIcon, ColorStateList.valueOf(hasGoal ? Color.WHITE : getColor(R.color.neutral_500)));
            AppImage.getInstance().imageWithoutPlaceholder(AppImage.getInstance().getRealUrl(goal.getIcon()), getBinding().goalIcon, false);
            getBinding().goalName.setTextColor(hasGoal ? Color.WHITE : getColor(R.color.neutral_500));
            getBinding().goalName.setText(getTranslatedValue(goal.getNameTranslations(), goal.getName()));
            getItemView().setOnClickListener(v -> {
                onGoalSelect.onSelect(goal);
            });
        }

        /**
         * Scans the selected ids in order for one equal to the goal's id. A null or empty list
         * gives false.
         */
        private boolean userHasGoal(BusinessGoal goal, List<String> userGoals) {
            if (userGoals != null && !userGoals.isEmpty()) {
                for (String userGoal : userGoals) {
                    if (userGoal.equals(goal.getId())) return true;
                }
            }
            return false;
        }
    }

    /**
     * Callback from a row to the adapter when its card is tapped.
     */
    public interface OnGoalSelect {
        void onSelect(BusinessGoal goal);
    }
}
