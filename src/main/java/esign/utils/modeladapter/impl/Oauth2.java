package esign.utils.modeladapter.impl;

import esign.utils.http.HttpClient;

/**
 * Base of the adapter: the http client of the platform's oauth2 endpoints.
 */
public class Oauth2 {
	/**
	 * Shared by all subclasses and threads; HttpClient holds no per-instance state.
	 */
	protected static final HttpClient HTTP_CLIENT = new HttpClient();

	public Oauth2() {
	}
}
