/*
 * Two-way conversion between byte arrays and their string form.
 */
package esign.utils.coding;

public interface IStringCoder {
	public String encode(byte[] data);
	public byte[] decode(String data);
}
