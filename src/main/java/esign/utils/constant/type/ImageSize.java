package esign.utils.constant.type;

/**
 * 印章大小枚举
 * 
 *
 */
public enum ImageSize {

    /**
     * 缩略图
     */
    THUMB("thumb", 50),

    /**
     * 预览图
     */
    REVIEW("review", 100),

    /**
     * 最大图
     */
    MAX("max", 150);

    /**
     * 字符串格式
     */
    private String size;

    /**
     * 数字格式
     */
    private int value;

    /**
     * 构造函数
     * 
     * @param size
     *            字符串格式
     * @param value
     *            数字格式
     */
    private ImageSize(String size, int value) {
        this.size = size;
        this.value = value;
    }

    /**
     * 获取字符串格式尺寸
     * 
     * @return 字符串格式
     */
    public String getSize() {
        return size;
    }

    /**
     * 获取数字格式尺寸
     * 
     * @return 数字格式
     */
    public int getValue() {
        return value;
    }

    /**
     * 根据尺寸字符串获取印章大小枚举
     * 
     * @param size
     *            尺寸字符串，不区分大小写
     * @return 印章大小枚举
     */
    public static ImageSize getEnum(String size) {
        for (ImageSize item : ImageSize.values()) {
            // The match ignores case, so "THUMB" and "thumb" both give THUMB; a null argument
            // never matches.
            if (item.getSize().equalsIgnoreCase(size))
                return item;
        }
        // An unknown or null size falls back to MAX (150), the largest image, so this never
        // returns null.
        return ImageSize.MAX;
    }
}
