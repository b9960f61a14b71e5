package unnamed;

import android.content.Context;

/**
 * Interface for providing labels based on a context. This can be implemented to
 * provide a label string using the given context.
 */
public interface LabelProvider {
  /**
   * Gets the label string
   * @param context The context to use in generating the label if necessary
   * @return The label string
   */
  public String getLabel(Context context);
}
