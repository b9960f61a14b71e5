/*
 * Flutter-hosted fragment with no behaviour beyond FlutterBoostFragment's own.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2

import com.idlefish.flutterboost.containers.FlutterBoostFragment

class QuestionSettingFragment : FlutterBoostFragment()
