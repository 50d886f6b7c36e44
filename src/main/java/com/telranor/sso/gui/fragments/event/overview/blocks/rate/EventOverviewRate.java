/*
 * Renders the rating block of an event overview: participant count, the user's own score, the
 * global average and a sponsor banner. Each score pill is styled by where the current time falls
 * against a window that opens two hours before the event start and closes one hour after its end.
 * Tapping the user's pill while logged in opens a dialog with a slider, the sponsor's large banner
 * and a graph of up to five recent averages. Confirming posts the score and, through a callback,
 * writes recomputed values into the adapter's shared rate details before asking the adapter to
 * refresh.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.rate;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.RateDetails;
import com.telranor.sdk.model.RateResult;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserRateInput;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventOverviewRateBinding;
import com.telranor.sso.databinding.EventOverviewRateGraphItemBinding;
import com.telranor.sso.databinding.EventOverviewRatePickerBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RatePostObs;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.LogUtils;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Fills an EventOverviewRateBinding owned by the adapter; locally updated rate details are written
 * back into the adapter's data, not kept here.
 */
public class EventOverviewRate extends EventOverviewBase<EventOverviewAdapter, EventOverviewRateBinding> {
    public EventOverviewRate(EventOverviewAdapter adapter, EventOverviewRateBinding binding) {
        super(adapter, binding);
    }

