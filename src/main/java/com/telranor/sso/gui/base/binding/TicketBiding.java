/*
 * Data binding adapters that style the ticket screens from an organization's branding held in a
 * LiveData. They cover the ticketing page background and header, the focused and next-event ticket
 * cards with their text and scroll dots, and the empty-state image, texts and button. Every
 * adapter returns without change when the LiveData or its value is null, then reads one
 * OrganizationBackground or the ticket-missing block. A background's type string picks the path:
 * "image" loads a remote image, "color" parses a color string, and anything else falls to a
 * default. For most text, icon and dot colors, a theme of exactly "light" selects neutral_700 and
 * any other value, null included, selects white; the empty-state button inverts this pairing. The
 * four adapters that build views clear their container, create one image view and add it in a
 * posted runnable, so measuring and constraint work happens on a later pass of the main thread's
 * queue.
 */
package com.telranor.sso.gui.base.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;

import com.telranor.sdk.model.OrganizationBackground;
import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sdk.model.OrganizationButton;
import com.telranor.sdk.model.OrganizationImage;
import com.telranor.sdk.model.OrganizationMissing;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * Holds only static adapters, each chosen by data binding from the XML attribute named in its
 * annotation; getPrimaryColor() is not defined here, so it comes from BaseBinding.
 */
public class TicketBiding extends BaseBinding {

