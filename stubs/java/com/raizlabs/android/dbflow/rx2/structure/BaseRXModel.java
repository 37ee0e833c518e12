// Stand-in for DBFlow rx2's BaseRXModel (library not served): a model that saves itself through its table's ModelAdapter when the Single is subscribed.
package com.raizlabs.android.dbflow.rx2.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

import io.reactivex.Single;

public abstract class BaseRXModel {

    /**
     * Emits true when the row was inserted or updated.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Single<Boolean> save() {
        return Single.fromCallable(() -> FlowManager.getModelAdapter((Class) getClass()).save(this));
    }
}
