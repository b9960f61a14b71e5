/*
 * Builds an explicit Intent for an Activity class, copying each entry of an optional map into the
 * Intent's extras by its runtime type and then adding an optional Bundle. Each `when` branch
 * smart-casts the value so Kotlin picks the matching typed `putExtra` overload; without the branch
 * the value stays `Any` and no overload fits. Any value that no branch accepts throws a
 * RuntimeException, so callers must pass only supported types.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable
import java.util.ArrayList

/**
 * 根据 Map 或 Bundle 构建启动 Activity 的 Intent
 */
object IntentFactory {

    fun getIntentByMapOrBundle(
        context: Context?,
        clazz: Class<out Activity?>?,
        map: Map<String?, Any?>? = null,
        bundle: Bundle? = null,
    ): Intent {
        // context and clazz are passed straight to the Intent constructor, so the component is set
        // from them as given.
        val intent = Intent(context, clazz)
        // Entries are written in the map's own iteration order; a later put with the same key
        // replaces an earlier one.
        map?.forEach {
            when (val value = it.value) {
                is Boolean -> {
                    intent.putExtra(it.key, value)
                }

                is BooleanArray -> {
                    intent.putExtra(it.key, value)
                }

                is Byte -> {
                    intent.putExtra(it.key, value)
                }

                is ByteArray -> {
                    intent.putExtra(it.key, value)
                }

                is Char -> {
                    intent.putExtra(it.key, value)
                }

                is CharArray -> {
                    intent.putExtra(it.key, value)
                }

                is Short -> {
                    intent.putExtra(it.key, value)
                }

                is ShortArray -> {
                    intent.putExtra(it.key, value)
                }

                is Int -> {
                    intent.putExtra(it.key, value)
                }

                is IntArray -> {
                    intent.putExtra(it.key, value)
                }

                is Long -> {
                    intent.putExtra(it.key, value)
                }

                is LongArray -> {
                    intent.putExtra(it.key, value)
                }

                is Float -> {
                    intent.putExtra(it.key, value)
                }

                is FloatArray -> {
                    intent.putExtra(it.key, value)
                }

                is Double -> {
                    intent.putExtra(it.key, value)
                }

                is DoubleArray -> {
                    intent.putExtra(it.key, value)
                }

                is String -> {
                    intent.putExtra(it.key, value)
                }

                is CharSequence -> {
                    intent.putExtra(it.key, value)
                }

                is Parcelable -> {
                    intent.putExtra(it.key, value)
                }

                is Serializable -> {
                    intent.putExtra(it.key, value)
                }

                is Bundle -> {
                    intent.putExtra(it.key, value)
                }

                is Intent -> {
                    intent.putExtra(it.key, value)
                }

                is ArrayList<*> -> {
                    when (value.isNotEmpty()) {
                        true -> when (value[0]) {
                            is String -> {
                                intent.putExtra(it.key, value)
                            }

                            is Parcelable -> {
                                intent.putExtra(it.key, value)
                            }

                            is Int -> {
                                intent.putExtra(it.key, value)
                            }

                            !is CharSequence -> {
                                throw RuntimeException("不支持此类型 $value")
                            }

                            else -> intent.putExtra(it.key, value)
                        }

                        false -> throw RuntimeException("不支持此类型 $value")
                    }
                }

                is Array<*> -> {
                    when {
                        value.isArrayOf<String>() -> {
                            intent.putExtra(it.key, value as Array<String>)
                        }

                        value.isArrayOf<Parcelable>() -> {
                            intent.putExtra(it.key, value as Array<Parcelable>)
                        }

                        !value.isArrayOf<CharSequence>() -> {
                            throw RuntimeException("不支持此类型 $value")
                        }

                        else -> intent.putExtra(it.key, value as Array<CharSequence>)
                    }
                }

                else -> throw RuntimeException("不支持此类型 $value")
            }
        }
        // Bundle extras are added after the map, so a key present in both ends up with the
        // Bundle's value.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        return intent
    }

}
