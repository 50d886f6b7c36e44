/*
 * Shows a dialog fragment whose title, icon, message, custom view and up to two buttons are set
 * through the with* methods, which only store values in fields. Once the fragment's view exists,
 * addOnPrepareItems copies those fields onto the inflated binding views, and onViewCreated then
 * sizes, places, decorates and animates the dialog window from the same fields, so settings must
 * be made before the view is created. show(FragmentManager) removes any fragment already held
 * under universalTag before adding this one. The dismiss, dismissAllowingStateLoss and onCancel
 * paths each notify the optional dismiss listener, and onDestroyView releases the binding and
 * detaches the custom view.
 */
package com.brasator.fancydialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brasator.fancydialogs.databinding.DialogContentBinding;

/**
 * Customizable dialog using dialogFragment, Allow vertical or horizontal buttons
 * Can by customized by adding a custom view
 * Positive/negative buttons with right to left text support
 */

public class FancyDialog extends AppCompatDialogFragment {
    /**
     * When true, onViewCreated adds FLAG_SECURE to the dialog window, which keeps its content out
     * of screenshots and non-secure displays.
     */
    private boolean isSecured = false;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private DialogContentBinding binding;
    /**
     * Taken from the binding in the window's show callback, so getPositiveButton and
     * getNegativeButton return null until the dialog has been shown.
     */
    private Button positiveButton, negativeButton;
    /**
     * Title
     */
    private String dialogTitle = "";
    /**
     * Size in dp; addOnPrepareItems converts it with dpToPix and applies it as pixels, so the
     * system font scale does not affect it. The message and button sizes follow the same rule.
     */
    private int dialogTitleTxtSize = 24;
    private int dialogTitleTxtColor = Color.BLACK;
    /**
     * The icon is shown only when this equals Gravity.START exactly; a combined value such as
     * START | CENTER_VERTICAL hides it.
     */
    private int dialogTitleTxtGravity = GravityCompat.START;
    /**
     * Defaults to true, so the title is upper-cased unless withTitleTxtAllCaps(false) is called.
     */
    private boolean dialogTitleTxtAllCaps = true;

    /**
     * Icon
     */
    private Drawable dialogIcon;
    private int dialogIconColor = Color.BLACK;
    /**
     * Transparent by default, so the icon view shows no fill unless a background colour is set.
     */
    private int dialogIconBackground = Color.TRANSPARENT;

    /**
     * Message
     */
    private String dialogMessage = "";
    private int dialogMessageTxtSize = 18;
    private int dialogMessageTxtColor = Color.BLACK;
    private int dialogMessageTxtGravity = GravityCompat.START;
    private boolean dialogMessageTxtAllCaps = true;

    /**
     * Custom view
     */
    private View dialogCustomView;
    /**
     * Padding in dp applied to the left and right of the custom view's parent; the vertical
     * padding is always zero.
     */
    private int dialogCustomViewPadding = 24;

    /**
     * positiveBtn
     */
    private String dialogPositiveButtonValue;
    /**
     * Runs after the optional auto-dismiss when the positive button is clicked.
     */
    private OnButtonClickListener dialogPositiveButtonCallback;
    private int dialogPositiveButtonTxtColor = Color.WHITE;
    /**
     * Applied as a background tint to the positive button; the negative button gets no tint from
     * this class.
     */
    private int dialogPositiveButtonBgColor = Color.BLACK;

    /**
     * negativeBtn
     */
    private String dialogNegativeButtonValue;
    private OnButtonClickListener dialogNegativeButtonCallback;
    private int dialogNegativeButtonTxtColor = Color.BLACK;

    /**
     * Buttons
     */
    private boolean dialogButtonsTextAllCaps = false;
    private int dialogButtonsTxtSize = 16;
    /**
     * LinearLayout.HORIZONTAL puts the buttons side by side at the end; any other value stacks
     * them at full width, with the positive button on top.
     */
    private int dialogButtonsOrientation = LinearLayout.HORIZONTAL;
    /**
     * Height in dp, converted by dpToPix for both button layouts.
     */
    private int buttonsHeight = 48;

    /**
     * Properties
     */
    private boolean dialogCancelable = true;
    /**
     * When true, either button dismisses the dialog before its callback runs.
     */
    private boolean dialogWithDismissAfterAction = true;
    /**
     * Bottom and Top get a background rounded on the free side, the full display width and a slide
     * animation; any other gravity gets all corners rounded, a width 32 dp smaller and a fade.
     */
    private int dialogGravity = Gravity.BOTTOM;
    /**
     * When false, no windowAnimations value is set, so the window keeps whatever animation it
     * already had.
     */
    private boolean dialogWithAnimation = true;

