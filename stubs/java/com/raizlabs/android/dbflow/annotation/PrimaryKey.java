// Stand-in for DBFlow's @PrimaryKey (library not served): a marker only; the hand-written ModelAdapter maps the key.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface PrimaryKey {
    boolean autoincrement() default false;
}
