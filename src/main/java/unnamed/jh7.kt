package unnamed

/** UserInfoManager2 under its short name. */
object jh7 {
    @JvmField val a = UserInfoManager2

    /**
     * Read through on every access, so it follows any later change in UserInfoManager2.
     */
    val categories: Int
        get() = UserInfoManager2.getCategories()
}
