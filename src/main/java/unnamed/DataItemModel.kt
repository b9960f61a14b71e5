package unnamed

import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManage
import com.immomo.framework.cement.CementViewHolder

/** 职位管理列表中一个职位的列表项，即 [JobManageBaseItemModel] */
abstract class DataItemModel<VH : CementViewHolder>(data: NPJobManage) : JobManageBaseItemModel<VH>(data)
