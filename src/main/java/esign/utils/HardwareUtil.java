package esign.utils;

import esign.utils.coding.Coder;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class HardwareUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(HardwareUtil.class);

	/**
	 * An id of this machine that stays the same from run to run: the hardware address, in hex, of
	 * the first non-loopback network interface that has one, else the host name. Never throws.
	 */
	public static String getEquipId() {
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			// getNetworkInterfaces returns null when the machine has no interfaces, hence the null
			// check.
			while (interfaces != null && interfaces.hasMoreElements()) {
				NetworkInterface ni = interfaces.nextElement();
				// Loopback interfaces are skipped. getHardwareAddress gives null when there is no
				// address or it cannot be read.
				byte[] mac = ni.isLoopback() ? null : ni.getHardwareAddress();
				if (mac != null && mac.length > 0) {
					// Example: address 00:1a:2b:3c:4d:5e gives "001a2b3c4d5e", 12 hex characters.
					return Coder.BINARY.encode(mac);
				}
			}
		} catch (Exception e) {
			LOGGER.warn("read network interfaces failed.", e);
		}
		// Reached when no interface has an address or listing them failed.
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (Exception e) {
			LOGGER.warn("read host name failed.", e);
			return "unknown";
		}
	}

	private HardwareUtil() {
	}
}
