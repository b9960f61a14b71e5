/*
 * Joins lists into delimited strings, splits strings into lists of text, Int or Long, and cuts a
 * list into fixed-size chunks. Comma is the default delimiter for every method that takes one.
 * Null or blank input yields an empty list. The numeric parsers return an empty list when any
 * single piece fails to parse, never a partial result.
 */
package com.elvovel.app.florida.commonlib.utils

import java.util.ArrayList

/**
 * 工具类
 */
class SplitUtils {
    companion object {
        /**
         * 将列表以分隔符拼接为字符串
         * */
        @JvmStatic
        @JvmOverloads
        fun appendListToString(list: List<Any>, appendStr: String = COMMA): String {
            return if (CollectionUtils.isEmpty(list)) {
                ""
            } else {
                val sb = StringBuilder()
                list.forEach {
                    // A separator is added only once the builder holds text, so leading elements
                    // that print as empty strings get none: ["", "a", "b"] becomes "a,b".
                    if (sb.isNotEmpty()) {
                        sb.append(appendStr)
                    }
                    sb.append(it.toString())
                }
                sb.toString()
            }
        }


        /**
         * 将列表拆分为多个列表，每个列表不超过单位大小
         * */
        fun <T> splitList(originList: List<T>, chunkSize: Int): List<List<T>> {
            val size = originList.size
            // Ceiling division: 10 items with chunkSize 3 give 3 + 1 = 4 chunks. chunkSize must be
            // positive, because 0 throws ArithmeticException here.
            val chunksCount = (size / chunkSize) + if (size % chunkSize > 0) 1 else 0

            return (0 until chunksCount).map {
                // The end index is clamped to size, so the last chunk above is [9, 10). The chunks
                // are subList views of originList.
                originList.subList(it * chunkSize, ((it + 1) * chunkSize).let { n -> if (n >= size) size else n })
            }
        }


        /**
         * 以字符串分割为整型列表
         */
        @JvmStatic
        @JvmOverloads
        fun splitStringToIntList(input: String?, splitStr: String = COMMA): ArrayList<Int> {
            if (input.isNullOrBlank()) return arrayListOf()
            val ret = ArrayList<Int>()
            try {
                // Pieces are not trimmed, so "1, 2" fails on " 2". A trailing delimiter, as in
                // "1,2,", yields an empty piece that also fails. Either way the whole result is
                // empty.
                val strings = input.split(splitStr)
                strings.forEach {
                    ret.add(it.toInt())
                }
            } catch (e: Exception) {
                return arrayListOf()
            }
            return ret
        }


        /**
         * 以字符串分割为长整型列表
         */
        @JvmStatic
        @JvmOverloads
        fun splitStringToLongList(input: String?, splitStr: String = COMMA): ArrayList<Long> {
            if (input.isNullOrBlank()) return arrayListOf()
            val ret = ArrayList<Long>()
            try {
                // Same rule as the Int parser: untrimmed or empty pieces make toLong throw, and
                // the method returns an empty list.
                val strings = input.split(splitStr)
                strings.forEach {
                    ret.add(it.toLong())
                }
            } catch (e: Exception) {
                return arrayListOf()
            }
            return ret
        }


        /**
         * 以字符串分割为列表
         */
        @JvmStatic
        @JvmOverloads
        fun splitStringToList(input: String?, splitStr: String = COMMA): ArrayList<String> {
            if (input.isNullOrBlank()) return arrayListOf()
            val ret = ArrayList<String>()
            // Empty pieces are kept: "a,,b" gives ["a", "", "b"].
            val strings = input.split(splitStr)
            strings.forEach {
                ret.add(it)
            }
            return ret
        }

        private const val COMMA = ","
    }
}
