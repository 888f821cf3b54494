/*
 * Gives each remote operation a String key, so callers refer to operations by constant instead of
 * retyping the key. Each field is a public static final String, and most values end in "Url", but
 * some do not, such as "billOrders", "addSeal" and "partnerCreate". API_NAME_PARTNER_INDUSTRY and
 * API_NAME_CLASS_ALL_QUERY hold the same value, "classAllQuery", so any lookup by either constant
 * resolves to the same entry. When adding a constant, check that its value is not already used
 * unless both names are meant to share one operation.
 */
package esign.util.constant;

/**
 * 映射资源名
 * */
public final class ApiNameConstant {

    /**
     * 单点登录URL
     */
    public static final String API_NAME_LOGIN_URL = "loginUrl";
    /**
     * 校验token的URL
     */
    public static final String API_NAME_VALIDATE_TOKEN_URL = "validateTokenUrl";
    /**
     * 获取本账号信息
     */
    public static final String API_NAME_SELF_INFO = "getAccountInfoUrl";
    /**
     * 获取其它账号信息
     */
    public static final String API_NAME_OTHER_INFO = "getTaUserInfoUrl";
    /**
     * 创建企业个人账号
     */
    public static final String API_NAME_ADD_ACCOUNT = "createAccountUrl";
    /**
     * 更新本账号信息
     */
    public static final String API_NAME_UPDATE_SELF_ACCOUNT = "updateUserInfoUrl";
    /**
     * 设置签署密码
     */
    public static final String API_NAME_SET_SIGNPWD = "updateSignPwdUrl";
    /**
     * 校验签署密码
     */
    public static final String API_NAME_VALIDATE_SIGNPWD = "checkSignPasswdUrl";
    /**
     * 设置SSO密码
     */
    public static final String API_NAME_SET_PWD = "updatePasswdUrl";
    /**
     * 签署PDF文件
     */
    public static final String API_NAME_SIGN_PDF = "signUrl";
    /**
     * 签署HASH摘要
     */
    public static final String API_NAME_SIGN_HASH = "signHashUrl";
    /**
     * 保存签署记录
     */
    public static final String API_NAME_SAVE_SIGNLOG = "saveSignLogUrl";
    /**
     * 添加签署文件
     */
    public static final String API_NAME_ADD_FILE = "saveFileUrl";
    /**
     * 获取未读文档数量
     */
    public static final String API_NAME_UNREAD_COUNT = "getUnReadDocsUrl";
    /**
     * 获取待签署、已签署等不同文件类型的文件列表
     */
    public static final String API_NAME_DOC_FIND = "getTypeDocListUrl";
    /**
     * 删除签署方信息
     */
    public static final String API_NAME_DELETE_RECEIVER = "deleteReceiverInfoUrl";
    /**
     * 删除文件
     */
    public static final String API_NAME_DELETE_DOC = "deleteDocUrl";
    /**
     * 更新文件信息
     */
    public static final String API_NAME_UPDATE_DOC = "updateDocInfoUrl";
    /**
     * 发送邮件
     */
    public static final String API_NAME_SEND_DOC_EMAIL = "sendEmailUrl";
    /**
     * 获取签署文件PDF文件每页的图片
     */
    public static final String API_NAME_DOC_IMAGE = "getPdfPageUrl";
    /**
     * 获取原文档链接
     */
    public static final String API_NAME_DOC_DOWNURL = "downloadUrl";
    /**
     * 添加文档的签署方
     */
    public static final String API_NAME_ADD_RECEIVER = "saveReceiverInfoUrl";
    /**
     * 指定代发邮箱账号
     */
    public static final String API_NAME_ACCEDIT_EMAIL = "emailAccreditUrl";
    /**
     * 发送手机验证码
     */
    public static final String API_NAME_SEND_MOBILE_CODE = "sendCodeMobileUrl";
    /**
     * 获取上传文件的OSS令牌
     */
    public static final String API_NAME_OSS_TOKEN = "getOssTokenUrl";
    /**
     * 压缩印章
     */
    public static final String API_NAME_COMPRESS_SEAL = "getZipSealInfoUrl";
    /**
     * 保存用户印章
     */
    public static final String API_NAME_ADD_SEAL = "saveAccountSealUrl";
    /**
     * 自动创建模板签名
     */
    public static final String API_NAME_ADD_TEMPLATE = "autoCreateTempSealUrl";
    /**
     * 用户设置默认印章
     */
    public static final String API_NAME_SAVE_DEFAULT_SEAL = "updateDefaultSealUrl";
    /**
     * 根据证书查找印章
     */
    public static final String API_NAME_SEAL_FIND_BYCERT = "getSealListUrl";
    /**
     * 删除印章
     */
    public static final String API_NAME_DELETE_SEAL = "deleteSealUrl";
    /**
     * 分页查找账号
     */
    public static final String API_NAME_ACCOUNT_FIND = "getAccountPageUrl";
    /**
     * 修改其它账号信息
     */
    public static final String API_NAME_UPDATE_OTHER_ACCOUNT = "updateOtherUserUrl";
    /**
     * 查看所有文件的未读数量
     */
    public static final String API_NAME_DOC_ALL_COUNT = "unReadCount";
    /**
     * 上传PDF到OSS
     */
    public static final String API_NAME_ADD_FILE_OSS = "addDocByOss";
    /**
     * 根据证书信息去创建其它账号
     */
    public static final String API_NAME_ADD_ACCOUNT_BY_CERT = "addAccountByCert";
    /**
     * 根据证书信息去增加某个用户的证书
     */
    public static final String API_NAME_UPDATE_ACCOUNT_BY_CERT = "updateAccountByCert";
    /**
     * 给用户新增印章
     */
    public static final String API_NAME_ADD_OTHER_SEAL = "addSeal";
    /**
     * 给用户删除印章
     */
    public static final String API_NAME_DELETE_OTHER_SEAL = "deleteSeal";
    /**
     * 某一用户删除某一个证书
     */
    public static final String API_NAME_DELETE_ACCOUNT_BY_CERT = "deleteAccountCert";
    /**
     * 某一用户设置印章
     */
    public static final String API_NAME_UPDATE_OTHER_SEAL = "updateSeal";
    /**
     * 为某一用户新增硬件证书
     */
    public static final String API_NAME_ADD_ACCOUNT_UKEYCERT = "addUkeycert";
    /**
     * 查看模板的信息
     */
    public static final String API_NAME_TEMELATE_INFO = "getTemplateInfo";
    /***
     * 增加模板源文件
     */
    public static final String API_NAME_ADD_FILE_TEMPLATE = "saveTemplatePdf";

