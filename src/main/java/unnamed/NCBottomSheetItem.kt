package unnamed

/** BottomSheetItem under this name. */
typealias NCBottomSheetItem = unnamed.BottomSheetItem
