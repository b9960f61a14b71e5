package com.elvovel.app.nowpick.biz.candidates.candidatesvo

/**
 * A school tag of the candidate filter, sent as its numeric code (CandidatesQueryParams.searchSchoolTags).
 */
typealias SchoolTag = Int

/**
 * A major of the candidate filter, sent as its name (CandidatesQueryParams.majors).
 */
typealias Major = String