    /**
     * Listeners
     */
    private OnShowListener dialogShowListener;
    /**
     * Called from dismiss, dismissAllowingStateLoss and onCancel, and only when it is non-null.
     */
    private OnDismissListener dialogDismissListener;

    /**
     * UniqueTag to maintains/handles one fragment instance
     */
    public static final String universalTag = "UniqueTag";

    /**
     * Settings live in fields rather than in an arguments bundle, so callers configure the
     * returned instance with the with* methods before showing it.
     */
    public static FancyDialog newInstance() {
        return new FancyDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the returned root is placed by the framework, not here.
        binding = DialogContentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the views from the configured fields before the window setup below, using the
        // binding created in onCreateView.
        addOnPrepareItems(getBinding());
        // DialogFragment.setCancelable also updates the dialog that already exists at this point.
        setCancelable(isDialogCancelable());

        // The window changes need a dialog that has a window; without one, only the content setup
        // above runs.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Dialog customDialog = getDialog();
            Window customDialogwindow = getDialog().getWindow();
            // Clears the blur flag so the content behind the dialog is not blurred.
            customDialogwindow.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

            // Set secured flag if needed
            if (isSecured()) {
                customDialogwindow.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }

            // Set the dialog to the min width
            customDialogwindow.getDecorView().setPadding(0, 0, 0, 0);

            // Set the dialog background
            customDialogwindow.setBackgroundDrawable(AppCompatResources.getDrawable(customDialog.getContext(),
                    getDialogGravity() == Gravity.BOTTOM ?
                            R.drawable.round_top_corners :
                            getDialogGravity() == Gravity.TOP ?
                                    R.drawable.round_bottom_corners :
                                    R.drawable.round_all_corners));

            // Starts from a copy of the current attributes so that only gravity and width change
            // and all other window settings are kept.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(customDialog.getWindow().getAttributes());
            lp.gravity = getDialogGravity();
            // Width in pixels: the full display width for Bottom or Top, otherwise 32 dp narrower.
            // For example, a 1080 px display at density 2.75 gives 1080 − 88 = 992 px for
            // Gravity.CENTER.
            lp.width = getDisplayWith() - dpToPix((getDialogGravity() == Gravity.BOTTOM || getDialogGravity() == Gravity.TOP) ? 0 : 32);
            // Applies the copy; the lines below set windowAnimations directly on the window's own
            // attributes object.
            customDialogwindow.setAttributes(lp);

            // if dialog with animation
            if (isDialogWithAnimation()) {
                // The slide direction matches the edge the dialog is anchored to.
                if (getDialogGravity() == Gravity.BOTTOM) {
                    customDialogwindow.getAttributes().windowAnimations = R.style.MaterialDialogBottomSlide;
                } else if (getDialogGravity() == Gravity.TOP) {
                    customDialogwindow.getAttributes().windowAnimations = R.style.MaterialDialogTopSlide;
                } else {
                    customDialogwindow.getAttributes().windowAnimations = R.style.MaterialDialogFadeAnim;
                }
            }

            // Replaces any show listener on the dialog; the button fields are filled here, once
            // the window is visible.
            customDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The binding may already be null if the view was destroyed before the show
                    // callback ran.
                    if (binding != null) {
                        positiveButton = binding.dialogPositiveButton;
                        negativeButton = binding.dialogNegativeButton;
                    }

                    if (getDialogShowListener() != null)
                        getDialogShowListener().onShow(FancyDialog.this);
                }
            });
        }
    }

    public void show(@NonNull FragmentManager fm) {
        // A commit after state has been saved would throw, so the call returns silently and the
        // dialog is not shown.
        if (fm.isDestroyed() || fm.isStateSaved()) {
            return;
        }
        // Every instance uses universalTag, so any fragment already held under that tag is removed
        // first.
        Fragment prevFragment = fm.findFragmentByTag(FancyDialog.universalTag);
        if (prevFragment != null) {
            fm.beginTransaction().remove(prevFragment).commitAllowingStateLoss();
            // Runs the removal now, so it finishes before the new instance is added under the same
            // tag.
            fm.executePendingTransactions();
        }
        super.show(fm, FancyDialog.universalTag);
        // Executes the add immediately, so the fragment is attached (isAdded is true) when show
        // returns.
        fm.executePendingTransactions();
    }

    public void show(@NonNull FragmentManager fm, OnShowListener showListener) {
        // Stored before show so that the show callback installed in onViewCreated finds it; this
        // replaces any listener set earlier.
        dialogShowListener = showListener;
        show(fm);
    }

    public void show(@NonNull FragmentManager fm, OnShowListener showListener, OnDismissListener dismissListener) {
        // Both listeners are replaced, even when null is passed.
        dialogShowListener = showListener;
        dialogDismissListener = dismissListener;
        show(fm);
    }

    @Override
    public void dismiss() {
        // Does nothing when the fragment is not attached, so a call before show, or a repeated
        // call, neither reaches super nor fires the dismiss listener.
        if (isAdded()) {
            super.dismiss();

            // Runs in the same call, right after the dismiss request.
            if (getDialogDismissListener() != null)
                getDialogDismissListener().onDismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Used by the button clicks, with the same guard as dismiss; the listener fires
        // synchronously, so during a button click it runs before that button's callback.
        if (isAdded()) {
            super.dismissAllowingStateLoss();

            if (getDialogDismissListener() != null)
                getDialogDismissListener().onDismiss();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Runs when the dialog is cancelled by a back press or an outside touch while it is
        // cancelable; the dismiss listener also reports cancellation.
        super.onCancel(dialog);

        if (getDialogDismissListener() != null)
            getDialogDismissListener().onDismiss();
    }

    private void addOnPrepareItems(DialogContentBinding binding) {
        // Each section is shown only when its value is set and otherwise set to GONE, so every run
        // leaves every view in a defined state.
        if (!TextUtils.isEmpty(getDialogTitle())) {
            // Newlines become <br> because HTML rendering collapses plain line breaks, which also
            // means the title may contain HTML tags.
            binding.dialogTitle.setText(Html.fromHtml(getDialogTitle().replace("\n", "<br>")));
            binding.dialogTitle.setTextColor(getDialogTitleTxtColor());
            // For example, the default 24 at density 2.0 becomes 48 px.
            binding.dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPix(getDialogTitleTxtSize()));
            binding.dialogTitle.setGravity(getDialogTitleTxtGravity());
            binding.dialogTitle.setAllCaps(isDialogTitleTxtAllCaps());

            // An icon needs both a drawable and gravity exactly START; when there is no title, the
            // icon is hidden as well.
            if ((getDialogIcon() != null) && (getDialogTitleTxtGravity() == Gravity.START)) {
                // The tint is applied through DrawableCompat to the wrapped drawable, which is the
                // one put into the image view.
                Drawable tintedIcon = DrawableCompat.wrap(getDialogIcon());
                DrawableCompat.setTint(tintedIcon, getDialogIconColor());
                // if there is an icon -> apply color and background
                binding.dialogIcon.setImageDrawable(tintedIcon);
                binding.dialogIcon.setBackgroundColor(getDialogIconBackground());
                binding.dialogIcon.setVisibility(View.VISIBLE);
                // Weight 1 lets the title take the rest of the row beside the icon; its start
                // margin is 16 dp because the icon already sits at the start.
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                params.setMarginStart(dpToPix(16));
                params.setMarginEnd(dpToPix(24));
                binding.dialogTitle.setLayoutParams(params);
            } else {
                binding.dialogIcon.setVisibility(View.GONE);
                // Without an icon, the title gets equal 24 dp margins on both sides.
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                params.setMarginStart(dpToPix(24));
                params.setMarginEnd(dpToPix(24));
                binding.dialogTitle.setLayoutParams(params);
            }
            binding.dialogTitle.setVisibility(View.VISIBLE);
        } else {
            binding.dialogTitle.setVisibility(View.GONE);
            binding.dialogIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getDialogMessage())) {
            // Same newline-to-<br> conversion as the title, so the message may also contain HTML
            // tags.
            binding.dialogMessage.setText(Html.fromHtml(getDialogMessage().replace("\n", "<br>")));
            binding.dialogMessage.setTextColor(getDialogMessageTxtColor());
            binding.dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPix(getDialogMessageTxtSize()));
            binding.dialogMessage.setGravity(getDialogMessageTxtGravity());
            binding.dialogMessage.setAllCaps(isDialogMessageTxtAllCaps());
            binding.dialogMessage.setVisibility(View.VISIBLE);
        } else {
            binding.dialogMessage.setVisibility(View.GONE);
        }

        // Cleared first so the custom view is never added twice when the view is rebuilt;
        // onDestroyView also empties the old container, since addView fails for a view that still
        // has a parent.
        binding.dialogCustomContainer.removeAllViews();
        if (getDialogCustomView() != null) {
            binding.dialogCustomContainer.addView(getDialogCustomView());
            // For example, padding 24 at density 2.0 gives 48 px on the left and right.
            binding.dialogCustomParent.setPadding(dpToPix(getDialogCustomViewPadding()),
                    0,
                    dpToPix(getDialogCustomViewPadding()),
                    0);
            binding.dialogCustomParent.setVisibility(View.VISIBLE);
        } else {
            binding.dialogCustomParent.setVisibility(View.GONE);
        }

        // A null or empty label hides the positive button, which in turn hides the negative one
        // below.
        if (!TextUtils.isEmpty(getDialogPositiveButtonValue())) {
            binding.dialogPositiveButton.setText(getDialogPositiveButtonValue());
            binding.dialogPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dismissAllowingStateLoss runs first, so when dismiss-after-action is on, the
                    // dismiss listener fires before the positive callback.
                    if (isDialogWithDismissAfterAction())
                        dismissAllowingStateLoss();

                    if (getDialogPositiveButtonCallback() != null)
                        getDialogPositiveButtonCallback().onClick();
                }
            });
            binding.dialogPositiveButton.setTextColor(getDialogPositiveButtonTxtColor());
            binding.dialogPositiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPix(getDialogButtonsTxtSize()));
            binding.dialogPositiveButton.setAllCaps(isDialogButtonsTextAllCaps());
            // Applied as a tint list over the button's existing background.
            binding.dialogPositiveButton.setBackgroundTintList(ColorStateList.valueOf(getDialogPositiveButtonBgColor()));
            RelativeLayout.LayoutParams params;
            // Horizontal: the button wraps its text and sits at the parent's end. Vertical: it
            // fills the width and sits at the top.
            if (getDialogButtonsOrientation() == LinearLayout.HORIZONTAL) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        dpToPix(getButtonsHeight()));
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
            } else {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        dpToPix(getButtonsHeight()));
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            binding.dialogPositiveButton.setLayoutParams(params);
            binding.dialogPositiveButton.setVisibility(View.VISIBLE);

        } else {
            binding.dialogPositiveButton.setVisibility(View.GONE);
        }

        // The negative button appears only with a visible positive button; a negative label on its
        // own shows no buttons.
        if (!TextUtils.isEmpty(getDialogNegativeButtonValue()) && binding.dialogPositiveButton.getVisibility() == View.VISIBLE) {
            binding.dialogNegativeButton.setText(getDialogNegativeButtonValue());
            binding.dialogNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isDialogWithDismissAfterAction())
                        dismissAllowingStateLoss();

                    if (getDialogNegativeButtonCallback() != null)
                        getDialogNegativeButtonCallback().onClick();
                }
            });
            binding.dialogNegativeButton.setTextColor(getDialogNegativeButtonTxtColor());
            binding.dialogNegativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPix(getDialogButtonsTxtSize()));
            binding.dialogNegativeButton.setAllCaps(isDialogButtonsTextAllCaps());
            RelativeLayout.LayoutParams params;
            if (getDialogButtonsOrientation() == LinearLayout.HORIZONTAL) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        dpToPix(getButtonsHeight()));
                // Sits on the start side of the positive button with a 16 dp gap, so the pair
                // mirrors in right-to-left layouts.
                params.addRule(RelativeLayout.START_OF, binding.dialogPositiveButton.getId());
                params.setMarginEnd(dpToPix(16));
            } else {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        dpToPix(getButtonsHeight()));
                // Stacked below the positive button with 8 dp between them.
                params.addRule(RelativeLayout.BELOW, binding.dialogPositiveButton.getId());
                params.topMargin = dpToPix(8);
            }
            binding.dialogNegativeButton.setLayoutParams(params);
            binding.dialogNegativeButton.setVisibility(View.VISIBLE);
        } else {
            binding.dialogNegativeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builder setters
     */
    public void withTitle(String dialogTitle) {
        // Like every with* method, this only stores the value, which takes effect the next time
        // onViewCreated runs.
        this.dialogTitle = dialogTitle;
    }

    public void withSecurity(boolean secured) {
        this.isSecured = secured;
    }

    public void withTitleTxtSize(int dialogTitleTxtSize) {
        this.dialogTitleTxtSize = dialogTitleTxtSize;
    }

    public void withTitleTxtColor(int dialogTitleTxtColor) {
        this.dialogTitleTxtColor = dialogTitleTxtColor;
    }

    public void withTitleTxtGravity(int dialogTitleTxtGravity) {
        this.dialogTitleTxtGravity = dialogTitleTxtGravity;
    }

    public void withTitleTxtAllCaps(boolean dialogTitleTxtAllCaps) {
        this.dialogTitleTxtAllCaps = dialogTitleTxtAllCaps;
    }

    public void withIcon(Drawable dialogIcon) {
        this.dialogIcon = dialogIcon;
    }

    public void withIconColor(int dialogIconColor) {
        this.dialogIconColor = dialogIconColor;
    }

    public void withIconBackground(int dialogIconBackground) {
        this.dialogIconBackground = dialogIconBackground;
    }

    public void withMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    public void withMessageTxtSize(int dialogMessageTxtSize) {
        this.dialogMessageTxtSize = dialogMessageTxtSize;
    }

    public void withMessageTxtColor(int dialogMessageTxtColor) {
        this.dialogMessageTxtColor = dialogMessageTxtColor;
    }

    public void withMessageTxtGravity(int dialogMessageTxtGravity) {
        this.dialogMessageTxtGravity = dialogMessageTxtGravity;
    }

    public void withMessageTxtAllCaps(boolean dialogMessageTxtAllCaps) {
        this.dialogMessageTxtAllCaps = dialogMessageTxtAllCaps;
    }

    public void withView(View dialogCustomView) {
        this.dialogCustomView = dialogCustomView;
    }

    public void withView(View dialogCustomView, int dialogCustomViewPadding) {
        this.dialogCustomView = dialogCustomView;
        // The padding is in dp and is converted when the view is prepared.
        this.dialogCustomViewPadding = dialogCustomViewPadding;
    }

    public void withPositiveButton(String dialogPositiveButtonValue, OnButtonClickListener dialogPositiveButtonCallback) {
        // An empty or null label hides the button even when a callback is given.
        this.dialogPositiveButtonValue = dialogPositiveButtonValue;
        this.dialogPositiveButtonCallback = dialogPositiveButtonCallback;
    }

    public void withPositiveButtonTxtColor(int dialogPositiveButtonTxtColor) {
        this.dialogPositiveButtonTxtColor = dialogPositiveButtonTxtColor;
    }

    public void withPositiveButtonBgColor(int dialogPositiveButtonBgColor) {
        this.dialogPositiveButtonBgColor = dialogPositiveButtonBgColor;
    }

    public void withNegativeButton(String dialogNegativeButtonValue, OnButtonClickListener dialogNegativeButtonCallback) {
        this.dialogNegativeButtonValue = dialogNegativeButtonValue;
        this.dialogNegativeButtonCallback = dialogNegativeButtonCallback;
    }

    public void withNegativeButtonTxtColor(int dialogNegativeButtonTxtColor) {
        this.dialogNegativeButtonTxtColor = dialogNegativeButtonTxtColor;
    }

    public void withButtonsTextAllCaps(boolean dialogButtonsTextAllCaps) {
        this.dialogButtonsTextAllCaps = dialogButtonsTextAllCaps;
    }

    public void withButtonsTxtSize(int dialogButtonsTxtSize) {
        this.dialogButtonsTxtSize = dialogButtonsTxtSize;
    }

    public void withButtonsOrientation(int dialogButtonsOrientation) {
        // Compared only against LinearLayout.HORIZONTAL; every other value gives the stacked
        // layout.
        this.dialogButtonsOrientation = dialogButtonsOrientation;
    }

    public void withButtonsHeight(int buttonsHeight) {
        this.buttonsHeight = buttonsHeight;
    }

    public void withCancelable(boolean dialogCancelable) {
        this.dialogCancelable = dialogCancelable;
    }

    public void withDismissAfterAction(boolean dialogWithDismissAfterAction) {
        this.dialogWithDismissAfterAction = dialogWithDismissAfterAction;
    }

    public void withGravity(int dialogGravity) {
        // Compared against Gravity.BOTTOM and Gravity.TOP exactly; every other value is treated as
        // a floating dialog.
        this.dialogGravity = dialogGravity;
    }

    public void withAnimation(boolean dialogWithAnimation) {
        this.dialogWithAnimation = dialogWithAnimation;
    }

    /**
     * * Getters
     */
    public boolean isSecured() {
        return isSecured;
    }

    public DialogContentBinding getBinding() {
        // Returns null before onCreateView and after onDestroyView.
        return binding;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public int getDialogTitleTxtSize() {
        return dialogTitleTxtSize;
    }

    public int getDialogTitleTxtColor() {
        return dialogTitleTxtColor;
    }

    public int getDialogTitleTxtGravity() {
        return dialogTitleTxtGravity;
    }

    public boolean isDialogTitleTxtAllCaps() {
        return dialogTitleTxtAllCaps;
    }

    public Drawable getDialogIcon() {
        return dialogIcon;
    }

    public int getDialogIconColor() {
        return dialogIconColor;
    }

    public int getDialogIconBackground() {
        return dialogIconBackground;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public int getDialogMessageTxtSize() {
        return dialogMessageTxtSize;
    }

    public int getDialogMessageTxtColor() {
        return dialogMessageTxtColor;
    }

    public int getDialogMessageTxtGravity() {
        return dialogMessageTxtGravity;
    }

    public boolean isDialogMessageTxtAllCaps() {
        return dialogMessageTxtAllCaps;
    }

    public View getDialogCustomView() {
        return dialogCustomView;
    }

    public int getDialogCustomViewPadding() {
        return dialogCustomViewPadding;
    }

    public String getDialogPositiveButtonValue() {
        return dialogPositiveButtonValue;
    }

    public OnButtonClickListener getDialogPositiveButtonCallback() {
        return dialogPositiveButtonCallback;
    }

    public int getDialogPositiveButtonTxtColor() {
        return dialogPositiveButtonTxtColor;
    }

    public int getDialogPositiveButtonBgColor() {
        return dialogPositiveButtonBgColor;
    }

    public String getDialogNegativeButtonValue() {
        return dialogNegativeButtonValue;
    }

    public OnButtonClickListener getDialogNegativeButtonCallback() {
        return dialogNegativeButtonCallback;
    }

    public int getDialogNegativeButtonTxtColor() {
        return dialogNegativeButtonTxtColor;
    }

    public boolean isDialogButtonsTextAllCaps() {
        return dialogButtonsTextAllCaps;
    }

    public int getDialogButtonsTxtSize() {
        return dialogButtonsTxtSize;
    }

    public int getDialogButtonsOrientation() {
        return dialogButtonsOrientation;
    }

    public int getButtonsHeight() {
        return buttonsHeight;
    }

    public boolean isDialogCancelable() {
        return dialogCancelable;
    }

    public boolean isDialogWithDismissAfterAction() {
        return dialogWithDismissAfterAction;
    }

    public int getDialogGravity() {
        return dialogGravity;
    }

    public boolean isDialogWithAnimation() {
        return dialogWithAnimation;
    }

    public OnShowListener getDialogShowListener() {
        return dialogShowListener;
    }

    public OnDismissListener getDialogDismissListener() {
        return dialogDismissListener;
    }

    public Button getPositiveButton() {
        // Null until the dialog has been shown; the field is not cleared in onDestroyView.
        return positiveButton;
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    private int getDisplayWith() {
        // System resources give the metrics of the whole display, not the bounds of this window.
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) (float) metrics.widthPixels;
    }

    /**
     * Utils
     */
    private int dpToPix(int dp) {
        // The density comes from the system display metrics, as in getDisplayWith.
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 → 5. Negative input rounds toward zero instead, so −10 at density 2 gives −19.
        return (int) ((dp * metrics.density) + 0.5f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaches the custom view from the discarded container so addOnPrepareItems can add
            // the same view again to a new binding.
            binding.dialogCustomContainer.removeAllViews();
            // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
            binding = null;
        }
    }

    /**
     * Listener custom positive/negative callback
     *
     */
    public interface OnButtonClickListener {
        /**
         * Called after the optional auto-dismiss, with no arguments.
         */
        void onClick();
    }

    /**
     * Listener for dialog show callback
     *
     */
    public interface OnShowListener {
        /**
         * Receives the dialog itself, whose getPositiveButton and getNegativeButton are already
         * set at this point.
         */
        void onShow(FancyDialog dialog);
    }

    /**
     * Listener for dialog dismiss callback
     *
     */
    public interface OnDismissListener {
        /**
         * Shared by the dismiss, dismissAllowingStateLoss and cancel paths.
         */
        void onDismiss();
    }
}
