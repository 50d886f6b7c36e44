/*
 * Holds typed references to the views of the dialog_content layout, looked up once from an
 * inflated root. inflate creates the layout and hands the root to bind, which finds each required
 * child by id and throws if one is absent. Callers then use the public fields instead of repeated
 * findViewById calls. getRoot returns the same root object that dialogParent refers to.
 */
package com.brasator.fancydialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.brasator.fancydialogs.R;

/**
 * View binding for dialog_content: the views FancyDialog fills in.
 */
public final class DialogContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout dialogCustomContainer;

    @NonNull
    public final LinearLayoutCompat dialogCustomParent;

    @NonNull
    public final AppCompatImageView dialogIcon;

    @NonNull
    public final AppCompatTextView dialogMessage;

    @NonNull
    public final AppCompatButton dialogNegativeButton;

    @NonNull
    public final LinearLayoutCompat dialogParent;

    @NonNull
    public final AppCompatButton dialogPositiveButton;

    @NonNull
    public final AppCompatTextView dialogTitle;

    /**
     * Private, so instances only come from bind, which guarantees every field is non-null.
     */
    private DialogContentBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout dialogCustomContainer,
                                 @NonNull LinearLayoutCompat dialogCustomParent, @NonNull AppCompatImageView dialogIcon,
                                 @NonNull AppCompatTextView dialogMessage, @NonNull AppCompatButton dialogNegativeButton,
                                 @NonNull LinearLayoutCompat dialogParent, @NonNull AppCompatButton dialogPositiveButton,
                                 @NonNull AppCompatTextView dialogTitle) {
        this.rootView = rootView;
        this.dialogCustomContainer = dialogCustomContainer;
        this.dialogCustomParent = dialogCustomParent;
        this.dialogIcon = dialogIcon;
        this.dialogMessage = dialogMessage;
        this.dialogNegativeButton = dialogNegativeButton;
        this.dialogParent = dialogParent;
        this.dialogPositiveButton = dialogPositiveButton;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Always inflates with attachToParent false so the call returns the layout's own root, not
        // the parent; the parent is still passed so the root's layout params are generated from
        // it.
        View root = inflater.inflate(R.layout.dialog_content, parent, false);
        // With a null parent the request to attach is ignored rather than failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first id the view does not hold.
     */
    @NonNull
    public static DialogContentBinding bind(@NonNull View rootView) {
        // The root is cast twice, once as the binding root and once as dialogParent, so both
        // fields point at the same view; a root that is not a LinearLayoutCompat fails here with a
        // ClassCastException before any lookup.
        return new DialogContentBinding((LinearLayoutCompat) rootView,
                find(rootView, R.id.dialog_custom_container),
                find(rootView, R.id.dialog_custom_parent),
                find(rootView, R.id.dialog_icon),
                find(rootView, R.id.dialog_message),
                find(rootView, R.id.dialog_negative_button),
                (LinearLayoutCompat) rootView,
                find(rootView, R.id.dialog_positive_button),
                find(rootView, R.id.dialog_title));
    }

    /**
     * The return type is inferred from the target field, so a view of a different class under a
     * known id surfaces as a ClassCastException in bind.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
