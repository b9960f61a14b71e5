package unnamed

import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity

/** 答题全对后推荐的真题，交给真题引导弹窗展示；没有推荐时为 null */
object RecommendPaperHolder {
    /**
     * Volatile so a list set on one thread is seen on another; there is no other locking.
     */
    @Volatile
    var recommendPapers: List<PracticeInfoEntity>? = null
}