    /**
     * 用户使用反馈
     */
    public static final String API_NAME_FEEDBACK_ADD = "addFeedback";
    /**
     * 申请使用网关
     */
    public static final String API_NAME_VERIFYACCOUNT_ADD = "addVerifyAccount";

    /**
     * 查找用户反馈使用
     */
    public static final String API_NAME_FEEDBACK_FIND = "findFeedback";
    /**
     * 删除账号
     */
    public static final String API_NAME_DELETE_ACCOUNT = "deleteAccountUrl";
    /**
     * 发送短信的消息体
     */
    public static final String API_NAME_SEND_TRUST_SIGN_MSG = "trustsignUrl";
    /**
     * 签署信息
     */
    public static final String API_NAME_SIGN_INFO = "signInfoUrl";

    /**
     * 添加订单
     */
    public static final String API_NAME_ADD_ORDERS = "addOrdersUrl";

    /**
     * 获取订单信息
     */
    public static final String API_NAME_GET_ORDERS_INFO = "getLLorderInfo";

    /**
     * 登录的图片密码
     */
    public static final String API_NAME_VALIDATE_QUESTION = "validateQuestionUrl";

    /**
     * 添加订单通知
     */
    public static final String API_NAME_ADD_NOTIFY = "addNotifyUrl";
    /**
     * 保存已签名文件
     */
    public static final String API_NAME_SAVE_SIGNED_FILE = "saveSignedFile";
    /**
     * 验证用户的余额
     */
    public static final String API_NAME_VALIDATE_PRICE = "checkPriceUrl";
    /**
     * 重置用户的签署密码
     */
    public static final String API_NAME_RESET_SIGN_PWD = "resetSignPwdUrl";
    /**
     * 批量获取用户认证信息
     */
    public static final String API_NAME_GET_AUDIT_PAGE = "getAuditPageUrl";
    /**
     * 获取账号信息
     */
    public static final String API_NAME_GET_AUDIT_STATUS = "getAuditStatusUrl";
    /**
     * 审核账号信息
     */
    public static final String API_NAME_UPDATE_AUDIT_STATUS = "updateAuditStatusUrl";
    /**
     * 获取印章列表
     */
    public static final String API_NAME_GET_SEAL_AUDIT_PAGE = "getSealAuditPageUrl";
    /**
     * 审核印章
     */
    public static final String API_NAME_UPDATE_SEAL_AUDIT = "updateSealAuditUrl";
    /**
     * 取消印章审核
     */
    public static final String API_NAME_CANCEL_AUDIT = "cancelAuditUrl";

