/*
 * Holds one page of MyTestItem entries with pageSize and totalCount. Unlike most of its neighbours
 * it does not implement Serializable, and it asks for a concrete ArrayList rather than a List.
 */
package com.elvovel.app.florida.models.beans.profile;

import java.util.ArrayList;

public class MyTestVo {
    private int pageSize;
    /**
     * Callers must pass an ArrayList itself, because other List types do not match this setter.
     */
    private ArrayList<MyTestItem> tests;
    private int totalCount;

    public int getPageSize() {
        return this.pageSize;
    }

    public ArrayList<MyTestItem> getTests() {
        return this.tests;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTests(ArrayList<MyTestItem> tests) {
        this.tests = tests;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
