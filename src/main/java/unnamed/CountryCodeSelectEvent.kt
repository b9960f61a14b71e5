package unnamed

import com.elvovel.app.nc_core.entity.account.CountryCodeInfo

/** 选中了国家/地区区号；[CountryCodeEvent] 是它的子类，订阅本类也会收到 */
open class CountryCodeSelectEvent(val countryCodeVO: CountryCodeInfo)
