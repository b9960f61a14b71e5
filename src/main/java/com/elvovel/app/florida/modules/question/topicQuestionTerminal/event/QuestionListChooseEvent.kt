package com.elvovel.app.florida.modules.question.topicQuestionTerminal.event

// 此事件会选中进入题目
class QuestionListChooseEvent(val questionId:Int)
