/*
 * Lists four kinds of parameter value: string, int, long and boolean.
 */
package com.elvovel.app.router.builder.constants;

public enum ParamsType {
    STRING,
    INT,
    LONG,
    BOOLEAN,
    ;
}