    /**
     * 绑定账号
     */
    public static final String API_NAME_BAND_ACCOUNT = "bandAccountUrl";

    /**
     * 技术集成　保存签署记录
     */
    public static final String API_NAME_TECH_SAVE_SIGN_LOG = "techSaveSignlogUrl";
    /**
     * 技术集成　静默签署免证书使用
     */
    public static final String API_NAME_TECH_SIGN_HASH = "techSignHashUrl";

    /**
     * 技术集成 添加个人或者机构账号
     */
    public static final String API_NAME_TECH_ADD_ACCOUNT = "techAddAccountUrl";

    /**
     * 技术集成 修改个人或者机构账号
     */
    public static final String API_NAME_TECH_UPDATE_ACCOUNT = "techUpdateAccountUrl";

    /**
     * 技术集成 添加印章
     */
    public static final String API_NAME_TECH_ADD_TEMP_SEAL = "techAddTempSealUrl";

    /**
     * 技术集成 添加印章
     */
    public static final String API_NAME_TECH_ADD_FILE_SEAL = "techAddFileSealUrl";

    /**
     * 技术集成 添加已签署文件
     */
    public static final String API_NAME_TECH_SAVE_SIGNED_FILE = "techSaveSignedFile";

    /**
     * 删除新闻信息
     */
    public static final String API_NAME_DELETE_NEWS_URL = "deleteNewsUrl";

    /**
     * 更新新闻信息
     */
    public static final String API_NAME_UPDATE_NEWS_URL = "updateNewsUrl";

    /**
     * 添加新闻信息
     */
    public static final String API_NAME_ADD_NEWS_URL = "addNewsUrl";

    /**
     * 查询新闻信息
     */
    public static final String API_NAME_FIND_NEWS_URL = "findNewsUrl";

    /**
     * 技术集成 获取文档链接
     */
    public static final String API_NAME_TECH_GET_DOC_URL_URL = "techGetDocUrlUrl";

    /**
     * 更新模板的信息
     */
    public static final String API_NAME_UPDATE_TEMPLATE_URL = "updateTemplateUrl";

    /**
     * 分页获取模板
     */
    public static final String API_NAME_GET_TEMPLATE_PAGE_M_URL = "getTemplatePageMUrl";
    /**
     * 获取企业模板
     */
    public static final String API_NAME_GET_TEMPLATE_PAGE_URL = "getTemplatePageUrl";

    /**
     * 获取通知中的LOGO信息
     */
    public static final String API_NAME_GET_LOGO = "getLogoUrl";

    /**
     * 获取时间戳服务器的地址
     */
    public static final String API_NAME_STA_SERVER_URL = "tsaServerUrl";

    /**
     * 是否允许上传
     */
    public static final String API_NAME_IS_UPLOAD_PERMIT_URL = "isUploadPermitUrl";



