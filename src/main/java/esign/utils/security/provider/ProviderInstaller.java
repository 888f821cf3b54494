package esign.utils.security.provider;

import java.security.Security;

/**
 * Installs JCE providers once each.
 */
public enum ProviderInstaller {
	INSTANCE;

	/**
	 * Adds the provider unless one of the same name is installed.
	 */
	public synchronized void install(java.security.Provider provider) {
		// synchronized so two threads cannot both pass the check. Security.addProvider also
		// returns -1, adding nothing, for a name already installed.
		if (Security.getProvider(provider.getName()) == null) {
			Security.addProvider(provider);
		}
	}
}
