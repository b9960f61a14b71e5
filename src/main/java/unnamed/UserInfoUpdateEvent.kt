package unnamed

import com.elvovel.app.nc_core.entity.account.UserInfoVo

/** Posted on the EventBus after the user's info was saved anew. */
class UserInfoUpdateEvent(val userInfo: UserInfoVo)
