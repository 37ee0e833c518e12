// Stand-in for DBFlow rx2's RXModelQueriable (library not served): runs a model query when the Single is subscribed.
package com.raizlabs.android.dbflow.rx2.language;

import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;

import java.util.List;

import io.reactivex.Single;

public class RXModelQueriable<T> {
    private final ModelQueriable<T> queriable;

    public RXModelQueriable(ModelQueriable<T> queriable) {
        this.queriable = queriable;
    }

    public Single<List<T>> queryList() {
        return Single.fromCallable(queriable::queryList);
    }
}
