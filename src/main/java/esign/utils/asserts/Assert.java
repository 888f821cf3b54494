/*
 * Static guard checks that return quietly when their condition holds and otherwise throw the
 * SuperException the caller passed in, unchanged. The caller therefore picks the error code and
 * message for each failure.
 */
package esign.utils.asserts;

import esign.utils.exception.SuperException;

public abstract class Assert {
	public static <T> void assertNotNull(T obj, SuperException fe) throws SuperException {
		if(obj != null) return;
		throw fe;
	}
	
	public static <T> void assertNull(T obj, SuperException fe) throws SuperException {
		if(obj == null) return;
		throw fe;
	}
	/**
	 * Passes only for a non-null string with at least one character; both null and an empty string
	 * throw.
	 */
	public static void assertStringNotNull(String obj, SuperException fe) throws SuperException {
		if(obj != null && !obj.isEmpty()) return;
		throw fe;
	}
	
	/**
	 * The inverse check: null and empty strings both pass, and any string with content throws.
	 */
	public static void assertStringNull(String obj, SuperException fe) throws SuperException {
		if(obj == null || obj.isEmpty())  return;
		throw fe;
	}
	
	public static <T> void assertTrue(boolean obj, SuperException fe) throws SuperException {
		if(obj) return;
		throw fe;
	}
	
	public static <T> void assertNotTrue(boolean obj, SuperException fe) throws SuperException {
		if(!obj) return;
		throw fe;
	}
}
