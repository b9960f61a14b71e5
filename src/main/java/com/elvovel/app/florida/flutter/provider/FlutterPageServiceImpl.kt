/*
 * Implements the router's Flutter page service: most launch methods wrap a Flutter fragment class
 * and route path in a bottom sheet and show it on the caller's fragment manager under a fixed tag,
 * while openPageByUrl passes a URL to the router.
 */
package com.elvovel.app.florida.flutter.provider

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.fragments.flutter.keyword.ResumeSelectorFragment
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.flutterbusiness.fm.ProgramFilterFragment
import com.elvovel.app.flutterbusiness.fm.QuestionSettingFragment
import com.elvovel.app.router.app.service.FlutterPageService
import unnamed.NCRouter

/**
 * Registered under this path so callers can look the service up through ARouter.
 */
@Route(path = "/flutterPageService/flutterPage")
class FlutterPageServiceImpl: FlutterPageService {
   override fun launchCityFilter(fragmentManager: FragmentManager, params: HashMap<String, Any>) {
      val dialog = NCFlutterBottomSheet.getInstance(CitySelectFragment::class.java, "city/search", params)
      dialog.show(fragmentManager, "citySelect")
   }

   override fun launchProgramFilter(fragmentManager: FragmentManager, params: HashMap<String, Any>) {
      val dialog = NCFlutterBottomSheet.getInstance(ProgramFilterFragment::class.java, "program/filter", params)
      dialog.show(fragmentManager, "programFilter")
   }

   override fun launchQuestionBankSettingPage(fragmentManager: FragmentManager) {
      // There is no caller input here, so the sheet gets an empty parameter map.
      val dialog = NCFlutterBottomSheet.getInstance(QuestionSettingFragment::class.java, "question/setting", hashMapOf())
      dialog.show(fragmentManager, "questionBankSetting")
   }

   override fun launchResumeFilter(fragmentManager: FragmentManager, params: HashMap<String, Any>) {
      // This one shows the resume selector fragment directly rather than a bottom sheet.
      ResumeSelectorFragment.newInstance(params).show(fragmentManager, "resumeSelector")
   }

   override fun openPageByUrl(context: Context, url: String, params: HashMap<String, Any>) {
      val nPath = url.substringAfter("ncflutter://")
      NCRouter.open(url = nPath, params = params, context = context)
   }

   /**
    * The provider init hook needs no setup.
    */
   override fun init(context: Context?) = Unit
}
