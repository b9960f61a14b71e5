/*
 * Streams AI search output over server-sent events: the URL is built once in the constructor and
 * handed to the base task through getUrl. Each event's JSON payload is wrapped with its category
 * and routed either to close the stream or to join the collected items.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.aiCopilot.framework.sse.SSEEventTask;
import com.elvovel.app.aiCopilot.framework.sse.entity.NCSseMetadata;
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.sse.EventSource;

/**
 * AI 搜索 SSE 任务。
 *
 * 根据 conversationId / messageId 建立连接，
 * 收到 END_MESSAGE 时结束，否则将数据加入结果。
 */
public final class AiSearchSseTask extends SSEEventTask<NCSseMetadata> {
    @Nullable
    private final String conversationId;

    @Nullable
    private final String messageId;

    @NonNull
    private final String url;

    public AiSearchSseTask(@Nullable String conversationId, @Nullable String messageId) {
        super();
        this.conversationId = conversationId;
        this.messageId = messageId;
        // A null id is appended as the text "null", so the query parameter is still sent.
        StringBuilder sb = new StringBuilder();
        sb.append(DomainConfig.getMainV2Domain());
        sb.append("/api/sparta/ai/search/app/sse?msgId=");
        sb.append(messageId);
        sb.append("&userId=");
        // The user id is read once here, so later user changes do not alter this task's URL.
        sb.append(UserInfoManager2.INSTANCE.getUserId());
        sb.append("&conversationId=");
        sb.append(conversationId);
        this.url = sb.toString();
    }

    @Nullable
    public final String getConversationId() {
        return this.conversationId;
    }

    @Nullable
    public final String getMessageId() {
        return this.messageId;
    }

    @Override
    @NonNull
    public String getUrl() {
        return this.url;
    }

    @Override
    public void handleEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String event, @NonNull String data) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        Intrinsics.checkNotNullParameter(data, "data");
        JSONObject obj = JsonUtils.INSTANCE.parseFastJSONObject(data);
        // Payloads that parse to null are dropped without dispatching anything.
        if (obj != null) {
            dispatchMetadata(new NCSseMetadata(obj.getString("category"), obj));
        }
    }

    private final void dispatchMetadata(NCSseMetadata sseMetadata) {
        String category = sseMetadata.getCategory();
        // The comparison is null-safe, so an event without a category is added as an ordinary
        // item.
        if (Intrinsics.areEqual(category, "END_MESSAGE")) {
            finishStream();
        } else {
            addItem(sseMetadata);
        }
    }
}
