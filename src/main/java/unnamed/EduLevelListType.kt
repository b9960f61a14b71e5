package unnamed

import com.google.gson.reflect.TypeToken
import com.elvovel.app.nc_core.utils.eduLevel.entity.EduLevel

/**
 * 学历列表类型（用于 JSON 反序列化）
 */
class EduLevelListType : TypeToken<List<EduLevel>>()
