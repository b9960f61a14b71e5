package unnamed

import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA

/** Signs in through a third-party platform; callback gets the platform's account data. */
interface ThirdPartLogin {
    /**
     * The callback may never run, for example on cancel. Values in the map may be null.
     */
    fun doThirdPartLogin(ncMedia: NC_SHARE_MEDIA, callback: (Map<String, String?>) -> Unit)
}
