/*
 * Holds a nullable, reassignable InterviewQueSiftData in a single object.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.model

class InterviewQueSiftResultEvent(var siftData: InterviewQueSiftData?)
