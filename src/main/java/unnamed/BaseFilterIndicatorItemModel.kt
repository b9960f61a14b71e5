package unnamed

import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder

/** 筛选栏中一个筛选项的列表项，数据为 [data] */
abstract class BaseFilterIndicatorItemModel<VH : CementViewHolder>(var data: IFilterIndicatorData?) : CementModel<VH>()
