package unnamed

import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.eventlib.Environment

/**
 * Pairs an [Environment] with an optional owner, which may be a [LifecycleOwner].
 */
data class EnvironmentOwner(
    val env: Environment,
    val owner: Any? = null,
) {

    override fun toString(): String {
        return "{env: $env, owner: $owner}"
    }

    /**
     * False for null and for any other owner type.
     */
    fun isLifecycleOwner(): Boolean {
        return owner is LifecycleOwner
    }
}
