package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvovel.app.nc_devutil.DevUtilAddItemMapManager
import com.elvovel.app.nowcoderuilibrary.FloatWindow.Classes.FloatView

/**
 * 开发工具悬浮窗：一个圆形入口，点击打开开发工具（DevUtilAddItemMapManager.anyDoorCb）
 */
class FloatWindowView : FloatView.FloatViewAdapter {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // 48 dp in pixels, e.g. 144 px at density 3.
        val size = (48 * container.resources.displayMetrics.density).toInt()
        return TextView(container.context).apply {
            text = "DEV"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#CC32CA99"))
            }
            // The float view ignores the returned view: the badge attaches itself to the container.
            container.addView(this, ViewGroup.LayoutParams(size, size))
        }
    }

    override fun onBindView(view: View) {
        // The listener is set on bind, not create, and cleared in onDestroy.
        view.setOnClickListener { DevUtilAddItemMapManager.anyDoorCb(it.context) }
    }

    override fun onDestroy(view: View) {
        // Dropping the listener releases the lambda when the float view is torn down.
        view.setOnClickListener(null)
    }
}
