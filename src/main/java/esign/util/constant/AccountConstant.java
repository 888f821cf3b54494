/*
 * Defines fixed codes used to describe accounts: request parameter names, person or organization
 * type, certificate storage kind and issuer names, review status, organization registration mode,
 * personal region and license type. The class holds only constants, and its private constructor
 * keeps it from being instantiated.
 */
package esign.util.constant;

public class AccountConstant {

	/**
	 * 账号参数名称
	 */
	public static final String PARAM_NAME_PERSON = "person";
	public static final String PARAM_NAME_ORGANIZE = "organize";
	public static final String PARAM_NAME_ACCOUNT_SET = "accounts";

	/**
	 * 账号类型
	 */
	public final static int ACCOUNT_TYPE_PERSON = 1;
	public final static int ACCOUNT_TYPE_ORGANIZE = 2;

	/**
	 * 证书类型
	 */

	public final static int ACCOUNT_CERT_TYPE_CLOUD = 0;
	/**
	 * Certificate kinds start at 0, so 0 means a cloud certificate and not an unset value.
	 */
	public final static int ACCOUNT_CERT_TYPE_UKEY = 1;
	/**
	 * 证书颁发机构
	 */

	public static final String ACCOUNT_CERT_ISSUER_TGCA = "Timevale User CA";
	public static final String ACCOUNT_CERT_ISSUER_ZJCA = "ZJCA OCA2";

	/**
	 * 账号情况
	 */
	public final static int STATUS_HAVE_NOT_SUBMIT = 1;// 未提交认证信息
	/**
	 * Status codes are not contiguous: 6, 7, 10 and 11 have no constant here.
	 */
	public final static int STATUS_HAVE_SUBMIT = 2; // 线上审核中
	public final static int STATUS_INFO_DISMISSED = 3; // 审核不通过
	public final static int STATUS_WAIT_REMITTANCE = 4; // 等待对公汇款
	public final static int STATUS_HAVE_REMITTANCE = 5; // 已经对公汇款
	public final static int STATUS_IS_HALF_REALNAME = 8; // 半实名认证
	public final static int STATUS_IS_REALNAME = 9; // 已经实名认证

	/**
	 * Each half-real-name status equals the matching full status plus 10, e.g. submitted 2 becomes
	 * 12 and rejected 3 becomes 13.
	 */
	public final static int STATUS_HALF_REALNAME_HAVE_SUBMIT = 12; // 半实名 线上审核中
	public final static int STATUS_HALF_REALNAME_REJECT = 13; // 半实名 审核不通过
	public final static int STATUS_HALF_REALNAME_WAIT_REMITTANCE = 14; // 半实名 等待对公汇款
	public final static int STATUS_HALF_REALNAME_HAVE_REMITTANCE = 15; // 半实名 已经对公汇款

	/**
	 * 企业认证模式
	 */
	public final static int ORGANIZE_REGIST_AGENT = 1;
	public final static int ORGANIZE_REGIST_LEGAL = 2;
	public final static int ORGANIZE_REGIST_CERT = 3;

	/**
	 * 在项目中设置实名认证三种流程
	 */
	// 完全认信企业
	public final static int PROJ_RN_LEVEL_FULL_TRUST = 1;
	// 待审核企业,存在人待处理
	public final static int PROJ_RN_LEVEL_WAIT_VERIFY = 2;
	// 半信任企业,只是证书可以用
	public final static int PROJ_RN_LEVEL_HALF_TRUST = 4;

	/**
	 * 个人认证归属地
	 */
	public final static int PERSON_AREA_MAINLAND = 0;// 大陆
	/**
	 * Region codes run from 0 for mainland to 4 for foreign nationals.
	 */
	public final static int PERSON_AREA_HONGKONG = 1;// 香港
	public final static int PERSON_AREA_MACAO = 2;// 澳门
	public final static int PERSON_AREA_TAIWAN = 3;// 台湾
	public final static int PERSON_AREA_FOREIGN = 4;// 外籍人士

	public final static int LICENSE_TYPE_CUSTOM = 0;// 自定义
	public final static int LICENSE_TYPE_THREE_SUM = 1;// 三证合一
	public final static int LICENSE_TYPE_REG_CODE = 2;// 营业执照注册码

	/**
	 * 验证对公账户最多允许验证次数
	 */
	public final static int MAX_CHECK_TIMES = 2;

	/**
	 * A private constructor allows access only through the static fields.
	 */
	private AccountConstant() {
	}
}
