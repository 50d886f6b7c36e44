/*
 * Keeps two backgrounds in step with the model's branding colours. The primary colour paints the
 * inner ConstraintLayout and the secondary colour paints cardFullScreen. Each colour is a
 * MutableLiveData registered as a local observable field, 0 for primary and 1 for secondary. A
 * change reaches onFieldChange, sets one dirty bit, and executeBindings then re-reads and repaints
 * only the background whose mask that bit hits. Setting a new model or invalidating sets a bit
 * inside both masks, so both backgrounds refresh. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class SubscriberCardItemBindingImpl extends SubscriberCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views addressed by id are listed, starting at slot 3. Slots 0 to 2 are the root,
        // the ConstraintLayout and cardFullScreen, which carry binding expressions.
        sViewsWithIds.put(R.id.card_image, 3);
        sViewsWithIds.put(R.id.card_name, 4);
        sViewsWithIds.put(R.id.card_owner_name, 5);
        sViewsWithIds.put(R.id.card_id, 6);
        sViewsWithIds.put(R.id.card_info, 7);
        sViewsWithIds.put(R.id.card_more_info, 8);
        sViewsWithIds.put(R.id.card_qr_code, 9);
        sViewsWithIds.put(R.id.card_bare_code, 10);
        sViewsWithIds.put(R.id.card_remove, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SubscriberCardItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 3 views that carry expressions plus 9 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubscriberCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because executeBindings registers two LiveData colours, at
        // indices 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.gridlayout.widget.GridLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Tags are cleared on the three expression-bearing views once their references are held.
        this.cardFullScreen.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xd and 0xe (0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8), so a
                // full invalidate refreshes both backgrounds.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls inside both masks, 0xd and 0xe, so a new model re-reads and repaints both
            // colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        // The rebind is scheduled, so backgrounds change on the next executeBindings rather than
        // immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateLiveDataRegistration: 0 for primary and 1 for
        // secondary. Any other index returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // LiveData changes arrive as whole-value changes under BR._all. Any other fieldId returns
        // false and leaves the flags untouched.
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    // 0x1 falls only inside 0xd, so a primary colour change repaints just the
                    // ConstraintLayout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    // 0x2 falls only inside 0xe, so a secondary colour change repaints just
                    // cardFullScreen.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A change that arrives while views
        // update sets fresh bits and is handled on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;

        // 0xf covers all four bits, and every background update needs model.branding first.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                // 0xd covers bits 0x1, 0x4 and 0x8. Example: when only the secondary colour
                // changed, the flags are 0x2, and 0x2 & 0xd = 0, so the primary read is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (modelBranding != null) {
                            // read model.branding.primaryColor
                            modelBrandingPrimaryColor = modelBranding.primaryColor;
                        }
                        // This points local field 0 at the current primary LiveData, so after a
                        // model swap the new colour is observed in place of the old one.
                        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                        // A missing model, branding or colour leaves the value null, and the
                        // background then gets colour 0.
                        if (modelBrandingPrimaryColor != null) {
                            // read model.branding.primaryColor.getValue()
                            modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                        }
                }
                // 0xe covers 0x2, 0x4 and 0x8. When the flags are 0x1, 0x1 & 0xe = 0, so the
                // secondary read is skipped.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (modelBranding != null) {
                            // read model.branding.secondaryColor
                            modelBrandingSecondaryColor = modelBranding.secondaryColor;
                        }
                        // This points local field 1 at the current secondary LiveData, so later
                        // changes to it reach onFieldChange case 1.
                        updateLiveDataRegistration(1, modelBrandingSecondaryColor);


                        // The same null rule applies to the secondary colour, so a missing link
                        // gives cardFullScreen colour 0.
                        if (modelBrandingSecondaryColor != null) {
                            // read model.branding.secondaryColor.getValue()
                            modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                        }
                }
        }
        // This uses the same mask as the secondary read above, so a value is applied only when it
        // was actually read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Integer into 0, and convertColorToDrawable wraps the int in a
            // ColorDrawable that becomes the view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardFullScreen, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGetValue)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The primary colour goes to the inner ConstraintLayout, held as mboundView1, not to
            // the root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model.branding.secondaryColor
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