    /**
     * Colors the ticketing header text from the ticketing header background's theme, the same
     * object setTicketingHeaderBackground draws, so text and background follow one setting.
     */
    @BindingAdapter("ticketingBackgroundTxt")
    public static void setTicketingBackgroundTxt(MaterialTextView textView, LiveData<OrganizationBranding> orgBranding) {
        if (orgBranding == null || orgBranding.getValue() == null)
            return;

        OrganizationBackground ticketingBackground = orgBranding.getValue().getTicketingHeaderBackground();

        if (ticketingBackground != null) {
            // The comparison is case-sensitive, so "Light" or a null theme gives white; when the
            // header background itself is null the text color is left as it was.
            textView.setTextColor(ticketingBackground.getTheme() != null && ticketingBackground.getTheme().equals("light") ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        }
    }

    /**
     * Replaces the contents of the layout with one full-size image view whose height comes from a
     * dimension ratio: the screen's aspect for image and color backgrounds, a fixed 1:1.095
     * otherwise.
     */
    @BindingAdapter("ticketingBackground")
    public static void setTicketingBackground(ConstraintLayout constraintLayout, LiveData<OrganizationBranding> orgBranding) {
        if (orgBranding == null || orgBranding.getValue() == null)
            return;

        // Clearing first means repeated binds, such as each LiveData update, leave one image view
        // instead of stacking a new one on every call.
        constraintLayout.removeAllViews();

        OrganizationBackground ticketingBackground = orgBranding.getValue().getTicketingBackground();
        // A null background becomes type "", which matches neither "image" nor "color", so the
        // getters on ticketingBackground in the first two branches are reached only when it is
        // non-null; a null getType() is caught by the type != null checks.
        String type = (ticketingBackground != null) ? ticketingBackground.getType() : "";

        // The view is built with the application instance as its context rather than the layout's
        // own context.
        AppCompatImageView imageView = new AppCompatImageView(AppApplication.Companion.getInstance());
        // ConstraintSet addresses views by id, so without a generated id the ratio set below could
        // not target this view.
        imageView.setId(View.generateViewId());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // MATCH_CONSTRAINT in both directions plus the four parent links lets the width fill the
        // parent while the dimension ratio, set later, decides the height.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        imageView.setLayoutParams(params);

        // The view is added only inside the posted runnable, so between removeAllViews and the run
        // the layout is empty, and the ConstraintSet must be built after addView for the clone to
        // include the new view.
        constraintLayout.post(() -> {
            constraintLayout.addView(imageView);

            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies the constraints of every current child, so applyTo keeps the existing
            // constraints of the image view and only adds the ratio.
            constraintSet.clone(constraintLayout);

            if (type != null && type.equals("image") && ticketingBackground.getImage() != null) {
                // "H," fixes the height from the width using width:height. With a 1080 by 2340
                // screen the ratio is 1080:2340, so a 1080-wide view becomes 2340 tall and matches
                // the screen's shape.
                constraintSet.setDimensionRatio(imageView.getId(), "H," + ScreenUtils.getScreenWidth() + ":" + ScreenUtils.getScreenHeight());
                constraintSet.applyTo(constraintLayout);
                // The primary color sits behind the image and stays visible until the image loader
                // draws into the view, or wherever the cropped image does not cover it.
                imageView.setBackgroundColor(getPrimaryColor());

                String imageLink = AppAssets.Companion.getInstance().getUnSignedImageUrl(ticketingBackground.getImage(), false);
                AppImage.getInstance().image(imageLink, imageView, false);
            } else if (type != null && type.equals("color") && !TextUtils.isEmpty(ticketingBackground.getColor())) {
                constraintSet.setDimensionRatio(imageView.getId(), "H," + ScreenUtils.getScreenWidth() + ":" + ScreenUtils.getScreenHeight());
                constraintSet.applyTo(constraintLayout);
                // The color string must be in a form Color.parseColor accepts, such as #RRGGBB or
                // #AARRGGBB; the emptiness check above only rules out null and "".
                imageView.setBackgroundColor(Color.parseColor(ticketingBackground.getColor()));
                // Resource id 0 clears any image so only the parsed background color shows.
                imageView.setImageResource(0);
            } else {
                // Fallback ratio: a view 1000 px wide gets a height of 1000 × 1.095 = 1095 px,
                // filled with the primary color.
                constraintSet.setDimensionRatio(imageView.getId(), "H,1:1.095");
                constraintSet.applyTo(constraintLayout);
                imageView.setBackgroundColor(getPrimaryColor());
                imageView.setImageResource(0);
            }
        });
    }

    /**
     * Same build-and-post flow as setTicketingBackground but for the header: every branch uses the
     * fixed 1:1.095 ratio, and the fallback is transparent instead of the primary color.
     */
    @BindingAdapter("ticketingHeaderBackground")
    public static void setTicketingHeaderBackground(ConstraintLayout constraintLayout, LiveData<OrganizationBranding> orgBranding) {
        if (orgBranding == null || orgBranding.getValue() == null)
            return;

        constraintLayout.removeAllViews();

        OrganizationBackground ticketingBackground = orgBranding.getValue().getTicketingHeaderBackground();
        String type = (ticketingBackground != null) ? ticketingBackground.getType() : "";

        AppCompatImageView imageView = new AppCompatImageView(AppApplication.Companion.getInstance());
        imageView.setId(View.generateViewId());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        imageView.setLayoutParams(params);

        constraintLayout.post(() -> {
            constraintLayout.addView(imageView);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);

            if (type != null && type.equals("image") && ticketingBackground.getImage() != null) {
                constraintSet.setDimensionRatio(imageView.getId(), "H,1:1.095");
                constraintSet.applyTo(constraintLayout);
                imageView.setBackgroundColor(getPrimaryColor());

                String imageLink = AppAssets.Companion.getInstance().getUnSignedImageUrl(ticketingBackground.getImage(), false);
                AppImage.getInstance().image(imageLink, imageView, false);
            } else if (type != null && type.equals("color") && !TextUtils.isEmpty(ticketingBackground.getColor())) {
                constraintSet.setDimensionRatio(imageView.getId(), "H,1:1.095");
                constraintSet.applyTo(constraintLayout);
                imageView.setBackgroundColor(Color.parseColor(ticketingBackground.getColor()));
                imageView.setImageResource(0);
            } else {
                constraintSet.setDimensionRatio(imageView.getId(), "H,1:1.095");
                constraintSet.applyTo(constraintLayout);
                // With no usable header background the view stays in place, keeping the 1:1.095
                // height, but draws nothing, so whatever lies behind it shows through.
                imageView.setBackgroundColor(Color.TRANSPARENT);
                imageView.setImageResource(0);
            }
        });
    }

