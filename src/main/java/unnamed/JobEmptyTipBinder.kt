package unnamed

/** 职位列表无结果时的提示行，即 [JobEmptyTipProvider] */
typealias JobEmptyTipBinder = JobEmptyTipProvider
