/*
 * Declares a single login callback for implementers to supply.
 */
package esign.utils;

public interface ITimerEvents {
	void login();
}
