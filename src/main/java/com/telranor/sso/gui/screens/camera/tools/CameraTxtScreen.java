/*
 * Full-height text editor for camera text that returns the typed text with its alignment, font and
 * color as a JSON-serialized CameraTxtResult. When a JSON result is passed in, onBundle parses it
 * to seed the selected fields, and onScreenReady applies the same values to the align icon and the
 * input before wiring the Done, align, text and tool buttons. The selected fields are the shared
 * state: listeners update them as the user edits, and Done packs them into the result. One
 * horizontal list swaps between a color adapter and a font adapter. The keyboard is shown on
 * resume and hidden on pause and destroy.
 */
package com.telranor.sso.gui.screens.camera.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.CameraTxtScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.screens.camera.tools.adapter.CameraColorsAdapter;
import com.telranor.sso.gui.screens.camera.tools.adapter.CameraFontsAdapter;
import com.telranor.sso.logic.models.CameraTxtResult;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class CameraTxtScreen extends BaseScreen<CameraTxtScreenBinding, BaseModel> {

    /**
     * Tab ids passed to addData and tracked by the tool buttons in addToolsAction.
     */
    private final int DATA_COLORS = 1;
    private final int DATA_FONTS = 2;

    /**
     * Result passed in by the caller, or null when none was passed or the JSON parsed to null; it
     * is read only when the views are first filled.
     */
    private CameraTxtResult cameraTxtResult;
    /**
     * The four selected fields keep these defaults unless an incoming result overrides them, and
     * the listeners update them while the screen is open.
     */
    private int selectedGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private Typeface selectedFont = Typeface.DEFAULT;
    private int selectedColor = Color.WHITE;
    private String selectedTxt = "";

    /**
     * A null result opens an empty editor; otherwise the result travels as JSON under the same key
     * that Done uses for its output.
     */
    public static Intent getOpenScreen(@Nullable CameraTxtResult cameraTxtResult) {
        Intent intent = new Intent(getIntentContext(), CameraTxtScreen.class);

        if (cameraTxtResult == null) {
            return new ActivityBridge.Builder(getIntentContext(), intent).build().get();
        } else {
            return new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra("EXTRA_CAMERA_TXT_RESULT", AppGson.objectToJson(cameraTxtResult))
                    .build()
                    .get();
        }
    }

    @Override
    public void onBundle(Bundle bundle) {
        // A null bundle or a missing key leaves the field defaults. Gson returns null for a null
        // string, which the null check below covers.
        if (bundle != null) {
            if (bundle.containsKey("EXTRA_CAMERA_TXT_RESULT")) {
                cameraTxtResult = AppGson.getGson().fromJson(bundle.getString("EXTRA_CAMERA_TXT_RESULT"), CameraTxtResult.class);
                if (cameraTxtResult != null) {
                    selectedGravity = cameraTxtResult.getSelectedGravity();
                    selectedFont = cameraTxtResult.getSelectedFont();
                    selectedColor = cameraTxtResult.getSelectedColor();
                    selectedTxt = cameraTxtResult.getSelectedTxt();
                }
            }
        }
    }

    @Override
    protected CameraTxtScreenBinding getView(LayoutInflater inflater) {
        return CameraTxtScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(CameraTxtScreenBinding binding, BaseModel model) {
        // Same window sizing as the stickers screen: full height, screen width, and no finish on
        // an outside tap.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = ScreenUtils.getScreenWidth();
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(false);

        // Initial values are applied before addInput registers its TextWatcher, so setText here
        // does not go through onTextChanged. selectedTxt was already seeded in onBundle.
        addInitDefaultAlign(binding.cameraTxtToolAlign, cameraTxtResult);
        addInitDefaultInput(binding.cameraTxtInput, cameraTxtResult);

        addDoneAction(binding.cameraTxtDone, binding.cameraTxtInput);
        addAlignAction(binding.cameraTxtToolAlign, binding.cameraTxtInput);
        addInput(binding.cameraTxtInput);
        // The color list is loaded by a delayed call inside addToolsAction, not by a tap.
        addToolsAction(binding.cameraTxtToolColor, binding.cameraTxtToolFont);

        // Cancel goes through the back dispatcher without calling setResult, so the caller gets
        // RESULT_CANCELED and no extra.
        binding.cameraTxtCancel.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Waits 100 ms, tied to the screen's lifecycle owner, before focusing the input and asking
        // for the keyboard.
        new AppHandler().postDelayed(() -> {
            getBinding().cameraTxtInput.requestFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(getBinding().cameraTxtInput, InputMethodManager.SHOW_IMPLICIT);
        }, 100, getOwner());
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Posted to the main looper, so focus is cleared and the keyboard hidden after onPause has
        // returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            getBinding().cameraTxtInput.clearFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getBinding().cameraTxtInput.getWindowToken(), 0);
        });
    }

    /**
     * Sets the icon that matches the starting gravity; any value other than the three supported
     * ones leaves the layout's icon as it is.
     */
    private void addInitDefaultAlign(AppCompatImageView cameraTxtToolAlign, @Nullable CameraTxtResult cameraTxtResult) {
        int selectedAlign = cameraTxtResult != null ? cameraTxtResult.getSelectedGravity() : Gravity.START | Gravity.CENTER_VERTICAL;
        if (selectedAlign == (Gravity.START | Gravity.CENTER_VERTICAL)) {
            cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_left);
        } else if (selectedAlign == Gravity.CENTER) {
            cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_center);
        } else if (selectedAlign == (Gravity.END | Gravity.CENTER_VERTICAL)) {
            cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_right);
        }
    }

    /**
     * With no result, these fallbacks match the field initializers, so the view and the fields
     * start in agreement.
     */
    private void addInitDefaultInput(TextInputEditText textInputEditText, @Nullable CameraTxtResult cameraTxtResult) {
        int selectedAlign = cameraTxtResult != null ? cameraTxtResult.getSelectedGravity() : Gravity.START | Gravity.CENTER_VERTICAL;
        Typeface selectedFont = cameraTxtResult != null ? cameraTxtResult.getSelectedFont() : Typeface.DEFAULT;
        int selectedColor = cameraTxtResult != null ? cameraTxtResult.getSelectedColor() : Color.WHITE;
        String selectedText = cameraTxtResult != null ? cameraTxtResult.getSelectedTxt() : "";

        textInputEditText.setGravity(selectedAlign);
        textInputEditText.setTypeface(selectedFont);
        textInputEditText.setTextColor(selectedColor);
        textInputEditText.setText(selectedText);
    }

    private void addDoneAction(AppCompatTextView cameraTxtDone, TextInputEditText textInputEditText) {
        // The result is built from the fields, not read back from the view, so it holds whatever
        // the listeners last stored.
        cameraTxtDone.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(textInputEditText);

            Intent intent = new Intent();
            intent.putExtra("EXTRA_CAMERA_TXT_RESULT",
                    AppGson.objectToJson(new CameraTxtResult(selectedGravity, selectedFont, selectedColor, selectedTxt)));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    // Cycles the alignment: left -> center -> right -> left
    private void addAlignAction(AppCompatImageView cameraTxtToolAlign, TextInputEditText textInputEditText) {
        // A gravity outside the three handled values, for example one from an incoming result,
        // matches no branch, so taps then change nothing.
        cameraTxtToolAlign.setOnClickListener(view -> {
            if (selectedGravity == (Gravity.START | Gravity.CENTER_VERTICAL)) {
                textInputEditText.setGravity(Gravity.CENTER);
                cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_center);
                selectedGravity = Gravity.CENTER;
            } else if (selectedGravity == Gravity.CENTER) {
                textInputEditText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_right);
                selectedGravity = Gravity.END | Gravity.CENTER_VERTICAL;
            } else if (selectedGravity == (Gravity.END | Gravity.CENTER_VERTICAL)) {
                textInputEditText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_left);
                selectedGravity = Gravity.START | Gravity.CENTER_VERTICAL;
            }
        });
    }

    private void addToolsAction(AppCompatImageView cameraTxtToolColor, AppCompatImageView cameraTxtToolFont) {
        // A one-element array lets both lambdas change the current tab. It starts on colors, so
        // the first color tap is ignored because the delayed load below already shows colors.
        final int[] selectedTab = {DATA_COLORS};
        cameraTxtToolColor.setOnClickListener(view -> {
            if (selectedTab[0] == DATA_COLORS) return;
            selectedTab[0] = DATA_COLORS;
            addData(getBinding().cameraTxtRecyclerView, DATA_COLORS);
        });
        cameraTxtToolFont.setOnClickListener(view -> {
            if (selectedTab[0] == DATA_FONTS) return;
            selectedTab[0] = DATA_FONTS;
            addData(getBinding().cameraTxtRecyclerView, DATA_FONTS);
        });

        // The 350 ms delay is tied to the lifecycle owner, so the first color load does not run
        // after the screen is gone.
        new AppHandler().postDelayed(() -> addData(getBinding().cameraTxtRecyclerView, DATA_COLORS), 350, getOwner());
    }

    private void addInput(TextInputEditText textInputEditText) {
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit overwrites selectedTxt with the full current text, which is what Done
                // returns.
                selectedTxt = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The layout manager, 16/24/16 dp spacing and snap helper are attached on the first call only,
     * so repeat calls do not stack decorations. Every call replaces the adapter with a new colors
     * or fonts adapter built from the current selection.
     */
    private void addData(RecyclerView recyclerView, int typePosition) {
        LayoutAnimationController layoutAnimation = AnimationUtils.loadLayoutAnimation(getApplicationContext(),
                R.anim.camera_tools_layout_animation);

        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutAnimation(layoutAnimation);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16f),
                    ConvertUtils.dp2px(24f), ConvertUtils.dp2px(16f)));
            new LinearSnapHelper().attachToRecyclerView(recyclerView);
        }
        // The animation is set again on every call, not only during the first-call setup.
        recyclerView.setLayoutAnimation(layoutAnimation);

        if (typePosition == DATA_COLORS) {
            final int[] colors = getResources().getIntArray(R.array.camera_colors);
            // The lambda parameter shadows the field, so this.selectedColor stores the choice. The
            // input's color and the adapter's highlight are then updated to match.
            recyclerView.setAdapter(new CameraColorsAdapter(colors, selectedColor, selectedColor -> {
                this.selectedColor = selectedColor;
                getBinding().cameraTxtInput.setTextColor(selectedColor);

                ((CameraColorsAdapter) recyclerView.getAdapter()).onUpdate(colors, selectedColor);
            }));
            // Scrolls to the index of the selected color, found by getColorsPosition.
            recyclerView.scrollToPosition(getColorsPosition(colors, selectedColor));
        } else if (typePosition == DATA_FONTS) {
            // The eight fonts are loaded again on every switch to the fonts tab, in a fixed order
            // that getFontsPosition indexes into.
            final List<Typeface> fonts = new ArrayList<>();
            fonts.add(ResourcesCompat.getFont(getContext(), R.font.camera_font_1));
            fonts.add(ResourcesCompat.getFont(getContext(), R.font.camera_font_2));
            fonts.add(ResourcesCompat.getFont(getContext(), R.font.camera_font_3));
            fonts.add(ResourcesCompat.getFont(getContext(), R.font.camera_font_4));
            fonts.add(ResourcesCompat.getFont(getContext(), R.font.camera_font_5));
            fonts.add(ResourcesCompat.getFont(getContext(), R.font.camera_font_6));
            fonts.add(ResourcesCompat.getFont(getContext(), R.font.camera_font_7));
            fonts.add(ResourcesCompat.getFont(getContext(), R.font.camera_font_8));
            // Stores the chosen typeface, applies it to the input and moves the adapter's
            // highlight to it.
            recyclerView.setAdapter(new CameraFontsAdapter(fonts, selectedFont, selectedFont -> {
                this.selectedFont = selectedFont;
                getBinding().cameraTxtInput.setTypeface(selectedFont);

                ((CameraFontsAdapter) recyclerView.getAdapter()).onUpdate(fonts, selectedFont);
            }));
            // The position comes from a reference comparison in getFontsPosition.
            recyclerView.scrollToPosition(getFontsPosition(fonts, selectedFont));
        }
    }

    /**
     * Linear search for the first equal color. With colors [A, B, C] and B selected it returns 1;
     * with no match it returns colors.length, here 3.
     */
    private int getColorsPosition(int[] colors, int selectedColor) {
        int selectedPos = 0;
        for (int color : colors) if (color == selectedColor) break;
        else selectedPos++;
        return selectedPos;
    }

    /**
     * Compares typefaces by reference, so only the same instance matches. With no match, such as
     * Typeface.DEFAULT, the result is fonts.size(), which is 8.
     */
    private int getFontsPosition(@NonNull List<Typeface> fonts, @NonNull Typeface selectedFont) {
        int selectedPos = 0;
        for (Typeface font : fonts) if (font == selectedFont) break;
        else selectedPos++;
        return selectedPos;
    }

    /**
     * The keyboard is hidden before super.onDestroy, while the binding's input and its window
     * token are still available.
     */
    @Override
    public void onDestroy() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getBinding().cameraTxtInput.getWindowToken(), 0);
        super.onDestroy();
    }

}
