package unnamed

import com.elvovel.app.florida.views.common.OnOperationListener

/** Hears the emoji panel: a face or emoji picked, backspace, an input button or function, send. */
interface OnFaceSelectedListener : OnOperationListener
