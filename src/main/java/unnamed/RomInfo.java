/*
 * Fills a JSON object with device ROM details. "rom" is a vendor prefix, sometimes followed by the
 * system UI name, then the incremental build. "rom_version" is written only when a vendor-specific
 * version string could be built. "is_harmony_os" is written as "1" or "0". Vendor checks go
 * through RomUtils in a fixed order: MIUI, then Flyme, then OPPO (for the version only), then the
 * EMUI, vivo, GN, 360/qiku and letv probes. Within each field, the first vendor that matches
 * decides the format.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RomInfo extends BaseInfo{
    public RomInfo() {
        super(true,false);
    }

    // Writes the ROM name, the ROM version and whether the device runs HarmonyOS.
    @Override
    public boolean addRomProperties(JSONObject json) throws JSONException {
        // Collects only the prefix here; the incremental build number is appended last, when "rom"
        // is written.
        StringBuilder builder = new StringBuilder(16);
        if (RomUtils.isMiui()) {
            builder.append("MIUI-");
        } else if (RomUtils.isFlyme()) {
            builder.append("FLYME-");
        } else {
            String systemUi = RomUtils.getSystemUi();
            String uiName = systemUi;
            // If the first read of the system UI is empty, it is read once more before the EMUI
            // test.
            if (TextUtils.isEmpty(uiName)) {
                uiName = RomUtils.getSystemUi();
            }

            // The EMUI prefix is chosen if the UI name contains "emotionui" or "magicui" in any
            // case. Otherwise it is chosen if the brand or manufacturer starts with "huawei", or
            // if RomUtils.isEmui() is true. Any other device gets no prefix.
            if (TextUtils.isEmpty(uiName) || !uiName.toLowerCase().contains("emotionui") && !uiName.toLowerCase().contains("magicui")) {
                String brand = Build.BRAND;
                if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith("huawei")) {
                    builder.append("EMUI-");
                } else {
                    String manufacturer = Build.MANUFACTURER;
                    if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().startsWith("huawei") || RomUtils.isEmui()) {
                        builder.append("EMUI-");
                    }
                }
            } else {
                builder.append("EMUI-");
            }

            // Uses the first read value, not the retried one. Example: "EmotionUI_9.1" produces
            // "EMUI-EmotionUI_9.1-" followed by the incremental build.
            if (!TextUtils.isEmpty(systemUi)) {
                builder.append(systemUi);
                builder.append("-");
            }
        }

        String incremental = Build.VERSION.INCREMENTAL;
        // A null INCREMENTAL is appended by StringBuilder as the text "null".
        json.put("rom", builder.append(incremental).toString());
        // Stays empty unless a branch below assigns it, and an empty value means "rom_version" is
        // left out.
        String romVersion = "";
        if (RomUtils.isMiui()) {
            if (RomUtils.isMiui()) {
                // Format is "miui_" + ro.miui.ui.version.name + "_" + the incremental build.
                romVersion = StringBuilderHelper.of("miui_").append(RomUtils.getSystemProperty("ro.miui.ui.version.name")).append("_").append(incremental).toString();
            }
        } else if (RomUtils.isFlyme()) {
            String display = Build.DISPLAY;
            // Flyme uses DISPLAY as is, but only when it contains "flyme" in any case; otherwise
            // no version is written.
            if (display != null && display.toLowerCase().contains("flyme")) {
                romVersion = display;
            }
        } else if (RomUtils.isOppo()) {
            if (RomUtils.isOppo()) {
                // Format is "coloros_" + ro.build.version.opporom + "_" + DISPLAY.
                romVersion = StringBuilderHelper.of("coloros_").append(RomUtils.getSystemProperty("ro.build.version.opporom")).append("_").append(Build.DISPLAY).toString();
            }
        } else {
            String systemUi = RomUtils.getSystemUi();
            String emuiVersion;
            // EMUI and MagicUI use the system UI name joined to DISPLAY with "_". An empty result
            // sends control on to the other vendor probes.
            if (systemUi != null && (systemUi.toLowerCase().contains("emotionui") || systemUi.toLowerCase().contains("magicui"))) {
                emuiVersion = systemUi + "_" + Build.DISPLAY;
            } else {
                emuiVersion = "";
            }

            if (TextUtils.isEmpty(emuiVersion)) {
                String vivoDisplayId = RomUtils.getSystemProperty("ro.vivo.os.build.display.id");
                // vivo is detected by its display-id property containing VIVO_ROM_TAG in lower
                // case, and the version joins that id with ro.vivo.product.version.
                if (!TextUtils.isEmpty(vivoDisplayId) && vivoDisplayId.toLowerCase().contains(RomUtils.VIVO_ROM_TAG)) {
                    romVersion = RomUtils.getSystemProperty("ro.vivo.os.build.display.id") + "_" + RomUtils.getSystemProperty("ro.vivo.product.version");
                } else {
                    String display = Build.DISPLAY;
                    if (!TextUtils.isEmpty(display) && display.toLowerCase().contains(RomUtils.GN_ROM_TAG)) {
                        romVersion = display + "_" + RomUtils.getSystemProperty("ro.gn.sv.version");
                    } else {
                        // Concatenates manufacturer and brand so that either one containing "360"
                        // or "qiku" marks the device as Qiku.
                        String deviceMaker = Build.MANUFACTURER + Build.BRAND;
                        boolean isQiku = false;
                        if (!TextUtils.isEmpty(deviceMaker)) {
                            String lowerDeviceMaker = deviceMaker.toLowerCase();
                            isQiku = lowerDeviceMaker.contains("360") || lowerDeviceMaker.contains("qiku");
                        }

                        if (isQiku) {
                            romVersion = RomUtils.getSystemProperty("ro.build.uiversion") + "_" + display;
                        } else {
                            // A non-empty letv release property gives "eui_<release>_<DISPLAY>".
                            // Otherwise DISPLAY itself is used, and it may also be empty and so
                            // omitted.
                            if (!TextUtils.isEmpty(RomUtils.getSystemProperty("ro.letv.release.version"))) {
                                romVersion = StringBuilderHelper.of("eui_").append(RomUtils.getSystemProperty("ro.letv.release.version")).append("_").append(display).toString();
                            }

                            if (TextUtils.isEmpty(romVersion)) {
                                romVersion = display;
                            }
                        }
                    }
                }
            } else {
                romVersion = emuiVersion;
            }
        }

        if (!TextUtils.isEmpty(romVersion)) {
            json.put("rom_version", romVersion);
        }

        // Any Throwable from the HarmonyOS check is swallowed. In that case "is_harmony_os" is
        // simply not written, and the method still returns.
        try {
           if (HarmonyUtils.isHarmonyOs()) {
               json.put("is_harmony_os","1");
           }else{
               json.put("is_harmony_os","0");
           }

        } catch (Throwable e) {
        }

        // Returns true whenever it completes; only a JSONException from a put stops it earlier.
        return true;
    }
}
