package unnamed;

import android.util.Pair;

import java.util.List;

/**
 * Builds a query string from a colour space and text components; NullQueryBuilder builds none.
 */
public interface QueryBuilder {
    /**
     * Each Pair in textComponent is one text component; NullQueryBuilder builds no query.
     */
    String buildQuery(String colorSpace, List<Pair<String, String>> textComponent);
}
