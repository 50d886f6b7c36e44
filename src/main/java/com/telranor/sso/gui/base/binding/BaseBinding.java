/*
 * Supplies data binding adapters that push organization branding colors, shapes and icons onto
 * Android and Material views, plus static helpers that choose branding values. Most adapters take
 * a LiveData<Integer> color and read its current value when the binding runs. When the LiveData or
 * its value is null they do nothing, so the view keeps whatever color it already had. Colors an
 * adapter isn't handed come from getPrimaryColor and getSecondaryColor. Those, like the string
 * getters at the end, read the GlobalOrganization singleton and prefer business branding when
 * business mode is on or a business login is in progress. The string getters also switch to
 * business values when the caller passes isOversight as true.
 */
package com.telranor.sso.gui.base.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sdk.model.OrganizationBrandingColors;
import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.nodata.AppNoDataContent;
import com.telranor.sso.utils.general.BooleanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.brasator.fancydialogs.FancyProgressView;

import java.lang.reflect.Field;

/**
 * Only static members. Binding adapters are matched by attribute name and by the view parameter
 * type, so several methods can share one attribute, such as data:backgroundTint or
 * data:strokeColor, and the view class in the layout picks the overload.
 */
public class BaseBinding {

    /**
     * Changes only the divider line color; thickness and insets stay as the layout or style set
     * them.
     */
    @BindingAdapter(value = {"data:dividerColor"}, requireAll = false)
    public static void setDividerColor(MaterialDivider view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setDividerColor(dataSource.getValue());
        }
    }

    /**
     * Sets the color of links inside the text only; the normal text color is untouched.
     */
    @BindingAdapter(value = {"data:linkTextColor"}, requireAll = false)
    public static void setTextColorLink(MaterialTextView view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setLinkTextColor(dataSource.getValue());
        }
    }

    /**
     * View.setBackgroundColor recolors an existing ColorDrawable background, or replaces any other
     * background with a flat color, so shaped or stateful backgrounds are lost here;
     * data:colorShape keeps corners instead.
     */
    @BindingAdapter(value = {"data:backgroundColor"}, requireAll = false)
    public static void setBackground(View view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setBackgroundColor(dataSource.getValue());
        }
    }

    /**
     * ColorStateList.valueOf yields one color for every state, so pressed, checked or disabled
     * cards all show the same background.
     */
    @BindingAdapter(value = {"data:cardBackgroundColor"}, requireAll = false)
    public static void setCardBackgroundColor(MaterialCardView view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setCardBackgroundColor(ColorStateList.valueOf(dataSource.getValue()));
        }
    }

    /**
     * Passing a single color makes the refresh spinner use that one color rather than cycling
     * through several.
     */
    @BindingAdapter(value = {"data:swipeLoaderColor"}, requireAll = false)
    public static void setColorSchemeColors(SwipeRefreshLayout view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setColorSchemeColors(dataSource.getValue());
        }
    }

    /**
     * Generic tint for any View. The MaterialButton and FloatingActionButton overloads below take
     * the same attribute for those view types. Each of them tints the background with one color
     * for all states.
     */
    @BindingAdapter(value = {"data:backgroundTint"}, requireAll = false)
    public static void setBackgroundTint(View view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setBackgroundTintList(ColorStateList.valueOf(dataSource.getValue()));
        }
    }

    @BindingAdapter(value = {"data:backgroundTint"}, requireAll = false)
    public static void setBackgroundTint(MaterialButton view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setBackgroundTintList(ColorStateList.valueOf(dataSource.getValue()));
        }
    }

    /**
     * Tints the button's icon, not its background, with one color for every state.
     */
    @BindingAdapter(value = {"data:iconTint"}, requireAll = false)
    public static void setIconTintMode(MaterialButton view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setIconTint(ColorStateList.valueOf(dataSource.getValue()));
        }
    }

    @BindingAdapter(value = {"data:backgroundTint"}, requireAll = false)
    public static void setBackgroundTint(FloatingActionButton view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setBackgroundTintList(ColorStateList.valueOf(dataSource.getValue()));
        }
    }

    /**
     * setImageTintList tints the image drawn on the button, while its background tint is handled
     * by the data:backgroundTint overload above.
     */
    @BindingAdapter(value = {"data:itemIconTint"}, requireAll = false)
    public static void setItemIconTint(FloatingActionButton view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setImageTintList(ColorStateList.valueOf(dataSource.getValue()));
        }
    }

    /**
     * Tints the image drawable only; the view's background is not affected.
     */
    @BindingAdapter(value = {"data:tint"}, requireAll = false)
    public static void setTint(AppCompatImageView view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setImageTintList(ColorStateList.valueOf(dataSource.getValue()));
        }
    }

    /**
     * Only the stroke color is set here; the stroke shows only if the view already has a non-zero
     * stroke width from its layout or style.
     */
    @BindingAdapter(value = {"data:strokeColor"}, requireAll = false)
    public static void setStroke(ShapeableImageView view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setStrokeColor(ColorStateList.valueOf(dataSource.getValue()));
        }
    }

    @BindingAdapter(value = {"data:strokeColor"}, requireAll = false)
    public static void setStroke(MaterialCardView view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setStrokeColor(ColorStateList.valueOf(dataSource.getValue()));
        }
    }

    @BindingAdapter(value = {"data:strokeColor"}, requireAll = false)
    public static void setStroke(MaterialButton view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setStrokeColor(ColorStateList.valueOf(dataSource.getValue()));
        }
    }

    /**
     * Also handles data:iconTint for MaterialButton and gives the icon a single-color tint, the
     * same effect as setIconTintMode.
     */
    @BindingAdapter(value = {"data:iconTint"}, requireAll = false)
    public static void setIconTint(MaterialButton view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setIconTint(ColorStateList.valueOf(dataSource.getValue()));
        }
    }

    /**
     * Builds a two-state selector for a bottom navigation bar from menu settings passed in
     * directly. Unchecked items use the inactive color or the bottom_menu_un_selected resource.
     * Checked items use the active color or getSecondaryColor(). A null settings object leaves the
     * bar unchanged.
     */
    @BindingAdapter(value = {"data:colorSelector"}, requireAll = false)
    public static void setBottomMenuColorSelector(BottomNavigationView view, OrganizationMenuSettings dataSource) {
        if (dataSource != null) {
            // Color.parseColor throws IllegalArgumentException for a non-null string it cannot
            // parse. This method does not catch it, so the exception reaches the binding code.
            int normal = (dataSource.getInactiveColor() != null ? Color.parseColor(dataSource.getInactiveColor()) : ColorUtils.getColor(R.color.bottom_menu_un_selected));
            int selected = (dataSource.getActiveColor() != null ? Color.parseColor(dataSource.getActiveColor()) : getSecondaryColor());
            // ColorStateList uses the first row whose states match. The negated state_checked row
            // matches unchecked items and the second row matches checked ones. Example: inactive
            // null and active set gives the resource color when unchecked and the parsed active
            // color when checked.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked}
            };
            int[] colors = new int[]{
                    normal,
                    selected,
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            // One list colors both labels and icons, so they switch together on selection.
            view.setItemTextColor(colorStateList);
            view.setItemIconTintList(colorStateList);
        }
    }

    /**
     * LiveData overload of the same attribute. It reaches the bottom menu settings through
     * Organization.getMenusSettings().getBottom(). If the menu settings or the bottom entry is
     * null, both colors fall back to their defaults, just as when the individual colors are null.
     */
    @BindingAdapter(value = {"data:colorSelector"}, requireAll = false)
    public static void setBottomMenuColorSelector(BottomNavigationView view, LiveData<Organization> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            int normal;
            int selected;
            OrganizationMenuSettings settings = null;
            Organization organization = dataSource.getValue();
            if (organization != null && organization.getMenusSettings() != null) {
                settings = organization.getMenusSettings().getBottom();
            }
            if (settings != null && settings.getInactiveColor() != null) {
                normal = Color.parseColor(settings.getInactiveColor());
            } else {
                normal = ColorUtils.getColor(R.color.bottom_menu_un_selected);
            }
            if (settings != null && settings.getActiveColor() != null) {
                selected = Color.parseColor(settings.getActiveColor());
            } else {
                selected = getSecondaryColor();
            }
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked}
            };
            int[] colors = new int[]{
                    normal,
                    selected,
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            view.setItemTextColor(colorStateList);
            view.setItemIconTintList(colorStateList);
        }
    }

    /**
     * Hides the logo only when the settings mark it disabled. False is passed as the default to
     * BooleanUtils.read. A null settings object leaves the current visibility as it is.
     */
    @BindingAdapter(value = {"data:logoState"}, requireAll = false)
    public static void setSideMenuLogoState(AppCompatImageView view, OrganizationMenuSettings dataSource) {
        if (dataSource != null) {
            view.setVisibility(BooleanUtils.read(dataSource.isLogoDisabled(), false) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sets the scrim color that the collapsing toolbar draws over its content while collapsed.
     */
    @BindingAdapter(value = {"data:contentScrimColor"}, requireAll = false)
    public static void setContentScrim(CollapsingToolbarLayout view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            view.setContentScrimColor(dataSource.getValue());
        }
    }

    /**
     * Styles the loading view. The icon is the model's spinner logo value if present, otherwise
     * its logo branding value. Primary and secondary colors are fixed: neutral_300 and white. The
     * indeterminate color is the global primary from getPrimaryColor().
     */
    @BindingAdapter(value = {"data:model"}, requireAll = false)
    public static void setLoaderBranding(FancyProgressView view, BaseModel dataSource) {
        if (dataSource != null) {
            // dataSource.branding and its spinnerLogo and logoBranding holders are dereferenced
            // without checks, so only their values may be null. When both values are null,
            // setResIcon receives null.
            view.setResIcon(dataSource.branding.spinnerLogo.getValue() != null ? dataSource.branding.spinnerLogo.getValue() : dataSource.branding.logoBranding.getValue());
            view.setPrimaryColor(ColorUtils.getColor(R.color.neutral_300));
            view.setSecondaryColor(Color.WHITE);
            view.setIndeterminateColor(getPrimaryColor());
        }
    }

    /**
     * Styles a TextInputLayout by focus. Stroke and hint use neutral_300 when unfocused and
     * getPrimaryColor() when focused. The bound value itself is applied only to icons and text,
     * through the focus listener below.
     */
    @BindingAdapter(value = {"data:strokeColor"}, requireAll = false)
    public static void setInputLayoutStrokeColor(TextInputLayout view, LiveData<Integer> dataSource) {
        if (view != null && dataSource != null && dataSource.getValue() != null) {
            int activeColor = dataSource.getValue();
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_focused},
                            new int[]{android.R.attr.state_focused},
                    },
                    new int[]{
                            ColorUtils.getColor(R.color.neutral_300),
                            getPrimaryColor(),
                    }
            );
            view.setBoxStrokeColorStateList(colorStateList);
            view.setHintTextColor(colorStateList);
            // Expects the edit text as the first child of the layout's first child, a FrameLayout.
            // With any other structure, the stroke and hint are already set, but icons and text
            // are left as they were.
            if (view.getChildAt(0) instanceof FrameLayout) {
                View child = ((FrameLayout) view.getChildAt(0)).getChildAt(0);
                if (child instanceof TextInputEditText) {
                    final TextInputEditText textInputEditText = (TextInputEditText) child;
                    ((FrameLayout) view.getChildAt(0)).getChildAt(0).setOnFocusChangeListener((v, hasFocus) -> {
                        // On focus, icons and text take the bound color. On blur they go to
                        // neutral_700 whether the field is enabled or not.
                        view.setStartIconTintList(hasFocus?
                                ColorStateList.valueOf(activeColor) :
                                ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
                        view.setEndIconTintList(hasFocus?
                                ColorStateList.valueOf(activeColor) :
                                ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700))
                        );
                        ((TextInputEditText) ((FrameLayout) view.getChildAt(0)).getChildAt(0)).setTextColor(hasFocus?
                                    ColorStateList.valueOf(activeColor):
                                    ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700))
                        );
                    });
                    // Initial look before any focus change: neutral_300 when the edit text is
                    // disabled, neutral_700 when enabled.
                    view.setStartIconTintList(!textInputEditText.isEnabled()?
                            ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)) :
                            ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700))
                    );
                    view.setEndIconTintList(!textInputEditText.isEnabled()?
                            ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)) :
                            ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700))
                    );
                    textInputEditText.setTextColor(!textInputEditText.isEnabled()?
                            ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)) :
                            ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700))
                    );
                }
            }
        }
    }

    /**
     * Recolors the text cursor by reflection on TextView internals. It reads the private cursor
     * drawable resource id and the editor object. It then writes a two-element array of tinted
     * drawables from that resource into the editor's mCursorDrawable field.
     */
    @BindingAdapter(value = {"data:colorEditText"}, requireAll = false)
    public static void setColorEditText(final AppCompatEditText view, LiveData<Integer> dataSource) {
        if (view != null && dataSource != null && dataSource.getValue() != null) {
            int color = dataSource.getValue();
            try {
                // getDeclaredField throws NoSuchFieldException when the running class has no field
                // of that name. That lands in the catch block and leaves the cursor unchanged.
                Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                fCursorDrawableRes.setAccessible(true);
                int mCursorDrawableRes = fCursorDrawableRes.getInt(view);
                Field fEditor = TextView.class.getDeclaredField("mEditor");
                fEditor.setAccessible(true);
                Object editor = fEditor.get(view);
                // A null editor makes both clazz and the field null, so the method ends without
                // changing anything.
                Class<?> clazz = editor != null ? editor.getClass() : null;
                Field fCursorDrawable = clazz != null ? clazz.getDeclaredField("mCursorDrawable") : null;
                if (fCursorDrawable != null) {
                    fCursorDrawable.setAccessible(true);
                    // Both entries are loaded by separate getDrawable calls from the same
                    // resource. SRC_IN keeps each drawable's shape and paints it in the bound
                    // color.
                    Drawable[] drawables = new Drawable[2];
                    drawables[0] = view.getContext().getResources().getDrawable(mCursorDrawableRes);
                    drawables[1] = view.getContext().getResources().getDrawable(mCursorDrawableRes);
                    drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    fCursorDrawable.set(editor, drawables);
                }
            } catch (Exception e) {
                LogUtils.w(e.getMessage());
            }
        }
    }

    /**
     * Switch styling: the thumb is white in both states. The track uses a fixed hex color when
     * unchecked and the bound color when checked. The label text is always neutral_700.
     */
    @BindingAdapter(value = {"data:switchColorStyle"}, requireAll = false)
    public static void setSwitchColorStyle(SwitchCompat view, LiveData<Integer> dataSource) {
        if (view != null && dataSource != null && dataSource.getValue() != null) {
            int activeColor = dataSource.getValue();
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked}
            };
            int[] thumbColors = new int[]{
                    Color.WHITE,
                    Color.WHITE,
            };
            int[] trackColors = new int[]{
                    Color.parseColor("#D7D9DD"),
                    activeColor,
            };
            ColorStateList colorStateList = new ColorStateList(states, thumbColors);
            ColorStateList trackColorStateList = new ColorStateList(states, trackColors);
            view.setThumbTintList(colorStateList);
            view.setTrackTintList(trackColorStateList);
            view.setTextColor(ColorUtils.getColor(R.color.neutral_700));
        }
    }

    /**
     * With requireAll false, data binding passes 0 for any corner attribute the layout leaves out,
     * so that corner stays square. Radii are taken as raw pixel values with no dp conversion.
     */
    @BindingAdapter(value = {"data:colorShape", "data:topLeftCorner", "data:topRightCorner", "data:bottomLeftCorner", "data:bottomRightCorner"},
            requireAll = false)
    public static void setColorShape(View view,
                                     LiveData<Integer> backgroundColor,
                                     int topLeft,
                                     int topRight,
                                     int bottomLeft,
                                     int bottomRight) {

        if (view != null && backgroundColor != null && backgroundColor.getValue() != null) {
            int color = backgroundColor.getValue();
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            // setCornerRadii wants eight values, an x and y radius per corner, in the order
            // top-left, top-right, bottom-right, bottom-left. Repeating each value gives circular
            // arcs. Example: topLeft 12 and the rest 0 gives {12,12,0,0,0,0,0,0}, rounding only
            // the top-left corner.
            gradientDrawable.setCornerRadii(new float[]{
                    topLeft,
                    topLeft,
                    topRight,
                    topRight,
                    bottomRight,
                    bottomRight,
                    bottomLeft,
                    bottomLeft,
            });
            gradientDrawable.setColor(color);
            // A new drawable is built on every run and replaces the view's whole background.
            view.setBackground(gradientDrawable);
        }
    }

    /**
     * Overload for a plain int color, for layouts that bind an already resolved color. It has no
     * color check, so it sets a background whenever the view is non-null.
     */
    @BindingAdapter(value = {"data:colorShape", "data:topLeftCorner", "data:topRightCorner", "data:bottomLeftCorner", "data:bottomRightCorner"},
            requireAll = false)
    public static void setColorShape(View view,
                                     int color,
                                     int topLeft,
                                     int topRight,
                                     int bottomLeft,
                                     int bottomRight) {

        if (view != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadii(new float[]{
                    topLeft,
                    topLeft,
                    topRight,
                    topRight,
                    bottomRight,
                    bottomRight,
                    bottomLeft,
                    bottomLeft,
            });
            gradientDrawable.setColor(color);
            view.setBackground(gradientDrawable);
        }
    }

    /**
     * OVAL fills the view's bounds, so the background is a circle only when the view is square;
     * otherwise it is an ellipse.
     */
    @BindingAdapter(value = {"data:colorCircleShape"}, requireAll = false)
    public static void setCircleShape(View view, LiveData<Integer> backgroundColor) {

        if (view != null && backgroundColor != null && backgroundColor.getValue() != null) {
            int color = backgroundColor.getValue();
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(color);
            view.setBackground(gradientDrawable);
        }
    }

    /**
     * Unselected tab labels get white at half alpha and the selected label gets the bound color.
     * Only text colors change; the tab indicator keeps its own color.
     */
    @BindingAdapter(value = {"data:colorEventCenterTabs"}, requireAll = false)
    public static void setEventCenterTabs(TabLayout view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {
            int primaryColor = dataSource.getValue();
            view.setTabTextColors(ColorUtils.setAlphaComponent(Color.WHITE, 0.5f), primaryColor);
        }
    }

    /**
     * Builds a rounded progress bar from two layers: a track in standing_progress_background and a
     * fill painted with the bound value. The bound value is used as a color, not as a progress
     * amount.
     */
    @BindingAdapter(value = {"data:progressDrawable"}, requireAll = false)
    public static void setProgressDrawable(ProgressBar view, LiveData<Integer> dataSource) {
        if (dataSource != null && dataSource.getValue() != null) {

            int progressValue = dataSource.getValue();
            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setColor(ContextCompat.getColor(AppApplication.Companion.getInstance(), R.color.standing_progress_background));
            // The 1 px stroke uses the track's own color, so it adds no contrasting border.
            backgroundDrawable.setStroke(1, ContextCompat.getColor(AppApplication.Companion.getInstance(), R.color.standing_progress_background));
            // dp2px converts 4 dp to pixels so the rounding looks the same across screen
            // densities.
            backgroundDrawable.setCornerRadius(ConvertUtils.dp2px(4f));

            GradientDrawable progressDrawable = new GradientDrawable();
            progressDrawable.setColor(progressValue);
            progressDrawable.setCornerRadius(ConvertUtils.dp2px(4f));

            // Create a ClipDrawable to reveal progress
            ClipDrawable clipDrawable = new ClipDrawable(progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
            // The track is listed first and the clip layer second, so the fill draws on top. The
            // layers carry no ids, so the progress level is set on the whole LayerDrawable, which
            // passes it to its layers. Only the ClipDrawable uses the level, showing that share of
            // the fill from the start edge.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, clipDrawable});

            // Apply the layer drawable to the ProgressBar
            view.setProgressDrawable(layerDrawable);
        }
    }

    /**
     * Returns the business branding object when isOversight, business mode or an ongoing business
     * login applies and business branding exists. Otherwise it returns the regular branding, which
     * may itself be null.
     */
    public static OrganizationBranding getBranding(boolean isOversight) {
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();

        if ((isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) &&
                (brandingBusiness != null)) {

            branding = brandingBusiness;
        }
        return branding;
    }

    /**
     * Resolves the primary color as an int. In business mode or during a business login the order
     * is business primary, then regular primary, then the primary resource. Otherwise business
     * colors are ignored. Unlike getBranding it takes no isOversight input.
     */
    public static int getPrimaryColor() {
        int defaultColor = ContextCompat.getColor(AppApplication.Companion.getInstance(), R.color.primary);

        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();

        OrganizationBrandingColors colors = branding != null ? branding.getColors() : null;
        OrganizationBrandingColors colorsBusiness = brandingBusiness != null ? brandingBusiness.getColors() : null;

        if (GlobalOrganization.getInstance().isBusinessModeEnabled()
                || GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            // Empty strings count as missing via TextUtils.isEmpty. A non-empty value must be a
            // format Color.parseColor accepts, or IllegalArgumentException propagates to the
            // caller.
            if (colorsBusiness != null && !TextUtils.isEmpty(colorsBusiness.getPrimary())) {
                defaultColor = Color.parseColor(colorsBusiness.getPrimary());
            } else if (colors != null && !TextUtils.isEmpty(colors.getPrimary())) {
                defaultColor = Color.parseColor(colors.getPrimary());
            }
        } else {
            if (colors != null && !TextUtils.isEmpty(colors.getPrimary())) {
                defaultColor = Color.parseColor(colors.getPrimary());
            }
        }
        return defaultColor;
    }

    /**
     * Same choice of source as getPrimaryColor, but returns the stored string without parsing, so
     * callers get the branding text as it is. When no branding color is set, the fallback is a
     * fixed hex literal rather than the primary resource.
     */
    public static String getPrimaryColorAsHex() {
        String defaultColor = "#08BFFC";

        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();

        OrganizationBrandingColors colors = branding != null ? branding.getColors() : null;
        OrganizationBrandingColors colorsBusiness = brandingBusiness != null ? brandingBusiness.getColors() : null;

        if (GlobalOrganization.getInstance().isBusinessModeEnabled()
                || GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (colorsBusiness != null && !TextUtils.isEmpty(colorsBusiness.getPrimary())) {
                defaultColor = colorsBusiness.getPrimary();
            } else if (colors != null && !TextUtils.isEmpty(colors.getPrimary())) {
                defaultColor = colors.getPrimary();
            }
        } else {
            if (colors != null && !TextUtils.isEmpty(colors.getPrimary())) {
                defaultColor = colors.getPrimary();
            }
        }
        return defaultColor;
    }

    /**
     * Secondary counterpart of getPrimaryColor, with the same order of fallbacks and the same
     * parse rules, ending at the secondary resource.
     */
    public static int getSecondaryColor() {
        int defaultColor = ContextCompat.getColor(AppApplication.Companion.getInstance(), R.color.secondary);

        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();

        OrganizationBrandingColors colors = branding != null ? branding.getColors() : null;
        OrganizationBrandingColors colorsBusiness = brandingBusiness != null ? brandingBusiness.getColors() : null;

        if (GlobalOrganization.getInstance().isBusinessModeEnabled()
                || GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (colorsBusiness != null && !TextUtils.isEmpty(colorsBusiness.getSecondary())) {
                defaultColor = Color.parseColor(colorsBusiness.getSecondary());
            } else if (colors != null && !TextUtils.isEmpty(colors.getSecondary())) {
                defaultColor = Color.parseColor(colors.getSecondary());
            }
        } else {
            if (colors != null && !TextUtils.isEmpty(colors.getSecondary())) {
                defaultColor = Color.parseColor(colors.getSecondary());
            }
        }
        return defaultColor;
    }

    /**
     * String counterpart of getSecondaryColor. The branding text is returned unvalidated, and a
     * fixed hex literal is the last fallback.
     */
    public static String getSecondaryColorAsHex() {
        String defaultColor = "#FFFF00";

        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();

        OrganizationBrandingColors colors = branding != null ? branding.getColors() : null;
        OrganizationBrandingColors colorsBusiness = brandingBusiness != null ? brandingBusiness.getColors() : null;

        if (GlobalOrganization.getInstance().isBusinessModeEnabled()
                || GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (colorsBusiness != null && !TextUtils.isEmpty(colorsBusiness.getSecondary())) {
                defaultColor = colorsBusiness.getSecondary();
            } else if (colors != null && !TextUtils.isEmpty(colors.getSecondary())) {
                defaultColor = colors.getSecondary();
            }
        } else {
            if (colors != null && !TextUtils.isEmpty(colors.getSecondary())) {
                defaultColor = colors.getSecondary();
            }
        }
        return defaultColor;
    }

    /**
     * Prefers business colors whatever the business-mode flags say: business primary, then regular
     * primary, then the primary resource.
     */
    public static int getBusinessPrimaryColor() {
        int defaultColor = ContextCompat.getColor(AppApplication.Companion.getInstance(), R.color.primary);

        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();

        OrganizationBrandingColors colors = branding != null ? branding.getColors() : null;
        OrganizationBrandingColors colorsBusiness = brandingBusiness != null ? brandingBusiness.getColors() : null;

        if (colorsBusiness != null && !TextUtils.isEmpty(colorsBusiness.getPrimary())) {
            defaultColor = Color.parseColor(colorsBusiness.getPrimary());
        } else if (colors != null && !TextUtils.isEmpty(colors.getPrimary())) {
            defaultColor = Color.parseColor(colors.getPrimary());
        }
        return defaultColor;
    }

    /**
     * Same order as getBusinessPrimaryColor, applied to the secondary fields and the secondary
     * resource.
     */
    public static int getBusinessSecondaryColor() {
        int defaultColor = ContextCompat.getColor(AppApplication.Companion.getInstance(), R.color.secondary);

        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();

        OrganizationBrandingColors colors = branding != null ? branding.getColors() : null;
        OrganizationBrandingColors colorsBusiness = brandingBusiness != null ? brandingBusiness.getColors() : null;

        if (colorsBusiness != null && !TextUtils.isEmpty(colorsBusiness.getSecondary())) {
            defaultColor = Color.parseColor(colorsBusiness.getSecondary());
        } else if (colors != null && !TextUtils.isEmpty(colors.getSecondary())) {
            defaultColor = Color.parseColor(colors.getSecondary());
        }
        return defaultColor;
    }

    /**
     * The model only decides whether styling happens. The icon color comes from getPrimaryColor(),
     * and the title and message colors come from fixed neutral resources.
     */
    @BindingAdapter(value = {"data:model"}, requireAll = false)
    public static void setNoDataLargeBranding(AppNoDataContent view, BaseModel dataSource) {
        if (dataSource != null) {
            view.setIconColor(getPrimaryColor());
            view.setTitleColor(ColorUtils.getColor(R.color.neutral_700));
            view.setMessageColor(ColorUtils.getColor(R.color.neutral_500));
        }
    }

    /**
     * Forwards the LiveData unchanged; any null handling is up to AppNoDataContent.
     */
    @BindingAdapter(value = {"data:iconColor"}, requireAll = false)
    public static void setNoIconColor(AppNoDataContent view, LiveData<Integer> data) {
        view.setNoIconColor(data);
    }

    /**
     * Calls the view's LiveData-taking setTitleColor, not the int version used by
     * setNoDataLargeBranding.
     */
    @BindingAdapter(value = {"data:titleColor"}, requireAll = false)
    public static void setNoTitleColor(AppNoDataContent view, LiveData<Integer> data) {
        view.setTitleColor(data);
    }

    /**
     * Forwards to the LiveData-taking setMessageColor on the view.
     */
    @BindingAdapter(value = {"data:messageColor"}, requireAll = false)
    public static void setNoMessageColor(AppNoDataContent view, LiveData<Integer> data) {
        view.setMessageColor(data);
    }

    /**
     * Null fields on either branding become empty strings. The business value replaces the regular
     * one only when isOversight, business mode or an ongoing business login applies, and only if
     * it is non-empty. Example: regular "a" with business "" in business mode returns "a"; regular
     * "" with business "b" returns "b".
     */
    public static String getSignInBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesSignIn = branding != null && branding.getSignInScreen() != null ? branding.getSignInScreen() : defaultValue;
        String portalSignIn = brandingBusiness != null && brandingBusiness.getSignInScreen() != null ? brandingBusiness.getSignInScreen() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalSignIn)) sitesSignIn = portalSignIn;
        }
        return sitesSignIn;
    }

    /**
     * Same rule as getSignInBranding, except that empty values are already turned into the empty
     * default as they are read.
     */
    public static String getIntroBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesIntro = branding != null && !TextUtils.isEmpty(branding.getAdIntro()) ? branding.getAdIntro() : defaultValue;
        String portalIntro = brandingBusiness != null && !TextUtils.isEmpty(brandingBusiness.getAdIntro()) ? brandingBusiness.getAdIntro() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalIntro)) sitesIntro = portalIntro;
        }
        return sitesIntro;
    }

    /**
     * Toolbar value under the shared rule: the business value wins only under the oversight or
     * business conditions and only when non-empty; otherwise the regular value or an empty string.
     */
    public static String getToolbarBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesToolBar = branding != null && branding.getToolbar() != null ? branding.getToolbar() : defaultValue;
        String portalToolBar = brandingBusiness != null && brandingBusiness.getToolbar() != null ? brandingBusiness.getToolbar() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalToolBar)) sitesToolBar = portalToolBar;
        }
        return sitesToolBar;
    }

    /**
     * Logo value under the same rule; an empty result means neither branding supplied one that
     * applies.
     */
    public static String getLogoBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesLogo = branding != null && branding.getLogo() != null ? branding.getLogo() : defaultValue;
        String portalLogo = brandingBusiness != null && brandingBusiness.getLogo() != null ? brandingBusiness.getLogo() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalLogo)) sitesLogo = portalLogo;
        }
        return sitesLogo;
    }

    /**
     * Reads each branding's footer field, which is the value returned for the bottom menu.
     */
    public static String getBottomMenuBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesMenu = branding != null && branding.getFooter() != null ? branding.getFooter() : defaultValue;
        String portalMenu = brandingBusiness != null && brandingBusiness.getFooter() != null ? brandingBusiness.getFooter() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalMenu)) sitesMenu = portalMenu;
        }
        return sitesMenu;
    }

    /**
     * Reads each branding's menu background field for the side menu, with the same
     * business-override rule.
     */
    public static String getSideMenuBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesSideMenu = branding != null && branding.getMenuBackground() != null ? branding.getMenuBackground() : defaultValue;
        String portalSideMenu = brandingBusiness != null && brandingBusiness.getMenuBackground() != null ? brandingBusiness.getMenuBackground() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalSideMenu)) sitesSideMenu = portalSideMenu;
        }
        return sitesSideMenu;
    }

    /**
     * Profile header background, chosen by the same rule as the other string getters.
     */
    public static String getProfileHeaderBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesHeaderBg = branding != null && branding.getProfileHeader() != null ? branding.getProfileHeader() : defaultValue;
        String portalHeaderBg = brandingBusiness != null && brandingBusiness.getProfileHeader() != null ? brandingBusiness.getProfileHeader() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalHeaderBg)) sitesHeaderBg = portalHeaderBg;
        }
        return sitesHeaderBg;
    }

    /**
     * Homepage header background, chosen by the same rule.
     */
    public static String getHomeHeaderBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesHeaderBg = branding != null && branding.getHomepageHeaderBackground() != null ? branding.getHomepageHeaderBackground() : defaultValue;
        String portalHeaderBg = brandingBusiness != null && brandingBusiness.getHomepageHeaderBackground() != null ? brandingBusiness.getHomepageHeaderBackground() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalHeaderBg)) sitesHeaderBg = portalHeaderBg;
        }
        return sitesHeaderBg;
    }

    /**
     * Homepage background; the business value applies only under the oversight or business
     * conditions and only when non-empty.
     */
    public static String getHomeBgBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesHomeBg = branding != null && branding.getHomepageBackground() != null ? branding.getHomepageBackground() : defaultValue;
        String portalHomeBg = brandingBusiness != null && brandingBusiness.getHomepageBackground() != null ? brandingBusiness.getHomepageBackground() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalHomeBg)) sitesHomeBg = portalHomeBg;
        }
        return sitesHomeBg;
    }

    /**
     * Event header value, following the same override rule.
     */
    public static String getEventHeaderBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesHeader = branding != null && branding.getEventHeader() != null ? branding.getEventHeader() : defaultValue;
        String portalHeader = brandingBusiness != null && brandingBusiness.getEventHeader() != null ? brandingBusiness.getEventHeader() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalHeader)) sitesHeader = portalHeader;
        }
        return sitesHeader;
    }

    /**
     * Landing page value from getLandingPageVogo on each branding, following the same override
     * rule.
     */
    public static String getVogoLandingBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesHeader = branding != null && branding.getLandingPageVogo() != null ? branding.getLandingPageVogo() : defaultValue;
        String portalHeader = brandingBusiness != null && brandingBusiness.getLandingPageVogo() != null ? brandingBusiness.getLandingPageVogo() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalHeader)) sitesHeader = portalHeader;
        }
        return sitesHeader;
    }

    /**
     * Under the oversight or business conditions this returns the business loader icon even when
     * it is empty. Unlike the other getters, the regular icon is not kept as a fallback in that
     * case.
     */
    public static String getSpinnerBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sites = branding != null && branding.getLoaderIcon() != null ? branding.getLoaderIcon() : defaultValue;
        String business = brandingBusiness != null && brandingBusiness.getLoaderIcon() != null ? brandingBusiness.getLoaderIcon() : defaultValue;
        String sitesLaunchIcon = branding != null && branding.getAndroidLaunchIcon() != null ? branding.getAndroidLaunchIcon() : defaultValue;
        String businessLaunchIcon = brandingBusiness != null && brandingBusiness.getAndroidLaunchIcon() != null ? brandingBusiness.getAndroidLaunchIcon() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            sites = business;
        }
        return sites;
    }

    /**
     * Rewards header value; the business value replaces the regular one only under the oversight
     * or business conditions and only when non-empty.
     */
    public static String getRewardsHeaderBranding(boolean isOversight) {
        String defaultValue = "";
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        OrganizationBranding brandingBusiness = GlobalOrganization.getInstance().getBrandingBusiness();
        String sitesHeader = branding != null && branding.getRewardsHeader() != null ? branding.getRewardsHeader() : defaultValue;
        String portalHeader = brandingBusiness != null && brandingBusiness.getRewardsHeader() != null ? brandingBusiness.getRewardsHeader() : defaultValue;
        if (isOversight ||
                GlobalOrganization.getInstance().isBusinessModeEnabled() ||
                GlobalOrganization.getInstance().isBusinessLoginOngoing()) {

            if (!TextUtils.isEmpty(portalHeader)) sitesHeader = portalHeader;
        }
        return sitesHeader;
    }
}
