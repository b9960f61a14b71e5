package unnamed

/** 面试复盘接口，即 [InterReviewApi] */
object InterReviewService {
    /**
     * Nothing is cached here, so each call forwards to InterReviewApi.companion.service().
     */
    fun service(): InterReviewApi = InterReviewApi.companion.service()
}
