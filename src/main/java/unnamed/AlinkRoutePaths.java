/*
 * Holds the link paths the app recognises and a table that turns each one into the route path it
 * opens. Callers read the table through the single Companion instance.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.HashMap;

public final class AlinkRoutePaths {
    public static final @NonNull
    String settingQuestionPath = "/setting/question";
    public static final @NonNull
    String wrongQuestionPath = "/question/wrong";
    public static final @NonNull
    String messageChatPath = "/message/chat";
    public static final @NonNull
    String flutterMessageChatPath = "/flutter/message/chat";
    public static final @NonNull
    String appJobDetailPath = "/app/job/detail";
    public static final @NonNull
    Companion Companion = new Companion(null);

    /**
     * Maps link paths to the route paths they open. The chat link maps to the Flutter chat path.
     */
    private static final @NonNull
    HashMap<String, String> alinkToRoutePathMap = MapsKt.hashMapOf(
        TuplesKt.to(settingQuestionPath, "/questionBank/intelligent/count"),
        TuplesKt.to(wrongQuestionPath, "/questionBank/wrong"),
        TuplesKt.to(messageChatPath, flutterMessageChatPath),
        TuplesKt.to(appJobDetailPath, "/nowpickC/job/detail"));

    /**
     * A path that is not one of the four link keys gives null from get on the returned map.
     */
    public static final class Companion {
        public final @NonNull
        HashMap<String, String> getAlinkToRoutePathMap() {
            // Returns the shared map itself, so changes made by callers are seen everywhere.
            return AlinkRoutePaths.alinkToRoutePathMap;
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
