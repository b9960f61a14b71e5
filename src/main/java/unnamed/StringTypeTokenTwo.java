/*
 * Gson TypeToken for String, identical in type to StringTypeTokenOne. Gson reads the String
 * argument from this subclass.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSPUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SPUtils.kt\ncom/nowcoder/app/florida/commonlib/utils/SPUtils$getObj$1\n*L\n1#1,248:1\n*E\n")
public final class StringTypeTokenTwo extends TypeToken<String> {
}
