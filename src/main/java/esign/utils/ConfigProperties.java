package esign.utils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A properties file read from the classpath in UTF-8.
 */
public class ConfigProperties {

	private static final Logger LOGGER = LoggerFactory.getLogger(ConfigProperties.class);

	private final Properties properties = new Properties();

	/**
	 * A missing or unreadable resource leaves the properties empty.
	 */
	public ConfigProperties(String resource) {
		// Resolved by the class loader, so the name is relative to the classpath root and takes no
		// leading slash.
		InputStream in = ConfigProperties.class.getClassLoader().getResourceAsStream(resource);
		if (in == null) {
			LOGGER.warn("config resource not found. resource:{}", resource);
			return;
		}
		// Read through a UTF-8 Reader because Properties.load(InputStream) assumes ISO-8859-1.
		// Closing the reader also closes the stream.
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			properties.load(reader);
		} catch (Exception e) {
			LOGGER.error("load config resource failed. resource:{}", resource, e);
		}
	}

	/**
	 * @return the value, or null when the key or the file is absent
	 */
	public String getString(String key) {
		return properties.getProperty(key);
	}
}
