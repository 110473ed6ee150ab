package app.tls

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * An implementation of [TrustAnchorIndex] that finds issuers among the given CA certificates.
 *
 * @constructor Creates an index of [caCerts].
 * @param caCerts The certificate authority root certificates to be indexed.
 */
class CaIssuerIndex(vararg caCerts: X509Certificate) :
    TrustAnchorIndex {

    // The certificates indexed by subject name.
    val certsBySubject: MutableMap<X500Principal, MutableSet<X509Certificate>> = mutableMapOf()

    init {
        for (cert in caCerts) {
            val subjectName = cert.subjectX500Principal

            // Several CAs can share one subject name, so each name maps to a set of certificates.
            val certSubjCerts = certsBySubject[subjectName] ?: mutableSetOf()
            certSubjCerts.add(cert)
            certsBySubject[subjectName] = certSubjCerts
        }
    }

    override fun findIssuer(
        certificate: X509Certificate
    ): X509Certificate? {
        val issuerName: X500Principal = certificate.issuerX500Principal
        // An issuer name with no indexed certificate returns null before any signature check.
        val issuerCands: Set<X509Certificate> = certsBySubject[issuerName]
            ?: return null

        // The first candidate whose public key verifies the certificate's signature is the issuer.
        for (issuerCand: X509Certificate in issuerCands) {
            // verify throws on a key mismatch or bad signature; the exception is swallowed so the
            // next candidate is tried.
            try {
                certificate.verify(issuerCand.publicKey)
                return issuerCand
            } catch (ignored: Exception) {
            }
        }

        return null
    }

    /**
     * Equality and hash depend only on the indexed certificates, grouped by subject.
     */
    override fun equals(other: Any?): Boolean =
        (other === this) ||
                (other is CaIssuerIndex && (other.certsBySubject == certsBySubject))

    override fun hashCode(): Int =
        certsBySubject.hashCode()
}
