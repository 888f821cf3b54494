package esign.utils.constant.type;

/**
 * 个人用户类型枚举类
 * 
 *
 */
public enum OrganRegUserType {

    /**
     * 经办人身份
     */
    AGENT(1, "1"),

    /**
     * 法定代表人身份
     */
    LEGAL(2, "2");

    /**
     * 数字标识
     */
    private int value;

    /**
     * 字符串标识
     */
    private String type;

    /**
     * 构造函数
     * 
     * @param value
     *            数字标识
     * @param type
     *            字符串标识
     */
    private OrganRegUserType(int value, String type) {
        // The int and string identifiers must stay in step: AGENT is 1 and "1", and LEGAL is 2 and
        // "2".
        this.value = value;
        this.type = type;
    }

    /**
     * 获取数字类型标识
     * 
     * @return 数字类型标识
     */
    public int getValue() {
        return value;
    }

    /**
     * 获取字符串类型标识
     * 
     * @return 字符串类型标识
     */
    public String getType() {
        return type;
    }

    /**
     * 根据数字标识获取枚举类型
     * 
     * @param value
     *            数字标识
     * @return 枚举类型
     */
    public static OrganRegUserType getType(int value) {
        for (OrganRegUserType type : OrganRegUserType.values()) {
            if (type.value == value)
                return type;
        }
        // An unknown number, for example 3, returns null.
        return null;
    }

    /**
     * 根据字符串标识获取枚举类型
     * 
     * @param type
     *            字符串标识
     * @return 枚举类型
     */
    public static OrganRegUserType getType(String type) {
        for (OrganRegUserType userType : OrganRegUserType.values()) {
            // The match is exact and case-sensitive; a null or unknown string returns null.
            if (userType.type.equals(type))
                return userType;
        }
        return null;
    }
}