    /**
     * Rebuilds every view from event and rateDetails on each call; rateDetails may be null, which
     * gives a participant count of 0, "-" for the user's score and "-/10" for the global score
     * once the window has opened.
     */
    public void bind(Event event, RateDetails rateDetails) {
        long time = System.currentTimeMillis();
        // A missing start or end time falls back to now; for an event from 18:00 to 20:00 the
        // window runs from 16:00 to 21:00.
        long start = AppDate.getCorrectDate(Optional.ofNullable(event.getStartsAt()).orElse(System.currentTimeMillis())) - TimeUnit.HOURS.toMillis(2);
        long end = AppDate.getCorrectDate(Optional.ofNullable(event.getEndsAt()).orElse(System.currentTimeMillis())) + TimeUnit.HOURS.toMillis(1);
        // Rated means the server returned a user value, so the pill can show it instead of the tap
        // prompt.
        boolean isRated = rateDetails != null && rateDetails.getUserRateValue() != null;

        //participants
        int participants = rateDetails != null && rateDetails.getTotalParticipants() != null ? rateDetails.getTotalParticipants().intValue() : 0;
        // The count is passed twice: once to pick the plural form and once as the format argument.
        getBinding().itemParticipants.setText(getResources().getQuantityString(R.plurals.event_center_rate_participants, participants, participants));

        //my rate
        String myResult = "-";
        // Before the window opens the user's score stays "-", even if a value exists.
        if (time >= start && isRated) {
            myResult = MessageFormat.format("{0}/10", rateDetails.getUserRateValue().intValue());
        }
        // Three styles follow: a light pill before the window, a primary-coloured active pill
        // inside it, and a grey pill after it.
        if (time < start) {
            getBinding().itemMyRate.setIconResource(0);
            getBinding().itemMyRate.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.neutral_50)));
            getBinding().itemMyRate.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
            getBinding().itemMyRate.setTextColor(Color.WHITE);
            getBinding().itemMyRate.setText(getSpannableString(myResult, 0.6F));
        } else if (time > start && time < end) {
            // Inside the window an unrated user sees only a touch indicator with empty text as a
            // prompt; a rated user sees the score with no icon.
            getBinding().itemMyRate.setIcon(isRated ? null : ContextCompat.getDrawable(getContext(), R.drawable.touch_indicator));
            getBinding().itemMyRate.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            getBinding().itemMyRate.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            getBinding().itemMyRate.setTextColor(Color.WHITE);
            getBinding().itemMyRate.setText(isRated ? getSpannableString(myResult, 0.6F) : "");
        } else {
            getBinding().itemMyRate.setIconResource(0);
            getBinding().itemMyRate.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.neutral_500)));
            getBinding().itemMyRate.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_500)));
            getBinding().itemMyRate.setTextColor(Color.WHITE);
            getBinding().itemMyRate.setText(getSpannableString(myResult, 0.6F));
        }

        //global
        String globalResult = "-";
        if (time >= start) {
            // An average whose intValue is 0, including anything below 1, is shown as "-/10"; 7.25
            // becomes "7.3/10", with the decimal separator taken from the default locale.
            if(rateDetails != null && rateDetails.getAverageRate() != null && rateDetails.getAverageRate().intValue() != 0) {
                globalResult = MessageFormat.format("{0}/10", String.format(Locale.getDefault(), "%.1f", rateDetails.getAverageRate()));
            } else {
                globalResult = "-/10";
            }
        }
        if (time < start) {
            getBinding().itemGlobalRate.setIconResource(0);
            getBinding().itemGlobalRate.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.neutral_50)));
            getBinding().itemGlobalRate.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
            getBinding().itemGlobalRate.setTextColor(Color.WHITE);
            getBinding().itemGlobalRate.setText(getSpannableString(globalResult, 0.6F));
        } else if (time > start && time < end) {
            getBinding().itemGlobalRate.setIconResource(0);
            getBinding().itemGlobalRate.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            getBinding().itemGlobalRate.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            getBinding().itemGlobalRate.setTextColor(BaseBinding.getPrimaryColor());
            getBinding().itemGlobalRate.setText(getSpannableString(globalResult, 0.6F));
        } else {
            getBinding().itemGlobalRate.setIconResource(0);
            getBinding().itemGlobalRate.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.neutral_500)));
            getBinding().itemGlobalRate.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_500)));
            getBinding().itemGlobalRate.setTextColor(Color.WHITE);
            getBinding().itemGlobalRate.setText(getSpannableString(globalResult, 0.6F));
        }

        //sponsor
        String image = getUnSignedImageUrl(rateDetails != null && rateDetails.getSponsor() != null ? rateDetails.getSponsor().getThumbBanner() : "", false);
        AppImage.getInstance().imageWithoutPlaceholder(image, getBinding().itemSponsor, false);
        // The sponsor and its details are checked at click time, so a click with no sponsor site
        // does nothing.
        getBinding().itemSponsor.setOnClickListener(v -> {
            if(rateDetails != null && rateDetails.getSponsor() != null && rateDetails.getSponsor().getDetails() != null) {
                AppCustomTabs.Companion.getInstance().openCustomTab(rateDetails.getSponsor().getDetails().getSite());
            }
        });

        //action
        getBinding().itemMyRate.setEnabled(EventCenter.isMoodRateActionAvailable(event));
        getBinding().itemMyRate.setOnClickListener(v -> {
            if (GlobalUser.getInstance().isLogged(true)) {
                addRatePicker(event, rateDetails, selected -> {
                    if(rateDetails != null) {
                        float average = rateDetails.getAverageRate() != null ? rateDetails.getAverageRate().floatValue() : 0.0F;
                        // Uses the participant count captured at bind time; for example average 6,
                        // 4 participants and a selection of 9 gives (24 + 9) / 5 = 6.6.
                        float newAverage = ((average * participants) + selected) / (participants + 1);
                        // The participant count only grows when the user had no earlier value.
                        rateDetails.setTotalParticipants(rateDetails.getUserRateValue() == null ? new BigDecimal(participants + 1) : new BigDecimal(participants));
                        rateDetails.setUserRateValue(new BigDecimal(selected));
                        rateDetails.setAverageRate(new BigDecimal(newAverage));
                        // Storing the mutated details in the adapter's data and calling onUpdate
                        // lets the block be redrawn with the new values without a server round
                        // trip.
                        getAdapter().getData().setRateDetails(rateDetails);
                        getAdapter().onUpdate();
                    }
                });
            }
        });
    }

    //utils ---------------------------------------------------------------------------------------

    private SpannableString getSpannableString(String text, float sizeReduce) {
        // Shrinks and un-bolds everything from the slash onward; "7/10" gets "/10" at 60% size,
        // while "-" has no slash and stays unchanged.
        int index = text.indexOf('/');
        SpannableString spannableString = new SpannableString(text);
        if (index != -1) {
            spannableString.setSpan(new RelativeSizeSpan(sizeReduce), index, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), index, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void addRatePicker(Event event, RateDetails rateDetails, OnRateSelected onRateSelected) {
        // Inflated without a parent because the root becomes the dialog's content view.
        EventOverviewRatePickerBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.event_overview_rate_picker, null, false);
        binding.setModel(new BaseModel(getOwner()));

        int participants = rateDetails != null && rateDetails.getTotalParticipants() != null ? rateDetails.getTotalParticipants().intValue() : 0;
        // Shows the same participant count as the main block, computed from the same details.
        binding.itemRateParticipants.setText(getResources().getQuantityString(R.plurals.event_center_rate_participants, participants, participants));
        String image = getUnSignedImageUrl(rateDetails != null && rateDetails.getSponsor() != null ? rateDetails.getSponsor().getLargeBanner() : "", false);
        AppImage.getInstance().imageWithoutPlaceholder(image, binding.itemRateSponsor, false);
        binding.itemRateSponsor.setOnClickListener(v -> {
            if(rateDetails != null && rateDetails.getSponsor() != null && rateDetails.getSponsor().getDetails() != null) {
                AppCustomTabs.Companion.getInstance().openCustomTab(rateDetails.getSponsor().getDetails().getSite());
            }
        });

        // A one-element array lets the slider lambda write the latest value and the dialog's OK
        // handler read it.
        final float[] rate = new float[1];
        binding.itemRateSlider.setThumbTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
        binding.itemRateSlider.setTrackTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
        binding.itemRateSlider.setTrackInactiveTintList(ColorStateList.valueOf(getColor(R.color.neutral_300)));
        // Each change updates the number shown, rounded, and greys it out at 0.
        binding.itemRateSlider.addOnChangeListener((slider, value, fromUser) -> {
            rate[0] = value;
            binding.itemRateScore.setText(String.valueOf(Math.round(rate[0])));
            binding.itemRateScore.setTextColor(rate[0] > 0 ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300));
        });
        // The slider starts at the user's earlier score, or 1 when there is none or it is not
        // positive; since the listener is already registered, this start value also reaches
        // rate[0] and the score label.
        int sliderValue = rateDetails != null && rateDetails.getUserRateValue() != null && rateDetails.getUserRateValue().intValue() > 0 ? rateDetails.getUserRateValue().intValue() : 1;
        binding.itemRateSlider.setValue(sliderValue);

        float global = rateDetails != null && rateDetails.getAverageRate() != null ? rateDetails.getAverageRate().floatValue() : 0.0F;
        // The global average is shown with one decimal, 0.0 when absent.
        binding.itemRateGlobal.setText(String.format(Locale.getDefault(), "%.1f", global));
        // Bar positions need the graph's measured height, so they are added only after layout.
        binding.itemGraph.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first means the bars are added once, not on every later
                // layout pass.
                binding.itemGraph.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int graphHeight = binding.itemGraph.getMeasuredHeight();
                List<RateResult> lastEventsAverageRates = rateDetails != null && rateDetails.getLastEventsAverageRates() != null ? rateDetails.getLastEventsAverageRates() : new ArrayList<>();
                // At most five results are drawn; missing results or averages count as 0.
                for (int i = 0, m = Math.min(lastEventsAverageRates.size(), 5); i < m; i++) {
                    RateResult rateResult = lastEventsAverageRates.get(i);
                    float value = rateResult != null && rateResult.getAverageRate() != null ? rateResult.getAverageRate().floatValue() : 0.0F;
                    EventOverviewRateGraphItemBinding rateGraphItemBinding = DataBindingUtil.inflate(getInflater(), R.layout.event_overview_rate_graph_item, binding.itemGraph, false);
                    rateGraphItemBinding.setModel(new BaseModel(getOwner()));
                    rateGraphItemBinding.itemValue.setText(String.format(Locale.getDefault(), "%.1f", value));
                    AppImage.getInstance().imageWithoutPlaceholder(rateResult != null ? rateResult.getLogo() : "", rateGraphItemBinding.itemLogo, false);

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // The margin drops the item from the top in proportion to the score: height
                    // 200 and value 7.5 give 200 - 150 = 50, value 10 gives 0 and value 0 the full
                    // height.
                    layoutParams.topMargin = (int)(graphHeight - (graphHeight / 10.0F * value));
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

                    // Results fill the columns in reverse: the first goes into item4 and the fifth
                    // into item0.
                    if(i == 0) {
                        binding.item4.addView(rateGraphItemBinding.getRoot(), layoutParams);
                    } else if(i == 1) {
                        binding.item3.addView(rateGraphItemBinding.getRoot(), layoutParams);
                    } else if(i == 2) {
                        binding.item2.addView(rateGraphItemBinding.getRoot(), layoutParams);
                    } else if(i == 3) {
                        binding.item1.addView(rateGraphItemBinding.getRoot(), layoutParams);
                    } else {
                        binding.item0.addView(rateGraphItemBinding.getRoot(), layoutParams);
                    }
                }
            }
        });
        // The dialog has an empty title and message, and cancel does nothing; OK sends the score
        // and then updates the local state straight away.
        AppDialogs.getInstance().general("", "")
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_ok), () -> {
                    // The slider value is truncated to an int, both for the request and for the
                    // local update.
                    addRateProcess(event, (int) rate[0]);
                    // Runs right after the request is started, without waiting for its result.
                    onRateSelected.onSelect((int) rate[0]);
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), null)
                .show();
    }

    /**
     * Checks login again, then sends the score tagged with the current organization and the event
     * id.
     */
    private void addRateProcess(Event event, int rate) {
        if (GlobalUser.getInstance().isLogged(true)) {
            UserRateInput rateInput = new UserRateInput();
            rateInput.setOrgId(GlobalOrganization.getInstance().getId());
            rateInput.setEventId(event.getId());
            rateInput.setRateValue(rate);

            // Only failure is handled, by logging; the local values already applied stay in place.
            new RatePostObs(rateInput, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onFailure(Throwable throwable) {
                    LogUtils.e(throwable);
                }
            }).start();
        }
    }

    //interface -----------------------------------------------------------------------------------

    private interface OnRateSelected {
        /**
         * Receives the same truncated score that was posted.
         */
        void onSelect(int rate);
    }
}
