/*
 * Supplies a new, empty ArrayList for holding upload progress listeners each time it is invoked.
 */
package com.elvovel.app.interreview

/**
 * 进度监听器列表创建工厂
 */
internal object ListenerListFactory : () -> MutableList<InterReViewManager.UploadProgressListener> {
    override fun invoke(): MutableList<InterReViewManager.UploadProgressListener> {
        return ArrayList()
    }
}
