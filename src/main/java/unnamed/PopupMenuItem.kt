/*
 * Popup menu entry whose fields default to empty or false; toString prints all six fields under
 * the label NCPopupMenuItem.
 */
package unnamed

data class PopupMenuItem(
    val id: String = "",
    val name: String = "",
    val value: Any? = null,
    val isSelected: Boolean = false,
    val showArrow: Boolean = false,
    val isGroupEnd: Boolean = false
) {
    override fun toString(): String {
        return "NCPopupMenuItem(id=$id, name=$name, value=$value, isSelected=$isSelected, showArrow=$showArrow, isGroupEnd=$isGroupEnd)"
    }
}
