package unnamed

import com.immomo.framework.cement.CementViewHolder

/** 筛选栏中一个筛选项的列表项，即 [BaseFilterIndicatorItemModel] */
typealias FilterIndicatorItemModel<VH> = BaseFilterIndicatorItemModel<VH>