    /**
     * 签发证书并签名
     */
    public static final String API_NAME_TECH_SIGN_PDF = "techSignPdfUrl";
    /**
     * 所购服务套餐的列表查看
     */
    public static final String API_NAME_ORDER_GET_URL = "billOrders";
    /**
     * 更新所购服务套餐的详细信息
     */
    public static final String API_NAME_ORDER_UPDATE_URL = "billOrdersUpdate";
    /**
     * 查看套餐列表
     */
    public static final String API_NAME_MEAL_GET_URL = "billMenus";
    /**
     * 获取发票信息
     */
    public static final String API_NAME_INVOICE_GET_URL = "billInvoices";

    /**
     * 生效与失效套餐
     */
    public static final String API_NAME_MEAL_EFFECT_URL = "billMenusUpdate";


    /**
     * 删除套餐信息
     */
    public static final String API_NAME_MEAL_DELETE_URL = "billMenusDelete";
    /**
     * 添加套餐信息
     */
    public static final String API_NAME_MEAL_ADD_URL = "billMenusAdd";
    /**
     * 查看订单详情
     */
    public static final String API_NAME_ORDER_DETAIL_URL = "billOrderDetail";

    /**
     * 快递发票
     */
    public static final String API_NAME_INVOICE_FAST_URL = "billInvoiceFast";
    /**
     * 更新发票信息
     */
    public static final String API_NAME_INVOICE_UPDATE_URL = "billInvoiceUpdate";
    /**
     * 快递单独信息
     */
    public static final String API_NAME_INVOICE_FAST_INFO_URL = "billInvoiceFastInfo";

    /**
     * 更新快递信息
     */
    public static final String API_NAME_INVOICE_FAST_UPDATE = "billInvoiceFastUpdate";
    /**
     * 获取发票详细信息
     */
    public static final String API_NAME_INVOICE_GET_BYID_URL = "billInvoiceByIdGet";
    /**
     * 订阅套餐
     */
    public static final String API_NAME_MEAL_SUBSCRIBE = "billMenuSubscribe";
    /**
     * 获取网关日志
     */
    public static final String API_NAME_GET_OPT_LOG_URL = "getOptlogUrl";
    /**
     * 批量签署
     */
    public static final String API_NAME_EVENT_SIGN = "techEventSignUrl";
    /**
     * 根据事件证书新建印章
     */
    public static final String API_NAME_ADD_EVENT_CERT = "techAddEventCertUrl";
    /**
     * 新建批量签署印章
     */
    public static final String API_NAME_ADD_EVENT_SEAL = "techAddEventSealUrl";
    /**
     * 完成批量签署
     */
    public static final String API_NAME_EVENT_SIGN_FINISHED = "techEventSignFinishedUrl";

    /**
     *新增模板(印章)
     */
    public static final String API_NAME_TECH_ADD_TEMP_STAMP = "techAddTempStampUrl";
    /**
     * 新建图片合成模板
     */
    public static final String API_NAME_TECH_ADD_IMAGE_TEMP = "techAddImageMergeTempUrl";
    /**
     * 创建事件证书获取印章
     */
    public static final String API_NAME_TECH_ADD_EVENTCERNT_SEAL = "techAddSealByEventCertUrl";

    /**
     * 创建合作伙伴
     */
    public static final String API_NAME_PARTNER_CREATE = "partnerCreate";

    /**
     * 删除合作伙伴
     */
    public static final String API_NAME_PARTNER_DELETE = "partnerDelete";

    /**
     * 更新合作伙伴
     */
    public static final String API_NAME_PARTNER_UPDATE = "partnerUpdate";
    /**
     * 分页查询合作伙伴
     */
    public static final String API_NAME_PARTNER_PAGER_QUERY = "partnerPagerQuery";

    /**
     * 查询所有接口
     */
    public static final String API_NAME_PARTNER_QUERY_ALL = "partnerQueryAll";

    /**
     * 更新合作伙伴分类
     */
    public static final String API_NAME_PARTNER_INDUSTRY_EDIT = "updateClassUrl";

