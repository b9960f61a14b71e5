/*
 * Finds Kotlin class data at runtime by loading classes through a given class loader and wrapping
 * them for reflection. Both findKotlinClassOrContent overloads turn their input into a fully
 * qualified name and send it through loadKotlinClass. Neither overload uses the metadata version.
 * Builtins metadata is instead read as a resource, and only for packages under the built-ins
 * package name.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

import java.io.InputStream;

@SourceDebugExtension("SMAP\nReflectKotlinClassFinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReflectKotlinClassFinder.kt\norg/jetbrains/kotlin/descriptors/runtime/components/ReflectKotlinClassFinder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,65:1\n1#2:66\n*E\n")
public final class ReflectClassFinder implements KotlinClassFinder {
    @NotNull
    private final ClassLoader classLoader;
    @NotNull
    private final BuiltInsResourceLoader builtInsLoader;

    public ReflectClassFinder(@NotNull ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        this.classLoader = classLoader;
        this.builtInsLoader = new BuiltInsResourceLoader();
    }

    /**
     * Returns null when the class loader finds no class or the factory returns no wrapper.
     * Otherwise the wrapper is returned as a KotlinClass result.
     */
    private final KotlinClassFinder.Result loadKotlinClass(String str) {
        Class<?> tryLoadClass = ClassLoading.tryLoadClass(this.classLoader, str);
        ReflectKotlinClass create = tryLoadClass != null ? ReflectKotlinClass.Factory.create(tryLoadClass) : null;
        if (create != null) {
            return new KotlinClassFinder.Result.KotlinClass(create, null, 2, null);
        }
        return null;
    }

    @Override
    @Nullable
    public InputStream findBuiltInsData(@NotNull KClassRef packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        // Packages outside the built-ins package name return null without touching the resource
        // loader.
        if (!packageFqName.startsWith(StandardNames.BUILT_INS_PACKAGE_NAME)) {
            return null;
        }
        return this.builtInsLoader.loadResource(BuiltInSerializerProtocol.INSTANCE.getBuiltInsFilePath(packageFqName));
    }

    @Override
    @Nullable
    public KotlinClassFinder.Result findKotlinClassOrContent(@NotNull ClassId classId, @NotNull MetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        // The class id is converted to its runtime name before loading, and the metadata version
        // takes no part in the lookup.
        return loadKotlinClass(ClassIdNames.toRuntimeFqName(classId));
    }

    @Override
    @Nullable
    public KotlinClassFinder.Result findKotlinClassOrContent(@NotNull JavaClassSource javaClass, @NotNull MetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        KClassRef fqName = javaClass.getFqName();
        // A Java class with no fully qualified name, or whose name renders as null, yields null
        // instead of a lookup.
        String asString = fqName != null ? fqName.asString() : null;
        if (asString != null) {
            return loadKotlinClass(asString);
        }
        return null;
    }
}
