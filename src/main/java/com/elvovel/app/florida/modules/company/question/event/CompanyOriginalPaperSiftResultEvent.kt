/*
 * Holds a nullable, reassignable CompanyOriginalPaperSift so it can travel as one event object.
 */
package com.elvovel.app.florida.modules.company.question.event

import com.elvovel.app.florida.modules.company.question.entity.CompanyOriginalPaperSift

class CompanyOriginalPaperSiftResultEvent(
    var siftData: CompanyOriginalPaperSift?
)
