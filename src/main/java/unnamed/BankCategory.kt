package unnamed

/** 题库分类选择面板中的一项：显示分类名，值为题库职位 id [questionJobId] */
class BankCategory(name: String?, val questionJobId: Int) : BottomSheetItem(name ?: "", questionJobId)
