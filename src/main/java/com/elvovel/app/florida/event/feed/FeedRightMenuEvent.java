/*
 * Carries one integer menu id, set once in the constructor, for receivers to read.
 */
package com.elvovel.app.florida.event.feed;

public class FeedRightMenuEvent {
    private int menuId;

    public FeedRightMenuEvent(int menuId){
        this.menuId = menuId;
    }

    public int getMenuId() {
        return menuId;
    }

}
