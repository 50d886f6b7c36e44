/*
 * Shows business goals as cards and lets the user toggle up to five of them, keeping the chosen
 * goal ids in a single list of strings. onCreateViewHolder inflates each card, and
 * onBindViewHolder hands the holder its item, the shared id list and a click callback. The holder
 * styles the card by whether the item's id is in that list. Each click adds or removes an id and
 * then calls the base adapter's onUpdate, and getUserGoals returns that same list so the caller
 * can read the selection.
 */
package com.telranor.sso.gui.screens.signin.update.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.BusinessGoal;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.BusinessGoalItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.ArrayList;
import java.util.List;

public class SignInBusinessGoalsAdapter extends BaseAdapter<BusinessGoal> {
  /**
   * Ids of the selected goals. The constructor stores the caller's list itself, so toggles also
   * change the list that was passed in, and a null argument becomes a new empty list.
   */
  private List<String> userGoals;

  public SignInBusinessGoalsAdapter(LifecycleOwner lifecycleOwner, List<BusinessGoal> items,
      List<String> goals) {
    super(lifecycleOwner, items);
    this.userGoals = goals != null ? goals : new ArrayList<>();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BusinessGoalItemBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_goal_item, parent, false);
    return new GoalHolder(this, binding);
  }

  /**
   * A fresh callback is built on every bind. It reads and changes the adapter's userGoals field,
   * not a copy, so every holder sees the same selection.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((GoalHolder) holder).bind(getItems().get(position), userGoals, new OnGoalSelect() {
      @Override public void onSelect(BusinessGoal businessGoal) {
        if (userGoals == null) {
          userGoals = new ArrayList<>();
          userGoals.add(businessGoal.getId());
        } else if (userGoals.contains(businessGoal.getId())) {
          userGoals.remove(businessGoal.getId());
        } else if (userGoals.size() != 5) {
          // At most five goals can be selected
          userGoals.add(businessGoal.getId());
        } else {
          Toast.makeText(AppApplication.Companion.getInstance(),
              AppApplication.Companion.getString(R.string.profile_business_interested_limit),
              Toast.LENGTH_SHORT).show();
        }

        // Runs after every branch, including the toast one, so the base adapter is called even
        // when the selection did not change.
        SignInBusinessGoalsAdapter.super.onUpdate();
      }
    });
  }

  public List<String> getUserGoals() {
    return userGoals;
  }

  private interface OnGoalSelect {
    void onSelect(BusinessGoal businessGoal);
  }

  private static class GoalHolder extends BaseHolder<SignInBusinessGoalsAdapter, BusinessGoalItemBinding> {
    public GoalHolder(SignInBusinessGoalsAdapter adapter, BusinessGoalItemBinding binding) {
      super(adapter, binding);
    }

    /**
     * Every visual property is set in both states, so a recycled view never keeps the styling of
     * the goal it showed before.
     */
    public void bind(BusinessGoal businessGoal, List<String> userGoals, OnGoalSelect onGoalSelect) {
      boolean hasGoal = userHasGoal(businessGoal, userGoals);
      getBinding().goalParent.setCardBackgroundColor(
          hasGoal ? Color.WHITE : Color.parseColor("#80000000"));
      getBinding().goalParent.setCardElevation(hasGoal ? 2.0f : 0.0f);

      ImageViewCompat.setImageTintList(getBinding().goalIcon,
          ColorStateList.valueOf(hasGoal ? BaseBinding.getBusinessPrimaryColor() : Color.WHITE));
      getBinding().goalIcon.setAlpha(hasGoal ? 1.0f : 0.6f);

      AppImage.getInstance()
          .imageWithoutPlaceholder(AppImage.getInstance().getRealUrl(businessGoal.getIcon()),
              getBinding().goalIcon, false);

      getBinding().goalName.setTextColor(hasGoal ? BaseBinding.getBusinessPrimaryColor() : Color.WHITE);
      getBinding().goalName.setText(
          AppTranslate.getTranslatedValue(businessGoal.getNameTranslations(), businessGoal.getName()));
      getBinding().goalName.setAlpha(hasGoal ? 1.0f : 0.6f);

      // The listener is replaced on each bind, so a click reports the goal currently bound to this
      // view.
      getItemView().setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          onGoalSelect.onSelect(businessGoal);
        }
      });
    }

    /**
     * Matches by id with equals; a null or empty list means no goal is selected.
     */
    private boolean userHasGoal(BusinessGoal businessGoal, List<String> userGoals) {
      if (userGoals != null && !userGoals.isEmpty()) {
        return userGoals.stream()
            .anyMatch(goal -> goal.equals(businessGoal.getId()));
      }

      return false;
    }
  }
}
