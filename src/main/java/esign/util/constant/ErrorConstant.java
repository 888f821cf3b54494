/*
 * Holds the numeric result codes used across the program and turns a code into a user-facing
 * message and a show flag. Two private static HashMaps are filled once, when the class is
 * initialised: the static block calls the group-specific init methods in a fixed order, then adds
 * a few entries directly. getErrMsg and getErrShow only read those maps, and each has a fallback
 * for codes without an entry. Because HashMap.put replaces an earlier value, a code registered
 * twice keeps the text from whichever put runs last. That makes the call order in the static block
 * part of the result.
 */
package esign.util.constant;

import java.util.HashMap;
import java.util.Map;

/**
 *  @desc : 错误码常量类
 */
public final class ErrorConstant {

    /**
     * Private so the class cannot be instantiated; every member is static and is used through the
     * class name.
     */
    private ErrorConstant(){
    }

    /**
     * Plain string keys kept apart from the two maps; nothing in this class reads them.
     */
    public static final String PARAM_ERRCODE = "errCode";
    public static final String PARAM_ERRMSG = "msg";
    public static final String PARAM_ERRSHOW = "errShow";


    /*****************通用返回码****************/
    public static final int SUCCESS = 0;//成功


    /*****************以下为 账户相关异常****************/

    public static final int EMAIL_NULLPOINTER = 1001;  // 邮箱参数空指针
    
    public static final int CODE_NULLPOINTER = 1002;  // 用户登录标识空指针错误

    public static final int SEND_EMAIL_ERR = 1004;  // 发送邮箱错误

    public static final int ACCOUNT_IS_EXIST = 1006;  // 账户已存在

    public static final int ACCOUNT_NOT_EXIST = 1007;  // 账户不存在

    public static final int LOGIN_PWD_NULLPOINTER = 1008;  // 登录密码为空指针

    public static final int PERSON_NAME_NULLPOINTER = 1009;  // 姓名为空指针

    public static final int ORGANIZE_NAME_NULLPOINTER = 1010;  // 机构名称为空指针

    public static final int PERSON_IDNO_NULLPOINTER = 1011;  // 个人身份证号为空指针

    public static final int ORGAN_CODE_NULLPOINTER = 1012;  // 组织机构代码为空指针

    public static final int DEFAULT_APPLICATION_NOT_EXIST = 1013;  // 默认证书不存在

    public static final int SAVE_ACCOUNT_ERR = 1014;  // 保存数据异常

    public static final int EMAIL_IS_NOTEXIST = 1015;  // 邮箱不存在

    public static final int PARAM_INVALIDATE = 1016;  // 参数非法

    public static final int CODE_INVALIDATE = 1017;  // 验证码错误

    public static final int MOBILE_CODE_NOTEXIST = 1018;  // 手机验证码不存在

    public static final int NEW_PASSWORD_NULLPOINTER = 1019;  // 新密码空指针

    public static final int SESSION_IS_NOTEXIST = 1020;  // session不存在

    public static final int MOBILE_NULLPOINTER = 1021;  // 手机号空指针错误

    public static final int SEND_MOBILE_ERR = 1022;  // 发送手机短信错误

    public static final int PASSWORD_INVALIDATE = 1023;  // 口令错误

    public static final int UPDATE_FIELDS_NULLPOINTER = 1024;  // 需要更新字段为空指针

    public static final int ACCOUNT_NULLPOINTER = 1025;  // 账户信息为空指针

    public static final int PERSON_NULLPOINTER = 1026;  // 个人信息为空指针

    public static final int ORGANIZE_NULLPOINTER = 1027;  // 企业信息为空指针
    
    /*****************以下为 签章相关异常****************/

    public static final int SESEALID_NULLPOINTER = 2001;  // 签名印章标识为空指针
    
    public static final int DOCID_NULLPOINTER = 2002;  // 文档标识为空指针错误

    public static final int KEY_NULLPOINTER = 2003;  // 关键字为空指针


    /*****************以下为 文档相关异常****************/
    public static final int DOC_NAME_NULLPOINTER = 1030;  // 文档名称为空指针异常

    public static final int DOC_TYPE_INVALIDATE = 1031;  // 文档类型错误

    public static final int OSS_UPLOAD_FILE_ERROR = 1032;  //  oss服务器上传文件异常

    public static final int RECEIVER_SAME_AS_SENDER = 1033;  //  投递接收者与发起接收者相同

    public static final int RECEIVER_IS_EXIST = 1034;  //  接收者已经存在

    public static final int PAGENUM_NULLPOINTER = 1035; // 页码为空指针错误

    public static final int FILE_ANALYSE_ERR = 1036; // 文件解析错误

    public static final int IMAGE_DATA_ERR = 1037; // 图片数据错误

    public static final int ONLU_REALNAME_ACCOUNT_SIGN = 1038; // 只允许实名用户签署

    public static final int EMAIL_IS_EXIST = 1039; // 邮箱存在

    public static final int MOBILE_IS_EXIST = 1040; // 手机存在
    
    public static final int PASSWORD_LENGTH_INVALIDATE = 1041; //密码长度输入异常

    public static final int PWDANSWER_NULLPOINTER = 1042; // 答案为空指针

    public static final int PWDANSWER_WRONG = 1043; // 安全问题回答错误

    public static final int PWDREQUEST_SAME = 1044; // 安全问题相同

    public static final int REAL_NAME_INVALIDATE = 1045; // 实名状态无效

    public static final int PRICE_INVALIDATE = 1046; // 金额验证不通过

    public static final int ORGAN_TYPE_INVALIDATE = 1047; // 单位类型无效

    public static final int ORGAN_REG_TYPE_INVALIDATE = 1048; // 单位注册类型无效

    public static final int LEGAL_AREA_INVALIDATE = 1049; // 法人归属地无效

    public static final int DELETE_ACCOUNT_FAIL = 1050; // 账户删除失败
    
    public static final int EMAIL_IS_EXIST_ACCOUNT = 1051; // 邮箱已绑定

    public static final int NAME_LENGTH_INVALID = 1052; // 用户名长度范围不符合要求

    public static final int PERSON_AREA_ILLEGAL = 1059; // 非法个人地址

    public static final int ORGAN_CODE_ERROR = 1060; // 机构代码格式错误

    public static final int IDCARD_ERROR = 1061; // 身份证格式错误
    /**
     * Has no entry in either map, so getErrMsg returns the general fallback message for it rather
     * than a specific one.
     */
    public static final int LEGAL_IDCARD_ERROR = 1062; // 法人身份证格式错误
    public static final int LEGAL_NAME_NULL = 1063; // 法人姓名不能为空
    public static final int LEGAL_IDCARD_NULL = 1064; // 法人身份证不能为空

