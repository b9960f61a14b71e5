package unnamed

/** 牛聘主页的 Model；主页只切换 tab，不发请求 */
class NPMainRepository : BaseModel
