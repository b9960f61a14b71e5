package unnamed

import android.content.Context
import com.elvovel.app.florida.models.callback.OpenWebViewJavascriptInterface

/** 注册为 "imageListener" 的 JS 接口：H5 点图时打开大图预览，同 OpenWebViewJavascriptInterface */
class ImageListenerBridge(context: Context) : OpenWebViewJavascriptInterface(context)
