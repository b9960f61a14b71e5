/*
 * Describes a primitive array type by reusing the collection descriptor with its element
 * descriptor.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class PrimitiveArrayDescriptor extends CollectionDescriptor {

  @NotNull
  private final String serialName;

  public PrimitiveArrayDescriptor(@NotNull SerialDescriptor descriptor) {
    super(descriptor, null);
    // Example: an element serial name "kotlin.Int" gives "kotlin.IntArray".
    this.serialName = descriptor.getSerialName() + "Array";
  }

  @NotNull
  @Override
  public String getSerialName() {
    return this.serialName;
  }
}
