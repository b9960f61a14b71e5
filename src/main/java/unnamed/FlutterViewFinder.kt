package unnamed

import android.view.View
import android.view.ViewGroup

/** Finds the Flutter render view in a view tree (depth first), for sharing what the Flutter page shows. */
object FlutterViewFinder {
    private const val FLUTTER_VIEW_CLASS = "io.flutter.embedding.android.FlutterView"

    @JvmStatic
    fun findFlutterView(view: View?): ViewGroup? {
        if (view !is ViewGroup) return null
        // Matching by class name avoids a compile-time dependency, but a FlutterView subclass does
        // not match.
        if (view.javaClass.name == FLUTTER_VIEW_CLASS) return view
        for (i in 0 until view.childCount) {
            // Depth first: the first match in child order is returned.
            findFlutterView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}

fun View?.findFlutterView(): ViewGroup? = FlutterViewFinder.findFlutterView(this)
