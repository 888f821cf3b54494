package esign.utils.httpclient;

/**
 * Where a model's optional parameter goes: the url path, the query string or the body.
 */
public enum Optional {
	/**
	 * This name matches java.util.Optional, so code using both must qualify one of them.
	 */
	PATH, QUERY, BODY;
}
