/*
 * Finds the ClassDescriptor for a Java class, trying three routes in order. A named class whose
 * light-class origin is SOURCE comes from the resolver cache. A nested class is found by resolving
 * its outer class recursively, then looking its name up in that class's inner-classes scope. Any
 * other named class is looked up in the first package fragment for its parent name. Each route
 * yields null when nothing matches.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

public final class JavaClassResolver {
    @NotNull
    private final PackageFragmentProvider packageFragmentProvider;
    @NotNull
    private final JavaResolverCache javaResolverCache;

    public JavaClassResolver(@NotNull PackageFragmentProvider packageFragmentProvider, @NotNull JavaResolverCache javaResolverCache) {
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
        Intrinsics.checkNotNullParameter(javaResolverCache, "javaResolverCache");
        this.packageFragmentProvider = packageFragmentProvider;
        this.javaResolverCache = javaResolverCache;
    }

    @NotNull
    public final PackageFragmentProvider getPackageFragmentProvider() {
        return this.packageFragmentProvider;
    }

    @Nullable
    public final ClassDescriptor resolveClass(@NotNull JavaClassSource javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        KClassRef fqName = javaClass.getFqName();
        // Taken only when fqName is non-null and the origin is SOURCE.
        if (!(fqName == null || javaClass.getLightClassOriginKind() != LightClassOriginKind.SOURCE)) {
            return this.javaResolverCache.getClassResolvedFromSource(fqName);
        }
        JavaClassSource outerClass = javaClass.getOuterClass();
        if (outerClass != null) {
            MemberScope unsubstitutedInnerClassesScope;
            // Recursion climbs one nesting level per call until it reaches a top-level class.
            ClassDescriptor resolveClass = resolveClass(outerClass);
            if (resolveClass != null) {
                unsubstitutedInnerClassesScope = resolveClass.getUnsubstitutedInnerClassesScope();
            } else {
                unsubstitutedInnerClassesScope = null;
            }
            ClassifierDescriptor contributedClassifier;
            if (unsubstitutedInnerClassesScope != null) {
                contributedClassifier = unsubstitutedInnerClassesScope.getContributedClassifier(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER);
            } else {
                contributedClassifier = null;
            }
            // A null result, or a classifier that is not a ClassDescriptor, gives null.
            if (contributedClassifier instanceof ClassDescriptor) {
                return (ClassDescriptor) contributedClassifier;
            }
            return null;
        } else if (fqName == null) {
            return null;
        } else {
            PackageFragmentProvider packageFragmentProvider = this.packageFragmentProvider;
            KClassRef parent = fqName.parent();
            Intrinsics.checkNotNullExpressionValue(parent, "parent(...)");
            // Only the first fragment for the package is consulted; later fragments are never
            // searched.
            JavaPackageFragment packageFragment = CollectionsKt.firstOrNull(packageFragmentProvider.getPackageFragments(parent));
            if (packageFragment != null) {
                return packageFragment.findClassifierByJavaClass$descriptors_jvm(javaClass);
            }
            return null;
        }
    }
}
