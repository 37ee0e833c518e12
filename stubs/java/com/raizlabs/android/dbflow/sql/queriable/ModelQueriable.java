// Stand-in for DBFlow's ModelQueriable (library not served): a query that loads models.
package com.raizlabs.android.dbflow.sql.queriable;

import java.util.List;

public interface ModelQueriable<T> {

    List<T> queryList();

    T querySingle();
}
