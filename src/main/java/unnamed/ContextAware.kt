/*
 * Extension helpers for kotlinx.serialization that read the KClass captured by a contextual
 * descriptor and use it to look up serializers in a SerializersModule. capturedKClass feeds both
 * lookup functions, and any other descriptor yields null or an empty list.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

/**
 * 如果当前Descriptor是没有实现ContextAware的ContextualSerializer的descriptor时，获取其捕获KClass
 */
@ExperimentalSerializationApi
val SerialDescriptor.capturedKClass: KClass<*>?
    get() = when (this) {
        is fw1 -> b // 处理 contextual + polymorphic 的 context
        is j7a -> original.capturedKClass // 递归取被包装的原始descriptor
        else -> null
    }

/**
 * 如果当前Descriptor是没有实现ContextAware的ContextualSerializer的descriptor时
 * 返回通过serializersModule尝试搜索到的Serializer的Descriptor
 */
@ExperimentalSerializationApi
fun SerializersModule.getContextualDescriptor(descriptor: SerialDescriptor): SerialDescriptor? =
    descriptor.capturedKClass?.let { getContextual(it) }?.descriptor

/**
 * 如果当前Descriptor是没有实现ContextAware的ContextualSerializer的descriptor时
 * 返回通过serializersModule尝试搜索到的PolymorphicSerializer的Descriptor列表
 */
@ExperimentalSerializationApi
fun SerializersModule.getPolymorphicDescriptors(descriptor: SerialDescriptor): List<SerialDescriptor> {
    // Without a captured class there is nothing to look up, so an empty list is returned rather
    // than null.
    val captured = descriptor.capturedKClass ?: return emptyList()
    // 向下转型为模块实现类以获取按基类登记的多态序列化器表
    return (this as r7a)
        .b[captured]?.values?.map { it.descriptor } ?: emptyList()
}

/**
 * Returns a new fw1 wrapping this descriptor, which is the first type that capturedKClass matches.
 */
internal fun SerialDescriptor.withContext(context: KClass<*>): SerialDescriptor =
    fw1(this, context)
