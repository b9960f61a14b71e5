/*
 * Looks up a property's JVM signature from its protobuf metadata and returns null when the
 * propertySignature extension is absent. With field set, mp5 supplies the field signature.
 * Otherwise, with synthetic set and a synthetic method present, that method is used, and every
 * other case returns null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf

fun getPropertySignature(
        proto: ProtoBuf.Property, nameResolver: vy7, typeTable: igb,
        field: Boolean = false, synthetic: Boolean = false, allowMissingNames: Boolean = true
): gq6? {
    val propertySignature =
            proto.getExtensionOrNull(JvmProtoBuf.propertySignature) ?: return null

    if (field) {
        val fieldSignature = mp5.getJvmFieldSignature(proto, nameResolver, typeTable, allowMissingNames) ?: return null
        return gq6.fromJvmMemberSignature(fieldSignature)
    }

    if (synthetic && propertySignature.hasSyntheticMethod()) {
        val methodSignature = propertySignature.syntheticMethod
        return gq6.fromMethod(nameResolver, methodSignature)
    }

    return null
}
