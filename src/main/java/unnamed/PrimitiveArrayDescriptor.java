package unnamed;

public final class PrimitiveArrayDescriptor extends CollectionDescriptor {

  @NonNull2
  private final String serialName;

  public PrimitiveArrayDescriptor(@NonNull2 SerialDescriptor descriptor) {
    super(descriptor, null);
    // Appends "Array" to the element name, so element name X becomes "XArray".
    this.serialName = descriptor.getSerialName() + "Array";
  }

  @NonNull2
  @Override
  public String getSerialName() {
    return this.serialName;
  }
}
