package esign.utils.modeladapter.impl.rpc.bean;

/**
 * Request of the url refresh call, posted as a form.
 */
public class InterfaceUrlsInput {
	private String projectId;
	private String projectSecret;
	/**
	 * Takes ModelsSecurityAdapter.getJsonKey(), which is "http" or "https".
	 */
	private String httpType;

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public void setProjectSecret(String projectSecret) {
		this.projectSecret = projectSecret;
	}

	public void setHttpType(String httpType) {
		this.httpType = httpType;
	}
}
