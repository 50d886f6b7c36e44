/*
 * A ViewModel base that gives every subclass the shared organization/user objects and branding
 * singletons, plus the LifecycleOwner passed at construction.
 */
package com.telranor.sso.gui.base.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

public class BaseModel extends ViewModel {
    public final BaseModelObjects objects;
    public final BaseModelBranding branding;
    protected final LifecycleOwner owner;

    public BaseModel(LifecycleOwner owner) {
        objects = BaseModelObjects.getInstance();
        branding = BaseModelBranding.getInstance();
        this.owner = owner;
    }

    protected LifecycleOwner getOwner() {
        return owner;
    }
}
