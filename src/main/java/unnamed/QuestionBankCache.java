/*
 * Stores two kinds of data as Gson JSON strings in one SharedPreferences file through SPUtils and
 * reads them back as objects. Each key joins a fixed path-like prefix with the current user id,
 * plus the bank type for menu data, so entries are kept apart per user and per bank. Writers
 * ignore null input, and readers return null when no entry exists or the stored JSON cannot be
 * parsed.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.Gson;
import kotlin.jvm.internal.SourceDebugExtension;
import com.elvovel.app.florida.commonlib.utils.SPUtils;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent;

import java.util.List;
import java.util.Objects;

/**
 * 题库 缓存管理，使用Sp缓存
 *  1.智能推荐 一级目录
 *  2.智能推荐中各个智能考试的当前设置
 */
@SourceDebugExtension("SMAP\nQueBankCache.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QueBankCache.kt\ncom/nowcoder/app/ncquestionbank/questionbankv3/cache/QueBankCache\n+ 2 SPUtils.kt\ncom/nowcoder/app/florida/commonlib/utils/SPUtils\n*L\n1#1,89:1\n73#2,23:90\n119#2,8:113\n73#2,23:121\n119#2,8:144\n*S KotlinDebug\n*F\n+ 1 QueBankCache.kt\ncom/nowcoder/app/ncquestionbank/questionbankv3/cache/QueBankCache\n*L\n56#1:90,23\n56#1:113,8\n81#1:121,23\n81#1:144,8\n*E\n")
public final class QuestionBankCache {

    @NotNull
    public static final QuestionBankCache INSTANCE = new QuestionBankCache();

    @NotNull
    private static final Gson GSON = new Gson();

    @NotNull
    public static final String CACHE_NAME = "que_bank_cache";

    private QuestionBankCache() {
    }

    /**
     * 智能推荐 一级目录
     */
    public final void cacheBank(int bankType, @Nullable PaperMenuLevel3 data) {
        // A null argument leaves any earlier entry in place rather than clearing it.
        if (data != null) {
            String jsonStr = GSON.toJson(data);
            SPUtils.INSTANCE.putData(buildIntelligentListKey(bankType), jsonStr, CACHE_NAME);
        }
    }

    @Nullable
    public final PaperMenuLevel3 getBankCache(int bankType) {
        String jsonStr = SPUtils.INSTANCE.getSP(CACHE_NAME)
                .getString(buildIntelligentListKey(bankType), "");
        String string = jsonStr;
        // Null is mapped to empty text below, and Gson returns null for empty input, so a missing
        // entry yields null without an exception.
        if (!Objects.nonNull(string)) {
            string = null;
        }

        try {
            if (string == null) {
                string = "";
            }
            // Malformed JSON throws inside Gson and is caught below, which also gives null.
            return GSON.fromJson(string, PaperMenuLevel3.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private final String buildIntelligentListKey(int bankType) {
        // Example: bankType 2 gives "/api/sparta/intelligent/getIntelligentList-2-" followed by
        // the user id read at call time, so a change of user reads and writes another entry.
        return "/api/sparta/intelligent/getIntelligentList-" + bankType + "-" + UserInfoManager2.INSTANCE.getUserId();
    }

    /**
     * 智能推荐中各个智能考试的设置
     */

    public final void cacheIntelligentSettings(@Nullable List<UserIntelligent> data) {
        if (data != null) {
            String jsonStr = GSON.toJson(data);
            SPUtils.INSTANCE.putData(buildIntelligentSettingsKey(), jsonStr, CACHE_NAME);
        }
    }

    @Nullable
    public final List<UserIntelligent> getIntelligentSettingsCache() {
        String jsonStr = SPUtils.INSTANCE.getSP(CACHE_NAME)
                .getString(buildIntelligentSettingsKey(), "");
        String string = jsonStr;

        if (!Objects.nonNull(string)) {
            string = null;
        }

        try {
            if (string == null) {
                string = "";
            }
            // The type token keeps the list's element type, so Gson builds UserIntelligent objects
            // instead of generic maps.
            return GSON.fromJson(string, new UserIntelligentListTypeToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private final String buildIntelligentSettingsKey() {
        return "/newjob/queryUserIntelligentSetting-" + UserInfoManager2.INSTANCE.getUserId();
    }
}
