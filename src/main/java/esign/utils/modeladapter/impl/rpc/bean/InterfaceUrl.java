package esign.utils.modeladapter.impl.rpc.bean;

/**
 * One api of the platform's url list: its name and its url.
 */
public class InterfaceUrl {
	/**
	 * With no setters or constructor, only reflection, as json parsers use, can fill these fields.
	 */
	private String urlKey;
	private String urlValue;

	public String getUrlKey() {
		return urlKey;
	}

	public String getUrlValue() {
		return urlValue;
	}
}
