/*
 * Maps the integer status codes of a signing account to enum constants and tells which of them
 * belong to the half-real-name track. Lookup is a linear scan over values(), and a code with no
 * constant, such as 6 or 7, falls back to Invalid rather than null, so callers do not need a null
 * check.
 */
package esign.utils.constant.type;

/**
 * 帐户状态枚举类
 * 
 */
public enum AccountStatus {

    /**
     * 无效状态
     */
    Invalid(0),

    /**
     * 未上传状态
     */
    NotSubmit(1),

    /**
     * 已上传，审核中状态
     */
    Submitted(2),

    /**
     * 驳回状态
     */
    Reject(3),

    /**
     * 已审核，待汇款状态
     */
    WaitRemit(4),

    /**
     * 已汇款，待激活状态
     */
    Remitted(5),

    /**
     * 半实名状态
     */
    HalfRealName(8),

    /**
     * 完全实名状态
     */
    RealName(9),

    /**
     * 半实名已上传，审核中
     */
    HalfRealNameSubmitted(12),

    /**
     * 半实名驳回状态
     */
    HalfRealNameReject(13),

    /**
     * 半实名审核通过，待汇款
     */
    HalfRealNameWaitRemit(14),

    /**
     * 半实名已汇款，待激活
     */
    HalfRealNameRemitted(15);

    /**
     * 状态值
     */
    private int status;

    /**
     * 构造函数
     * 
     * @param status
     *            签署帐户状态
     */
    private AccountStatus(int status) {
        this.status = status;
    }

    /**
     * 获取状态值
     * 
     * @return 状态值
     */
    public int getStatus() {
        return status;
    }

    /**
     * 根据状态值获取枚举
     * 
     * @param status
     *            状态值
     * @return 枚举对应状态
     */
    public static AccountStatus getEnum(int status) {
        for (AccountStatus item : AccountStatus.values()) {
            if (item.getStatus() == status)
                return item;
        }
        return AccountStatus.Invalid;
    }

    /**
     * 根据状态值判断是否属于半实名
     * 
     * @param status
     *            状态值
     * @return 是否属于半实名
     */
    public static boolean isHalfReal(int status) {
        // Unknown codes resolve to Invalid, so they give false here; for example 14 maps to
        // HalfRealNameWaitRemit and gives true, while 4 maps to WaitRemit and gives false.
        AccountStatus statusEnum = AccountStatus.getEnum(status);
        switch (statusEnum) {
            case HalfRealName:
            case HalfRealNameSubmitted:
            case HalfRealNameReject:
            case HalfRealNameWaitRemit:
            case HalfRealNameRemitted:
                return true;
            default:
                return false;
        }
    }
}