    /**
     * To set each focused ticket parent layout's background
     *
     * @param frameLayout to set background
     * @param orgBranding data source
     */
    @BindingAdapter("ticketFocusParentBg")
    public static void setTicketFocusParentBg(FrameLayout frameLayout, LiveData<OrganizationBranding> orgBranding) {

        // Unlike the ConstraintLayout adapters, the image view is added with explicit FrameLayout
        // params inside the runnable, and the enclosing card's elevation and color are changed
        // along with it.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        frameLayout.removeAllViews();

        // This reads getTicketHeaderBackground, a different getter from the
        // getTicketingHeaderBackground used by the header adapters above; all focused-card
        // adapters below read it too.
        OrganizationBackground ticketHeaderBackground = orgBranding.getValue().getTicketHeaderBackground();
        String type = (ticketHeaderBackground != null) ? ticketHeaderBackground.getType() : "";

        AppCompatImageView imageView = new AppCompatImageView(AppApplication.Companion.getInstance());
        imageView.setId(View.generateViewId());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The runnable reads frameLayout.getHeight(), which is 0 before the frame is measured;
        // posting moves the read to a later pass of the message queue, after the pending layout
        // has normally run.
        frameLayout.post(() -> {

            if (type != null && type.equals("image") && ticketHeaderBackground.getImage() != null) {

                // The view's own background is transparent here, so card areas the image does not
                // cover show the card's own color.
                imageView.setBackgroundColor(Color.TRANSPARENT);

                String imageLink = AppAssets.Companion.getInstance().getUnSignedImageUrl(ticketHeaderBackground.getImage(),
                        false);
                AppImage.getInstance().image(imageLink, imageView, false);
                ((MaterialCardView) frameLayout.getParent()).setCardElevation(4.0f);

            } else if (type != null && type.equals("color") && !TextUtils.isEmpty(ticketHeaderBackground.getColor())) {

                imageView.setBackgroundColor(Color.parseColor(ticketHeaderBackground.getColor()));
                imageView.setImageDrawable(null);
                ((MaterialCardView) frameLayout.getParent()).setCardElevation(4.0f);
            } else {
                imageView.setBackgroundColor(Color.TRANSPARENT);
                imageView.setImageDrawable(null);
                ((MaterialCardView) frameLayout.getParent()).setCardBackgroundColor(Color.parseColor("#33F7F9FB"));
                ((MaterialCardView) frameLayout.getParent()).setCardElevation(0);
            }

            // The height is fixed at the frame's height when the runnable runs, for example 300
            // px, and does not follow later size changes; width matches the parent.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameLayout.getHeight());
            frameLayout.addView(imageView, params);
        });
    }

    /**
     * To Set Ticket Header Background Text Color in Ticket Focus Item Layout
     *
     * @param materialTextView Used for setting text color
     * @param orgBranding      Data Source
     */
    @BindingAdapter("ticketFocusParentTxt")
    public static void setTicketFocusParentTxt(MaterialTextView materialTextView, LiveData<OrganizationBranding> orgBranding) {
        // Applies to text in the focused card's header area, using the same ticket header
        // background theme that setTicketFocusParentBg draws.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationBackground ticketHeaderBackground = orgBranding.getValue().getTicketHeaderBackground();
        if (ticketHeaderBackground != null) {
            boolean isLightTheme = ticketHeaderBackground.getTheme() != null && ticketHeaderBackground.getTheme().equals("light");
            materialTextView.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        }
    }

    /**
     * Same rule as the MaterialTextView overload, with the chosen color also passed to
     * setIconColor so the icon matches the text.
     */
    @BindingAdapter("ticketFocusParentTxt")
    public static void setTicketFocusParentTxt(AppMaterialTextView materialTextView, LiveData<OrganizationBranding> orgBranding) {
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationBackground ticketHeaderBackground = orgBranding.getValue().getTicketHeaderBackground();
        if (ticketHeaderBackground != null) {
            boolean isLightTheme = ticketHeaderBackground.getTheme() != null && ticketHeaderBackground.getTheme().equals("light");
            materialTextView.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
            materialTextView.setIconColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        }
    }

