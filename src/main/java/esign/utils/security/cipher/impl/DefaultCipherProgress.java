/*
 * Supplies a do-nothing progress callback that ignores both sizes and always returns true.
 */
package esign.utils.security.cipher.impl;

import esign.utils.security.cipher.CipherProgress;

/**
 * 默认用户内部加解密进度提示.作为ICipherProvider实现内部加解密进度提示.以及实现ICipherProvider的默认空操作进度提示
 */
public class DefaultCipherProgress implements CipherProgress {
	@Override
	public boolean progress(int totalSize, int offset) {
		return true;
	}
}
