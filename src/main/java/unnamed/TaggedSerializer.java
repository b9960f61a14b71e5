/*
 * Builds dotted string tags for a tagged encoder: an element's tag is the current tag, a dot and
 * the element name. For example, element "city" under the current tag "user.address" gets
 * "user.address.city". At the top level, where there is no current tag, the tag is just "city".
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@InternalApi
public abstract class TaggedSerializer extends AbstractTaggedEncoder<String> {
    @NotNull
    protected String joinName(@NotNull String parentName, @NotNull String childName) {
        Intrinsics.checkNotNullParameter(parentName, "parentName");
        Intrinsics.checkNotNullParameter(childName, "childName");
        // An empty parent means the top level, so no leading dot is added.
        if (parentName.length() == 0) {
            return childName;
        }
        return parentName + "." + childName;
    }

    @NotNull
    protected String getElementName(@NotNull SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return serialDescriptor.getElementName(i);
    }

    @Override
    @NotNull
    protected final String getTag(@NotNull SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        return buildNestedName(getElementName(serialDescriptor, i));
    }

    @NotNull
    protected final String buildNestedName(@NotNull String nestedName) {
        Intrinsics.checkNotNullParameter(nestedName, "nestedName");
        String currentTag = getCurrentTagOrNull();
        if (currentTag == null) {
            currentTag = "";
        }
        return joinName(currentTag, nestedName);
    }
}
