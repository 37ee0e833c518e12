// Stand-in for DBFlow's SQLite query builder entry (library not served).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    /**
     * SELECT * (every column, as the adapters read them).
     */
    public static Select select() {
        return new Select(false);
    }

    /**
     * SELECT COUNT(*): counts the matching rows; the app passes no columns.
     */
    public static Select selectCountOf(IProperty... properties) {
        return new Select(true);
    }
}
