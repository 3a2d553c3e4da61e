/*
 * Enumerates two certificate kinds: a public certificate alone, or a private key pair.
 */
package nl.brabezo.keyhub.servicecontract.model.certificate;

public enum CertificateType {
	PUBLIC_CERTIFICATE, PRIVATE_KEY_PAIR
}