    public static final int AGENT_IDCARD_ERROR = 1065; // 代理人身份证格式错误
    public static final int AGENT_NAME_NULL = 1066; // 代理人姓名不能为空
    public static final int AGENT_IDCARD_NULL = 1067; // 代理人身份证不能为空

    public static final int INVALID_MOBILE = 1068; // 手机号不正确
    public static final int ACCOUNTUID_EMPTY = 1069; // accountUid未填
    public static final int INVALID_CODE_CHECK_TYPE = 1070; //暂不支持的验证业务类型
    public static final int ACCOUNT_NOT_BAND_MOBILE = 1071; //该账号没有绑定手机号
    public static final int HK_MAC_PASS_ERROR_FORMAT = 1072; //港澳通行证格式错误
    public static final int TW_IDNO_ERROR_FORMAT = 1073; //台胞证格式错误
    public static final int FOREIGN_PASS_NULLPOINT = 1074; //外籍护照必填
    public static final int PARAM_SOCIAL_FORMAT_ERROR = 1075; //社会信用代码格式错误
    public static final int FOREIGN_PASS_FORMAT_ERROR = 1076; //外籍护照格式错误
    /**
     * These two codes are declared ahead of 1077–1080 in the text but have higher values; their
     * messages are registered in initAccountError.
     */
    public static final int REG_CODE_ERROR = 1081;
    public static final int REG_CODE_NULL = 1082;
    public static final int PWD_FAILED_TOO_MANNY_TIMES = 1077; //登录密码出错已达上限将锁定账号2小时
    /**
     * Its registered message holds a %d placeholder, and getErrMsg returns that text unfilled; a
     * caller must format in the remaining-attempts count before showing it.
     */
    public static final int PWD_FAILED = 1078; //账户名或登录密码不正确，还有%d次机会

    /**
     * Not registered in either map, so getErrMsg falls back to the general message and getErrShow
     * returns true.
     */
    public static final int PARAM_IDNO_FORMAT_ERROR = 1079; //身份证号或工商公商号有误

    public static final int ITSM_LOGIN_ERROR = 1080;  //用户登录失败

    /*****************以下为 文档管理相关异常****************/

    public static final int DOC_NOT_EXIST = 2023;  // 待签文档不存在

    public static final int SESEAL_NOT_EXIST = 2024;  // 签名章不存在

    public static final int Doc_SVAEPATH_NULLPOINTER = 2025;  // 保存路径为空

    public static final int SIGNPOS_NULLPOINTER = 2038;  // 签名位置为空指针错误


    /*****************以下为 签署异常****************/
    public static final int RECEIVER_IS_NOTEXIST = 2004;  // 接受者不存在

    public static final int FILE_NOT_EXIST = 2005;  // 文档不存在或权限不足

    public static final int SAVE_FILE_ERR = 2006;  // 存储文件失败

    public static final int FILE_OVER_LENGTH = 2007;  // 文件超出最大限制

    /**
     * Registered twice, first in initLoginError and then in initAccountError; the static block
     * calls initAccountError later, so its text is the one that stays in the map.
     */
    public static final int PARAM_NULLPOINTER = 2008;  // 参数为空指针错误

    public static final int SIGNER_HAVE_SIGNED = 2009;  // 该用户已经签署过此文件

    public static final int SIGNPWD_ERROR = 2010;  // 签名口令错误

    public static final int CERT_NOT_EXIST = 2011;  // 证书不存在

    public static final int NOT_FILE = 2012;  // 不是有效的文件信息

    public static final int SERVER_CERT_SIGN_ERR = 2013;  // 印章签名失败

    public static final int INFO_NOT_ENOUGH = 2014;  // 用户信息不全

    public static final int MODEL_SEAL_FILED = 2015;  // 模板印章生成失败

    public static final int ONLY_ONE_SEAL = 2016;  // 当前只剩下一个印章，无法删除

    public static final int ONLY_CLOUD_OR_DRAFT = 2017; //只能删除云文件或草稿文件

    public static final int NOT_OWN_DOC = 2018; //该文件不属于你，无权操作


    public static final int ONLY_DRAFT = 2019; //只能操作草稿文件

    public static final int NO_CERT = 2020; //您还没有任何证书

    public static final int NO_SEAL = 2021; //该证书没有任何印章

    public static final int EQUIPID_INVALIDATE = 2022; //设备无效

    public static final int NO_SIGN_LEVEL = 2037; //无权签署

    public static final int CREATE_CERT_ERR = 2026; //创建证书失败

    public static final int DOC_NO_FLOW = 2027; //无签署流程文档不能添加接收者

    public static final int CONNECT_PDF_TO_IMAGE_SERVER_FAILED = 2028; //连接pdf转图片服务器异常

    public static final int MODEL_SEAL_NAME_LESS_MIN = 2029; //不支持两个字以下的模板印章

    public static final int MODEL_SEAL_NAME_OVER_MAX = 2030; //不支持十八个字以上的模板印章

    public static final int MODEL_SQUARE_SEAL_FILED = 2031; //不支持该名字长度的方形模板印章

    public static final int MODEL_SEAL_NUMBER_OVER_MAX = 2032; //印章数量过多


    public static final int MODEL_SEAL_PENDING_OVER_MAX = 2033; //待审核印章数量过多

    public static final int HAVE_SAME_TYPE_TEMPLATE_SEAL = 2034; //该类型印章已存在

    public static final int CLOUD_FILE_OVER_LENGTH = 2035; //个人云文件空间不足

    public static final int GET_OSS_FILE_FAILED = 2036; //oss文件下载异常

    public static final int MODEL_SEAL_NONSUPPORT = 2039; //企业模板印章二十五字以上不支持横向文或下弦文

    public static final int MODEL_SEAL_OUT_LENGTH = 2040; //不支持六十字以上的企业模板印章

    public static final int MODEL_SEAL_TYPENAME_OUT_LENGTH = 2041; //企业模板印章不支持八个字以上的横向文

    public static final int MODEL_SEAL_RUNE_OUT_LENGTH = 2042;  //企业模板印章不支持十五字以上的下弦文


    /**
     * No message is registered for this code, so a lookup yields the general fallback.
     */
    public static final int CERT_PURPOSE_CONFLICT = 2050;

    /*****************以下为 图片印章生产错误异常****************/

    public static final int IMG_SEAL_PRODUCE_ERROR = 2060;  //图片印章生产错误

    /*****************以下为 证书相关异常****************/
    public static final int CERT_BASE64_NULLPOINTER = 3001;  // 证书Base64为空指针

    public static final int CERT_IS_EXIST = 3002;  // 证书已经存在

