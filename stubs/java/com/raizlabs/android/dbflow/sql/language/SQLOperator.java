// Stand-in for DBFlow's SQLOperator (library not served): a WHERE condition with its values kept as query arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /**
     * Appends the condition with a "?" for each value and adds the values to args.
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
