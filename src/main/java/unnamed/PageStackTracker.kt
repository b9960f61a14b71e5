/*
 * Keeps the app's page stack of PageInfo entries plus a trace string for tracking. pushPage and
 * popPage notify every listener before and after they change the stack. popPage can remove a page
 * from anywhere in the stack, because it matches on pageObject and puts the pages above it back in
 * order. Readers such as getThisPathName and lastPageByNum return a placeholder name when the
 * stack is too shallow. handleTrace builds traceText from path and action, and getTrace returns
 * it.
 */
package unnamed

import com.elvovel.app.florida.commonlib.ability.Logger
import java.util.Stack

object PageStackTracker {

    /**
     * Exposes the singleton to Java callers as a static field.
     */
    @JvmField val instance = this

    /**
     * The setter is renamed on the JVM so it does not clash with the explicit setPath function
     * below.
     */
    @set:JvmName("updatePath")
    var path = ""
    var action = ""

    fun setPath(path: String) { this.path = path }

    val thisPathName: String
        @JvmName("thisPathName") get() = getThisPathName()

    val lastPathName: String
        @JvmName("lastPathName") get() = getLastPathName()

    val trace: String
        @JvmName("trace") get() = getTrace()

    // 与页面栈操作回调解绑的临时的页面栈
    private val tempStack: Stack<PageInfo> = Stack<PageInfo>()
    // app内页面栈
    private val pageStack: Stack<PageInfo> = Stack<PageInfo>()
    private val listeners = ArrayList<PageChangeListener>()

    /**
     * 添加页面栈监听
     * @param listener 该方法通知栈的压入，弹出状态
     */
    fun addPageChangeListener(listener: PageChangeListener) {
        listeners.add(listener)
    }

    private var traceText = ""
    private var spareText: String = ""
    private var spareText2: String = ""

    /**
     * Pops every top page whose pageObject is non-empty and lacks "com.elvovel.app", stopping at
     * the first app page; on an empty stack it returns a blank PageInfo.
     */
    fun findFirstPageInternal(): PageInfo {
        var lastPageInfo = peekPage()
        // Each pop goes through popPage, so listeners are notified for every page discarded here.
        while (!pageStack.isEmpty() && lastPageInfo.pageObject.isNotEmpty() && !lastPageInfo.pageObject.contains("com.elvovel.app")) {
            popPage(lastPageInfo)
            lastPageInfo = peekPage()
        }
        return lastPageInfo
    }

    /**
     * 获取上一个页面的页面名称
     * 如果上一个页面为空，则返回当前页面
     */
    fun getLastPathName(): String {
        // Example: for the stack [A, B] the size is 2, so this returns A at index 0. For [A] it
        // falls back to A itself.
        return if (pageStack.size < 2) {
            getThisPathName()
        } else {
            pageStack[pageStack.size - 2].pageName
        }
    }

    /**
     * 获取当前页面的页面名
     */
    fun getThisPathName(): String {
        return if (pageStack.isEmpty()) {
            "栈内页面为空"
        } else {
            val currentPageInfo = pageStack.peek()
            currentPageInfo.pageName
        }
    }

    /**
     * 返回目前为止的页面埋点记录序列
     */
    fun getTrace(): String {
        Logger.logE("ApiTrace", traceText)
        return traceText
    }

    /**
     * 生成埋点记录序列
     */
    fun handleTrace() {
        traceText = "$path$action" + "_m_nctrack"
        action = ""
    }

    /**
     * 根据Index查找指定页面
     * @param index 倒序角标
     * 例如传入参数1， 会返回当前页面的上一层页面
     */
    fun lastPageByNum(index: Int): String {
        // The index counts down from the top. For [A, B, C], index 1 reads position 3-1-1=1, which
        // is B. Index 3 fails the check because 2 < 3 and returns the placeholder.
        return if (pageStack.size - 1 < index) {
            "栈内页面为空"
        } else {
            pageStack[pageStack.size - 1 - index].pageName
        }
    }

    /**
     * 获取上一个页面的信息
     */
    fun peekLastPage(): PageInfo? {
        return if (pageStack.size < 2) {
            null
        } else {
            pageStack[pageStack.size - 2]
        }
    }

    /**
     * 获取当前的页面信息
     */
    fun peekPage(): PageInfo {
        return if (pageStack.isNotEmpty()) {
            pageStack.peek()
        } else {
            PageInfo()
        }
    }

    /**
     * 弹出一个页面
     */
    fun popPage(popPageInfo: PageInfo) {
        listeners.forEach {
            it.popBefore(popPageInfo)
        }
        // On an empty stack listeners still receive popBefore but not popAfter.
        if (pageStack.isEmpty()) return
        tempStack.clear()
        // 弹出页面之后，需要将该页面之上的页面临时保存起来，然后在最后入栈
        while (pageStack.isNotEmpty()) {
            val removedPageInfo = pageStack.pop()
            // Example: popping B from [A, B, C] moves C to tempStack, stops at B, then pushes C
            // back, giving [A, C]. If nothing matches, every page is restored in its original
            // order.
            if (removedPageInfo.pageObject == popPageInfo.pageObject) {
                break
            } else {
                tempStack.push(removedPageInfo)
            }
        }
        // 将被弹出页面的子页面重新入栈
        while (tempStack.isNotEmpty()) {
            pageStack.push(tempStack.pop())
        }
        // 回调在被弹出页面的子页面重新入栈之后
        listeners.forEach {
            it.popAfter(popPageInfo)
        }
    }

    /**
     * 推入一个页面
     * @param pushPageInfo 推入的页面信息
     * @param isClearStackBeforeInsert 插入这个页面之前是否清空页面栈
     */
    fun pushPage(pushPageInfo: PageInfo, isClearStackBeforeInsert: Boolean = false) {
        // Skipped pushes notify no listeners. The second condition stops a reset that would
        // replace a one-page stack with a page of the same name.
        if (pushPageInfo.pageName.contains("com.elvovel.app.florida.wxapi.WXEntryActivity") ||
            (isClearStackBeforeInsert && pageStack.size == 1 && getThisPathName() == pushPageInfo.pageName)
        ) return
        listeners.forEach {
            it.pushBefore(pushPageInfo)
        }
        if (isClearStackBeforeInsert) {
            // The stack is cleared after pushBefore, so listeners still see the old stack at that
            // point.
            pageStack.clear()
        }
        pageStack.push(pushPageInfo)
        listeners.forEach {
            it.pushAfter(pushPageInfo)
        }
    }
}
