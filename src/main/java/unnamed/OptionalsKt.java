package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import kotlin.c;

/**
 * Extension functions for {@link Optional}.
 */
public final class OptionalsKt {
    /**
     * Returns the optional's value if present, or [defaultValue] otherwise.
     */
    @MarkedExperimental(markerClass = c.class)
    @SinceKotlin(version = "1.8")
    public static <T> T getOrDefault(@NotNull Optional<? extends T> $this$getOrDefault, final T defaultValue) {
        // defaultValue is returned unchanged and may itself be null.
        return  $this$getOrDefault.isPresent()
                ? $this$getOrDefault.get()
                : defaultValue;
    }

    /**
     * Returns the optional's value if present, or the result of [defaultValue] function otherwise.
     */
    @MarkedExperimental(markerClass = c.class)
    @SinceKotlin(version = "1.8")
    public static <T> T getOrElse(@NotNull Optional<? extends T> $this$getOrElse, @NotNull Function0<? extends T> defaultValue) {
        // defaultValue is invoked only when the optional is empty, so its cost is paid only then.
        return $this$getOrElse.isPresent() ? $this$getOrElse.get() : defaultValue.invoke();
    }

    /**
     * Returns the optional's value if present, or `null` otherwise.
     */
    @MarkedExperimental(markerClass = c.class)
    @SinceKotlin(version = "1.8")
    @Nullable
    public static <T> T getOrNull(@NotNull Optional<T> $this$getOrNull) {
        // Same as Optional.orElse(null).
        return $this$getOrNull.orElse(null);
    }

    /**
     * Returns a sequence of exactly one element when present, or zero when empty.
     */
    @MarkedExperimental(markerClass = c.class)
    @SinceKotlin(version = "1.8")
    @NotNull
    public static <T> TypedIterable<T> asSequence(@NotNull Optional<? extends T> $this$asSequence) {
        return $this$asSequence.isPresent() ? SequencesKt.sequenceOf($this$asSequence.get()) : SequencesKt.emptySequence();
    }

    /**
     * Converts optional value to list containing optional value when present or empty list otherwise.
     */
    @MarkedExperimental(markerClass = c.class)
    @SinceKotlin(version = "1.8")
    @NotNull
    public static <T> List<T> toList(@NotNull Optional<? extends T> $this$toList) {
        // The result has at most one element.
        return $this$toList.isPresent() ? CollectionsKt.listOf($this$toList.get()) : CollectionsKt.emptyList();
    }

    /**
     * Converts optional value to set containing optional value when present or empty set otherwise.
     */
    @MarkedExperimental(markerClass = c.class)
    @SinceKotlin(version = "1.8")
    @NotNull
    public static <T> Set<T> toSet(@NotNull Optional<? extends T> $this$toSet) {
        // The result has at most one element.
        return $this$toSet.isPresent() ? CollectionPlus.setOf($this$toSet.get()) : CollectionPlus.emptySet();
    }

    /**
     * Appends optional value to the given [destination] collection and returns the [destination] collection.
     */
    @MarkedExperimental(markerClass = c.class)
    @SinceKotlin(version = "1.8")
    @NotNull
    public static <T, C extends Collection<? super T>> C toCollection(@NotNull Optional<T> $this$toCollection, @NotNull C destination) {
        // Nothing is added when empty. The destination is changed in place.
        if ($this$toCollection.isPresent()) {
            T value = $this$toCollection.get();
            destination.add(value);
        }

        // Returns the same destination instance so calls can be chained.
        return destination;
    }
}
