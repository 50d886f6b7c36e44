/*
 * Drives the mood-voting block of an event overview. bind works out a voting window from the
 * event's start and end, then styles two buttons, the user's own mood and the leading group mood,
 * for the phases before, during and after that window. Tapping the own-mood button inside the
 * window while logged in opens a picker dialog. Its OK button posts the chosen mood through
 * addMoodProcess, then reports it back. bind's callback then updates the MoodsList in place,
 * stores it on the adapter's data and asks the adapter to refresh. In both the block and the
 * dialog, the sponsor banner opens the sponsor's site.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.mood;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Mood;
import com.telranor.sdk.model.MoodsList;
import com.telranor.sdk.model.UserMoodsInput;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventOverviewMoodBinding;
import com.telranor.sso.databinding.EventOverviewMoodPickerBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.gui.fragments.event.overview.blocks.mood.adapter.EventOverviewMoodsAdapter;
import com.telranor.sso.logic.server.obs.bfan.MoodPostObs;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public class EventOverviewMood extends EventOverviewBase<EventOverviewAdapter, EventOverviewMoodBinding> {

    /**
     * Lets the picker dialog report back to bind. It receives null when OK is pressed with nothing
     * chosen.
     */
    private interface OnMoodSelected {
        void onSelect(@Nullable final Mood mood);
    }

    public EventOverviewMood(@NonNull final EventOverviewAdapter adapter, @NonNull final EventOverviewMoodBinding binding) {
        super(adapter, binding);
    }

    public void bind(@NonNull final Event event, @Nullable final MoodsList moods) {
        // Voting is active from 2 hours before the start until 1 hour after the end
        final long nowTime = System.currentTimeMillis();
        // If getCorrectDate yields 20:00 for the start and 22:00 for the end, the window runs from
        // 18:00 to 23:00. At 17:59 the buttons are grey, from 18:00 to 22:59 voting is open, and
        // from 23:00 the buttons are disabled. A missing start or end falls back to the current
        // time.
        final long startsAtTime = AppDate.getCorrectDate(Optional.ofNullable(event.getStartsAt())
                .orElse(System.currentTimeMillis())) - TimeUnit.HOURS.toMillis(2);
        final long endsAtTime = AppDate.getCorrectDate(Optional.ofNullable(event.getEndsAt())
                .orElse(System.currentTimeMillis())) + TimeUnit.HOURS.toMillis(1);

        // A null list or null count gives 0, which selects the zero plural form. The lambda below
        // also reuses this value as the base for the local vote count.
        final int participants = moods != null && moods.getParticipantsCount() != null ? moods.getParticipantsCount().intValue() : 0;
        getBinding().itemParticipants.setText(getResources().getQuantityString(R.plurals.event_center_mood_participants, participants, participants));

        // The user's own vote is the first mood flagged as selected. A null result selects the
        // empty-state branches below.
        final Mood mood = getSelectedMood(moods != null && moods.getMoods() != null ? moods.getMoods() : new ArrayList<>());
        final MaterialButton myMood = getBinding().itemMyMood;
        // The icon tint is cleared so that loaded mood images keep their own colours. Only the
        // no-vote branch during the window tints its icon white again.
        myMood.setTextColor(Color.WHITE);
        myMood.setIconTint(null);

        if (nowTime < startsAtTime) {
            myMood.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.neutral_50)));
            myMood.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
            myMood.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
            myMood.setIcon(null);
            myMood.setText("-");
        } else if (nowTime < endsAtTime) {
            final int primaryColor = BaseBinding.getPrimaryColor();
            myMood.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
            myMood.setStrokeColor(ColorStateList.valueOf(primaryColor));

            // The mood's icon is loaded asynchronously by addLoadMood, so the text can appear
            // before the image.
            if (mood != null) {
                myMood.setIconGravity(MaterialButton.ICON_GRAVITY_TOP);
                myMood.setText(getTranslatedValue(mood.getNameTranslations(), mood.getName()));
                addLoadMood(myMood, mood.getImageUrl());
            } else {
                // No vote yet while voting is open: a white touch indicator with no text marks the
                // button as tappable.
                myMood.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
                myMood.setText("");
                myMood.setIconTint(ColorStateList.valueOf(Color.WHITE));
                myMood.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.touch_indicator));
            }
        } else {
            final int disabledColor = getColor(R.color.neutral_500);
            myMood.setBackgroundTintList(ColorStateList.valueOf(disabledColor));
            myMood.setStrokeColor(ColorStateList.valueOf(disabledColor));

            // After the window the user's vote stays visible, but on the disabled colour.
            if (mood != null) {
                myMood.setIconGravity(MaterialButton.ICON_GRAVITY_TOP);
                myMood.setText(getTranslatedValue(mood.getNameTranslations(), mood.getName()));
                addLoadMood(myMood, mood.getImageUrl());
            } else {
                myMood.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
                myMood.setText("-");
                myMood.setIcon(null);
            }
        }

        // The leading mood is only revealed after the window. Before and during voting, this
        // button shows a dash whatever the result.
        final Mood globalMood = getGlobalMood(moods != null && moods.getMoods() != null ? moods.getMoods() : new ArrayList<>());
        final MaterialButton globalMoodButton = getBinding().itemGlobalMood;
        globalMoodButton.setIconTint(null);

        if (nowTime < startsAtTime) {
            globalMoodButton.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.neutral_50)));
            globalMoodButton.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
            globalMoodButton.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
            globalMoodButton.setIcon(null);
            globalMoodButton.setTextColor(Color.WHITE);
            globalMoodButton.setText("-");
        } else if (nowTime < endsAtTime) {
            globalMoodButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            globalMoodButton.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            globalMoodButton.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
            globalMoodButton.setIcon(null);
            globalMoodButton.setTextColor(BaseBinding.getPrimaryColor());
            globalMoodButton.setText("-");
        } else {
            final int disabledColor = getColor(R.color.neutral_500);
            globalMoodButton.setBackgroundTintList(ColorStateList.valueOf(disabledColor));
            globalMoodButton.setStrokeColor(ColorStateList.valueOf(disabledColor));
            globalMoodButton.setTextColor(Color.WHITE);

            // With no mood holding a non-zero share, the button shows a dash and no icon.
            if (globalMood != null) {
                globalMoodButton.setIconGravity(MaterialButton.ICON_GRAVITY_TOP);
                globalMoodButton.setText(globalMood.getName());
                addLoadMood(globalMoodButton, globalMood.getImageUrl());
            } else {
                globalMoodButton.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
                globalMoodButton.setText("-");
                globalMoodButton.setIcon(null);
            }
        }

        AppImage.getInstance().imageWithoutPlaceholder(
                getUnSignedImageUrl(moods != null && moods.getSponsor() != null ? moods.getSponsor()
                        .getThumbBanner() : "", false), getBinding().itemSponsor, false);
        // The listener checks again at tap time and does nothing when the sponsor or its details
        // are missing.
        getBinding().itemSponsor.setOnClickListener(view -> {
            if (moods != null && moods.getSponsor() != null && moods.getSponsor().getDetails() != null) {
                AppCustomTabs.Companion.getInstance().openCustomTab(moods.getSponsor().getDetails().getSite());
            }
        });

        // The time is read again at the tap instead of reusing nowTime, because the block can stay
        // on screen while the window opens or closes.
        myMood.setOnClickListener(view -> {
            final long tapTime = System.currentTimeMillis();
            if (tapTime >= startsAtTime && tapTime < endsAtTime && GlobalUser.getInstance().isLogged(true)) {
                addMoodPicker(event, moods, selected -> {
                    if (moods != null && selected != null) {
                        // The count only grows on the user's first vote. With 10 participants and
                        // alreadyVoted false it becomes 11. If alreadyVoted is true it stays 10,
                        // so changing a vote is not counted twice.
                        moods.setParticipantsCount(BooleanUtils.read(moods.getAlreadyVoted()) ? new BigDecimal(participants) : new BigDecimal
                                (participants + 1));
                        moods.setAlreadyVoted(true);
                        // Exactly the chosen mood, matched by id, is flagged selected and every
                        // other mood is cleared, so getSelectedMood finds it on the next bind.
                        moods.getMoods().forEach(item -> item.setSelected(item.getMoodId().equals(selected.getMoodId())));

                        // The updated list is written back to the adapter's data before the
                        // refresh, so the redraw picks up the local vote.
                        getAdapter().getData().setMoods(moods);
                        getAdapter().onUpdate();
                    }
                });
            }
        });
    }

    /**
     * Loads the image with Glide into a CustomTarget whose drawable becomes the button's icon,
     * skipping Glide's transition.
     */
    private void addLoadMood(@NonNull final MaterialButton btn, @NonNull final String imageUrl) {
        AppImage.getInstance().getGlideInstance()
                .asDrawable()
                .load(imageUrl)
                .dontAnimate()
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull final Drawable resource, @Nullable final Transition<? super Drawable> transition) {
                        btn.setIcon(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable final Drawable placeholder) {
                        // When Glide clears the request, the icon is removed so the button no
                        // longer draws a drawable Glide has released.
                        btn.setIcon(null);
                    }
                });
    }

    @Nullable
    private Mood getSelectedMood(@NonNull final List<Mood> moods) {
        // If several moods are flagged selected, list order decides which one wins.
        return moods.stream().filter(mood -> BooleanUtils.read(mood.getSelected())).findFirst().orElse(null);
    }

    @Nullable
    private Mood getGlobalMood(@NonNull final List<Mood> moods) {
        // Moods with a null share, or one whose intValue is 0, are skipped, so a fraction below 1
        // counts as zero. With shares of 40, 35 and 0, the mood at 40 is returned. An empty result
        // gives null.
        return moods.stream().filter(mood -> mood.getPercentage() != null && mood.getPercentage().intValue() != 0)
                .max(Comparator.comparing(Mood::getPercentage)).orElse(null);
    }

    /**
     * Builds and shows the picker dialog. The dialog's participant count and sponsor banner are
     * filled the same way as in the block, but with the large banner.
     */
    private void addMoodPicker(@NonNull final Event event, @Nullable final MoodsList moods, @NonNull final OnMoodSelected callback) {
        final EventOverviewMoodPickerBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.event_overview_mood_picker, null, false);
        binding.setModel(new BaseModel(getOwner()));

        final int participants = moods != null && moods.getParticipantsCount() != null ? moods.getParticipantsCount().intValue() : 0;
        binding.itemMoodParticipants.setText(getResources().getQuantityString(R.plurals.event_center_mood_participants, participants, participants));
        AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(moods != null && moods.getSponsor() != null ? moods.getSponsor()
                .getLargeBanner() : "", false), binding.itemMoodSponsor, false);
        binding.itemMoodSponsor.setOnClickListener(view -> {
            if (moods != null && moods.getSponsor() != null && moods.getSponsor().getDetails() != null) {
                AppCustomTabs.Companion.getInstance().openCustomTab(moods.getSponsor().getDetails().getSite());
            }
        });

        final RecyclerView recyclerView = binding.recyclerView;
        final List<Mood> itemList = moods != null && moods.getMoods() != null ? moods.getMoods() : new ArrayList<>();

        if (recyclerView.getAdapter() == null) {
            // Lays the moods out in three columns with 16 dp spacing and 24 dp of vertical
            // padding.
            recyclerView.setPadding(0, ConvertUtils.dp2px(24), 0, ConvertUtils.dp2px(24));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(16), false));
            // Tapping a mood only records it in the moods adapter. Nothing is posted until OK is
            // pressed.
            recyclerView.setAdapter(new EventOverviewMoodsAdapter(getAdapter().getOwner(), itemList, new BaseSelectListener<Mood>() {
                @Override
                public void onSelect(@NonNull final Mood item) {
                    if (recyclerView.getAdapter() instanceof EventOverviewMoodsAdapter) {
                        ((EventOverviewMoodsAdapter) recyclerView.getAdapter()).setSelectedMood(item);
                    }
                }
            }));
        } else {
            ((EventOverviewMoodsAdapter) recyclerView.getAdapter()).onUpdate(itemList);
        }

        AppDialogs.getInstance().general("", "")
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_ok), () -> {
                    if (recyclerView.getAdapter() instanceof EventOverviewMoodsAdapter) {
                        final Mood selectedMood = ((EventOverviewMoodsAdapter) recyclerView.getAdapter()).getSelectedMood();
                        // The mood is posted first, then the callback updates local state. Both
                        // ignore a null selection, so OK with nothing chosen changes nothing.
                        addMoodProcess(event, selectedMood);
                        callback.onSelect(selectedMood);
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), null)
                .show();
    }

    /**
     * Sends the vote as a UserMoodsInput carrying the mood, event and organization ids, using
     * MoodPostObs started with the owner. Login is checked again here, as well as at the tap.
     */
    private void addMoodProcess(@NonNull final Event event, @Nullable final Mood mood) {
        if (mood != null) {
            if (GlobalUser.getInstance().isLogged(true)) {
                final UserMoodsInput input = new UserMoodsInput();
                input.setMoodId(mood.getMoodId());
                input.setEventId(event.getId());
                input.setOrgId(GlobalOrganization.getInstance().getId());

                new MoodPostObs(input, null).start(getOwner());
            }
        }
    }

}
