package unnamed

import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3

/** 题库首页数据的本地缓存，存取同 [QuestionBankCache] */
object BankCache {
    /**
     * Entries are keyed by the bank type; the data itself is stored by QuestionBankCache.
     */
    fun getBankCache(type: Int): PaperMenuLevel3? = QuestionBankCache.INSTANCE.getBankCache(type)

    fun cacheBank(type: Int, data: PaperMenuLevel3?) = QuestionBankCache.INSTANCE.cacheBank(type, data)
}
