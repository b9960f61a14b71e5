/*
 * Joins several Annotations sources into one view. Every query asks the delegates in list order.
 */
package unnamed

import kotlin.collections.toList

/**
 * 组合多个 [Annotations] 数据源的组合注解容器。
 *
 */
class CompositeAnnotations(private val delegates: List<Annotations>) : Annotations {
    constructor(vararg delegates: Annotations) : this(delegates.toList())

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
        delegates.asSequence().mapNotNull { it.findAnnotation(fqName) }.firstOrNull()

    override fun hasAnnotation(fqName: FqName): Boolean =
        delegates.asSequence().any { it.hasAnnotation(fqName) }

    override val isEmpty: Boolean
        get() = delegates.all { it.isEmpty }

    override fun iterator(): Iterator<AnnotationDescriptor> =
        delegates.asSequence().flatMap { it.asSequence() }.iterator()
}
