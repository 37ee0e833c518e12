// Stand-in for DBFlow's From (library not served): SELECT ... FROM the model's table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public class From<T> extends BaseModelQueriable<T> {
    private final Select select;

    From(Select select, Class<T> table) {
        super(table);
        this.select = select;
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    @Override
    Select getSelect() {
        return select;
    }

    @Override
    void appendQuery(StringBuilder query, List<Object> args) {
        // Writes only SELECT * or SELECT COUNT(*); DBFlow's Select can also list chosen columns.
        query.append(select.count ? "SELECT COUNT(*)" : "SELECT *")
                .append(" FROM ").append(FlowManager.getTableName(table));
    }
}
