package unnamed

/** BottomSheetItem under this name. */
typealias NCBottomSheetData = unnamed.BottomSheetItem
