/*
 * Gson-mapped reply of the url lookup: on top of the base response code and message it carries
 * separate url lists for http and https plus a TsaServerInfo list, read from the JSON keys urls,
 * https_urls and tsaServers. A list stays null when its key is missing from the reply.
 */
package esign.utils.modeladapter.impl.rpc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import esign.utils.response.BaseResponse;

import java.util.List;

public class InterfaceUrlsOutput extends BaseResponse {

	/**
	 * Http url list
	 */
	@SerializedName("urls")
	@Expose
	private List<InterfaceUrl> httpUrls;
	/**
	 * Https url list
	 */
	@SerializedName("https_urls")
	@Expose
	private List<InterfaceUrl> httpsUrls;
	
	/**
	 * The field name tsas differs from its JSON key, tsaServers.
	 */
	@SerializedName("tsaServers")
	@Expose
	private List<TsaServerInfo> tsas;

	public List<InterfaceUrl> getHttpUrls() {
		return httpUrls;
	}

	public void setHttpUrls(List<InterfaceUrl> httpUrls) {
		this.httpUrls = httpUrls;
	}

	public List<InterfaceUrl> getHttpsUrls() {
		return httpsUrls;
	}

	public void setHttpsUrls(List<InterfaceUrl> httpsUrls) {
		this.httpsUrls = httpsUrls;
	}

	public List<TsaServerInfo> getTsas() {
		return tsas;
	}

	public void setTsas(List<TsaServerInfo> tsas) {
		this.tsas = tsas;
	}

}
