package com.elvovel.app.florida.common.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Asks for runtime permissions from an activity or fragment and hands the answer back as LiveData.
 * Permissions already granted are answered at once without asking.
 */
class PermissionUtils private constructor(private val context: Context, private val fragmentManager: FragmentManager) {

    companion object {
        /** Request code of the storage permission requests. */
        val EXTERNAL_STORAGE = 0x101

        private const val TAG = "nc_permission_request"

        @JvmStatic
        fun with(activity: FragmentActivity) = PermissionUtils(activity, activity.supportFragmentManager)

        @JvmStatic
        fun with(fragment: Fragment) = PermissionUtils(fragment.requireContext(), fragment.childFragmentManager)
    }

    @JvmOverloads
    fun requestPermissions(permissions: Array<String>, requestCode: Int = EXTERNAL_STORAGE): LiveData<PermissionRequestResult> {
        val result = MutableLiveData<PermissionRequestResult>()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            result.value = PermissionRequestResult(requestCode, permissions.associateWith { PackageManager.PERMISSION_GRANTED })
            return result
        }
        val fragment = RequestFragment().apply {
            arguments = Bundle().apply {
                putStringArray("permissions", permissions)
                putInt("requestCode", requestCode)
            }
            this.result = result
        }
        fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        return result
    }

    /** A view-less fragment that asks the system and removes itself once answered. */
    class RequestFragment : Fragment() {
        var result: MutableLiveData<PermissionRequestResult>? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val args = requireArguments()
            @Suppress("DEPRECATION")
            requestPermissions(args.getStringArray("permissions") ?: emptyArray(), args.getInt("requestCode"))
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val map = permissions.indices.associate { permissions[it] to grantResults.getOrElse(it) { PackageManager.PERMISSION_DENIED } }
            result?.value = PermissionRequestResult(requestCode, map)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
