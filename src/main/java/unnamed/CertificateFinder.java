/*
 * Contract for finding an X.509 certificate matched to a given one, returning null when none is
 * found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.cert.X509Certificate;

public interface CertificateFinder {
    @Nullable
    X509Certificate findByIssuerAndSignature(@NonNull X509Certificate x509Certificate);
}
