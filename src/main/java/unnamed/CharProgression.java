/*
 * Models a progression of chars from first to last by a non-zero step, and iterates it with
 * CharProgressionIterator. The constructor checks the step and stores a last element computed by
 * ProgressionUtil. isEmpty, equals, hashCode and toString all read the three fields, and every
 * empty progression counts as equal to every other.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * A progression of values of type `Char`.
 */
public class CharProgression implements Iterable<Character>, Container {
  @NotNull
  public static final CharProgression.Companion Companion = new CharProgression.Companion(null);
  private final char first;
  private final char last;
  private final int step;

  @Override
  @NotNull
  public CharIterator iterator() {
    return new CharProgressionIterator(this.first, this.last, this.step);
  }

  public boolean isEmpty() {
    // Empty means the bounds point the wrong way for the step's sign; e.g. first 'd', last 'a',
    // step 1 compares greater than zero, so the progression is empty.
    return this.step > 0 ? Intrinsics.compare(this.first, this.last) > 0 : Intrinsics.compare(this.first, this.last) < 0;
  }

  @Override
  public boolean equals(@MaybeNull Object other) {
    return other instanceof CharProgression && (this.isEmpty() && ((CharProgression)other).isEmpty() || this.first == ((CharProgression)other).first && this.last == ((CharProgression)other).last && this.step == ((CharProgression)other).step);
  }

  @Override
  public int hashCode() {
    // Empty progressions all hash to -1, which matches equals treating them as equal; e.g. 'a',
    // 'c', step 1 gives 31*(31*97+99)+1 = 96287.
    return this.isEmpty() ? -1 : (31 * (31 * this.first + this.last) + this.step);
  }

  @Override
  @NotNull
  public String toString() {
    // A negative step prints in the downTo form with the step negated, e.g. 'z', 'a', -2 prints "z
    // downTo a step 2".
    return this.step > 0 ? String.valueOf(this.first) + ".." + this.last + " step " + this.step : String.valueOf(this.first) + " downTo " + this.last + " step " + -this.step;
  }

  public final char getFirst() {
    return this.first;
  }

  public final char getLast() {
    return this.last;
  }

  public final int getStep() {
    return this.step;
  }

  public CharProgression(char start, char endInclusive, int step) {
    if (step == 0) {
      throw new IllegalArgumentException("Step must be non-zero.");
    } else if (step == -2147483648) {
      // Int.MIN_VALUE is rejected because negating it, as toString does, would overflow.
      throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
    } else {
      this.first = (char)start;
      // last holds the value ProgressionUtil returns for start, endInclusive and step, which need
      // not equal endInclusive.
      this.last = (char) ProgressionUtil.getProgressionLastElement((int)start, (int)endInclusive, step);
      this.step = step;
    }
  }

  public static final class Companion {
    @NotNull
    public final CharProgression fromClosedRange(char rangeStart, char rangeEnd, int step) {
      return new CharProgression(rangeStart, rangeEnd, step);
    }

    private Companion() {
    }

    /**
     * The marker argument is never read; this constructor only delegates to the private one.
     */
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
