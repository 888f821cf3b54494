package esign.utils.enumadp;

/**
 * 枚举值适配器
 * @param <K> 原来的枚举值的类型
 * @param <V> 转换结果的类型
 */
public interface IEnumAdapter<K, V> {
	/**
	 * 获取原始的枚举值
	 * 
	 * @return 原始枚举值
	 */
	public K getFrom();

	/**
	 * 获取转换后的值
	 * 
	 * @return 转换后的值
	 */
	public V getTo();
}
