/*
 * Renders a text chat message as a card whose text can stream in and be typed out by a typewriter
 * animation. Each full bindData calls updateStatus to derive WAITING, APPENDING or FINISHED, then
 * shows either a loading animation or the text. Payload binds feed streamed text into a lazily
 * created AITextAnimExecutor. The animPending flag, seeded from the message's textAnim state,
 * decides whether text is typed or set at once. Window attach and detach bind or unbind the
 * executor on the holder's TextView. When typing ends on a non-streaming message, the flag is
 * cleared and onAnswerFinished runs.
 */
package com.elvovel.app.aiCopilot.common.chat.itemModel;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.chat.utils.AITextAnimExecutor;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView;
import com.elvovel.app.aiCopilot.common.entity.AITextContent;
import com.elvovel.app.aiCopilot.common.entity.AITipContent;
import com.elvovel.app.aiCopilot.common.entity.BaseAIChatMessage;
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;
import com.elvovel.app.aiCopilot.common.entity.CommonAIMessageContent;
import com.elvovel.app.aiCopilot.databinding.ItemAiChatMsgTextBinding;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import unnamed.ViewUtils;

public class AIMsgTextItemModel extends BaseAICardMsgItemModel<AIMsgTextItemModel.ViewHolder> {

    /**
     * 消息状态
     */
    private @NotNull TextStatus status = AIMsgTextItemModel.TextStatus.FINISHED;

    /**
     * 是否需要执行动画
     */
    private boolean animPending;

    /**
     * 文字打字机动画执行器
     */
    private final @NotNull Lazy animExecutor$delegate;

    public AIMsgTextItemModel(@NotNull CommonAIChatMessage msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Follows content, then text, then textAnim, any of which may be null. A missing link
        // leaves animPending false, so the text is set directly instead of typed.
        boolean animUnPlayed = false;
        CommonAIMessageContent content = msg.getContent();
        if (content != null) {
            AITextContent text = content.getText();
            if (text != null) {
                AITextContent.TextContentAnim textAnim = text.getTextAnim();
                if (textAnim != null) {
                    animUnPlayed = textAnim.getAnimUnPlayed();
                }
            }
        }

        this.animPending = animUnPlayed;
        AIMsgTextItemModel model = this;
        // The executor is built only when getAnimExecutor is first called, and that call returns
        // the same instance for the rest of this model's life. The lambda captures this model so
        // that the finish callback can clear its animPending flag.
        this.animExecutor$delegate = LazyKt.lazy(() -> createAnimExecutor(msg, model));
    }

    private final AITextAnimExecutor getAnimExecutor() {
        return (AITextAnimExecutor) this.animExecutor$delegate.getValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ai_chat_msg_text;
    }

