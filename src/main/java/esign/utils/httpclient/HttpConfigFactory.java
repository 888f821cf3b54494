/*
 * Static factory that returns an HttpSignerConfig built from a ProjectAccesser, optionally with
 * the verifyBusinessError flag; the private constructor blocks instances.
 */
package esign.utils.httpclient;

import esign.utils.httpclient.impl.HttpSignerConfig;

public abstract class HttpConfigFactory {

	public static HttpConfig create(ProjectAccesser projectAccesser){
		return new HttpSignerConfig(projectAccesser);
	}
	
	public static HttpConfig create(ProjectAccesser projectAccesser, boolean verifyBusinessError){
		return new HttpSignerConfig(projectAccesser, verifyBusinessError);
	}

	private HttpConfigFactory() {
	}

}
