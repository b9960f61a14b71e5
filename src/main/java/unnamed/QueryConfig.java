package unnamed;

/** Settings a QueryBuilder is made with; NullQueryBuilder reads none. */
public class QueryConfig {
}
