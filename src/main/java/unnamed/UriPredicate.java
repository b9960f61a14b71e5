/*
 * Predicate bound to one allowed value that defers each test to IntentSanitizer.Builder.g; and, or
 * and negate build combined predicates through PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    public final String allowedValue;

    public UriPredicate(String allowedValue) {
        this.allowedValue = allowedValue;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object uri) {
        // The argument is cast to Uri, so a non-Uri object throws ClassCastException.
        return IntentSanitizer.Builder.g(allowedValue, (Uri) uri);
    }
}
