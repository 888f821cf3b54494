/*
 * Lists the purposes a verification code can be issued for, each tied to an integer from 0 to 4.
 */
package esign.utils.constant.type;

public enum CodeVerifyType {
    /**
     * 登录
     */
    LOGIN(0),
    /**
     * 注册
     */
    REGISTER(1),
    /**
     * 修改登陆密码
     */
    MODIFY_LOGIN_PASSWORD(2),
    /**
     * 修改签署密码
     */
    MODIFY_SIGN_PASSWORD(3),
    /**
     * 签署
     */
    SIGN(4);
    private int value;

    private CodeVerifyType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static CodeVerifyType getCodeVerifyType(int value) {
        for (CodeVerifyType type : CodeVerifyType.values()) {
            if (type.getValue() == value)
                return type;
        }
        // An unmatched value yields null rather than a default constant, so callers must
        // null-check the result.
        return null;
    }
}
