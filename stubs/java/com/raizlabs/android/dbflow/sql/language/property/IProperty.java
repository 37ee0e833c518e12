// Stand-in for DBFlow's IProperty (library not served): the type of a table column.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
}
