/*
 * Stand-in for okhttp's TrustRootIndex, under the name CertificateIssuerMap implements: the served
 * okhttp3.internal.tls.TrustRootIndex, whose lookup is findIssuer here.
 */
package android.support.v4.ads;

import java.security.cert.X509Certificate;

public interface TrustAnchorFinder extends okhttp3.internal.tls.TrustRootIndex {
    X509Certificate findIssuer(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuer(cert);
    }
}
