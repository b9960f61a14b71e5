package unnamed

/** The user picked another school (its name and the kind of school). */
class NCUserChangeSchoolEvent(val schoolName: String, val type: Int)