    public static final int CERT_SN_NULLPOINTER = 3003;  // 证书序列号为空指针

    public static final int CERT_NOT_BELONG_ACCOUNT = 3004;  // 证书不属于此账户

    public static final int SEAL_BASE64_NULLPOINTER = 3005;  // 印章图片Base64为空指针

    public static final int SEAL_IS_EXIST = 3006;  // 印章已经存在

    public static final int SEAL_IS_NOTEXIST = 3007;  // 印章不存在

    public static final int INVALIDATE_CERT_BASE64 = 3008;  // 证书Base64无效

    public static final int DISK_UPLOAD_FILE_ERROR = 3009;  // 云盘上传文件系统错误

    public static final int SIGN_PDF_ERR = 3010;//文档签署失败

    public static final int SEAL_TEMP_NOT_MATCH = 3013; //印章的模板类型和用户认证类型不一致

    public static final int CERT_REPLACE_FAILED = 3014; //替换证书失败


    public static final int FIND_PROVED_SEAL_FAIL = 3015; //未查询到证明章

    public static final int NOTIFY_SIGN_OPRATE_TYPE_NO = 3021; //未知的操作类型

    public static final int NOTIFY_SIGN_SIGN_CUSTOMNUM_NO = 3022; //未知的客户自定义标识

    public static final int NOTIFY_URL_NO = 3023; //异步通知地址未知

    public static final int NOTIFY_UPDATE_STATUS_FAIL = 3024; //修改通知状态失败

    public static final int NOTIFY_CHECK_NO = 3025; //实名认证接口检测失败

    public static final int NOTIFY_CHECK_BLACK_LIST = 3026; //该项目暂时被加入黑名单，5分钟后释放

    public static final int NOTIFY_FORMAT_ERROR = 3027; //实名认证接口格式错误

    public static final int NOTIFY_URL_NULLPOINTER = 3028; //实名认证地址必填

    public static final int ASYNCH_NOTIFY_NULLPOINTER = 3029; //异步通知检测接口URL必填




    /*****************以下为 发起申请相关异常****************/
    public static final int AUDIT_EXIST_SAME_APPLICATION = 3501; //已存在相同类型的申请



    /*****************以下为 模板相关异常****************/
    public static final int TEMPLATE_NAME_NULLPOINTER = 4001;  // 模板名称为空指针

    public static final int TEMPLATE_NOT_EXIST = 4002;  // 模板不存在

    public static final int TEMPLATE_ID_NULLPOINTER = 4003;  // 模板ID为空指针

    public static final int TEMPLATE_DATA_NULLPOINTER = 4004;  // 模板WORD套打数据为空指针

    public static final int TEMPLATE_CONVERT_ERR = 4005;  // 模板文件创建错误

    /*****************以下为 管理员模板相关异常****************/

    public static final int ADMIN_NOT_EXIST = 7001;  // 管理员账户不存在




    /*****************以下为 其他异常****************/
    public static final int OVER_MAX_ACCESS_COUNT = 9999;  // 超过最大访问次数


    /*****************以下为 服务器权限相关异常****************/
    public static final int TOKEN_NULLPOINTER = 5001;  // token为空指针

    public static final int PROJECT_ID_NULLPOINTER = 5002;  // 项目编号为空指针

    public static final int PROJECT_SECRET_NULLPOINTER = 5003;  // 项目验证码为空指针

    public static final int TOKEN_IS_NOTEXIST = 5004;  // token不存在

    public static final int TOKEN_EXPIRED = 5005;  // token已经超时

    public static final int ACCESS_DENIED = 5006;  // 无权访问

    public static final int PROJECT_INVALIDATE = 5007;  // 接口调用者身份验证失败

    public static final int EQUIPID_NULLPOINTER = 5008;  // 设备标识为空指针

    public static final int OSS_APPLY_NULLPOINTER = 5009;  // oss申请为空指针

    public static final int PAY_ACCOUNTID_NOT_EXIST = 5010; //账户信息不存在

    public static final int PAY_ACCOUNTID_TYPE_ERR = 5011; //支付实名认证方式仅支持个人账户

    public static final int CHARGING_FAILED = 5012; //计费失败

    public static final int PROJECT_NO_WHITE_IP_CONFIG = 5013; //该项目尚未配置ip白名单

    public static final int GET_CLIENT_IP_FAILED = 5014; //无法获取客户端ip地址

    public static final int CLIENT_IP_ILLEGAL = 5015; //客户端地址非法，被禁止访问

    public static final int OSS_DELETE_FAIL = 5016; //oss对象删除失败

    public static final int OSS_CLIENT_FAIL= 5017; // 客户端oss错误

    /**
     * The five-digit values 50016–50019 differ from the four-digit 5016 and 5017 above. The maps
     * key on the int value, so the two ranges never collide even though the names look alike.
     */
    public static final int PROJECT_NULLPOINTER = 50016; //项目不存在

    public static final int PROJECT_DISABLED = 50017; //项目已停用

    public static final int PROJECT_SECRETE_ERROR = 50018; //项目secrete错误

    /**
     * No message is registered for this code, so getErrMsg returns the general fallback for it.
     */
    public static final int BusinessJyFaceError = 50019; //面部识别失败


    /**
     * The 6000–6302 codes get their messages from initVIPError, except ERR_VIPACCOUNT_NOT_EXIST
     * and ERR_PARAM_ADD_TAGNAME, which initSupplement registers, and PDF_HASH_NULLPOINTER, which
     * the static block registers directly. ERR_DATEBASE_FAILED has no entry at all.
     */
    public static final int ERRREFLOG_NOT_EXIT = 6000;

    public static final int ACCOUNTREF_IS_EXIT = 6001;
    public static final int ERROR_OSS_KEY = 6002;
    public static final int ERR_UPDATE_PROJECTID = 6003;
    public static final int ERR_EMAIL_FORMAT = 6004;
    public static final int ERR_IDNO_FORMAT = 6005;
    public static final int ERR_ORGANIZE_FORMAT = 6006;
    public static final int ERR_VIPACCOUNT_NOT_EXIST = 6007;
    public static final int ERR_DELETE_ACCOUNT_PROJECT_REF = 6008;

    public static final int ERR_SAVE_TEMPLATE = 6100;

    public static final int ERR_OSS_UPLOAD_TEMPLATE = 6101;

    public static final int ERR_DELETE_TEMPLATE = 6102;

    public static final int ERR_PARAM_TEMPLATE = 6103;

    public static final int ERR_GET_OSS_TEMP_DOWNURL = 6104;

    public static final int ERR_DATEBASE_FAILED = 6105;

    public static final int ERR_SAVE_TAG = 6201; //用户组新增错误

    public static final int ERR_NO_TAG = 6202;

