/*
 * Carries a topic's collect state along with its tid and id.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.event

data class TopicCollectStateEvent(
    var tid: Int? = 0,
    var id: Int? = 0,
    var collectState: Int = 0
)
