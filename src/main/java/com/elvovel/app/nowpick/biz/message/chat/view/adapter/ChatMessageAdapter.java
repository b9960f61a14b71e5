/*
 * Keeps the ordered list of chat messages behind a RecyclerView and uses the view-holder factory
 * to pick each row's view type and build its holder. Rows are added at the front by
 * forwardMessages or at the end by the append methods. They are changed in place by updateMessage,
 * setReceiptTime and revokeMessage, and dropped by removeMessage or clearMessageList. Each of
 * these changes messageList first and then sends the matching notify call, so RecyclerView
 * positions stay in step. Most identity checks use ChatMessageBean.isSameMessage; removeMessage
 * uses list equality and the id lookups compare getId. On each bind the holder receives the
 * current click listener, the icon URL and the preceding message.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean;
import com.elvovel.app.nowpick.biz.message.bean.RevokeMessageData;
import com.elvovel.app.nowpick.biz.message.bean.TextMessageData;
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgStatusEnum;
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum;
import com.elvovel.app.nowpick.biz.message.chat.view.viewholder.ChatBaseMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatEventListener;
import unnamed.ChatViewHolderFactory;
import unnamed.DefaultChatViewHolderFactory;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageAdapter extends RecyclerView.Adapter<ChatBaseMessageViewHolder> {
    /**
     * Payload keys passed to notifyItemChanged or notifyItemRangeChanged so a holder can do a
     * partial rebind; the status key is sent by updateMessageStatus and setReceiptTime.
     */
    public static final String PAYLOAD_MESSAGE_STATUS = "messageStatus";
    public static final String PAYLOAD_MESSAGE_PROGRESS = "messageProgress";
    public static final String PAYLOAD_USER_INFO = "userInfo";
    @NotNull
    public static final Companion Companion = new Companion();


    /**
     * Backing list in adapter-position order. getMessageList returns this same object, so changes
     * made through it skip the notify calls.
     */
    @NotNull
    private final List<ChatMessageBean> messageList = new ArrayList<>();
    private long receiptTime;
    @Nullable
    private ChatEventListener itemClickListener;
    @Nullable
    private String iconUrl = "";

    /**
     * Decides the view type for each message and builds the holder for that type; getItemViewType
     * and onCreateViewHolder both go through it, so the type ints agree.
     */
    @NotNull
    private ChatViewHolderFactory viewHolderFactory = DefaultChatViewHolderFactory.Companion.getInstance();

    public final void setItemClickListener(@Nullable ChatEventListener listener) {
        this.itemClickListener = listener;
    }


    public final void setIconUrl(@NotNull String chatIconUrl) {
        Intrinsics.checkNotNullParameter(chatIconUrl, "chatIconUrl");
        iconUrl = chatIconUrl;
    }

    @Override
    @NotNull
    public ChatBaseMessageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return viewHolderFactory.createViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(@NotNull ChatBaseMessageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChatMessageBean messageBean = messageList.get(position);
        // The previous row, or null for position 0, lets the holder compare the message with its
        // neighbour while binding.
        ChatMessageBean beforeMessageBean = position - 1 >= 0 ? messageList.get(position - 1) : null;
        // Set on every bind rather than at creation, so later calls to setItemClickListener or
        // setIconUrl reach recycled holders the next time they are bound.
        holder.setChatEventListener(itemClickListener);
        holder.setChatIconInfo(iconUrl);
        holder.bindData(messageBean, beforeMessageBean);
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewHolderFactory.getItemViewType(messageList.get(position));
    }

    /**
     * Linear scan that matches with isSameMessage rather than equals; returns -1 for a null bean
     * or when no row matches.
     */
    private final int indexOfMessage(ChatMessageBean messageBean) {
        if (messageBean == null) {
            return -1;
        }
        for (int i = 0; i < messageList.size(); i++) {
            if (messageBean.isSameMessage(messageList.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * For each incoming message, removes the first row that isSameMessage matches and notifies
     * that removal at once. This keeps the insert that follows from showing two rows for one
     * message; at most one existing row is dropped per incoming message.
     */
    private final void removeDuplicateMessages(List<ChatMessageBean> message) {
        if (message != null && !message.isEmpty()) {
            for (ChatMessageBean messageBean : message) {
                int index = -1;
                for (int i = 0; i < messageList.size(); i++) {
                    if (messageBean.isSameMessage(messageList.get(i))) {
                        index = i;
                        break;
                    }
                }
                if (index > -1) {
                    messageList.remove(index);
                    notifyItemRemoved(index);
                }
            }

        }
    }

    /**
     * Prepends a batch after dropping existing copies, keeping the batch's own order. Example:
     * batch [a,b] on rows [c] gives [a,b,c] and notifies 2 items inserted at 0.
     */
    public final void forwardMessages(@NotNull List<ChatMessageBean> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        removeDuplicateMessages(message);
        messageList.addAll(0, message);
        notifyItemRangeInserted(0, message.size());
    }

    /**
     * Appends a batch after dropping existing copies of its messages, so a message already shown
     * moves to the end instead of repeating.
     */
    public final void appendMessages(@NotNull List<ChatMessageBean> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        removeDuplicateMessages(message);
        // Read after the removals, so the start index reflects the shortened list.
        int startIndex = messageList.size();
        messageList.addAll(message);
        // The second argument is the count added; with 10 rows plus 3 new it reports 3 items from
        // index 10.
        notifyItemRangeInserted(startIndex, message.size());
    }

    /**
     * Adds one message at the end; if a matching row already exists it is removed afterwards,
     * which moves the message to the last position.
     */
    public final void appendMessage(@NotNull ChatMessageBean message) {
        Intrinsics.checkNotNullParameter(message, "message");
        int itemCount = messageList.size();
        int index = indexOfMessage(message);
        // Adding before removing keeps index valid, because the match sits before the new tail.
        // Example: 5 rows with the match at 2 become 6 after the add, then 5 after removing index
        // 2, with the message last; rows 2 to 4 are notified as changed (itemCount 5 minus 2 gives
        // 3).
        messageList.add(message);
        if (index >= 0) {
            messageList.remove(index);
            notifyItemRangeChanged(index, itemCount - index);
        } else {
            notifyItemInserted(itemCount);
        }
    }

    /**
     * Appends only when no existing row matches by isSameMessage; unlike appendMessage it never
     * moves or replaces a row already present.
     */
    public final void appendMessageIfNotAdd(@NotNull ChatMessageBean message) {
        Intrinsics.checkNotNullParameter(message, "message");
        for (int i = 0; i < messageList.size(); i++) {
            if (message.isSameMessage(messageList.get(i))) {
                return;
            }
        }

        List<ChatMessageBean> _messageList = new ArrayList<>();
        _messageList.add(message);
        int startIndex = messageList.size();
        messageList.addAll(_messageList);

        // As in appendMessages, the count passed is the number of messages added.
        notifyItemRangeInserted(startIndex, _messageList.size());
    }

    public final void clearMessageList() {
        // Taken before clearing because the removal notice needs the old size.
        int itemCount = messageList.size();
        messageList.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    @NotNull
    public final List<ChatMessageBean> getMessageList() {
        return messageList;
    }

    @Nullable
    public final ChatMessageBean getFirstMessage() {
        if (messageList.isEmpty()) {
            return null;
        }
        return messageList.get(0);
    }

    @Nullable
    public final ChatMessageBean getLastMessage() {
        return messageList.isEmpty() ? null : messageList.get(messageList.size() - 1);
    }

    @Nullable
    public final ChatMessageBean searchMessage(@Nullable String messageId) {
        return null;
    }

    /**
     * Compares ids with TextUtils.equals, so a null messageId matches the first row whose id is
     * null; returns -1 when nothing matches.
     */
    public final int searchMessagePosition(@Nullable String messageId) {
        for (int i = 0; i < messageList.size(); i++) {
            if (TextUtils.equals(messageId, messageList.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces the matching row with the given bean and notifies only that position, passing the
     * payload to the holder; nothing happens when no row matches.
     */
    public final void updateMessage(@NotNull ChatMessageBean message, @Nullable Object payload) {
        Intrinsics.checkNotNullParameter(message, "message");
        int index = indexOfMessage(message);
        if (index >= 0) {
            messageList.set(index, message);
            notifyItemChanged(index, payload);
        }
    }

    public final void updateMessageStatus(@NotNull ChatMessageBean message) {
        Intrinsics.checkNotNullParameter(message, "message");
        updateMessage(message, PAYLOAD_MESSAGE_STATUS);
    }

    /**
     * Stores the receipt time and refreshes the tail of the list with the status payload. The
     * backward scan passes over trailing rows whose getHasRead is 0. It stops at the first row
     * where that value is null or nonzero, or at index 0; that row and every row after it are
     * refreshed. Example: 5 rows with hasRead 1,1,1,0,0 stop the scan at index 2, so 3 rows from
     * index 2 get the payload.
     */
    public final void setReceiptTime(long receiptTime) {
        this.receiptTime = receiptTime;

        int lastReceiptMessageIndex;
        for (lastReceiptMessageIndex = messageList.size() - 1; lastReceiptMessageIndex > 0; lastReceiptMessageIndex--) {
            Integer hasRead = messageList.get(lastReceiptMessageIndex).getHasRead();
            if (hasRead == null || hasRead != 0) {
                break;
            }
        }
        notifyItemRangeChanged(lastReceiptMessageIndex, messageList.size() - lastReceiptMessageIndex, PAYLOAD_MESSAGE_STATUS);
    }

    /**
     * Turns the row with this id into a revoked row in place. Its show type becomes REVOKE's value
     * and its content becomes the JSON of a RevokeMessageData wrapping the given text as a
     * successful text message. Only the first matching row changes; a null id or no match does
     * nothing.
     */
    public final void revokeMessage(@Nullable String messageId, @Nullable String message) {
        if (messageId == null) {
            return;
        }
        for (int i = 0; i < messageList.size(); i++) {
            if (messageId.equals(messageList.get(i).getId())) {
                messageList.get(i).setContentShowType(MsgTypeEnum.REVOKE.getValue());
                messageList.get(i).setContent(new RevokeMessageData(new TextMessageData(message, null, MsgStatusEnum.SUCCESS))
                        .getJson());
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Unlike the other lookups, this matches through indexOf and remove, that is by equals, so a
     * different bean for the same message is not found here.
     */
    public final void removeMessage(@NotNull ChatMessageBean message) {
        Intrinsics.checkNotNullParameter(message, "message");
        int index = messageList.indexOf(message);
        if (index >= 0) {
            messageList.remove(message);
            notifyItemRemoved(index);
        }
    }

    public interface OnEndItemBindingListener {
        void onEndItemBinding();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