    public static final int ADDACCOUNT_SUCC_ADDTAGREF_ERR = 6203;

    public static final int ERR_QUERYPARAM_NULLPOINTER = 6204;

    public static final int ERR_NO_SELECT_TAG = 6205; //导入时未选择用户组

    public static final int ERR_PARAM_DELETE = 6206;

    public static final int ERR_DELETE_TAGREF = 6207;

    public static final int ERR_PARAM_ADD_TAGNAME = 6208;

    public static final int ERR_PARAM_ADD_TAGNAME_ALREADY = 6209;

    public static final int ERR_DELETE_ERRREFLOG = 6210;

    public static final int ERR_PARAM_SAVE_TAGSEAL = 6300;

    public static final int QUERY_TAGSEAL_FAIL = 6301;

    public static final int PDF_HASH_NULLPOINTER = 6302; //原文必填



    /********联法认证进行中的错误信息*********************************/
    public static final int LINKFACE_YT_OSS_SERVER_EXCEPTION = 6500;  // OSS服务异常
    /**
     * None of the 6500–6515 codes is put into either map, so each one resolves to the general
     * fallback message and a show flag of true.
     */
    public static final int LINKFACE_YT_MODE_ERROR = 6501;  // 不支持的认证方式
    public static final int LINKFACE_YT_CLIENT_ERROR = 6502;  // 联法客户端初始化失败
    public static final int LINKFACE_YT_JSON_CONVERT_ERROR = 6503;  // JSON转换异常
    public static final int LINKFACE_YT_FAIL = 6504;  //联法人脸识别系统异常
    public static final int LINKFACE_YT_CONVERT = 6505;  //受理号解析错误
    public static final int LINKFACE_YT_ACCOUNT_CREATE_FAIL= 6506;  //用户创建失败
    public static final int LINKFACE_YT_CAPITURE_VS_COPY_FAIL= 6507;  //人脸对比失败
    public static final int LINKFACE_YT_SESSION_NULLPOINT= 6508;  //session信息为空
    public static final int LINKFACE_YT_OCR_RESULT_NULLPOINT= 6509;  //OCR结果为空
    public static final int LINKFACE_YT_NAME_IDNO_NULLPOINT= 6510;  //姓名身份证为空
    public static final int LINKFACE_YT_OCR_RESULT_FAIL= 6511;  //OCR识别失败
    public static final int LINKFACE_YT_COMPARE_RESULT_FAIL= 6512;  //身份核验失败
    public static final int LINKFACE_YT_INVALID_IDCARD= 6513;  //识别身份证类型与提交的不一致
    public static final int NOT_EXIST_SERVER = 6514;
    public static final int LINKFACE_YT_NULL_IMAGEPACKEGE = 6515;

    /**************************以上为第三方认证**********************************/
    public static final int INVALID_THIRD_SERVER = 6600; //无效的认证服务类型
    /**
     * Like INVALID_THIRD_SERVER above, this code has no registered message.
     */
    public static final int FAIL_QUERY_THIRDSERVER = 6601; //查询第三方服务失败

    /**
     * Although named as the unknown-error code, it has no map entry. getErrMsg(10000) therefore
     * returns the same fallback text as any unregistered value.
     */
    public static final int UNKOWN_ERROR = 10000; //未知错误

    /*****************以下为 补充码错误****************/

    public static final int CUSTOMFLAG_NULLPOINTER = 9000; //自定义标识必填

    public static final int SIGNDATA_NULLPOINTER = 9001; //签名结果不能为空

    public static final int NOT_SUPPORT_SEPARATE_SIGN = 9002; //SDK不支持单独签

    public static final int ADD_RECIEVER_FAILED = 9003; //签署者必填

    public static final int DEVID_NULLPOINTER = 9004; //开发者账户标识必填

    public static final int SEALCOLOR_NULLPOINTER = 9005; //印章颜色为空

    public static final int SIGNTYPE_NULLPOINTER = 9006; //签章类型为空

    public static final int STREAM_NULLPOINTER = 9007; //文件流必填

    public static final int SIGNRESULT_NULLPOINTER = 9008; //签署结果为空




    /**
     * The six-digit 100000–100002 codes are distinct from the five-digit 10003–10008 that follow.
     * All three of these get their messages in initSupplement.
     */
    public static final int EPRWEB_SERVICE_FAILED = 100000; //登录认证时发生内部错误

    public static final int EPRWEB_LOGIN_MISMATCH = 100001; //使用的登录用户与签署用户不一致

    public static final int EPRWEB_LOGIN_RNSTATUS = 100002; //当前的帐号的实名状态存在异常

    /**
     * The messages for 10003–10006 are put directly in the static block, while 10007 and 10008 are
     * registered in initAccountError.
     */
    public static final int SING_FILE_NOT_EXISTS = 10003; //待签署文档不存在

    public static final int SIGNED_FILE_NOT_EXISTS = 10004; //签署后文档不存在

    public static final int SIGNER_NOT_EXISTS = 10005; //签署者必填

    public static final int SEAL_IMAGE_BASE64_NULLPOINTER = 10006; //印章图片Base64必填

    public static final int INVALID_ORGAN_CODE_TYPE = 10007; //组织机构证件类型异常

    public static final int CLIENT_NOT_DATA = 10008;  //请求无结果



    /**
     * The seven-digit values keep the key-related codes apart from every other range;
     * initEncryption registers their messages.
     */
    public static final int ENCRYPTION_ALGORITHM_NOT_EXIST = 1000000; //加密算法不存在

    public static final int UNABLE_RESOLVE_PUBLICKEY = 1000001; //公钥 无法被解析

    public static final int INVALID_KEY_SPEC = 1000002; //无效的密钥规格
    /**************************以上为结果码****************************************/


    private static Map<Integer, String> errmsgMap = new HashMap<>();

    /**
     * Holds only the codes whose show flag is false, and getErrShow treats every missing code as
     * true. Both maps are declared above the static block, and static initialisers run in text
     * order, so the maps already exist as empty HashMaps when the init methods fill them. Nothing
     * in this class writes to either map after class initialisation, so later calls only read.
     */
    private static Map<Integer, Boolean> errshowMap = new HashMap<>();

