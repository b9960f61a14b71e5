/*
 * Room calls these to keep string sets and string-to-string maps as fastjson JSON text, and null
 * stays null both ways. Reading a set collapses repeated entries. Reading a map turns each value
 * into its toString text, so a stored number 3 comes back as "3".
 */
package unnamed

import androidx.room.TypeConverter
import com.alibaba.fastjson.JSON

/**
 * Room 字段转换：版本集合与扩展信息以 JSON 文本存储，null 存为 NULL
 */
class TrackSourceConverters {
    @TypeConverter
    fun fromSet(set: MutableSet<String>?): String? = set?.let { JSON.toJSONString(it) }

    @TypeConverter
    fun toSet(text: String?): MutableSet<String>? =
        text?.let { JSON.parseArray(it, String::class.java)?.toMutableSet() }

    @TypeConverter
    fun fromMap(map: MutableMap<String, String>?): String? = map?.let { JSON.toJSONString(it) }

    @TypeConverter
    fun toMap(text: String?): MutableMap<String, String>? =
        text?.let { JSON.parseObject(it)?.mapValues { e -> e.value.toString() }?.toMutableMap() }
}
