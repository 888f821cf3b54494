/*
 * Holds the project id, secret and platform urls in static fields that Adapter.init sets; of
 * these, only the project id has a getter.
 */
package esign.utils.modeladapter.impl;

/**
 * The project's settings for the platform, set by Adapter.init.
 */
public abstract class Oauth2Config {
	/**
	 * volatile makes a value that one thread sets visible to any thread that reads it afterwards.
	 */
	private static volatile String apisUrl;
	private static volatile String projectId;
	private static volatile String projectSecret;
	private static volatile String redirectUrl;
	private static volatile String notifyUrl;

	public static void setApisUrl(String apisUrl) {
		Oauth2Config.apisUrl = apisUrl;
	}

	public static String getProjectId() {
		return projectId;
	}

	public static void setProjectId(String projectId) {
		Oauth2Config.projectId = projectId;
	}

	public static void setProjectSecret(String projectSecret) {
		Oauth2Config.projectSecret = projectSecret;
	}

	public static void setRedirectUrl(String redirectUrl) {
		Oauth2Config.redirectUrl = redirectUrl;
	}

	/**
	 * Set once the platform accepted the notify url.
	 */
	public static void setNotifyUrl(String notifyUrl) {
		Oauth2Config.notifyUrl = notifyUrl;
	}

	private Oauth2Config() {
	}
}
