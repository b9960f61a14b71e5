/*
 * Empty marker interface that gives hot-ranking items a shared type.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

public interface HotRankBaseItem {
}
