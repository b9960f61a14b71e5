package unnamed

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard

/** Fills the postcard from the route table (destination, type, provider) without navigating. */
fun Postcard.completion() = LogisticsCenter.completion(this)
