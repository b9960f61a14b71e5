/*
 * Carries one long file size value, set once in the constructor.
 */
package com.elvovel.app.florida.event.profile;

public class UpdateFileSizeEvent {
    private long fileSize;

    public UpdateFileSizeEvent(long fileSize){
        this.fileSize = fileSize;
    }

    public long getFileSize() {
        return fileSize;
    }
}
