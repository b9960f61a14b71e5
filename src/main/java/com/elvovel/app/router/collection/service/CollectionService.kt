/*
 * Declares a provider contract for following and unfollowing an item identified by a key and a
 * type string. follow, unfollow and toggle share one parameter shape: every argument after the
 * type is optional. Results arrive through a CollectResult success callback or a code-and-message
 * error callback.
 */
package com.elvovel.app.router.collection.service

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.elvovel.app.router.collection.biz.CollectResult

interface CollectionService: IProvider {
    fun follow(collectKey: String?,
               collectType: String?,
               lifecycleOwner: LifecycleOwner? = null,
               showToast: Boolean = false,
               onSuccess: ((CollectResult) -> Unit)? = null,
               onError: ((code: Int, err: String) -> Unit)? = null)

    fun unfollow(collectKey: String?,
               collectType: String?,
               lifecycleOwner: LifecycleOwner? = null,
               showToast: Boolean = false,
               onSuccess: ((CollectResult) -> Unit)? = null,
               onError: ((code: Int, err: String) -> Unit)? = null)

    /**
     * isFollow picks which direction to take.
     */
    fun toggle(isFollow: Boolean,
               collectKey: String?,
               collectType: String?,
               lifecycleOwner: LifecycleOwner? = null,
               showToast: Boolean = false,
               onSuccess: ((CollectResult) -> Unit)? = null,
               onError: ((code: Int, err: String) -> Unit)? = null)

    /**
     * Unlike the other three, takes an Int key, a non-null type and a FragmentActivity, and shows
     * a toast by default. It reports two booleans instead of a CollectResult.
     */
    fun doFollow(isFollow: Boolean, activity: FragmentActivity, collectKey: Int, collectType: String, showToast: Boolean = true, callback: (increaseCount: Boolean, isFollow: Boolean) -> Unit)
}
