/*
 * Sets up a provider of package fragments for built-in declarations. The constructor checks its
 * arguments and builds the deserialization parts: a package source tied to this loader, a fragment
 * provider and extension registry that share one serializer protocol, default filters, transformer
 * and contract settings, and two extra class factories. It passes them all to initialize as one
 * components object. Later, createPackageFragment turns a package name into a fragment by reading
 * that package's built-ins data stream. The storage manager and module descriptor go to the
 * superclass here and are read back through its getters when fragments are created.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import java.io.InputStream;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.functions.BuiltInFictitiousFunctionClassFactory;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

/**
 * Initializes and implements a loader for built-in declarations.
 */
public final class BuiltInsLoaderImpl extends PackageFragmentProviderBase {
  /**
   * The single Companion is built through its public constructor with a null marker, because its
   * no-argument constructor is private.
   */
  @NotNull
  public static final Companion Companion = new Companion(null);
  
  public BuiltInsLoaderImpl(@NotNull StorageManager storageManager,
                            @NotNull ClassDataFinder finder,
                            @NotNull ModuleDescriptor moduleDescriptor,
                            @NotNull NotFoundClasses notFoundClasses,
                            @NotNull AdditionalClassPartsProvider additionalClassPartsProvider,
                            @NotNull PlatformDependentDeclarationFilter platformDependentDeclarationFilter,
                            @NotNull DeserializationConfiguration deserializationConfiguration,
                            @NotNull TypeRefinerProvider kotlinTypeChecker,
                            @NotNull SamConversionResolver samConversionResolver) {
    super(storageManager, finder, moduleDescriptor);
    // Java requires the superclass call to come first, so these checks run only after
    // storageManager, finder and moduleDescriptor have already been handed to the superclass. Each
    // check throws at once on a null argument, before any component is built from it.
    Intrinsics.checkNotNullParameter(storageManager, "storageManager");
    Intrinsics.checkNotNullParameter(finder, "finder");
    Intrinsics.checkNotNullParameter(moduleDescriptor, "moduleDescriptor");
    Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
    Intrinsics.checkNotNullParameter(additionalClassPartsProvider, "additionalClassPartsProvider");
    Intrinsics.checkNotNullParameter(platformDependentDeclarationFilter, "platformDependentDeclarationFilter");
    Intrinsics.checkNotNullParameter(deserializationConfiguration, "deserializationConfiguration");
    Intrinsics.checkNotNullParameter(kotlinTypeChecker, "kotlinTypeChecker");
    Intrinsics.checkNotNullParameter(samConversionResolver, "samConversionResolver");
    
    BuiltInsPackageSource packageSource = new BuiltInsPackageSource(this);
    // One protocol object is read once and shared, so the fragment provider and the extension
    // registry taken below come from the same protocol.
    BuiltInSerializerProtocol serializerProtocol = BuiltInSerializerProtocolHolder.serializerProtocol;
    BuiltInsPackageFragmentProvider packageFragmentProvider = new BuiltInsPackageFragmentProvider(moduleDescriptor, notFoundClasses, serializerProtocol);
    ClassDescriptorFilters.Default defaultFilter = ClassDescriptorFilters.Default.INSTANCE;
    PlatformDependentTypeTransformer transformer = PlatformDependentTypeTransformer.DO_NOTHING;
    // Stops here with an exception if the shared DO_NOTHING transformer were ever null, instead of
    // passing null into the components.
    Intrinsics.checkNotNullExpressionValue(transformer, "DO_NOTHING");
    SyntheticClassDefaults.Default syntheticClassDefaults = SyntheticClassDefaults.Default.INSTANCE;
    ContractDefaults.Default contractDefaults = ContractDefaults.Default.INSTANCE;
    // Both extra factories get the same storage manager and module descriptor as the rest of the
    // components.
    List<AdditionalBuiltInsComponent> additionalBuiltInsComponents = CollectionsKt.listOf(
      new BuiltInFictitiousFunctionClassFactory(storageManager, moduleDescriptor),
      new JvmBuiltInClassDescriptorFactory(storageManager, moduleDescriptor, null, 4, null)
    );
    ContractDeserializer contractDeserializer = ContractDeserializer.Companion.getDEFAULT();
    ExtensionRegistryLite extensionRegistry = serializerProtocol.getExtensionRegistry();
    ClassDataDefaults classDataDefaults = ClassDataDefaults.INSTANCE;
    
    // All parts built above go to initialize in one components object, with this loader itself
    // passed next to the package source and fragment provider.
    initialize(
      new BuiltInsComponents(
        storageManager, moduleDescriptor,
        deserializationConfiguration, packageSource, packageFragmentProvider, this,
        defaultFilter, transformer, syntheticClassDefaults,
        contractDefaults, additionalBuiltInsComponents, notFoundClasses,
        contractDeserializer, additionalClassPartsProvider, platformDependentDeclarationFilter,
        extensionRegistry, kotlinTypeChecker, samConversionResolver,
        null, classDataDefaults, 262144, null
      )
    );
  }
  
  @Nullable
  @Override
  protected PackageFragmentDescriptor createPackageFragment(@NotNull KClassRef fqName) {
    // Returns null when no built-ins data is found for the name. Otherwise it builds the fragment
    // from the stream, using the storage manager and module descriptor kept by the superclass.
    Intrinsics.checkNotNullParameter(fqName, "fqName");
    
    InputStream inputStream = getBuiltInsDataFinder().findBuiltInsData(fqName);
    return inputStream != null
           ? BuiltInsPackageFragmentFactory.INSTANCE.create(fqName, getStorageManager(), getModuleDescriptor(), inputStream, false)
           : null;
  }
  
  public static final class Companion {
    private Companion() {
    }
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
