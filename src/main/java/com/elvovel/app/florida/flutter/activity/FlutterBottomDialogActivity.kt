/*
 * Shows a Flutter bottom sheet inside its own activity: launch packs a route path and parameter
 * map into the intent, buildView reads them back to show the city-select sheet, and
 * onAttachedToWindow ties the activity's lifetime to that sheet.
 */
package com.elvovel.app.florida.flutter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.baselib.structure.base.view.BaseSimpleActivity

/**
 * 承载Flutter底部弹窗的Activity，弹窗销毁时随之关闭。
 */
class FlutterBottomDialogActivity: BaseSimpleActivity() {

   override fun buildView() {
      super.buildView()

      val path = intent.getStringExtra("path")
      // Only "city/search" shows a sheet; any other path leaves just the activity layout.
      if (path == "city/search") {
         // The params extra must be present, because a missing extra is null and fails the cast to
         // a non-null map.
         @Suppress("UNCHECKED_CAST")
         NCFlutterBottomSheet.getInstance(CitySelectFragment::class.java, intent.getStringExtra("path") ?: "", intent.getSerializableExtra("params") as HashMap<String, Any>)
            .let {
               it.show(supportFragmentManager, "citySelect")
            }
      }
   }

   override fun onAttachedToWindow() {
      super.onAttachedToWindow()

      // Only fragments already added when the window attaches get the observer.
      supportFragmentManager.fragments.forEach{
         if (it is NCFlutterBottomSheet) {
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
               override fun onDestroy(owner: LifecycleOwner) {
                  finish()
               }
            })
         }
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_flutter_bottom_dialog)
   }

   companion object {
      /**
       * @param path: 路由字符串，如city/search
       * @param params: 参数
       */
      fun launch(context: Context, path: String, params: HashMap<String, Any>) {
         val intent = Intent(context, FlutterBottomDialogActivity::class.java)
         // These keys must match the ones buildView reads.
         intent.putExtra("path", path)
         intent.putExtra("params", params)
         context.startActivity(intent)
      }
   }
}
