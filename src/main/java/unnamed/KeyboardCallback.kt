package unnamed

/**
 * 聊天输入区回调给页面的操作，即 [CommonWordsView]；
 * 页面打不开的常用语页、简历选择页保持默认的空实现。
 */
interface KeyboardCallback : CommonWordsView {
    /**
     * Each default passes this view to CommonWordsView's shared action of the same name.
     */
    override fun startAddWordsPage() = CommonWordsView.DefaultActions.startAddWordsPage(this)

    override fun startResumeSelector() = CommonWordsView.DefaultActions.startResumeSelector(this)

    override fun startWordsSettingPage() = CommonWordsView.DefaultActions.startWordsSettingPage(this)
}