    static {
        //登录
        initLoginError();
        //账户
        initAccountError();
        //证书
        initCertError();
        //印章
        initSealError();

        //文档
        initDocError();

        //签署
        initSignError();

        //模板
        initTemplateError();

        //实名费用
        initPayError();

        //异步通知错误
        initNotifyError();

        //申请
        initAuditError();

        //联法认证失败日志查询
        initVIPError();

        // Runs after initAccountError, so its NEW_PASSWORD_NULLPOINTER text replaces the one put
        // there. Moving this call earlier would flip which of the two messages getErrMsg returns
        // for code 1019.
        initSupplement();

        // Registers the three seven-digit codes; nothing after this call in the block overwrites
        // them.
        initEncryption();
        
        // Registering SUCCESS means getErrMsg(0) returns a success text instead of the fallback
        // used for unknown codes.
        errmsgMap.put(SUCCESS, "成功");

        errmsgMap.put(OSS_APPLY_NULLPOINTER, "oss对象标识必填");

        //超过最大访问次数异常
        errmsgMap.put(OVER_MAX_ACCESS_COUNT, "系統繁忙，请稍候再试");

        //补充码
        errmsgMap.put(CUSTOMFLAG_NULLPOINTER, "自定义标识必填");

        // Code 6302 is declared with the 63xx group but gets its text here, not in initVIPError.
        errmsgMap.put(PDF_HASH_NULLPOINTER, "原文必填");

        errmsgMap.put(SIGNDATA_NULLPOINTER, "签名结果不能为空");

        errmsgMap.put(NOT_SUPPORT_SEPARATE_SIGN, "SDK不支持单独签");

        // ADD_RECIEVER_FAILED, SIGNER_NOT_EXISTS and RECEIVER_IS_NOTEXIST all map to the same
        // message text, so the text alone does not tell them apart; only the code does.
        errmsgMap.put(ADD_RECIEVER_FAILED, "签署者必填");

        errmsgMap.put(DEVID_NULLPOINTER, "开发者账户标识必填");

        errmsgMap.put(SEALCOLOR_NULLPOINTER, "印章颜色为空");

        errmsgMap.put(SIGNTYPE_NULLPOINTER, "签章类型为空");

        errmsgMap.put(STREAM_NULLPOINTER, "文件流必填");

        errmsgMap.put(SIGNRESULT_NULLPOINTER, "签署结果为空");


        errmsgMap.put(SING_FILE_NOT_EXISTS, "待签署文档不存在");

        errmsgMap.put(SIGNED_FILE_NOT_EXISTS, "签署后文档不存在");

        errmsgMap.put(SIGNER_NOT_EXISTS, "签署者必填");

        errmsgMap.put(SEAL_IMAGE_BASE64_NULLPOINTER, "印章图片Base64必填");


    }

    /**
     * <p>异步通知</p>
     */
    private static void initNotifyError() {
        // Registers the 3021–3029 codes, all of them distinct from the other groups, so the order
        // of this call does not affect the result.
        errmsgMap.put(NOTIFY_URL_NO, "异步通知地址未知");
        errmsgMap.put(NOTIFY_SIGN_OPRATE_TYPE_NO, "未知的操作类型");
        errmsgMap.put(NOTIFY_SIGN_SIGN_CUSTOMNUM_NO, "未知的客户自定义标识");
        errmsgMap.put(NOTIFY_UPDATE_STATUS_FAIL, "修改通知状态失败");
        errmsgMap.put(NOTIFY_CHECK_NO, "实名认证接口检测失败");
        // The five-minute release figure is only wording in the message; nothing in this class
        // tracks time.
        errmsgMap.put(NOTIFY_CHECK_BLACK_LIST, "该项目暂时被加入黑名单，5分钟后释放");
        errmsgMap.put(NOTIFY_FORMAT_ERROR, "实名认证接口格式错误");
        errmsgMap.put(NOTIFY_URL_NULLPOINTER, "实名认证地址必填");
        errmsgMap.put(ASYNCH_NOTIFY_NULLPOINTER, "异步通知检测接口URL必填");


    }

    private static void initEncryption(){
        errmsgMap.put(ENCRYPTION_ALGORITHM_NOT_EXIST, "加密算法不存在");
        errmsgMap.put(UNABLE_RESOLVE_PUBLICKEY, "公钥无法被解析");
        errmsgMap.put(INVALID_KEY_SPEC, "无效的密钥规格");
    }

    /**
     * <p>实名认证费用错误信息</p>
     */
    private static void initPayError() {
        // The 5010 and 5011 codes appear only here, so no later put replaces them.
        errmsgMap.put(PAY_ACCOUNTID_NOT_EXIST, "账户信息不存在");
        errmsgMap.put(PAY_ACCOUNTID_TYPE_ERR, "支付实名认证方式仅支持个人账户");
    }

    private static void initLoginError() {
        // This is the first init method the static block runs, so any code it shares with a later
        // method ends with the later method's text. PARAM_NULLPOINTER is the one such case.
        errmsgMap.put(TOKEN_NULLPOINTER, "token必填");
        errmsgMap.put(PROJECT_ID_NULLPOINTER, "项目编号必填");
        errmsgMap.put(PROJECT_SECRET_NULLPOINTER, "项目验证码必填");
        errmsgMap.put(TOKEN_IS_NOTEXIST, "token不存在");
        errmsgMap.put(TOKEN_EXPIRED, "token已经超时");
        errmsgMap.put(ACCESS_DENIED, "无权访问");

        // This text for PARAM_NULLPOINTER is replaced when initAccountError runs afterwards, so
        // getErrMsg(2008) never returns it.
        errmsgMap.put(PARAM_NULLPOINTER, "参数信息异常");

        errmsgMap.put(PROJECT_INVALIDATE, "接口调用者身份验证失败");
        errmsgMap.put(EQUIPID_NULLPOINTER, "设备标识必填");

        errmsgMap.put(SESSION_IS_NOTEXIST, "session不存在");
        errmsgMap.put(EQUIPID_INVALIDATE, "设备无效");


        // The message is fixed text; the whitelist check that would produce this code is not in
        // this class.
        errmsgMap.put(PROJECT_NO_WHITE_IP_CONFIG, "接口调用方尚未配置ip白名单，请联系云印通管理员配置");
        errmsgMap.put(GET_CLIENT_IP_FAILED, "无法获取客户端ip地址");
        errmsgMap.put(CLIENT_IP_ILLEGAL, "客户端地址非法，被禁止访问");

        errmsgMap.put(PROJECT_NULLPOINTER, "项目不存在");
        errmsgMap.put(PROJECT_DISABLED, "项目已停用");
        errmsgMap.put(PROJECT_SECRETE_ERROR, "项目secrete错误");

        //未查询到证明章
        errmsgMap.put(FIND_PROVED_SEAL_FAIL, "未查找到证明章");

        // These three puts are the only entries errshowMap ever receives. So getErrShow returns
        // false just for 5001, 5002 and 5003, and true for every other code.
        errshowMap.put(TOKEN_NULLPOINTER, false);
        errshowMap.put(PROJECT_ID_NULLPOINTER, false);
        errshowMap.put(PROJECT_SECRET_NULLPOINTER, false);

    }
    
