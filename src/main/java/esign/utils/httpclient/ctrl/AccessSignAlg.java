package esign.utils.httpclient.ctrl;

/**
 * The algorithm that signs requests; disc() is the value of the X-timevale-signature-algorithm
 * header.
 */
public enum AccessSignAlg {
	/**
	 * disc() is sent as header text, so these spellings must stay exact.
	 */
	ALG_HMAC_SHA256("HMAC-SHA256"), ALG_RSA("RSA");

	private String disc;

	private AccessSignAlg(String disc) {
		this.disc = disc;
	}

	public String disc() {
		return disc;
	}
}
