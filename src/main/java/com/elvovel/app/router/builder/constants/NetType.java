/*
 * Lists the two request methods, GET and POST, as plain constants.
 */
package com.elvovel.app.router.builder.constants;

public enum NetType {
    GET,
    POST,
    ;
}
