/*
 * Named shape content that is given the contents placed before and after it.
 */
package unnamed;

import java.util.List;

public interface ShapeContent {
  void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter);

  String getName();
}
