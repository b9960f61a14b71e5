package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A screen that creates its own view binding.
 */
interface ViewBindingInitializer<V : ViewBinding> {
    /**
     * container may be null, and the nullable V lets an implementer return no binding.
     */
    fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V?
}
