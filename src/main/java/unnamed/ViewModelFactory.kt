package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import java.lang.reflect.ParameterizedType

/** The ViewModel of the given class that the owner keeps, created through the application factory. */
fun <T : ViewModel> generateViewModel(owner: ViewModelStoreOwner, application: Application, clazz: Class<T>): T =
    ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[clazz]

/**
 * The JvmName is needed because this extension and the top-level form share one JVM signature.
 */
@JvmName("generateViewModelOf")
fun <T : ViewModel> ViewModelStoreOwner.generateViewModel(application: Application, clazz: Class<T>): T =
    generateViewModel(this, application, clazz)

/**
 * The ViewModel whose class obj declares as a type argument of its superclasses, below baseClass,
 * kept by owner.
 */
fun generateDeclaredViewModel(obj: Any, baseClass: Class<*>, application: Application, owner: ViewModelStoreOwner): BaseViewModel<*> {
    // Walks up from obj's own class, so the nearest declaring superclass wins.
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null && clazz != baseClass) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            // Only the first type argument that is a BaseViewModel class counts.
            type.actualTypeArguments.firstOrNull { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) }?.let {
                @Suppress("UNCHECKED_CAST")
                return generateViewModel(owner, application, it as Class<BaseViewModel<*>>)
            }
        }
        // The walk stops at baseClass, whose own type arguments are never searched, or when the
        // superclass runs out.
        clazz = clazz.superclass
    }
    // Thrown when no class below baseClass declares a ViewModel type argument.
    throw IllegalArgumentException("${obj.javaClass.name} declares no ViewModel type")
}
