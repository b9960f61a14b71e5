package unnamed;

import java.util.Collection;

public interface DeclarationAnnotations extends ModelElement {
    boolean isDeprecatedInJavaDoc();

    @Nullable2
    Annotation2 findAnnotation(@NonNull2 final KClassRef p0);

    @NonNull2
    Collection<Annotation2> getAnnotations();
}