    private static void initAccountError() {

        // Fills most 1xxx codes, plus some from other ranges such as INFO_NOT_ENOUGH (2014) and
        // 10007/10008. It runs after initLoginError, so its puts win on shared codes.
        errmsgMap.put(EMAIL_NULLPOINTER, "邮箱必填");

        errmsgMap.put(ACCOUNT_IS_EXIST,"账户已经存在");

        errmsgMap.put(ACCOUNT_NOT_EXIST,"账户不存在");

        errmsgMap.put(LOGIN_PWD_NULLPOINTER,"登录口令必填");

        errmsgMap.put(PERSON_NAME_NULLPOINTER,"姓名必填");

        errmsgMap.put(ORGANIZE_NAME_NULLPOINTER,"机构名称必填");

        errmsgMap.put(PERSON_IDNO_NULLPOINTER,"身份证号或护照号必填");

        errmsgMap.put(ORGAN_CODE_NULLPOINTER,"组织机构代码号必填");

        errmsgMap.put(ORGAN_CODE_ERROR,"组织机构代码号格式错误");

        errmsgMap.put(IDCARD_ERROR,"身份证格式错误");

        errmsgMap.put(LEGAL_NAME_NULL,"法人姓名不能为空");

        errmsgMap.put(LEGAL_IDCARD_NULL,"法人身份证不能为空");

        errmsgMap.put(AGENT_IDCARD_ERROR,"代理人身份证格式错误");

        errmsgMap.put(AGENT_NAME_NULL,"代理人姓名不能为空");

        errmsgMap.put(AGENT_IDCARD_NULL,"代理人身份证不能为空");

        errmsgMap.put(UPDATE_FIELDS_NULLPOINTER, "更新字段必填");
        errmsgMap.put(ACCOUNT_NULLPOINTER, "账户必填");
        errmsgMap.put(PERSON_NULLPOINTER, "个人信息必填");
        errmsgMap.put(ORGANIZE_NULLPOINTER, "企业信息必填");

        errmsgMap.put(SAVE_ACCOUNT_ERR, "保存账户信息失败");

        errmsgMap.put(EMAIL_IS_NOTEXIST, "邮箱不存在");

        // initSupplement puts a different text for this same code later in the static block, so
        // this entry does not survive.
        errmsgMap.put(NEW_PASSWORD_NULLPOINTER, "新口令必填");

        errmsgMap.put(DEFAULT_APPLICATION_NOT_EXIST, "默认服务器证书不存在");

        errmsgMap.put(MOBILE_NULLPOINTER, "手机号必填");

        errmsgMap.put(SEND_MOBILE_ERR, "发送短信失败");

        errmsgMap.put(PASSWORD_INVALIDATE, "口令错误");

        errmsgMap.put(CODE_NULLPOINTER, "用户登录标识必填");

        errmsgMap.put(SEND_EMAIL_ERR, "发送邮件失败");

        errmsgMap.put(CODE_INVALIDATE, "验证码错误");

        errmsgMap.put(MOBILE_CODE_NOTEXIST, "手机验证码不存在");

        // Code 2014 sits in the signing block of constants but is registered here; the map does
        // not care which method adds a code.
        errmsgMap.put(INFO_NOT_ENOUGH, "用户信息不全，请补全后再操作");

        errmsgMap.put(EMAIL_IS_EXIST, "邮箱已经存在");

        errmsgMap.put(EMAIL_IS_EXIST_ACCOUNT, "该邮箱已绑定云印通");

        errmsgMap.put(MOBILE_IS_EXIST, "该手机号已绑定云印通");

        // The minimum of six stated in the text is not checked here; whatever code raises
        // PASSWORD_LENGTH_INVALIDATE decides the length rule.
        errmsgMap.put(PASSWORD_LENGTH_INVALIDATE, "口令长度错误，至少6位");

        errmsgMap.put(PWDANSWER_NULLPOINTER, "答案不能为空");// 答案为空指针

        errmsgMap.put(PWDANSWER_WRONG, "安全问题回答错误"); // 安全问题回答错误

        errmsgMap.put(PWDREQUEST_SAME, "安全问题不能相同"); // 安全问题相同

        errmsgMap.put(REAL_NAME_INVALIDATE, "实名状态无效");

        errmsgMap.put(PRICE_INVALIDATE, "金额验证不通过");

        errmsgMap.put(PARAM_INVALIDATE, "参数错误");

        // This is the last put for PARAM_NULLPOINTER, so it is the text getErrMsg(2008) returns.
        errmsgMap.put(PARAM_NULLPOINTER, "参数必填");

        errmsgMap.put(ORGAN_TYPE_INVALIDATE, "单位类型无效");

        errmsgMap.put(ORGAN_REG_TYPE_INVALIDATE, "单位注册类型无效");

        errmsgMap.put(LEGAL_AREA_INVALIDATE, "法人归属地无效");

        errmsgMap.put(DELETE_ACCOUNT_FAIL, "关联账户删除失败");

        // The two-to-four range appears only in the message; no length check exists in this class.
        errmsgMap.put(NAME_LENGTH_INVALID, "用户名长度允许的范围为2到4个字符");

        errmsgMap.put(PERSON_AREA_ILLEGAL, "用户或企业法人归属地非法");

        errmsgMap.put(INVALID_MOBILE, "手机号格式不正确");
        errmsgMap.put(ACCOUNTUID_EMPTY, "参数accountUid未填");

        errmsgMap.put(INVALID_ORGAN_CODE_TYPE, "组织机构证件类型异常");

        errmsgMap.put(PWD_FAILED_TOO_MANNY_TIMES, "登录密码出错已达上限将锁定账号2小时");

        // Stored with the raw %d placeholder. For example, with two attempts left a caller would
        // have to apply String.format(getErrMsg(1078), 2) to get the final text.
        errmsgMap.put(PWD_FAILED, "账户名或登录密码不正确，还有%d次机会");

        errmsgMap.put(INVALID_CODE_CHECK_TYPE, "暂不支持的验证业务类型");

        errmsgMap.put(ACCOUNT_NOT_BAND_MOBILE, "该账号没有绑定手机号");

        errmsgMap.put(HK_MAC_PASS_ERROR_FORMAT, "港澳通行证格式错误");

        errmsgMap.put(TW_IDNO_ERROR_FORMAT, "台胞证格式错误");

        errmsgMap.put(FOREIGN_PASS_NULLPOINT, "外籍护照号必填");

        errmsgMap.put(PARAM_SOCIAL_FORMAT_ERROR, "社会信用代码格式错误");

        errmsgMap.put(FOREIGN_PASS_FORMAT_ERROR, "外籍护照号格式错误");

        errmsgMap.put(ITSM_LOGIN_ERROR, "用户登录失败");

        errmsgMap.put(REG_CODE_ERROR, "工商注册号格式错误");
        errmsgMap.put(REG_CODE_NULL, "工商注册号必填");

        errmsgMap.put(CLIENT_NOT_DATA, "请求无结果");


    }



