package com.elvovel.app.florida.event.common;

/**
 * Posted when an item of a choice dialog is picked: its text, its id and the dialog tag.
 */
public class ChooseDialogItemEvent {

    private final String item;

    /**
     * Boxed Long, so an item without an id can be posted as null.
     */
    private final Long itemId;

    /**
     * Tells listeners which dialog the pick came from when several dialogs post this event.
     */
    private final String tag;

    public ChooseDialogItemEvent(String item, Long itemId, String tag) {
        this.item = item;
        this.itemId = itemId;
        this.tag = tag;
    }

    public String getItem() {
        return item;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getTag() {
        return tag;
    }
}
