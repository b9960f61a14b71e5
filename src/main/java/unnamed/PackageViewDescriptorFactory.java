/*
 * Defines a factory that builds a package view descriptor from a module, a KClassRef named fqName
 * and a storage manager. The companion publishes one module capability keyed by this interface's
 * name, so other code can look the factory up by capability. DefaultFactory is a singleton
 * implementation that checks its arguments and returns a new LazyPackageViewDescriptor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface PackageViewDescriptorFactory {
    @NotNull
    public static final Companion companion = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * Created once when the companion class loads; getCAPABILITY always returns this same
         * object.
         */
        @NotNull
        private static final ModuleCapability<PackageViewDescriptorFactory> CAPABILITY = new ModuleCapability<>("PackageViewDescriptorFactory");

        private Companion() {
        }

        @NotNull
        public final ModuleCapability<PackageViewDescriptorFactory> getCAPABILITY() {
            return CAPABILITY;
        }
    }

    @NotNull
    PackageViewDescriptor compute(@NotNull ModuleDescriptor module, @NotNull KClassRef fqName, @NotNull StorageManager storageManager);

    public static final class DefaultFactory implements PackageViewDescriptorFactory {
        @NotNull
        public static final DefaultFactory INSTANCE = new DefaultFactory();

        private DefaultFactory() {
        }

        @Override
        @NotNull
        public PackageViewDescriptor compute(@NotNull ModuleDescriptor module, @NotNull KClassRef fqName, @NotNull StorageManager storageManager) {
            // These Kotlin runtime checks throw if an argument is null despite the NotNull
            // annotations, naming the offending parameter.
            Intrinsics.checkNotNullParameter(module, "module");
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            Intrinsics.checkNotNullParameter(storageManager, "storageManager");
            // A fresh descriptor is built on every call; this factory caches nothing.
            return new LazyPackageViewDescriptor(module, fqName, storageManager);
        }
    }
}
