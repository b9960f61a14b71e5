/*
 * Wraps a source in an InflaterSource, creating a fresh Inflater unless one is given.
 */
@file:JvmName("_InflaterSourceExtensions")

package okio

import java.util.zip.Inflater

fun Source.inflate(inflater: Inflater = Inflater()): InflaterSource {
    return InflaterSource(this, inflater)
}
