package esign.utils.security.cipher.impl;

import esign.utils.exception.SuperException;

/**
 * 密钥签名校验器提供者构造
 */
public interface ISignerProviderFactory {
	/**
	 * @return 密钥签名校验器提供者
	 * @throws SuperException 在配置密钥签名校验器提供者被加载后对这个被加载得到提供者类的构造方法访问校验的不通过.抑或者其他异常
	 */
	public ISimSignerProvider create() throws SuperException;
}
