/*
 * Maps a Java class model to its enum-entries class, or null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EnumEntriesResolver {

  public @Nullable EnumEntriesClass findEnumEntriesClass(@NotNull JavaClassModel javaClass);
}
