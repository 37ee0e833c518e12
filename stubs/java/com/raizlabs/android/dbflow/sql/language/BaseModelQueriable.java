// Stand-in for DBFlow's BaseModelQueriable (library not served): runs a SELECT with its values as arguments and loads rows through the table's ModelAdapter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers only queryList, querySingle and hasData of DBFlow's queriable; there is no async, cursor
 * or custom-model querying.
 */
public abstract class BaseModelQueriable<T> implements ModelQueriable<T> {
    final Class<T> table;

    BaseModelQueriable(Class<T> table) {
        this.table = table;
    }

    abstract Select getSelect();

    abstract void appendQuery(StringBuilder query, List<Object> args);

    private FlowCursor query(DatabaseWrapper wrapper) {
        StringBuilder query = new StringBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(query, args);
        // Each value is bound as its String.valueOf text, where DBFlow writes converted values
        // into the SQL itself.
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            selectionArgs[i] = String.valueOf(args.get(i));
        }
        return wrapper.rawQuery(query.toString(), selectionArgs);
    }

    private T load(ModelAdapter<T> adapter, FlowCursor cursor) {
        T model = adapter.newInstance();
        adapter.loadFromCursor(cursor, model);
        return model;
    }

    @Override
    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = query(FlowManager.getDatabaseForTable(table).getWritableDatabase())) {
            while (cursor.moveToNext()) {
                models.add(load(adapter, cursor));
            }
        }
        return models;
    }

    /**
     * The first matching row, or null when none matches.
     */
    @Override
    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        try (FlowCursor cursor = query(FlowManager.getDatabaseForTable(table).getWritableDatabase())) {
            return cursor.moveToFirst() ? load(adapter, cursor) : null;
        }
    }

    /**
     * True when a row matches (for a COUNT(*) select: when the count is above 0).
     */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper)) {
            return cursor.moveToFirst() && (!getSelect().count || cursor.getLong(0) > 0);
        }
    }
}