    /**
     * 增加合作伙伴分类
     */
    public static final String API_NAME_PARTNER_INDUSTRY_ADD = "addClassUrl";

    /**
     * 删除合作伙伴行业接口
     */
    public static final String API_NAME_PARTNER_INDUSTRY_DELETE = "deleteClassUrl";

    /**
     * 查询所有合作伙伴行业
     */
    public static final String API_NAME_PARTNER_INDUSTRY = "classAllQuery";


    /**
     * 查询所有行业分类
     */
    public static final String API_NAME_CLASS_ALL_QUERY = "classAllQuery";


    /**
     * 分类分页查询合作伙伴
     */
    public static final String API_NAME_PARTNER_PAGEQUERY_BY_CLASS = "partnerPageQueryByClass";


    /**
     * 获取人脸识别方案
     */
    public static final String API_NAME_FACE_GET_SOLUTION = "getFaceSolutionUrl";

    /**
     * 君宇缘OCR
     */
    public static final String API_NAME_FACE_JUNYU_OCR = "junyuFaceOcrUrl";
    /**
     * 君宇缘人脸对比
     */
    public static final String API_NAME_FACE_JUNYU_ALL_COMPARE = "junyuFaceAllCompareUrl";

    /**
     * 君宇缘照片比对
     */
    public static final String API_NAME_FACE_JUNYU_COMPARE = "junyuFaceCompareUrl";
    /**
     * 致御人脸对比
     */
    public static final String API_NAME_FACE_LINKFACE_COMPARE = "linkFaceFaceCompareUrl";
    /**
     * 致御水印人脸对比
     */
    public static final String API_NAME_FACE_LINKFACE_WATERMARK_COMPARE = "linkFaceWaterMarkCompareUrl";
    /**
     * 致御APP用户识别
     */
    public static final String API_NAME_FACE_LINKFACE_ID_VERIFY = "linkFaceIDVerifyUrl";
    /**
     * 致御实名认证与人脸对比
     */
    public static final String API_NAME_FACE_LINKFACE_IDCARD_VERIFY = "linkFaceIDCardVerifyUrl";

    /**
     * 技术集成 发送带公司名称的消息
     */
    public static final String API_NAME_TECH_MOBILE_SEND_CODE = "techSendMobileCodeUrl";
    /**
     * 本地PDF转图片
     */
    public static final String API_NAME_LOCAL_PDF_TO_IMAGE = "localPdfToImageUrl";
    /**
     * OSS pdf转为图片
     */
    public static final String API_NAME_OSS_PDF_TO_IMAGE = "pdfToImageUrl";

    /**
     * 适用于CFCA版本的tsa
     */
    public static final String API_NAME_CFCA_TSA_SERVER_URL = "cfcaTsaServerUrl";

    /**
     * 获取到其它用户的信息
     */
    public static final String API_NAME_REF_ACCOUNNT_INFO = "getRefAccountInfoUrl";

    /**
     * 根据证书文件来获取盖章
     */
    public static final String API_NAME_PROVEDSEAL = "techGetProvedSeal";

    /**
     * 技术集成 第三方发送短信
     */
    public static final String API_NAME_TECH_MOBILE_SEND_CODE_3RD = "techSendMobile3rd";
    /**
     * 签署事件签名
     */
    public static final String API_NAME_TECH_SIGN_HASH_EVENT_3RD = "techSignHashCom3rd";

    /**
     * 第三方签署HASH摘要
     */
    public static final String API_NAME_TECH_SIGN_HASH_3RD = "techSignHash3rd";
    /**
     * 发送语音验证码
     */
    public static final String API_NAME_TECH_MOBILE_SEND_VOICE = "sendCodeVoice";
    /**
     * 发送第三方语音验证码
     */
    public static final String API_NAME_TECH_MOBILE_SEND_VOICE_3RD = "sendCodeVoice3rd";


    /**
     * The class is final and has only this private constructor, so it can be neither instantiated
     * nor subclassed, and its fields are used statically.
     */
    private ApiNameConstant() {
    }
}