    /**
     * <p>印章错误</p>
     */
    private static void initSealError() {
        // Covers the 2013–2042 seal codes, 3005–3007, 3013 and 2060. None of these is put again
        // elsewhere, so the call order has no effect on them.
        errmsgMap.put(SERVER_CERT_SIGN_ERR, "印章签名失败");

        errmsgMap.put(MODEL_SEAL_FILED, "模板印章生成失败");

        errmsgMap.put(ONLY_ONE_SEAL, "当前只剩下一个印章，无法删除");

        //印章相关
        errmsgMap.put(SEAL_BASE64_NULLPOINTER, "印章图片Base64必填");
        errmsgMap.put(SEAL_IS_EXIST, "印章已经存在");
        errmsgMap.put(SEAL_IS_NOTEXIST, "印章不存在");

        //印章的模板类型和用户认证类型不一致
        errmsgMap.put(SEAL_TEMP_NOT_MATCH, "印章模板类型和用户类型不匹配");

        //不支持两个字以下的模板印章
        errmsgMap.put(MODEL_SEAL_NAME_LESS_MIN,"不支持两个字以下的模板印章");

        //不支持十八个字以上的模板印章
        errmsgMap.put(MODEL_SEAL_NAME_OVER_MAX,"不支持十八个字以上的模板印章");


        //不支持该名字长度的方形模板印章
        errmsgMap.put(MODEL_SQUARE_SEAL_FILED,"不支持该名字长度的方形模板印章");

        //印章数量过多
        errmsgMap.put(MODEL_SEAL_NUMBER_OVER_MAX,"印章数量过多");

        //待审核印章数量过多
        errmsgMap.put(MODEL_SEAL_PENDING_OVER_MAX,"待审核印章数量过多");

        //该类型印章已存在
        errmsgMap.put(HAVE_SAME_TYPE_TEMPLATE_SEAL, "该类型印章已存在");

        //企业模板印章二十五字以上不支持横向文或下弦文
        errmsgMap.put(MODEL_SEAL_NONSUPPORT, "企业模板印章二十五字以上不支持横向文或下弦文");


        //不支持六十字以上的企业模板印章

        errmsgMap.put(MODEL_SEAL_OUT_LENGTH,"不支持六十字以上的企业模板印章");

        //企业模板印章不支持八个字以上的横向文
        errmsgMap.put(MODEL_SEAL_TYPENAME_OUT_LENGTH, "企业模板印章不支持八个字以上的横向文");

        //企业模板印章不支持十五字以上的下弦文
        errmsgMap.put(MODEL_SEAL_RUNE_OUT_LENGTH, "企业模板印章不支持十五字以上的下弦文");

        //图片印章生产错误
        errmsgMap.put(IMG_SEAL_PRODUCE_ERROR, "图片印章生成失败");

    }

    /**
     * Registers the 1030–1038 document codes together with signing-range codes such as 2005–2007
     * and the 3009 upload code.
     */
    private static void initDocError() {

        errmsgMap.put(DOC_NAME_NULLPOINTER, "文档名必填");

        errmsgMap.put(DOC_TYPE_INVALIDATE, "文档类型不支持");

        errmsgMap.put(OSS_UPLOAD_FILE_ERROR, "文档上传oss失败");

        errmsgMap.put(RECEIVER_SAME_AS_SENDER, "接收者不能与发送者相同");

        errmsgMap.put(RECEIVER_IS_EXIST, "接收者已经存在");

        errmsgMap.put(PAGENUM_NULLPOINTER, "页码必填");

        errmsgMap.put(FILE_ANALYSE_ERR, "文档解析错误");

        errmsgMap.put(IMAGE_DATA_ERR, "图片数据错误");

        errmsgMap.put(ONLU_REALNAME_ACCOUNT_SIGN, "只允许实名用户签署");

        errmsgMap.put(FILE_NOT_EXIST, "文档不存在或权限不足");

        errmsgMap.put(SAVE_FILE_ERR, "存储文件失败" );

        errmsgMap.put(FILE_OVER_LENGTH, "文件超出最大限制");

        // Code 3009 is declared among the certificate codes but gets its text here.
        errmsgMap.put(DISK_UPLOAD_FILE_ERROR, "文档上传文件系統失败");

        errmsgMap.put(NOT_OWN_DOC, "该文件不属于你，无权操作");

        errmsgMap.put(ONLY_DRAFT, "只能操作草稿文件");

        errmsgMap.put(ONLY_CLOUD_OR_DRAFT, "只能删除云文件或草稿文件");

        errmsgMap.put(DOC_NO_FLOW, "无签署流程文档不能添加接收者");

        errmsgMap.put(CONNECT_PDF_TO_IMAGE_SERVER_FAILED, "pdf转图片服务器连接异常");

        errmsgMap.put(CLOUD_FILE_OVER_LENGTH,"个人云文件空间不足");

        errmsgMap.put(GET_OSS_FILE_FAILED,"oss文件下载异常");
    }

    /**
     * Registers signing and signature codes drawn from the 2001–2038 range and 3010.
     */
    private static void initSignError() {

        errmsgMap.put(SIGNER_HAVE_SIGNED, "该用户已经签署过此文件");

        errmsgMap.put(SIGNPWD_ERROR, "签署口令错误");

        errmsgMap.put(CERT_NOT_EXIST, "证书不存在");

        errmsgMap.put(NOT_FILE, "不是有效的文件信息");

        errmsgMap.put(NO_SIGN_LEVEL, "无权签署");

        errmsgMap.put(SESEALID_NULLPOINTER, "签名印章id为空");

        errmsgMap.put(DOCID_NULLPOINTER, "签署文档标识必填");

        errmsgMap.put(KEY_NULLPOINTER, "关键字签章需要关键字");

        errmsgMap.put(DOC_NOT_EXIST, "待签署文件不存在");

        errmsgMap.put(SESEAL_NOT_EXIST, "签署印章不存在");

        // Shares its message with ADD_RECIEVER_FAILED and SIGNER_NOT_EXISTS.
        errmsgMap.put(RECEIVER_IS_NOTEXIST, "签署者必填");

        errmsgMap.put(NO_CERT, "您还没有任何证书");

        errmsgMap.put(NO_SEAL, "该证书没有任何印章");

        errmsgMap.put(SIGN_PDF_ERR,"文档签署失败，请检查传参");

        errmsgMap.put(Doc_SVAEPATH_NULLPOINTER, "保存路径必填");

        errmsgMap.put(SIGNPOS_NULLPOINTER, "签署位置必填");

    }


