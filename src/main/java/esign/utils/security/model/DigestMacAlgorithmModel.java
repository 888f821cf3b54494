/*
 * The one Mac kind, wrapped by MacSignerProviderFactory.HMAC.
 */
package esign.utils.security.model;

/**
 * 消息认证码算法
 */
public enum DigestMacAlgorithmModel {
	HMAC;
}
