package esign.utils.enumadp;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 枚举定义中用于转换映射关系的通用工具类
 * @param <T> 实现了适配接口的枚举类型
 * @param <K> 枚举值adapt的起点
 * @param <V> 枚举值adapt要映射的结果
 */
public class EnumAdapter<T extends Enum<T> & IEnumAdapter<K, V>, K, V> {
	/**
	 * 内部的键值对映射缓存
	 */
	private Map<K, V> map = new HashMap<K, V>();

	/**
	 * 构造函数
	 * @param enumClass 正在处理的枚举类
	 */
	public EnumAdapter(Class<T> enumClass) {
		// The map is built once from every constant in declaration order; if two constants share a
		// getFrom() key, the later one wins.
		EnumSet<T> enums = EnumSet.allOf(enumClass);
		for (T i : enums) {
			map.put(i.getFrom(), i.getTo());
		}
	}

	/**
	 * 按键获取值
	 * @param key 键，是原来的枚举值
	 * @return 自动类型转换后的枚举值
	 */
	public V get(K key) {
		// Returns null for a key that no constant maps.
		return map.get(key);
	}
}
