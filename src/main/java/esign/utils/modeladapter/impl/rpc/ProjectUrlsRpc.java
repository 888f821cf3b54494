/*
 * Fetches a project's interface url list from a remote service: one POST sends the project id,
 * secret and security type as JSON, and the reply is parsed into InterfaceUrlsOutput. A nonzero
 * error code becomes an ExternalServiceTaken exception, so a returned response always has error
 * code 0.
 */
package esign.utils.modeladapter.impl.rpc;

import com.google.gson.JsonObject;

import esign.utils.JsonHelper;
import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;
import esign.utils.httpclient.HttpConfig;
import esign.utils.httpclient.HttpUtil;
import esign.utils.httpclient.Method;
import esign.utils.httpclient.ProjectAccesser;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsInput;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsOutput;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ProjectUrlsRpc {

	private static final Logger LOGGER = LoggerFactory.getLogger(ProjectUrlsRpc.class);

	/**
	 * for refresh to get config info from server via rpc
	 */
	public static InterfaceUrlsOutput refresh(String url, ProjectAccesser accesser, String securityType) throws SuperException {
		InterfaceUrlsInput model = new InterfaceUrlsInput();
		model.setProjectId(accesser.getProjectId());
		model.setProjectSecret(accesser.getUserSecret());
		// RefreshModels passes the security adapter's json key here, sent as the http type field.
		model.setHttpType(securityType);
		// A new default HttpConfig is built for every call.
		JsonObject json = HttpUtil.postSubmit(Method.Post, url, (JsonObject)JsonHelper.toGsonElement(model), new HttpConfig());
		InterfaceUrlsOutput r = JsonHelper.fromJson(json, InterfaceUrlsOutput.class);
		// Zero means success; any other code is logged with the server's message and thrown.
		if (r.getErrCode() != 0) {
			LOGGER.error("get url info from open api failed. code:{}, msg:{}", r.getErrCode(), r.getMsg());
			throw ErrorsDiscriptor.ExternalServiceTaken.e(r.getErrCode(), r.getMsg());
		}
		return r;
	}
	
	/**
	 * The private constructor on an abstract class leaves only the static method usable.
	 */
	private ProjectUrlsRpc() {}
}
