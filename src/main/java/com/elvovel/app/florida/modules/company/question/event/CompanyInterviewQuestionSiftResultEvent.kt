/*
 * Holds a nullable, reassignable CompanyInterviewQueSiftData so it can travel as one event object.
 */
package com.elvovel.app.florida.modules.company.question.event

import com.elvovel.app.florida.modules.company.question.entity.CompanyInterviewQueSiftData

class CompanyInterviewQuestionSiftResultEvent(var siftData: CompanyInterviewQueSiftData?)
