package unnamed;

public interface EnumEntriesResolver {

  /**
   * Returns null when no entries class is found for javaClass.
   */
  public @Nullable2 EnumEntriesClass findEnumEntriesClass(@NonNull2 JavaClassModel javaClass);
}
