/*
 * Carries a query string in a public, mutable field with no getter.
 */
package com.elvovel.app.florida.event.login;

public class CodeSearchEvent {
    public String query;

    public CodeSearchEvent(String query){
        this.query = query;
    }
}
