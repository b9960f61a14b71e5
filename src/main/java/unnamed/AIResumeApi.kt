package unnamed

/** AI 简历对话接口的入口，接口定义见 [AIResumeChatApi] */
object AIResumeApi {
    /**
     * Creates a new Retrofit proxy on each call.
     */
    fun service(): AIResumeChatApi = NetworkManager.get().retrofit.create(AIResumeChatApi::class.java)
}
