/*
 * Finds which of a fixed set of certificates issued a given certificate. The constructor indexes
 * the certificates by subject name, and findIssuer looks up the candidate's issuer name in that
 * index. It returns the first indexed certificate whose public key verifies the candidate's
 * signature, or null if none does.
 */
package android.support.v4.ads;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * A {@link TrustAnchorFinder} backed by a set of {@link X509Certificate}
 * objects.
 */
public final class CertificateIssuerMap implements TrustAnchorFinder {

  private final Map<X500Principal, Set<X509Certificate>> certificatesByIssuer = new LinkedHashMap<>();

  public CertificateIssuerMap(X509Certificate... certificates) {
    for (X509Certificate certificate : certificates) {
      X500Principal subjectPrinciple = certificate.getSubjectX500Principal();
      // Certificates sharing a subject go into one set, so equal duplicates collapse while
      // insertion order is kept.
      Set<X509Certificate> list = certificatesByIssuer.get(subjectPrinciple);
      if (list == null) {
        list = new LinkedHashSet<>(1);
        certificatesByIssuer.put(subjectPrinciple, list);
      }
      list.add(certificate);
    }
  }

  @Override public boolean equals(Object o) {
    return (o == this) || (o instanceof CertificateIssuerMap)
            && ((CertificateIssuerMap) o).certificatesByIssuer.equals(certificatesByIssuer);
  }

  @Override public int hashCode() {
    return certificatesByIssuer.hashCode();
  }

  @Override
  public X509Certificate findIssuer(X509Certificate cert) {
    X500Principal issuer = cert.getIssuerX500Principal();
    Set<X509Certificate> sameIssuerCerts = certificatesByIssuer.get(issuer);
    if (sameIssuerCerts == null) {
      return null;
    }

    // A name match alone is not proof, since several certificates may share a subject, so each key
    // is tried until a signature check passes; a failed verify just moves on to the next.
    for (X509Certificate potentialIssuer : sameIssuerCerts) {
      PublicKey publicKey = potentialIssuer.getPublicKey();
      try {
        cert.verify(publicKey);
        return potentialIssuer;
      } catch (Exception ignored) {
      }
    }

    return null;
  }
}
