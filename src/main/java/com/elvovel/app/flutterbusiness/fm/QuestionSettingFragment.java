/*
 * Adds no members, so it behaves exactly like FlutterBoostFragment, under its own final class
 * name.
 */
package com.elvovel.app.flutterbusiness.fm;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

public final class QuestionSettingFragment extends FlutterBoostFragment {

}
