package unnamed

/** 底部弹窗列表中的一项，即 [BottomSheetItem] */
typealias BottomSheetListItem = BottomSheetItem
