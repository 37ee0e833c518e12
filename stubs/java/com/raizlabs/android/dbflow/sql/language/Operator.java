// Stand-in for DBFlow's Operator (library not served): one "column op ?" condition.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String columnName;
    private final String operation;
    private final T value;

    public Operator(String columnName, String operation, T value) {
        this.columnName = columnName;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        // Binds the value as an argument; DBFlow instead writes it into the SQL text.
        query.append(columnName).append(operation).append('?');
        args.add(value);
    }
}
