package esign.utils.security.cipher.impl;

import esign.utils.exception.SuperException;

/**
 * 通用的签名器抽象
 * <p>
 * 目的是想简化JCE的使用,而以下是JCE的使用流程:
 * <ol>
 * <li>以一个签名算法<code>alg</code>初始化一个<code>Mac/Signature</code>实例:<code>Mac/Signature.getInstance(alg)</code>
 * <li>调用签名器的<code>init(PrivateKey)</code>进行设定私钥
 * <li>调用签名器的doFinal方法执行签名并返回签名移结果
 * </ol>
 * 
 * 此接口的执行流程:
 * <ol>
 * <li>以类似的算法,调用不同的签名器提供者实现初始化一个签名器实例
 * <li>针对这个签名器实例,初始化私钥(签名)或则公钥(验签)
 * <li>执行签名或者验签
 * </ol>
 * 每次初始化签名器及初始化签名器的时候,底层实现动态的进行签名验签模式设定(<code>Mac.init(Key key)及Signature.initVerify/Signature.initSign</code>)
 * 将这个类设计为实例与key是一对一的并且在实例化的时候设计为提供一个类似<code>Signature</code>的类<br>
 * 以新构建一个密钥的签名器,应该重新实例化一个对象,而<b>非</b>重新init方法
 */
public interface ISimSignerProvider {
	/**
	 * 初始化
	 * 
	 * @param key 将此参数解析后得到密钥,并且进行初始化底层Mac/Signature
	 * @return 初始化成果
	 * @throws SuperException 针对不同的加解密实现作出实现性的说明,通常是以下两种:<br>
	 *                        <ol>
	 *                        <li><code>ErrorsDiscriptor.InvalidCipherKey</code>
	 *                        <li><code>ErrorsDiscriptor.InvalidCipherAlgorithm</code>
	 *                        </ol>
	 *                        若会产生其他异常,实例不处于可用状态,而需重新使用<code>key</code>初始化实例
	 */
	public ISimSignerProvider init(String key) throws SuperException;

	/**
	 * 初始化
	 * 
	 * @param key 将此参数解析后得到密钥,并且进行初始化底层Mac/Signature
	 * @return 初始化成果
	 * @throws SuperException 针对不同的加解密实现作出实现性的说明,通常是以下两种:<br>
	 *                        <ol>
	 *                        <li><code>ErrorsDiscriptor.InvalidCipherKey</code>
	 *                        <li><code>ErrorsDiscriptor.InvalidCipherAlgorithm</code>
	 *                        </ol>
	 *                        若会产生其他异常,实例不处于可用状态,而需重新使用<code>key</code>初始化实例
	 */
	public ISimSignerProvider init(byte[] key) throws SuperException;

	/**
	 * 签名
	 * 
	 * @param data 数据
	 * @return 签名
	 * @throws SuperException 针对不同的加解密实现作出实现性的说明,通常是以下两种:<br>
	 *                        <ol>
	 *                        <li><code>ErrorsDiscriptor.InvalidCipherKey</code>
	 *                        <li><code>ErrorsDiscriptor.InvalidCipherAlgorithm</code>
	 *                        </ol>
	 */
	public byte[] sign(byte[] data) throws SuperException;

	/**
	 * 验签
	 * 
	 * @param data      数据
	 * @param signature 签名
	 * @return 验签是否通过数据<br>
	 *         该方法实现将签名校验抽象为一个方法检测与流程编程的一种风格--一个方法中只存在一个判定分支
	 * @throws SuperException 针对不同的加解密实现作出实现性的说明,通常是以下两种:<br>
	 *                        <ol>
	 *                        <li><code>ErrorsDiscriptor.InvalidCipherKey</code>
	 *                        <li><code>ErrorsDiscriptor.InvalidCipherAlgorithm</code>
	 *                        </ol>
	 */
	public boolean verify(byte[] data, byte[] signature) throws SuperException;
}
