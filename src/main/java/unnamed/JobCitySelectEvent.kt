package unnamed

/** 职位列表选中了城市 [city] */
class JobCitySelectEvent(val city: String?)
