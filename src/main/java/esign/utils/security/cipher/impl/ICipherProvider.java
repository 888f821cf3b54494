package esign.utils.security.cipher.impl;

import esign.utils.exception.SuperException;
import esign.utils.security.cipher.CipherProgress;

import java.security.Key;

/**
 * <p>
 * 非对称加解密Provider,将一个非对称密钥的加解密操作抽象为一个提供者
 * <p>
 * 目的是想简化JCE的使用,而以下是JCE的使用流程:
 * <ol>
 * <li>以一个算法<code>alg</code>和可能需要用户<code>key</code>初始化一个加解密器:<code>Cipher.getInstance(alg)</code>
 * <li>调用此类实例的<code>init(int mode,key)</code>设定加解密模式和<code>key</code>
 * <li>调用此类实例的doFinal方法执行加解密并返回加解密结果
 * </ol>
 * 
 * 此接口的执行流程:
 * <ol>
 * <li>以类似的算法,调用不同的加解密提供者实现初始化一个实例
 * <li>初始化这个实例,给一个key,这个key可能是公钥,可能是私钥.将使此实例重新初始化即:JCE中,Cipher会根据模式,判定具体是公钥私钥
 * <li>执行加解密
 * </ol>
 * 每次初始化加解密器及初始化加解密器的时候,底层实现动态的进行加解密模式设定(
 * <code>Cipher.init(int mode,key)</code> <code>Cipher.init(int mode,key,params)</code>),这一步操作可以合并为初始化一个<br>
 * 将这个类设计为实例与key是一对一的并且在实例化的时候设计为提供一个类似<code>Cipher</code>的类<br>
 * 以新构建一个密钥的加解密时,应该重新实例化一个对象,而<b>非</b>重新init方法
 * 
 */
public interface ICipherProvider {
	/**
	 * @param key 非对称加密语境下所以的key.执行加解密模式检测并动态初始化底层加解密器. 若解析失败,实例将仍然维持之前
	 * @return 初始化结果
	 * @throws SuperException 配置密钥,及其他原因.可能产生的异常:
	 *                        <ol>
	 *                        <li><code>ErrorsDiscriptor.InvalidCipherKey</code>
	 *                        </ol>
	 *                        若会产生其他异常,实例不处于可用状态,而需重新使用<code>key</code>初始化实例
	 */
	public ICipherProvider init(Key key) throws SuperException;

	/**
	 * 一般用于密钥的缓存
	 * 
	 * @param key 密钥数据
	 * @return 初始化结果
	 * @throws SuperException 配置密钥,及其他原因.可能产生的异常:
	 *                        <ol>
	 *                        <li><code>ErrorsDiscriptor.InvalidCipherKey</code>
	 *                        </ol>
	 *                        若会产生其他异常,实例不处于可用状态,而需重新使用<code>key</code>初始化实例
	 */
	public ICipherProvider init(byte[] key) throws SuperException;

	/**
	 * 加密
	 * 
	 * @param plaintext 原文
	 * @return 密文
	 * @throws SuperException 初始化当前加解密引擎错误,或其他故障 可能产生的异常:
	 *                        <ol>
	 *                        <li><code>ErrorsDiscriptor.FailureCipherEncryption</code>
	 *                        </ol>
	 *                        失败后,实例会继续处于可用状态
	 */
	public byte[] encrypt(byte[] plaintext) throws SuperException;

	/**
	 * 加密
	 * 
	 * @param plaintext 原文
	 * @param progress  进度提示(可中断)
	 * @return 密文
	 * @throws SuperException 初始化当前加解密引擎错误,或其他故障 可能产生的异常:
	 *                        <ol>
	 *                        <li><code>ErrorsDiscriptor.FailureCipherEncryption</code>
	 *                        </ol>
	 *                        失败后,实例会继续处于可用状态
	 */
	public byte[] encrypt(byte[] plaintext, CipherProgress progress) throws SuperException;

	/**
	 * 解密
	 * 
	 * @param ciphertext 密文
	 * @return 原文
	 * @throws SuperException 初始化当前加解密引擎错误,或其他故障<br>
	 *                        可能产生的异常:
	 *                        <ol>
	 *                        <li><code>ErrorsDiscriptor.FailureCipherEncryption</code>
	 *                        </ol>
	 *                        失败后,实例会继续处于可用状态
	 */
	public byte[] decrypt(byte[] ciphertext) throws SuperException;

	/**
	 * 解密
	 * 
	 * @param ciphertext 密文
	 * @param progress   进度提示(可中断)
	 * @return 原文
	 * @throws SuperException 初始化当前加解密引擎错误,或其他故障<br>
	 *                        可能产生的异常:
	 *                        <ol>
	 *                        <li><code>ErrorsDiscriptor.FailureCipherEncryption</code>
	 *                        </ol>
	 *                        失败后,实例会继续处于可用状态
	 */
	public byte[] decrypt(byte[] ciphertext, CipherProgress progress) throws SuperException;
}
