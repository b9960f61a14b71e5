package unnamed

import com.elvovel.app.nc_core.entity.account.CountryCodeInfo

/** 选中了国家/地区区号 */
class CountryCodeEvent(countryCodeVO: CountryCodeInfo) : CountryCodeSelectEvent(countryCodeVO)
