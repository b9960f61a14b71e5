package com.elvovel.app.florida.commonlib.utils

import android.content.SharedPreferences
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.google.gson.Gson

/**
 * Key-value storage on the SharedPreferences that the ISPFactory supplies (the default store when no
 * group name is given). Primitives and strings are stored as they are, other objects as Gson JSON.
 */
object SPUtils {
    /**
     * getSP asks the current factory on every call, so setting a new factory redirects all later
     * reads and writes.
     */
    private var factory: ISPFactory = DefaultSPFactory()

    @get:JvmName("gson")
    val gson: Gson
        get() = getGson()

    private val gsonInstance = Gson()

    fun getGson(): Gson = gsonInstance

    fun setSPFactory(spFactory: ISPFactory) {
        factory = spFactory
    }

    @JvmOverloads
    fun getSP(spName: String? = null): SharedPreferences {
        val context = AppKit.getContext()
        // A null or empty name means the default store.
        return if (spName.isNullOrEmpty()) factory.getDefaultSP(context) else factory.getSP(context, spName)
    }

    @JvmOverloads
    fun putData(key: String, value: Any?, spName: String? = null) {
        putData(key, value, getSP(spName))
    }

    fun putData(key: String, value: Any?, sp: SharedPreferences) {
        val editor = sp.edit()
        when (value) {
            // Null removes the key, so a later read returns the caller's default.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            else -> editor.putString(key, gsonInstance.toJson(value))
        }
        // apply writes to disk in the background; reads see the new value at once.
        editor.apply()
    }

    @JvmOverloads
    fun getData(key: String, default: String, spName: String? = null): String = getData(key, default, getSP(spName))

    /** Reads the value in the type of the default; the default when the key is missing or of another type. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, default: T, sp: SharedPreferences): T {
        // A missing key returns the default without touching the typed getters.
        if (!sp.contains(key)) return default
        return try {
            // A stored value of another type makes the typed getter throw, which the catch turns
            // into the default.
            when (default) {
                is String -> sp.getString(key, default) as T
                is Int -> sp.getInt(key, default) as T
                is Long -> sp.getLong(key, default) as T
                is Boolean -> sp.getBoolean(key, default) as T
                is Float -> sp.getFloat(key, default) as T
                // A null default tells no type, so it is returned as it is.
                null -> default
                else -> (gsonInstance.fromJson(sp.getString(key, null), (default as Any).javaClass) as T) ?: default
            }
        } catch (e: Exception) {
            default
        }
    }

    /** An object stored as JSON in the given group. */
    inline fun <reified T> getData(key: String, spName: String?): T? = getObj<T>(key, getSP(spName))

    inline fun <reified T> getObj(key: String, sp: SharedPreferences): T? = try {
        // reified lets T::class.java reach Gson; type arguments of T are erased, so a List<Foo>
        // comes back holding maps.
        sp.getString(key, null)?.let { getGson().fromJson(it, T::class.java) }
    } catch (e: Exception) {
        null
    }

    @JvmOverloads
    fun getString(key: String, default: String = "", spName: String? = null): String =
        getData(key, default, getSP(spName))

    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false, spName: String? = null): Boolean =
        getData(key, default, getSP(spName))

    @JvmOverloads
    fun getInt(key: String, default: Int = 0, spName: String? = null): Int =
        getData(key, default, getSP(spName))

    @JvmOverloads
    fun getLong(key: String, default: Long = 0L, spName: String? = null): Long =
        getData(key, default, getSP(spName))

    @JvmOverloads
    fun getFloat(key: String, default: Float = 0f, spName: String? = null): Float =
        getData(key, default, getSP(spName))

    @JvmOverloads
    fun remove(key: String, spName: String? = null) {
        remove(key, getSP(spName))
    }

    fun remove(key: String, sp: SharedPreferences) {
        sp.edit().remove(key).apply()
    }

    fun clearSP(spName: String?) {
        getSP(spName).edit().clear().apply()
    }

    /** Empties every store in the factory's root directory and the default store. */
    fun clearAllSP() {
        val context = AppKit.getContext()
        // Each file name minus its extension is taken as a store name; a name without a dot is
        // used whole.
        factory.getSPRootDir(context)?.list()?.forEach { file ->
            val name = file.substringBeforeLast('.')
            if (name.isNotEmpty()) factory.getSP(context, name).edit().clear().apply()
        }
        // The default store is cleared even when the root dir cannot be listed.
        factory.getDefaultSP(context).edit().clear().apply()
    }
}
