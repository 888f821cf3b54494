/*
 * One name and value of a form posted by HttpClient; a null value is sent empty.
 */
package esign.utils.http;

public class PostParameter {
	private String name;
	private String value;

	public PostParameter(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