    /**
     * The 4001–4005 template codes get their text only here.
     */
    private static void initTemplateError() {

        errmsgMap.put(TEMPLATE_NAME_NULLPOINTER, "模板名称必填");
        errmsgMap.put(TEMPLATE_NOT_EXIST, "模板不存在");
        errmsgMap.put(TEMPLATE_ID_NULLPOINTER, "模板ID必填");
        errmsgMap.put(TEMPLATE_DATA_NULLPOINTER, "模板数据必填");
        errmsgMap.put(TEMPLATE_CONVERT_ERR, "模板创建PDF文件失败");

    }

    /**
     * Registers 3001–3004, 3008 and 3014 along with CREATE_CERT_ERR (2026).
     */
    private static void initCertError() {

        errmsgMap.put(CERT_BASE64_NULLPOINTER, "证书Base64必填");

        errmsgMap.put(CREATE_CERT_ERR, "创建证书失败");

        errmsgMap.put(CERT_IS_EXIST, "证书已经存在");

        errmsgMap.put(CERT_SN_NULLPOINTER, "证书序列号必填");

        errmsgMap.put(CERT_NOT_BELONG_ACCOUNT, "证书不属于此账户");

        errmsgMap.put(CERT_REPLACE_FAILED, "替换证书失败");

        errmsgMap.put(INVALIDATE_CERT_BASE64, "证书Base64无效");
    }

    /**
     * Fills the 6000–6301 group. ERR_DATEBASE_FAILED, ERR_VIPACCOUNT_NOT_EXIST and
     * ERR_PARAM_ADD_TAGNAME are not included here.
     */
    private static void initVIPError() {

         errmsgMap.put(ERRREFLOG_NOT_EXIT, "失败日志记录查询失败!");
        errmsgMap.put(ACCOUNTREF_IS_EXIT, "您已关联该用户，无须再次关联!");
        errmsgMap.put(ERROR_OSS_KEY, "文件未找到!");
        errmsgMap.put(ERR_UPDATE_PROJECTID, "更新项目标识失败!");
        errmsgMap.put(ERR_EMAIL_FORMAT, "邮箱格式不正确!");
        errmsgMap.put(ERR_IDNO_FORMAT, "身份证号码格式不正确!");
        errmsgMap.put(ERR_ORGANIZE_FORMAT, "组织机构代码证/多证合一号码格式不正确!");
        errmsgMap.put(ERR_DELETE_ERRREFLOG, "删除日志记录失败");
        errmsgMap.put(ERR_DELETE_ACCOUNT_PROJECT_REF, "删除账户项目关联关系失败！");
        errmsgMap.put(ERR_SAVE_TEMPLATE, "上传模版信息失败");
        errmsgMap.put(ERR_OSS_UPLOAD_TEMPLATE, "模版上传失败");
        errmsgMap.put(ERR_DELETE_TEMPLATE, "删除模板信息失败");
        errmsgMap.put(ERR_PARAM_TEMPLATE, "参数异常，请联系管理员");
        errmsgMap.put(ERR_GET_OSS_TEMP_DOWNURL, "获取oss上文件下载地址失败");
        errmsgMap.put(ERR_PARAM_ADD_TAGNAME_ALREADY, "用户组名称已存在");
        errmsgMap.put(ERR_SAVE_TAG, "新增用户组失败");
        errmsgMap.put(ERR_NO_TAG, "用户组不能为空");
        errmsgMap.put(ADDACCOUNT_SUCC_ADDTAGREF_ERR, "创建用户成功，但添加用户至用户组失败！");
        errmsgMap.put(ERR_QUERYPARAM_NULLPOINTER, "用户组信息查询参数异常");
        errmsgMap.put(ERR_NO_SELECT_TAG, "导入时未选择用户组");
        errmsgMap.put(ERR_PARAM_DELETE, "删除用户组下的用户参数有误");
        errmsgMap.put(ERR_DELETE_TAGREF, "删除用户组失败");
        errmsgMap.put(ERR_PARAM_SAVE_TAGSEAL, "更新用户组账户印章参数异常！");
        errmsgMap.put(QUERY_TAGSEAL_FAIL, "查询用户组账户印章参数异常！");

    }

    /**
     * Called after every group method except initEncryption, so any code it shares with an earlier
     * method takes this method's text; NEW_PASSWORD_NULLPOINTER is such a case.
     */
    private static void initSupplement() {
        errmsgMap.put(NEW_PASSWORD_NULLPOINTER, "新密码必填");
        errmsgMap.put(CHARGING_FAILED, "任务失败");
        errmsgMap.put(ERR_VIPACCOUNT_NOT_EXIST, "vip账户不存在");
        errmsgMap.put(ERR_PARAM_ADD_TAGNAME, "用户组名称必填");
        errmsgMap.put(ADMIN_NOT_EXIST, "管理员账户不存在");
        errmsgMap.put(EPRWEB_SERVICE_FAILED, "登录认证时发生内部错误");
        errmsgMap.put(EPRWEB_LOGIN_MISMATCH, "您使用的登录用户与签署用户不一致");
        errmsgMap.put(EPRWEB_LOGIN_RNSTATUS, "您当前的帐号的实名状态存在异常");
    }

    /**
     * <p>申请相关错误码</p>
     */
    private static void initAuditError(){
        // A single entry, for code 3501.
        errmsgMap.put(AUDIT_EXIST_SAME_APPLICATION, "已存在相同类型的申请");
    }


    /**
     * Takes any int; a code that was never registered, whether negative, zero-adjacent or out of
     * range, gets the fallback text rather than null.
     */
    public static String getErrMsg(int errCode) {

        // Checks containsKey before get, so a missing code never yields null. For example,
        // getErrMsg(5005) returns the token-timeout text, while getErrMsg(1062), which has no
        // entry, returns the fixed internal-error message.
        return (errmsgMap != null && errmsgMap.containsKey(errCode)) ? errmsgMap.get(errCode) : "服务器内部异常";
    }

    /**
     * Reports whether the message for a code is meant to be shown. Only 5001, 5002 and 5003 are
     * registered, all as false.
     */
    public static boolean getErrShow(int errCode) {
        // A registered code returns its stored Boolean, unboxed to false, and every other code
        // returns true. For example, getErrShow(5001) is false, getErrShow(5004) is true, and
        // getErrShow(123) is true through the default.
        return (errshowMap != null && errshowMap.containsKey(errCode)) ? errshowMap.get(errCode) : true;
    }

}
