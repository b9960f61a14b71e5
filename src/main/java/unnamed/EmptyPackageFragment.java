package unnamed;

public final class EmptyPackageFragment extends PackageFragmentBase {
    public EmptyPackageFragment(@NonNull2 ModuleRef module, @NonNull2 KClassRef fqName) {
        super(module, fqName);
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
    }

    /**
     * Always returns the shared empty scope, so this fragment exposes no declarations.
     */
    @Override
    @NonNull2
    public MemberScopeLike.Empty getMemberScope() {
        return MemberScopeLike.Empty.instance;
    }
}
