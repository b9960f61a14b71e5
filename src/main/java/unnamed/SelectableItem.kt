package unnamed

/** An entry of a choose list: the name shown and the data it stands for. */
data class SelectableItem(val showName: String, val data: Any? = null) : BottomSheetItem(showName, data)
