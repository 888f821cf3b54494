package esign.utils.constant.type;

/**
 * 签署操作类型枚举
 * 
 *
 */
public enum SignOptType {

    /**
     * 无效操作
     */
    Invalid(0),

    /**
     * 启动
     */
    Start(1),

    /**
     * 签署
     */
    Sign(2),

    /**
     * 催办
     */
    Remind(3),

    /**
     * 重新启动
     */
    Restart(4),

    /**
     * 退回
     */
    SendBack(5),

    /**
     * 终止
     */
    Close(6),

    /**
     * 删除
     */
    Delete(7),

    /**
     * 启动模板
     */
    StartTemp(8),

    /**
     * 重启模板
     */
    RestartTemp(9);

    /**
     * 操作类型值
     */
    private int optValue;

    private SignOptType(int optValue) {
        this.optValue = optValue;
    }

    /**
     * 获取签署操作类型值
     * 
     * @return 签署操作类型值
     */
    public int getOptValue() {
        return optValue;
    }

    /**
     * 根据签署操作类型值获取枚举
     * 
     * @param optValue
     *            操作类型值
     * @return 类型枚举
     */
    public static SignOptType getOpt(int optValue) {
        // Values 0 to 9 are contiguous, but lookup still scans, so reordering the constants is
        // harmless.
        for (SignOptType opt : SignOptType.values()) {
            if (opt.getOptValue() == optValue)
                return opt;
        }
        // An unknown value maps to Invalid (0) instead of null, the same as in AccountStatus.
        return SignOptType.Invalid;
    }
}
