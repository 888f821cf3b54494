/*
 * Collects, for each signer certificate, whether its signature verified, and keeps an overall flag
 * that add turns false on the first failing entry. isVerifies also rescans the list, so it reports
 * false if setResult or setVerify later bring in a failing entry. A result with no entries reports
 * true.
 */
package esign.utils.security.verify;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.cert.X509CertificateHolder;

public class VerifyResult{
	private List<SignerInfo> result;
	private boolean verifies;

	public VerifyResult(){
		result = new ArrayList<VerifyResult.SignerInfo>();
		verifies = true;
	}
	public void add(X509CertificateHolder cert, boolean verify){
		result.add(new SignerInfo(cert, verify));
		// add never sets the flag back to true; only setVerifies can do that.
		if(verifies && !verify) verifies =false ;
	}
	
	public List<SignerInfo> getResult() {
		return result;
	}
	public void setResult(List<SignerInfo> result) {
		this.result = result;
	}
	public boolean isVerifies() {
		if(!verifies) return false;
		for(SignerInfo signer: result){
			if(!signer.isVerify()){
				return false;
			}
		}
		return true;
	}
	public void setVerifies(boolean verifies) {
		this.verifies = verifies;
	}

	public static class SignerInfo{
		private X509CertificateHolder cert;
		private boolean verify;
		public SignerInfo(X509CertificateHolder cert,boolean verify){
			this.cert = cert;
			this.verify = verify;
		}
		public X509CertificateHolder getCert() {
			return cert;
		}
		public void setCert(X509CertificateHolder cert) {
			this.cert = cert;
		}
		public boolean isVerify() {
			return verify;
		}
		public void setVerify(boolean verify) {
			this.verify = verify;
		}
		
	}
}