    /**
     * To set each focused ticket child card's background
     *
     * @param cardView    to set background
     * @param orgBranding data source
     */
    @BindingAdapter("ticketFocusChildBg")
    public static void setTicketFocusChildBg(MaterialCardView cardView, LiveData<OrganizationBranding> orgBranding) {
        // A light theme gives a white card raised with elevation 4.0f, which setCardElevation
        // reads as pixels, not dp; any other theme gives the translucent #33F7F9FB card with no
        // shadow.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationBackground ticketHeaderBackground = orgBranding.getValue().getTicketHeaderBackground();
        if (ticketHeaderBackground != null) {
            boolean isLightTheme = ticketHeaderBackground.getTheme() != null && ticketHeaderBackground.getTheme().equals("light");
            cardView.setCardBackgroundColor(isLightTheme ? Color.WHITE : Color.parseColor("#33F7F9FB"));
            cardView.setCardElevation(isLightTheme ? 4.0f : 0);
        }
    }

    /**
     * To set card item title and description text color
     *
     * @param materialTextView to set text color
     * @param orgBranding      data source
     */
    @BindingAdapter("ticketFocusChildTxt")
    public static void setTicketFocusChildTxt(MaterialTextView materialTextView, LiveData<OrganizationBranding> orgBranding) {
        // Text on the focused child cards follows the header background theme, so it stays
        // readable against the card color set by setTicketFocusChildBg.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;

        OrganizationBackground ticketHeaderBackground = orgBranding.getValue().getTicketHeaderBackground();

        if (ticketHeaderBackground != null) {
            boolean isLightTheme = ticketHeaderBackground.getTheme() != null && ticketHeaderBackground.getTheme().equals("light");
            materialTextView.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        }
    }

    /**
     * To set scrollable dot indicator
     *
     * @param scrollIndicator in focus recycler view
     * @param orgBranding     data source
     */
    @BindingAdapter("ticketFocusScrollIndicator")
    public static void setTicketFocusScrollIndicator(IndefinitePagerIndicator scrollIndicator, LiveData<OrganizationBranding> orgBranding) {
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationBackground ticketHeaderBackground = orgBranding.getValue().getTicketHeaderBackground();
        if (ticketHeaderBackground != null) {
            boolean isLightTheme = ticketHeaderBackground.getTheme() != null && ticketHeaderBackground.getTheme().equals("light");
            // Unselected dots use the theme color at 0.5 alpha, about half opacity, and the
            // selected dot uses the same color at full opacity, so the current page stands out in
            // either theme.
            int dotColor = isLightTheme ? ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.neutral_700), 0.5f) :
                    ColorUtils.setAlphaComponent(Color.WHITE, 0.5f);
            int selectedDotColor = isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE;

