package unnamed

import com.elvovel.app.nc_core.entity.account.UserInfoVo

/** 登录成功，带登录后的用户信息 */
class LoginEvent(val userInfo: UserInfoVo? = null)
