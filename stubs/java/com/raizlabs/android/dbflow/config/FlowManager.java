// Stand-in for DBFlow's FlowManager (library not served): finds a model's DatabaseDefinition through the model's @Table(database = ...) and creates it once.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {
    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();

    private FlowManager() {
    }

    public static void init(Context context) {
        FlowManager.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The database class named by the model's @Table, created once through its public no-argument
     * constructor.
     */
    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        // A class without @Table fails here with a NullPointerException, where DBFlow throws
        // InvalidDBConfiguration for a model not registered with a database.
        Class<?> databaseClass = table.getAnnotation(Table.class).database();
        DatabaseDefinition database = databases.get(databaseClass);
        if (database == null) {
            try {
                database = (DatabaseDefinition) databaseClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + databaseClass, e);
            }
            databases.put(databaseClass, database);
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = getDatabaseForTable(table).getModelAdapterForTable(table);
        // DBFlow throws InvalidDBConfiguration here instead.
        if (adapter == null) {
            throw new IllegalArgumentException("No ModelAdapter registered for " + table);
        }
        return adapter;
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
