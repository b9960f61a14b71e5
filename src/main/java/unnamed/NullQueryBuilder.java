package unnamed;

import android.util.Pair;

import java.util.List;

/**
 * This query builder is a no-op implementation of {@link QueryBuilder}.
 */
public class NullQueryBuilder implements QueryBuilder {
  /**
   * The config is not stored, so every instance behaves the same.
   */
  public NullQueryBuilder(QueryConfig config) {
  }

  // Always returns null
  @Override
  public String buildQuery(String colorSpace, List<Pair<String, String>> textComponent) {
    return null;
  }
}
