package esign.utils.constant.type;

/**
 * 个人用户地区类型枚举
 * 
 */
public enum PersonArea {
	/**
	 * 大陆帐户
	 */
	MAINLAND(0, "0"),
	/**
	 * 香港帐户
	 */
	HONGKONG(1, "1"), 	
	/**
	 * 澳门帐户
	 */
	MACAO(2, "2"),
	/**
	 * 台湾帐户
	 */
	TAIWAN(3, "3"),
	/**
	 * 国外帐户
	 */
	FOREIGN(4, "4");

	/**
	 * 字符串表示
	 */
	private String area;

	/**
	 * 数字表示
	 */
	private int value;

	/**
	 * 获取区域字符串表示
	 * 
	 * @return 区域字符串表示
	 */
	public String getArea() {
		return area;
	}

	/**
	 * 获取区域数字表示
	 * 
	 * @return 区域数字表示
	 */
	public int getValue() {
		return value;
	}

	/**
	 * 构造函数
	 * 
	 * @param value
	 *            数字表示
	 * @param area
	 *            字符串表示
	 */
	private PersonArea(int value, String area) {
		// Each area keeps its int and the same digit as a string, for example TAIWAN is 3 and "3";
		// both lookups depend on this.
		this.value = value;
		this.area = area;
	}

	/**
	 * 根据字符串表示获取枚举类型
	 * 
	 * @param area
	 *            字符串表示
	 * @return 枚举类型
	 */
	public static PersonArea getPersonArea(String area) {
		for (PersonArea item : PersonArea.values()) {
			// The match is an exact string match; a null or unknown string returns null.
			if (item.getArea().equals(area))
				return item;
		}
		return null;
	}

	/**
	 * 根据数字表示获取枚举类型
	 * 
	 * @param value
	 *            数字表示
	 * @return 枚举类型
	 */
	public static PersonArea getPersonArea(int value) {
		for (PersonArea item : PersonArea.values()) {
			if (item.getValue() == value)
				return item;
		}
		// An unknown value, for example 5, returns null.
		return null;
	}
}
