/*
 * Extends BaseModel with one LiveData of BaseModelResource that subclasses drive through the four
 * setters, while observers read it through geUIState.
 */
package com.telranor.sso.gui.base.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class BaseNetworkModel<T> extends BaseModel {

    private final MutableLiveData<BaseModelResource<T>> uiState;

    public BaseNetworkModel(LifecycleOwner owner) {
        super(owner);
        uiState = new MutableLiveData<>();
    }

    public LiveData<BaseModelResource<T>> geUIState() {
        return uiState;
    }

    /**
     * Each setter uses postValue, so it may be called off the main thread; values posted in quick
     * succession before dispatch collapse to the last one.
     */
    protected void setStart() {
        uiState.postValue(BaseModelResource.onStart());
    }

    protected void setDone() {
        uiState.postValue(BaseModelResource.onDone());
    }

    protected void setSuccess(T data) {
        uiState.postValue(BaseModelResource.onSuccess(data));
    }

    protected void setError(Throwable throwable) {
        uiState.postValue(BaseModelResource.onError(throwable));
    }
}
