package com.elvovel.app.florida.modules.question.topicQuestionTerminal.event

// 此事件只有关闭动作
class QuestionCloseListEvent
