package unnamed

import com.elvovel.app.flutterbusiness.event.CompanyInterviewQueSiftData

/** 企业面试题筛选面板的筛选结果 */
class CompanyInterviewQueSiftResultEvent(val siftData: CompanyInterviewQueSiftData?)
