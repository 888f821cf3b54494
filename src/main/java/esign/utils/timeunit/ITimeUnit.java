/*
 * Common contract for a length of time given in milliseconds.
 */
package esign.utils.timeunit;

public interface ITimeUnit {
	public long milliTick();
}
