package esign.utils;

import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Builds the HTML form that a page submits to an api.
 */
public abstract class EsignSubmit {

	/**
	 * @return a form that sends each param as a hidden input to action with method, and a submit
	 *         button labelled buttonName; names and values are HTML-escaped
	 */
	public static String buildForm(Map<String, String> params, String action, String method, String buttonName) {
		StringBuilder html = new StringBuilder();
		// escapeHtml turns &, <, > and " into entities, so each value stays inside its quoted
		// attribute.
		html.append("<form name=\"esignsubmit\" action=\"").append(StringEscapeUtils.escapeHtml(action))
				.append("\" method=\"").append(StringEscapeUtils.escapeHtml(method)).append("\">");
		// Inputs follow the map's iteration order. A null value is written as the text "null".
		for (Map.Entry<String, String> param : params.entrySet()) {
			html.append("<input type=\"hidden\" name=\"").append(StringEscapeUtils.escapeHtml(param.getKey()))
					.append("\" value=\"").append(StringEscapeUtils.escapeHtml(param.getValue())).append("\"/>");
		}
		html.append("<input type=\"submit\" value=\"").append(StringEscapeUtils.escapeHtml(buttonName))
				.append("\"/></form>");
		return html.toString();
	}

	private EsignSubmit() {
	}
}
