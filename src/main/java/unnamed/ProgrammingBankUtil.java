/*
 * Finds the position of a navigation entry by name, or of a topic entry by topic string, in
 * nullable lists. Both methods return the index of the first match and fall back to 0 for a null
 * list or no match. So a result of 0 cannot tell a first-position match from a miss.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.NavInfo;
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.TopicInfo;

import java.util.List;

@SourceDebugExtension({"SMAP\nProgrammingQuestionBankUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ProgrammingQuestionBankUtil.kt\ncom/nowcoder/app/ncquestionbank/programmingquestionbank/util/ProgrammingQuestionBankUtil\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,37:1\n1872#2,3:38\n1872#2,3:41\n*S KotlinDebug\n*F\n+ 1 ProgrammingQuestionBankUtil.kt\ncom/nowcoder/app/ncquestionbank/programmingquestionbank/util/ProgrammingQuestionBankUtil\n*L\n14#1:38,3\n30#1:41,3\n*E\n"})
public final class ProgrammingBankUtil {

    @NotNull
    public static final ProgrammingBankUtil INSTANCE = new ProgrammingBankUtil();

    private ProgrammingBankUtil() {
    }

    public final int getSelectedNavInfoPosition(@Nullable List<NavInfo> list, @NotNull String name) {
        // Throws at once if name is null, before the list is inspected.
        Intrinsics.checkNotNullParameter(name, "name");
        if (list == null) {
            return 0;
        }
        int index = 0;
        for (Object obj : list) {
            int next = index + 1;
            // index goes negative only after passing Integer.MAX_VALUE, which the loop reports as
            // an index overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // areEqual is null-safe, so an entry with a null name never matches the non-null name.
            // For names [A, B, C], name B gives 1 and name Z gives 0.
            if (Intrinsics.areEqual(((NavInfo) obj).getName(), name)) {
                return index;
            }
            index = next;
        }
        return 0;
    }

    public final int getSelectedTopicInfoPosition(@Nullable List<TopicInfo> list, @NotNull String topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        if (list == null) {
            return 0;
        }
        int index = 0;
        for (Object obj : list) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(((TopicInfo) obj).getTopic(), topic)) {
                return index;
            }
            index = next;
        }
        return 0;
    }
}
