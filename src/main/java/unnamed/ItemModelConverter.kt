package unnamed

/** 把 AI 对话消息转成对应的列表项，不认识的消息返回 null */
interface ItemModelConverter<T> {
    /**
     * Return null rather than throw for a message this converter can't map.
     */
    fun adapt2MessageModel(msg: T): BaseAIMessageItem<*, *>?
}