            scrollIndicator.setDotColor(dotColor);
            scrollIndicator.setSelectedDotColor(selectedDotColor);
        }
    }

    /**
     * To set each unfocused ticket parent layout's background
     *
     * @param frameLayout to set background
     * @param orgBranding data source
     */
    @BindingAdapter("ticketUnFocusParentBg")
    public static void setTicketUnFocusParentBg(FrameLayout frameLayout, LiveData<OrganizationBranding> orgBranding) {

        // Like the focused variant, this adapter clears the frame first, so each rebind leaves
        // exactly one image view in it.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        // Same flow as setTicketFocusParentBg, but driven by getTicketingNextEvents for the
        // unfocused cards; the frame's parent must likewise be a MaterialCardView.
        frameLayout.removeAllViews();

        OrganizationBackground ticketingNextEvents = orgBranding.getValue().getTicketingNextEvents();
        String type = (ticketingNextEvents != null) ? ticketingNextEvents.getType() : "";

        AppCompatImageView imageView = new AppCompatImageView(AppApplication.Companion.getInstance());
        imageView.setId(View.generateViewId());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Posting lets frameLayout.getHeight() at addView time return the laid-out height rather
        // than 0.
        frameLayout.post(() -> {
            if (type != null && type.equals("image") && ticketingNextEvents.getImage() != null) {

                imageView.setBackgroundColor(Color.TRANSPARENT);

                String imageLink = AppAssets.Companion.getInstance().getUnSignedImageUrl(ticketingNextEvents.getImage(), false);
                AppImage.getInstance().image(imageLink, imageView, false);
                ((MaterialCardView) frameLayout.getParent()).setCardElevation(4.0f);

            } else if (type != null && type.equals("color") && !TextUtils.isEmpty(ticketingNextEvents.getColor())) {

                imageView.setBackgroundColor(Color.parseColor(ticketingNextEvents.getColor()));
                imageView.setImageDrawable(null);
                ((MaterialCardView) frameLayout.getParent()).setCardElevation(4.0f);
            } else {
                imageView.setBackgroundColor(Color.TRANSPARENT);
                imageView.setImageDrawable(null);
                ((MaterialCardView) frameLayout.getParent()).setCardBackgroundColor(Color.parseColor("#33F7F9FB"));
                ((MaterialCardView) frameLayout.getParent()).setCardElevation(0);
            }
            // Height is taken once, when the runnable runs, so the image view keeps that pixel
            // height even if the frame is resized later.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameLayout.getHeight());

            frameLayout.addView(imageView, params);
        });
    }

    /**
     * To Set Ticket Header Background Text Color in Ticket UnFocus Item Layout
     *
     * @param materialTextView Used for setting text color
     * @param orgBranding      Data Source
     */
    @BindingAdapter("ticketUnFocusParentTxt")
    public static void setTicketUnFocusParentTxt(MaterialTextView materialTextView, LiveData<OrganizationBranding> orgBranding) {
        // Uses the next-events background theme, so unfocused text follows a separate setting from
        // the focused text above.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationBackground ticketingNextEvents = orgBranding.getValue().getTicketingNextEvents();
        if (ticketingNextEvents != null) {
            boolean isLightTheme = ticketingNextEvents.getTheme() != null && ticketingNextEvents.getTheme().equals("light");
            materialTextView.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        }
    }

    /**
     * Overload for AppMaterialTextView that also colors the icon with the same theme color.
     */
    @BindingAdapter("ticketUnFocusParentTxt")
    public static void setTicketUnFocusParentTxt(AppMaterialTextView materialTextView, LiveData<OrganizationBranding> orgBranding) {
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationBackground ticketingNextEvents = orgBranding.getValue().getTicketingNextEvents();
        if (ticketingNextEvents != null) {
            boolean isLightTheme = ticketingNextEvents.getTheme() != null && ticketingNextEvents.getTheme().equals("light");
            materialTextView.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
            materialTextView.setIconColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        }
    }

    /**
     * To set card item title and description text color
     *
     * @param unFocusTitleTxt to set text color
     * @param orgBranding     data source
     */
    @BindingAdapter("ticketUnFocusChildTxt")
    public static void setTicketUnFocusChildTxt(MaterialTextView unFocusTitleTxt, LiveData<OrganizationBranding> orgBranding) {
        // Title and description text on unfocused child cards switch between neutral_700 and white
        // on the next-events theme; a null next-events background leaves the color unchanged.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationBackground ticketingNextEvents = orgBranding.getValue().getTicketingNextEvents();
        if (ticketingNextEvents != null) {
            boolean isLightTheme = ticketingNextEvents.getTheme() != null && ticketingNextEvents.getTheme().equals("light");
            unFocusTitleTxt.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        }
    }

    /**
     * To set each unfocused ticket child card's background
     *
     * @param cardView    to set background
     * @param orgBranding data source
     */
    @BindingAdapter("ticketUnFocusChildBg")
    public static void setTicketUnFocusChildBg(MaterialCardView cardView, LiveData<OrganizationBranding> orgBranding) {
        // Unlike the focused variant's fixed 4.0f pixels, elevation here is 2 dp converted to
        // pixels, which scales with density.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;

        OrganizationBackground ticketingNextEvents = orgBranding.getValue().getTicketingNextEvents();

        if (ticketingNextEvents != null) {
            boolean isLightTheme = ticketingNextEvents.getTheme() != null && ticketingNextEvents.getTheme().equals("light");
            cardView.setCardBackgroundColor(isLightTheme ? Color.WHITE : Color.parseColor("#33F7F9FB"));
            // ConvertUtils.dp2px rounds 2 × density: at density 3.0 this is 6 px, at 1.5 it is 3
            // px.
            cardView.setCardElevation(isLightTheme ? ConvertUtils.dp2px(2) : 0);
        }
    }

    /**
     * To set scrollable dot indicator
     *
     * @param scrollIndicator in unfocus recycler view
     * @param orgBranding     data source
     */
    @BindingAdapter("ticketUnFocusScrollIndicator")
    public static void setTicketUnFocusScrollIndicator(IndefinitePagerIndicator scrollIndicator, LiveData<OrganizationBranding> orgBranding) {
        // Same dot rule as the focused indicator, but keyed to the next-events theme.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationBackground ticketingNextEvents = orgBranding.getValue().getTicketingNextEvents();

        if (ticketingNextEvents != null) {
            boolean isLightTheme = ticketingNextEvents.getTheme() != null && ticketingNextEvents.getTheme().equals("light");
            int dotColor = isLightTheme ? ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.neutral_700), 0.5f) :
                    ColorUtils.setAlphaComponent(Color.WHITE, 0.5f);
            int selectedDotColor = isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE;

            scrollIndicator.setDotColor(dotColor);
            scrollIndicator.setSelectedDotColor(selectedDotColor);
        }
    }

    /**
     * To Set No Data Image Background Color
     *
     * @param imageView   To Set Image Drawable
     * @param orgBranding DataSource
     */
    @BindingAdapter("ticketsNoDataBg")
    public static void setTicketsNoDataBg(AppCompatImageView imageView, LiveData<OrganizationBranding> orgBranding) {
        // Styles the empty-state image from the ticket-missing background; a light theme puts
        // white behind the image, and any other theme uses the primary color.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationMissing ticketMissing = (orgBranding.getValue() != null) ? orgBranding.getValue().getTicketMissing() : null;
        OrganizationBackground background = (ticketMissing != null) ? ticketMissing.getBackground() : null;
        // Any null link in branding → ticketMissing → background leaves type "" and isLightTheme
        // false, which lands in the last branch with a primary-color background.
        String type = (background != null) ? background.getType() : "";
        boolean isLightTheme = background != null && background.getTheme() != null && background.getTheme().equals("light");

        if (type != null && type.equals("image") && background.getImage() != null) {

            imageView.setBackgroundColor(isLightTheme ? Color.WHITE : getPrimaryColor());
            String imageLink = AppAssets.Companion.getInstance().getUnSignedImageUrl(background.getImage(), false);
            // imageWithoutPlaceholder is used here, so no placeholder is requested while the
            // remote image loads, unlike the image() calls in the background adapters.
            AppImage.getInstance().imageWithoutPlaceholder(imageLink, imageView, false);

        } else if (type != null && type.equals("color") && !TextUtils.isEmpty(background.getColor())) {
            // The branding color string must be parseable by Color.parseColor; non-empty is the
            // only check made.
            imageView.setBackgroundColor(Color.parseColor(background.getColor()));
            imageView.setImageResource(0);
        } else {
            imageView.setBackgroundColor(isLightTheme ? Color.WHITE : getPrimaryColor());
            imageView.setImageResource(0);
        }
    }


    /**
     * To Set No Data Image Illustration
     *
     * @param imageView   To Set Image Drawable
     * @param orgBranding DataSource
     */
    @BindingAdapter("ticketsNoDataIllustration")
    public static void setTicketsNoDataIllustration(AppCompatImageView imageView, LiveData<OrganizationBranding> orgBranding) {
        // Shows the branding illustration when it has a non-empty key; otherwise it falls back to
        // the bundled no_data_tickets drawable.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationMissing ticketMissing = (orgBranding.getValue() != null) ? orgBranding.getValue().getTicketMissing() : null;
        OrganizationImage illustration = (ticketMissing != null) ? ticketMissing.getIllustration() : null;

        if (illustration != null && !TextUtils.isEmpty(illustration.getKey())) {
            String imageLink = AppAssets.Companion.getInstance().getUnSignedImageUrl(illustration, false);
            AppImage.getInstance().imageWithoutPlaceholder(imageLink, imageView, false);
            // The tint is cleared so a remote illustration keeps its own colors; without this, a
            // neutral_700 tint from an earlier fallback bind would recolor it.
            imageView.setImageTintList(null);
        } else {
            imageView.setImageResource(R.drawable.no_data_tickets);
            // The bundled drawable is tinted neutral_700, so its color is set here and not by its
            // own fill.
            imageView.setImageTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
        }
    }

    /**
     * To Set No Data Title Text
     *
     * @param textView    To Set title text
     * @param orgBranding DataSource
     */
    @BindingAdapter("ticketsNoDataTitle")
    public static void setTicketsNoDataTitle(MaterialTextView textView, LiveData<OrganizationBranding> orgBranding) {
        // Uses the branding title only when it is non-empty; otherwise it shows the
        // no_data_tickets_title string in white, whatever the theme.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationMissing ticketMissing = (orgBranding.getValue() != null) ? orgBranding.getValue().getTicketMissing() : null;
        if (ticketMissing != null && !TextUtils.isEmpty(ticketMissing.getTitle())) {
            // The theme comes from the ticket-missing background, the same one setTicketsNoDataBg
            // draws, so a null background counts as not light and gives white text.
            String theme = ticketMissing.getBackground() != null ? ticketMissing.getBackground().getTheme() : null;
            boolean isLightTheme = theme != null && theme.equals("light");
            textView.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
            // Looks up a value from the title translations, passing the plain title as the second
            // argument.
            textView.setText(AppTranslate.getTranslatedValue(ticketMissing.getTitleTranslations(), ticketMissing.getTitle()));
        } else {
            textView.setText(AppApplication.Companion.getString(R.string.no_data_tickets_title));
            textView.setTextColor(Color.WHITE);
        }
    }


    /**
     * To Set No Data Description
     *
     * @param textView    To Set description text
     * @param orgBranding DataSource
     */
    @BindingAdapter("ticketsNoDataDescription")
    public static void setTicketsNoDataDescription(MaterialTextView textView, LiveData<OrganizationBranding> orgBranding) {
        // Same pattern as the title: branding description with theme-based color when non-empty,
        // else the no_data_tickets_message string in white.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;
        OrganizationMissing ticketMissing = (orgBranding.getValue() != null) ? orgBranding.getValue().getTicketMissing() : null;
        if (ticketMissing != null && !TextUtils.isEmpty(ticketMissing.getDesc())) {
            String theme = ticketMissing.getBackground() != null ? ticketMissing.getBackground().getTheme() : null;
            boolean isLightTheme = theme != null && theme.equals("light");
            textView.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
            textView.setText(AppTranslate.getTranslatedValue(ticketMissing.getDescTranslations(), ticketMissing.getDesc()));
        } else {
            textView.setText(AppApplication.Companion.getString(R.string.no_data_tickets_message));
            textView.setTextColor(Color.WHITE);
        }
    }

    /**
     * To Set No Data Button
     *
     * @param materialButton To Set button  text, style, color
     * @param orgBranding    DataSource
     */
    @BindingAdapter("ticketsNoDataButton")
    public static void setTicketsNoDataButton(MaterialButton materialButton, LiveData<OrganizationBranding> orgBranding) {
        // Button colors invert the text rule: a light theme gives white text on the primary color,
        // any other theme gives neutral_700 text on white.
        if (orgBranding == null || orgBranding.getValue() == null)
            return;

        OrganizationMissing ticketMissing = (orgBranding.getValue() != null) ? orgBranding.getValue().getTicketMissing() : null;

        OrganizationButton btn = (ticketMissing != null) ? ticketMissing.getBtn() : null;
        String theme = ticketMissing != null && ticketMissing.getBackground() != null ? ticketMissing.getBackground().getTheme() : null;
        boolean isLightTheme = (theme != null && theme.equals("light"));

        materialButton.setTextColor(isLightTheme ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
        materialButton.setBackgroundColor(isLightTheme ? getPrimaryColor() : Color.WHITE);

        // A null button config gives empty text and an empty URL, which hides the button below.
        materialButton.setText(btn != null ? AppTranslate.getTranslatedValue(btn.getTextTranslations(), btn.getText()) : "");
        String redirectUrl = btn != null ? AppTranslate.getTranslatedValue(btn.getUrlTranslations(), btn.getUrl()) : "";
        // Visibility depends only on the resolved URL. A button with text but no URL is hidden,
        // and one with a URL but empty text stays visible with blank text.
        materialButton.setVisibility(TextUtils.isEmpty(redirectUrl) ? View.GONE : View.VISIBLE);

        // The listener keeps the URL resolved during this bind; a later bind sets a new listener
        // with the new URL. The emptiness check repeats the visibility rule.
        materialButton.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(redirectUrl)) {
                AppCustomTabs.Companion.getInstance().openCustomTab(redirectUrl);
            }
        });
    }
}
