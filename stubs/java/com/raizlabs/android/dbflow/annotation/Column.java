// Stand-in for DBFlow's @Column (library not served): a marker only; the hand-written ModelAdapter maps the columns.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface Column {
}
