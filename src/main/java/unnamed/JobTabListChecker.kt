package unnamed

/** 职位 tab 列表比较，即 [JobTabComparator] */
typealias JobTabListChecker = JobTabComparator
