/*
 * Wraps the BouncyCastle JCA provider in an enum so it can be passed to ProviderInstaller, either
 * every constant at once through installAll or one constant through install.
 */
package esign.utils.security.provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public enum Provider {
	BC(new BouncyCastleProvider());
	
	private java.security.Provider provider;
	
	public static void installAll(){
		for(Provider p: Provider.values()){
			ProviderInstaller.INSTANCE.install(p.provider);
		}
	}
	
	public void install(){
		ProviderInstaller.INSTANCE.install(provider);
	}

	private Provider(java.security.Provider provider){
		this.provider = provider;
	}

}
