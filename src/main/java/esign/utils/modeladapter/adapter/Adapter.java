/*
 * Keeps one lazily created Adapter for the whole process. Its init sets the shared Oauth2Config,
 * checks the notify URL, loads the API addresses and schedules their daily refresh. Per-account
 * tokens live in a static synchronized map that login fills and logout clears. Each request method
 * takes an account and a model and adds the account's token, an md5 over the local equipment id
 * and that token, and an equipId. It then sends the model through HttpUtil as a JSON body, a form
 * submit or a URL with query parameters, or renders it as a form string.
 */
package esign.utils.modeladapter.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import esign.util.constant.ErrorConstant;
import esign.utils.ConfigProperties;
import esign.utils.EsignSubmit;
import esign.utils.HardwareUtil;
import esign.utils.ITimerEvents;
import esign.utils.MD5Util;
import esign.utils.StringUtil;
import esign.utils.bean.Result;
import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.Oauth2Exception;
import esign.utils.exception.SuperException;
import esign.utils.http.PostParameter;
import esign.utils.httpclient.HttpConfig;
import esign.utils.httpclient.HttpUtil;
import esign.utils.modeladapter.impl.GetOpenAPIUrl;
import esign.utils.modeladapter.impl.GetOpenAPIUrlTask;
import esign.utils.modeladapter.impl.Oauth2;
import esign.utils.modeladapter.impl.Oauth2Config;
import esign.utils.modeladapter.impl.UrlBuilder;
import esign.utils.modeladapter.model.AbstractModelType;
import esign.utils.modeladapter.model.SuperModel;
import esign.utils.timeunit.TimeUnit;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Adapter extends Oauth2 {
    private static final Logger LOGGER = LoggerFactory.getLogger(Adapter.class);

    /**
     * Computed once when the class loads; it is the fallback equipId and the prefix of every md5.
     */
    private static final String EQUIP_ID = HardwareUtil.getEquipId();
    /**
     * Static and keyed by account, so all callers in the process share the tokens; a second login
     * for the same account replaces the earlier token.
     */
    private static Map<String, String> TOKEN_CACHE = Collections.synchronizedMap(new HashMap<String, String>());

    /**
     * Static and volatile, so the double-checked creation in init sees a timer that another thread
     * has already created.
     */
    private static volatile Timer updateTimer = null;

    /**
     * Held on the singleton, so one setClientEquipId call changes the equipId for every account's
     * later requests.
     */
    private String clientEquipId = null;
    private HttpConfig config;

    /**
     * One day. It is both the first delay and the repeat period.
     */
    private long AUTO_LOGIN_PERIOD = TimeUnit.DAY.milliTick();// 一天

    /**
     * The holder class loads on first use of instance(), which creates the single Adapter lazily
     * without explicit locking.
     */
    private static class AdapterHolder {
        private static final Adapter INSTANCE = new Adapter();
    }

    /**
     * 构造函数
     */
    private Adapter() {
        super();
    }

    public static Adapter instance() {
        return AdapterHolder.INSTANCE;
    }

    public void init(AbstractModelType[] models, String projId, String projSecret, String apisUrl, String redirectUri,
            String notifyUrl) throws SuperException {
        init(models, projId, projSecret, apisUrl, redirectUri, notifyUrl, null);
    }

    /**
     * 初始化配置
     * 
     * @throws SuperException
     */
    public void init(AbstractModelType[] models, String projId, String projSecret, String apisUrl, String redirectUri,
            String notifyUrl, ITimerEvents timerEvents) throws SuperException {

        // 设置项目id和secret
        Oauth2Config.setApisUrl(apisUrl);
        Oauth2Config.setProjectId(projId);
        Oauth2Config.setProjectSecret(projSecret);
        Oauth2Config.setRedirectUrl(redirectUri);
        // The asynchNotifyUrl read from systemconfig.properties is the endpoint that
        // notifyUrlCheck posts to.
        ConfigProperties cfg = new ConfigProperties("systemconfig.properties");

        if (!StringUtil.isNull(notifyUrl)) {
            // Runs after setProjectId because the check sends the project id read back from
            // Oauth2Config.
            Result r = notifyUrlCheck(notifyUrl, cfg.getString("asynchNotifyUrl"));

            // Any non-zero code aborts init before the API addresses are fetched, including the
            // codes that notifyUrlCheck sets itself for a missing endpoint or a failed call.
            if (r.getErrCode() != 0) {
                throw ErrorsDiscriptor.ExternalServiceTaken.e(r.getErrCode(), r.getMsg());
            }
        }

        GetOpenAPIUrl getOpenApiUrl = new GetOpenAPIUrl(models);
        // The addresses are loaded synchronously once here; the timer below only repeats this
        // later.
        getOpenApiUrl.getUrlInfo(projId, projSecret, apisUrl);

        // 超过一天自动刷新地址
        if (updateTimer == null) {
            // Only the first init that reaches this point schedules the task. Later init calls
            // with other models or credentials still load addresses immediately above, but the
            // daily task keeps the first call's arguments.
            synchronized (this) {
                if (updateTimer == null) {
                    // A daemon timer, so it does not keep the JVM alive.
                    updateTimer = new Timer(true);
                    updateTimer.schedule(new GetOpenAPIUrlTask(models, projId, projSecret, apisUrl, timerEvents),
                            AUTO_LOGIN_PERIOD, AUTO_LOGIN_PERIOD);
                }
            }
        }
    }

    /**
     * 用户登录
     * 
     * @param account 一般为用户的email或phone
     * @param token
     */
    public void login(String account, String token) {
        setToken(account, token);
    }

    public void login(String account, String token, String equipId) {
        // The equip id is set on the shared singleton before the token is stored.
        setClientEquipId(equipId);
        login(account, token);
    }

    /**
     * 注销登录
     * 
     * @param account
     */
    public String logout(String account) {
        // Returns the removed token, or null when the account had none.
        return removeToken(account);
    }

    /**
     * 注销所有登录
     */
    public void logout() {
        clearToken();
    }

    /**
     * 检查某个用户是否登录
     * 
     * @param account
     * @return
     */
    public boolean check(String account) {
        String token = getToken(account);
        // A stored empty token counts as not logged in, the same as no token at all.
        if (token == null || token.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * 获取某个用户的token
     * 
     * @param accountId
     * @return
     */
    public String token(String accountId) {
        return getToken(accountId);
    }
    
    /**
     * 执行动作
     * 
     * @param account
     * @param model
     * @return
     * @throws SuperException
     */
    public JsonObject run(String account, SuperModel model) throws SuperException {
        // initContent adds the token fields to the model's own JsonObject, so the model is changed
        // in place before the body is posted.
        return HttpUtil.postBody(model.getMethod(), model.getUrl(), initContent(account, model.getJson()), getConfigOrDefault());
    }

    /**
     * 以GET方式请求拼接参数后的URL
     * 
     * @param account
     * @param model
     * @return
     * @throws SuperException
     */
    public JsonObject getUrl(String account, SuperModel model) throws SuperException {
        // Here the token fields go into the model's optional parameters, so UrlBuilder puts them
        // into the URL rather than into a body.
        initModel(account, model);
        String url = new UrlBuilder(model.getUrl(), model).build();
        return HttpUtil.getBody(model.getMethod(), url , getConfigOrDefault());
    }

    /**
     * 执行Url动作
     * 
     * @param account
     * @param model
     * @return
     * @throws SuperException
     */
    public JsonObject runUrl(String account, SuperModel model) throws SuperException {
        initModel(account, model);
        String url = new UrlBuilder(model.getUrl(), model).build();
        // The body is the model's JSON as given; initModel has already put the token, md5 and
        // equipId on the URL.
        return HttpUtil.postBody(model.getMethod(), url, model.getJson(), getConfigOrDefault());
    }

    /**
     * 提交动作
     * 
     * @param account
     * @param model
     * @return
     * @throws SuperException
     */
    public JsonObject submit(String account, SuperModel model) throws SuperException {
        return HttpUtil.postSubmit(model.getMethod(), model.getUrl(), initContent(account, model.getJson()),
                getConfigOrDefault());
    }

    /**
     * 提交动作（表单提交时，对参数文件等特殊处理）
     * 
     * @param account
     * @param model
     * @return
     * @throws SuperException
     */
    public JsonObject submitMultipart(String account, SuperModel model) throws SuperException {
        return HttpUtil.postSubmit(model.getMethod(), model.getUrl(), initContent(account, model.getJson()),
                model.getExtends(), getConfigOrDefault());
    }

    /**
     * 使用JsApi标签的提交
     * 
     * @param account
     * @param model
     * @return
     */
    public String createSubmit(String account, SuperModel model) {
        JsonObject prepare = initContent(account, model.getJson());
        // The values are flattened to strings first, so the model's JSON should hold only
        // primitive values.
        return EsignSubmit.buildForm(convertToMap(prepare), model.getUrl(), "post", "submit");
    }

    public HttpConfig getConfig() {
        return config;
    }

    public void setConfig(HttpConfig config) {
        this.config = config;
    }

    public void setClientEquipId(String clientEquipId) {
        // A null id is only logged, after which getClientEquipId falls back to the local EQUIP_ID.
        if (clientEquipId == null) {
            LOGGER.warn("input client equip id is null.");
        }
        this.clientEquipId = clientEquipId;
    }

    private JsonObject initContent(String account, JsonObject content) {

        // With a null account no token or md5 is added, but equipId still is. The md5 always uses
        // the local EQUIP_ID, even when a client equip id is set.
        if (null != account) {
            String token = getToken(account);
            String md5 = MD5Util.md5(EQUIP_ID + token);
            content.addProperty("token", token);
            content.addProperty("md5", md5);
        }
        
        // A caller-supplied equipId is kept; only a missing one is filled in.
        if (!content.has("equipId")) {
            content.addProperty("equipId", getClientEquipId());
        }
        return content;
    }
    
    private void initModel(String account, SuperModel model) {
        if (null != account) {
            String token = getToken(account);
            String md5 = MD5Util.md5(EQUIP_ID + token);
            model.addParamOptional("token", token);
            model.addParamOptional("md5", md5);
        }
        
        if (!model.has("equipId")) {
            model.addParamOptional("equipId", getClientEquipId());
        }
    }

    private Map<String, String> convertToMap(JsonObject input) {
        Set<Map.Entry<String, JsonElement>> set = input.entrySet();
        Map<String, String> params = new HashMap<String, String>();
        for (Map.Entry<String, JsonElement> e : set) {
            // getAsString handles JSON primitives, but Gson throws here for nested objects and
            // null values.
            params.put(e.getKey(), e.getValue().getAsString());
        }
        return params;
    }

    private HttpConfig getConfigOrDefault() {
        // With no config set, each call builds a new default HttpConfig, so nothing from one
        // request's config carries over to the next.
        return null == config ? new HttpConfig() : config;
    }

    private String getClientEquipId() {
        if (StringUtil.isNull(clientEquipId)) {
            return EQUIP_ID;
        }
        return clientEquipId;
    }

    /**
     * 通知地址确认
     * 
     * @param notifyUrl
     * @param asynchNotifyUrl
     * @return
     */
    public static Result notifyUrlCheck(String notifyUrl, String asynchNotifyUrl) {
        Result result = new Result();
        // A missing asynchNotifyUrl returns ASYNCH_NOTIFY_NULLPOINTER without any request, and an
        // Oauth2Exception returns NOTIFY_CHECK_NO. Only errCode 0 stores notifyUrl in Oauth2Config.
        if (!StringUtil.isNull(asynchNotifyUrl)) {
            try {
                // The request sends the project id from Oauth2Config together with the URL to
                // confirm.
                PostParameter[] params =
                        {
                                new PostParameter("projectId", Oauth2Config.getProjectId()),
                                new PostParameter("url", notifyUrl) };
                // HTTP_CLIENT is inherited from Oauth2, and the reply is read as a JSON object
                // with errCode and msg fields.
                JSONObject jsonObj = HTTP_CLIENT.post(asynchNotifyUrl, params, false).asJSONObject();
                if (jsonObj.getInt("errCode") == 0) {
                    Oauth2Config.setNotifyUrl(notifyUrl);
                } else {
                    result.setErrCode(jsonObj.getInt("errCode"));
                    result.setMsg(jsonObj.getString("msg"));
                }
            } catch (Oauth2Exception e) {
                LOGGER.error("notifyUrl check failed.", e);
                result.setErrCode(ErrorConstant.NOTIFY_CHECK_NO);
                result.setMsg(ErrorConstant.getErrMsg(ErrorConstant.NOTIFY_CHECK_NO));
            }
        } else {
            result.setErrCode(ErrorConstant.ASYNCH_NOTIFY_NULLPOINTER);
            result.setMsg(ErrorConstant.getErrMsg(ErrorConstant.ASYNCH_NOTIFY_NULLPOINTER));
        }
        return result;
    }

    public void setToken(String accountId, String token) {
        TOKEN_CACHE.put(accountId, token);
    }

    public String getToken(String accountId) {
        return TOKEN_CACHE.get(accountId);
    }

    private void clearToken() {
        TOKEN_CACHE.clear();
    }

    private String removeToken(String accountId) {
        return TOKEN_CACHE.remove(accountId);
    }

    // 获取设备ID
    public String getEquipId() {
        // Returns the hardware-derived id, not the one set by setClientEquipId.
        return EQUIP_ID;
    }
}
