/*
 * Supplies a package fragment with no members: it passes module and name to the base class and
 * always reports the shared empty scope.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EmptyPackageFragment extends PackageFragmentBase {
    public EmptyPackageFragment(@NotNull ModuleRef module, @NotNull KClassRef fqName) {
        // The super call must come first, so the null checks below run after the base constructor.
        super(module, fqName);
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
    }

    @Override
    @NotNull
    public MemberScopeLike.Empty getMemberScope() {
        return MemberScopeLike.Empty.instance;
    }
}
