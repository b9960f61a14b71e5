/*
 * Checks that updatePushSettings writes the settings where PrefUtils.getPushSettingList reads
 * them, and leaves the splash-ad entry as it was. The test stores a splash-ad JSON string first,
 * then updates with one category and reads both values back. The splash entry must be the same
 * string, and the push list, parsed with Gson, must equal the list that was passed in. MMKV and
 * the secret utils run through the shadow classes named in @Config.
 */
package com.elvovel.app.florida.activity.settings.push;

import static org.junit.Assert.assertEquals;

import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.activity.settings.push.entity.PushSettingCategory;
import com.elvovel.app.florida.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** Push settings are kept in their own cache, the one a restart reads back; the splash ad's cache stays as it was. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class PushSettingManagerTest {

    @Test
    public void updatedSettingsAreCachedApartFromTheSplashAd() {
        PrefUtils.saveSplashAdInfo("{\"title\":\"开屏广告\"}");
        List<PushSettingCategory> settings = Collections.singletonList(new PushSettingCategory("互动消息", null));
        PushSettingManager.INSTANCE.updatePushSettings(settings);
        assertEquals("{\"title\":\"开屏广告\"}", PrefUtils.getSplashAdInfo());
        // The TypeToken keeps the List's element type, so Gson builds PushSettingCategory objects
        // rather than maps, which is what lets equals compare them with settings.
        List<PushSettingCategory> cached = new Gson().fromJson(PrefUtils.getPushSettingList(),
                new TypeToken<List<PushSettingCategory>>() { }.getType());
        assertEquals(settings, cached);
    }
}
