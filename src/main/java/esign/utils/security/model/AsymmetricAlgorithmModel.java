/*
 * Key algorithms of the security package; AsymmetricSignerProviderFactory wraps RSA only.
 */
package esign.utils.security.model;

/**
 * 非对称算法
 */
public enum AsymmetricAlgorithmModel {
	RSA, DSA;
}
