// Stand-in for DBFlow's Where (library not served): a From with AND-joined conditions.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Where<T> extends BaseModelQueriable<T> {
    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();

    Where(From<T> from) {
        super(from.table);
        this.from = from;
    }

    /**
     * Only AND chaining; DBFlow's Where also has or(), orderBy() and limit().
     */
    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    @Override
    Select getSelect() {
        return from.getSelect();
    }

    @Override
    void appendQuery(StringBuilder query, List<Object> args) {
        from.appendQuery(query, args);
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
    }
}
