/*
 * Empty marker interface that gives hot-practice ranking lists a shared type.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

public interface SearchHotPracticeRankList {
}