    @Override
    public @NotNull CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter hands each inflated item view to this creator to get its ViewHolder.
        return (view) -> {
            return createViewHolder(view);
        };
    }

    @Override
    public void attachedToWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.attachedToWindow(holder);
        // In WAITING only the loading animation needs restarting; the two text states reconnect
        // the content TextView instead.
        switch (this.status) {
            case WAITING:
                holder.getMBinding().ivLoading.playAnimation();
                break;
            case FINISHED:
            case APPENDING:
                // This call creates the executor on the first attach if no bind has created it
                // yet. A running executor is pointed at this holder's TextView so typing continues
                // in the view now on screen. With nothing running, the complete text is shown at
                // once, even while animPending is still true.
                if (this.getAnimExecutor().isRunning()) {
                    AITextAnimExecutor executor = this.getAnimExecutor();
                    TextView tvContent = holder.getMBinding().tvContent;
                    Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
                    executor.bind(tvContent);
                } else {
                    TextView tvContent = holder.getMBinding().tvContent;
                    CommonAIMessageContent content = this.getMsg().getContent();
                    CharSequence text = null;
                    if (content != null) {
                        AITextContent textContent = content.getText();
                        if (textContent != null) {
                            text = textContent.getText();
                        }
                    }

                    tvContent.setText(text);
                }

                Logger logger = Logger.INSTANCE;
                StringBuilder builder = new StringBuilder();
                logger.logD("AIMsgTextItemModel", builder.append("attachedToWindow  msg: ").append(this.getMsg().getId()).append("  anim: ").append(this.getAnimExecutor().hashCode()).append("  animRunning: ").append(this.getAnimExecutor().isRunning()).append("  tv: ").append(holder.getMBinding().tvContent.hashCode()).append("  sseStatus: ").append(this.status).toString());
                break;
            default:
                // Reached only if TextStatus gains a constant that is not handled above.
                throw new NoWhenBranchMatchedException();
        }

    }

    @Override
    public void detachedFromWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.detachedFromWindow(holder);
        // Mirrors attachedToWindow: WAITING stops the loading animation that attach started.
        switch (this.status) {
            case WAITING:
                holder.getMBinding().ivLoading.cancelAnimation();
                break;
            case FINISHED:
            case APPENDING:
                Logger logger = Logger.INSTANCE;
                StringBuilder builder = new StringBuilder();
                logger.logD("AIMsgTextItemModel", builder.append("detachedFromWindow  msg: ").append(this.getMsg().getId()).append("  anim: ").append(this.getAnimExecutor().hashCode()).append("  animRunning: ").append(this.getAnimExecutor().isRunning()).append("  tv: ").append(holder.getMBinding().tvContent.hashCode()).append("  sseStatus: ").append(this.status).toString());
                // Unbinding keeps the executor from writing into a TextView that may be reused for
                // another item; attach binds it again if typing is still running.
                this.getAnimExecutor().unBind();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        TextView tvContent = holder.getMBinding().tvContent;
        Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
        this.applyTextColor(tvContent);
        boolean showRetry = false;
        ConstraintLayout.LayoutParams params = null;
        CommonAIMessageContent content = this.getMsg().getContent();
        AITextContent text = content != null ? content.getText() : null;
        if (text != null) {
            // Status is recomputed from the current text on every full bind, so a message that has
            // left the streaming state is redrawn in its new state.
            this.updateStatus(text);
            switch (this.status) {
                // Only the loading animation is visible; the content and the tip stay hidden until
                // text arrives.
                case WAITING: {
                    tvContent = holder.getMBinding().tvContent;
                    Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
                    ViewUtils.gone(tvContent);
                    TextView tvTip = holder.getMBinding().tvTip;
                    Intrinsics.checkNotNullExpressionValue(tvTip, "tvTip");
                    ViewUtils.gone(tvTip);
                    LottieAnimationView ivLoading = holder.getMBinding().ivLoading;
                    Intrinsics.checkNotNullExpressionValue(ivLoading, "ivLoading");
                    ViewUtils.visible(ivLoading);
                    holder.getMBinding().ivLoading.playAnimation();
                    break;
                }
                case FINISHED:
                case APPENDING: {
                    LottieAnimationView ivLoading = holder.getMBinding().ivLoading;
                    Intrinsics.checkNotNullExpressionValue(ivLoading, "ivLoading");
                    ViewUtils.gone(ivLoading);
                    tvContent = holder.getMBinding().tvContent;
                    Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
                    ViewUtils.visible(tvContent);
                    // With no pending animation the whole text is set at once, for example for a
                    // message whose typing has already played.
                    if (!this.animPending) {
                        holder.getMBinding().tvContent.setText(text.getText());
                    } else {
                        Logger logger = Logger.INSTANCE;
                        StringBuilder builder = new StringBuilder();
                        logger.logD("AIMsgTextItemModel", builder.append("bind anim   msg: ").append(this.getMsg().getId()).append("  anim: ").append(this.getAnimExecutor().hashCode()).append("  animRunning: ").append(this.getAnimExecutor().isRunning()).append("  tv: ").append(holder.getMBinding().tvContent.hashCode()).append("  sseStatus: ").append(this.status).toString());
                        AITextAnimExecutor executor = this.getAnimExecutor();
                        TextView animTarget = holder.getMBinding().tvContent;
                        Intrinsics.checkNotNullExpressionValue(animTarget, "tvContent");
                        // The executor is bound before the running check. A rebind during typing
                        // therefore moves the animation to this view, and the check below keeps it
                        // from starting over.
                        executor.bind(animTarget);
                        if (!this.getAnimExecutor().isRunning()) {
                            executor = this.getAnimExecutor();
                            CommonAIMessageContent currentContent = this.getMsg().getContent();
                            String fullText = null;
                            if (currentContent != null) {
                                AITextContent currentText = currentContent.getText();
                                if (currentText != null) {
                                    CharSequence textValue = currentText.getText();
                                    if (textValue != null) {
                                        fullText = textValue.toString();
                                    }
                                }
                            }

                            // Missing text becomes an empty string, so start always receives a
                            // non-null value.
                            executor.start(fullText == null ? "" : fullText, 0);
                        }
                    }

                    CommonAIMessageContent tipContent = this.getMsg().getContent();
                    if (tipContent != null) {
                        AITipContent tip = tipContent.getTip();
                        if (tip != null) {
                            TextView tvTip = holder.getMBinding().tvTip;
                            CharSequence tipText = tip.getText();
                            // The tip shows only when its text is non-empty and the status is not
                            // APPENDING, so it appears once streaming is over. For example, a tip
                            // present during streaming stays hidden and is shown by the first full
                            // bind in FINISHED.
                            if (tipText != null && tipText.length() != 0 && this.status != AIMsgTextItemModel.TextStatus.APPENDING) {
                                tvTip.setText(tip.getText());
                                Intrinsics.checkNotNull(tvTip);
                                ViewUtils.visible(tvTip);
                                // This break leaves the whole status switch and skips the fallback
                                // below that hides the tip.
                                break;
                            }

                            Intrinsics.checkNotNull(tvTip);
                            ViewUtils.gone(tvTip);
                            break;
                        }
                    }

                    // Reached when the content or its tip is missing, so there is no tip to show.
                    TextView tvTip = holder.getMBinding().tvTip;
                    Intrinsics.checkNotNullExpressionValue(tvTip, "tvTip");
                    ViewUtils.gone(tvTip);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Content without a text part hides all three views, leaving only the card and the
            // retry icon's state.
            TextView hiddenContent = holder.getMBinding().tvContent;
            Intrinsics.checkNotNullExpressionValue(hiddenContent, "tvContent");
            ViewUtils.gone(hiddenContent);
            TextView hiddenTip = holder.getMBinding().tvTip;
            Intrinsics.checkNotNullExpressionValue(hiddenTip, "tvTip");
            ViewUtils.gone(hiddenTip);
            LottieAnimationView hiddenLoading = holder.getMBinding().ivLoading;
            Intrinsics.checkNotNullExpressionValue(hiddenLoading, "ivLoading");
            ViewUtils.gone(hiddenLoading);
        }

        ImageView ivRetry = holder.getMBinding().ivRetry;
        Intrinsics.checkNotNullExpressionValue(ivRetry, "ivRetry");
        // Retry appears only for messages whose status equals the ERROR code; every other status
        // hides it.
        if (this.getMsg().getStatus() == BaseAIChatMessage.Status.ERROR.getStatus()) {
            showRetry = true;
        }

        ViewUtils.visibleOrGone(ivRetry, showRetry);
        ViewGroup.LayoutParams layoutParams = holder.getMBinding().vCard.getLayoutParams();
        // The bias can be changed only when the card sits in a ConstraintLayout; other layout
        // params leave the card where it is.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            params = (ConstraintLayout.LayoutParams) layoutParams;
        }

        if (params != null) {
            // A bias of 1.0 pushes the card to the end side for the user's own messages, and 0.0
            // pushes it to the start side for all others.
            params.horizontalBias = this.isSelfMessage() ? 1.0F : 0.0F;
            holder.getMBinding().vCard.setLayoutParams((ViewGroup.LayoutParams) params);
        }

        tvContent = holder.getMBinding().tvContent;
        Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
        // Applied after the state branches, so every path, including the hidden ones, ends with
        // the card's text size.
        this.applyTextSize(tvContent);
        // LinkMovementMethod makes clickable spans in the text react to taps.
        holder.getMBinding().tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Partial refresh that looks only at the first payload. With null or empty payloads this
     * override changes nothing. It also never calls the base bind and leaves visibility, tip and
     * retry untouched.
     */
    @Override
    public void bindData(@NotNull ViewHolder holder, @Nullable List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CommonAIMessageContent content = this.getMsg().getContent();
        if (content != null) {
            AITextContent text = content.getText();
            if (text != null) {
                TextView tvContent = holder.getMBinding().tvContent;
                Object payload;
                if (payloads != null && (payload = CollectionsKt.firstOrNull(payloads)) != null) {
                    // Status is refreshed before either payload is handled, so later attach and
                    // detach calls branch on the current streaming state.
                    this.updateStatus(text);
                    if (Intrinsics.areEqual(payload, "payload_update_sse_text")) {
                        CharSequence sseAppendText = text.getSseAppendText();
                        // An update with empty appended text does nothing. Otherwise the executor
                        // receives getSseText() rather than just the appended piece.
                        if (sseAppendText != null && sseAppendText.length() != 0) {
                            Logger logger = Logger.INSTANCE;
                            StringBuilder builder = new StringBuilder();
                            logger.logD("AIMsgTextItemModel", builder.append("sseAppend:").append(text.getSseText()).toString());
                            AITextAnimExecutor executor = this.getAnimExecutor();
                            String sseText = text.getSseText();
                            if (sseText == null) {
                                sseText = "";
                            }

                            executor.updateText(sseText);
                            return;
                        }
                    }

                    if (Intrinsics.areEqual(payload, "payload_sse_text_finish")) {
                        // Gives the executor the message's final text. When typing later ends,
                        // onAnimFinished checks sse to decide whether the answer is closed out.
                        this.getAnimExecutor().updateText(String.valueOf(text.getText()));
                    }
                }
            }
        }
    }

    /**
     * 更新消息状态
     */
    private final void updateStatus(AITextContent $this$updateStatus) {
        TextStatus newStatus;
        // The order of checks matters. A waiting stream from the other side becomes WAITING, while
        // the user's own message never waits. For example, isSseWaiting and sse both true give
        // WAITING for a remote message and APPENDING for a self message; sse false and not waiting
        // gives FINISHED.
        if ($this$updateStatus.isSseWaiting() && !this.isSelfMessage()) {
            newStatus = AIMsgTextItemModel.TextStatus.WAITING;
        } else if ($this$updateStatus.getSse()) {
            newStatus = AIMsgTextItemModel.TextStatus.APPENDING;
        } else {
            newStatus = AIMsgTextItemModel.TextStatus.FINISHED;
        }

        this.status = newStatus;
    }

    /**
     * 创建文本逐字打字机动画
     */
    private static final AITextAnimExecutor createAnimExecutor(CommonAIChatMessage msg, AIMsgTextItemModel model) {
        // Configures the typewriter with 30 words per second, step 2 and a cursor 14dp tall
        // converted to pixels with the app context. The finish callback refers back to this
        // message and model.
        AITextAnimExecutor executor = new AITextAnimExecutor();
        executor.setOnFinished(() -> onAnimFinished(msg, model));
        executor.setWordPerSecond(30);
        executor.setStep(2);
        executor.setCursorHeight(DensityUtils.Companion.dp2px(14.0F, AppKit.Companion.getContext()));
        return executor;
    }

    /** Clears the message's textAnim flag, so the typewriter effect does not play again for it. */
    private void markAnimPlayed() {
        CommonAIMessageContent content = this.getMsg().getContent();
        AITextContent text = content != null ? content.getText() : null;
        AITextContent.TextContentAnim textAnim = text != null ? text.getTextAnim() : null;
        if (textAnim != null) {
            // The flag lives on the message content, so a model built later for the same message
            // reads false in its constructor and shows the text at once.
            textAnim.setAnimUnPlayed(false);
        }
    }

    private static final Unit onAnimFinished(CommonAIChatMessage $msg, AIMsgTextItemModel model) {
        boolean sse;
        CommonAIMessageContent content = $msg.getContent();
        label21:
        {
            // sse counts as false when the content or its text is missing, so a finished animation
            // on such a message also closes the answer.
            if (content != null) {
                AITextContent text = content.getText();
                if (text != null) {
                    sse = text.getSse();
                    break label21;
                }
            }

            sse = false;
        }

        // While sse is still true, the typing has only caught up with the text streamed so far.
        // The answer stays open until an animation ends with sse off.
        if (!sse) {
            model.markAnimPlayed();
            model.animPending = false;
            // the queue this message held back (AIResumeChatVM.handleNewMsgIfBlocked) goes on
            model.onAnswerFinished();
        }

        // Returns Unit because the callback lambda passed to setOnFinished is expected to produce
        // it.
        return Unit.INSTANCE;
    }

    private static final ViewHolder createViewHolder(View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(view);
    }

    /**
     * WAITING shows the loading animation, APPENDING shows streamed text with the tip hidden, and
     * FINISHED shows the final text plus any tip.
     */
    public static enum TextStatus {
        /**
         * 等待
         */
        WAITING,
        /**
         * 拼接
         */
        APPENDING,
        /**
         * 完成
         */
        FINISHED;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        public static @NotNull EnumEntries<TextStatus> getEntries() {
            return entries;
        }
    }

    public static final class ViewHolder extends BaseAICardMsgViewHolder<ItemAiChatMsgTextBinding> {

        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        public @NotNull AIChatMsgCardView card() {
            AIChatMsgCardView cardView = this.getMBinding().vCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "vCard");
            return cardView;
        }

        @Override
        public @Nullable AIChatMsgItemWrapperView container() {
            return null;
        }
    }
}
