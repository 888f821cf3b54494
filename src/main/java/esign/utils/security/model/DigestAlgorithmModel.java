/*
 * Digests for signing and hashing; factory() of each signer factory takes one.
 */
package esign.utils.security.model;

/**
 * 摘要算法
 */
public enum DigestAlgorithmModel {
	MD5, SHA1, SHA256;
}
