/*
 * Supplies the education level list from a network request, keeping an in-memory copy and a JSON
 * copy stored through SPUtils under CACHE_KEY. getEduLevelList suspends until the request succeeds
 * or fails. On success it saves non-empty records through saveEduLevels. On failure it falls back
 * to getEduLevels, which tries memory, then stored JSON, then the built-in defaults. Both paths
 * keep only entries whose isValid is true.
 */
package unnamed

import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.utils.eduLevel.entity.EduLevel
import com.elvovel.app.netbusiness.model.NCBaseResponse

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * 学历数据仓库
 */
object EduLevelRepository {
    private const val CACHE_KEY = "cache_key_edu_level_list"
    
    private var cachedEduLevels: List<EduLevel>? = null
    
    /**
     * 默认的学历列表（作为fallback）
     */
    private fun defaultEduLevels(): List<EduLevel> = listOf(
        EduLevel(0, "博士后"),
        EduLevel(0, "博士"),
        EduLevel(0, "硕士"),
        EduLevel(0, "本科"),
        EduLevel(0, "专科"),
        EduLevel(0, "高中"),
        EduLevel(0, "初中"),
        EduLevel(0, "小学")
    )
    
    /**
     * 获取学历列表（获取缓存，没有则返回默认列表）
     */
    internal fun getEduLevels(): List<EduLevel> {
        // A null or empty memory copy makes every call reread storage, so an empty saved list is
        // reread each time.
        if (cachedEduLevels.isNullOrEmpty()) cachedEduLevels = loadCachedEduLevels()
        // If storage is also empty or unparsable, the defaults are returned, so the result is
        // never empty.
        return cachedEduLevels?.takeIf { it.isNotEmpty() } ?: defaultEduLevels()
    }
    
    /**
     * 从缓存加载学历列表
     */
    private fun loadCachedEduLevels(): List<EduLevel>? {
        val jsonString = SPUtils.getString(CACHE_KEY)
        // The TypeToken subclass keeps the List<EduLevel> element type for parsing.
        return JsonUtils.fromJson(jsonString, EduLevelListType().type)
    }
    
    /**
     * 保存学历列表到缓存
     */
    internal fun saveEduLevels(eduLevels: List<EduLevel>?) {
        cachedEduLevels = eduLevels
        // A null list is stored as an empty string.
        SPUtils.putData(CACHE_KEY, JsonUtils.toJsonString(eduLevels) ?: "")
    }

    /**
     * 拉取学历列表，失败时使用缓存或默认列表
     */
    suspend fun getEduLevelList(showLoading: Boolean = false): List<EduLevel>? {
        return suspendCancellableCoroutine { cont ->
            scopeNet {
                    EduLevelApi.service().getEduLevelList()
                }
                
                .success { 
                    // The isActive check keeps a cancelled or already resumed continuation from
                    // being resumed.
                    if (cont.isActive) {
                        // An empty response leaves the old cache in place, but the caller still
                        // gets that empty or null result, not the fallback.
                        if (!it.data?.records.isNullOrEmpty()) saveEduLevels(it.data?.records)
                        val eduLevels = it.data?.records?.filter { eduLevel -> eduLevel.isValid }
                        cont.resume(eduLevels)
                    }
                }
                .failed {
                    if (cont.isActive) {
                        val eduLevels = getEduLevels()?.filter { eduLevel -> eduLevel.isValid }
                        cont.resume(eduLevels)
                    }
                }
                .showLoading(showLoading)
                .showErrorTip(false)
                .launch()
        }
    }
    
    /**
     * Retrofit API 接口定义
     */
    interface EduLevelApi {
        
        @GET("/sparta/common/edu")
        @Headers("KEY_HOST:cdn-oss")
        suspend fun getEduLevelList(): NCBaseResponse<PageData<EduLevel>>
        
        companion object {
            const val BASE_PATH = "/sparta/common/edu"
            
            fun service(): EduLevelApi {
                return NetworkManager.instance.get().retrofit.create(EduLevelApi::class.java)
            }
        }
    }
}
