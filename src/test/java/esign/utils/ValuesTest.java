/*
 * Checks with JUnit that the Base64 and hex coders round-trip and give null on bad text, and that
 * the constant enums map codes and strings to members and fall back on unknown ones. It also
 * checks that time units count milliseconds, that the timestamp format packs its fields, and that
 * the SHA-256, SHA-1 and MD5 digests give known hex for "abc".
 */
package esign.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import esign.util.constant.TimeFormatConstant;
import esign.utils.coding.Coder;
import esign.utils.constant.type.AccountStatus;
import esign.utils.constant.type.CodeVerifyType;
import esign.utils.constant.type.ImageSize;
import esign.utils.constant.type.OrganRegUserType;
import esign.utils.constant.type.PersonArea;
import esign.utils.constant.type.SignOptType;
import esign.utils.constant.type.Template;
import esign.utils.security.model.DigestAlgorithmModel;
import esign.utils.security.provider.DigestProivder;
import esign.utils.timeunit.TimeUnit;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.junit.Test;

/**
 * Jobs 5 to 8: string coding, constant types, time and digests.
 */
public class ValuesTest {

	@Test
	public void codersEncodeAndDecode() {
		byte[] data = "hello".getBytes(StandardCharsets.UTF_8);
		// "hello" is five bytes, so the last Base64 group holds two bytes and is padded with one
		// '='.
		assertEquals("aGVsbG8=", Coder.BASE64.encode(data));
		assertArrayEquals(data, Coder.BASE64.decode("aGVsbG8="));
		assertEquals("0fa0ff", Coder.BINARY.encode(new byte[] { 0x0f, (byte) 0xa0, (byte) 0xff }));
		// Decoding accepts uppercase and mixed case, while encoding is expected in lowercase only.
		assertArrayEquals(new byte[] { 0x0f, (byte) 0xa0, (byte) 0xff }, Coder.BINARY.decode("0FA0ff"));
	}

	@Test
	public void badInputDecodesToNull() {
		// These are expected to give null rather than throw: '!' and the space aren't Base64,
		// "abc" has an odd length and 'z' is not hex.
		assertNull(Coder.BASE64.decode("not base64!"));
		assertNull(Coder.BINARY.decode("abc"));
		assertNull(Coder.BINARY.decode("zz"));
	}

	@Test
	public void constantTypesLookUp() {
		// Known codes map to their members; isHalfReal is expected true for 15 and false for 9.
		assertEquals(AccountStatus.HalfRealNameReject, AccountStatus.getEnum(13));
		assertTrue(AccountStatus.isHalfReal(15));
		assertFalse(AccountStatus.isHalfReal(9));
		assertEquals(CodeVerifyType.SIGN, CodeVerifyType.getCodeVerifyType(4));
		assertEquals(ImageSize.THUMB, ImageSize.getEnum("THUMB"));
		assertEquals(OrganRegUserType.LEGAL, OrganRegUserType.getType(2));
		// Some lookups are overloaded for an int and a String key, and both forms are exercised.
		assertEquals(OrganRegUserType.AGENT, OrganRegUserType.getType("1"));
		assertEquals(PersonArea.TAIWAN, PersonArea.getPersonArea("3"));
		assertEquals(PersonArea.FOREIGN, PersonArea.getPersonArea(4));
		assertEquals(SignOptType.SendBack, SignOptType.getOpt(5));
		assertEquals("hwxkborder", Template.HWXKBORDER.disc());
	}

	@Test
	public void unknownConstantValues() {
		// Unknown inputs differ per enum: some fall back to an Invalid or MAX member and the rest
		// return null, while a null ImageSize name gives MAX.
		assertEquals(AccountStatus.Invalid, AccountStatus.getEnum(6));
		assertFalse(AccountStatus.isHalfReal(6));
		assertNull(CodeVerifyType.getCodeVerifyType(5));
		assertEquals(ImageSize.MAX, ImageSize.getEnum(null));
		assertNull(OrganRegUserType.getType(3));
		assertNull(OrganRegUserType.getType("legal"));
		assertNull(PersonArea.getPersonArea(5));
		assertNull(PersonArea.getPersonArea("mainland"));
		assertEquals(SignOptType.Invalid, SignOptType.getOpt(10));
	}

	@Test
	public void timeUnitsAndFormat() {
		// unit(2) scales a unit: 2 minutes is 2 × 60 000 = 120 000 ms, and a day is 24 × 3 600 000
		// = 86 400 000 ms.
		assertEquals(120000L, TimeUnit.MINUTE.unit(2).milliTick());
		assertEquals(86400000L, TimeUnit.DAY.milliTick());
		Calendar cal = Calendar.getInstance();
		// clear() resets every field first, so only the fields set below and the default time zone
		// make up the instant.
		cal.clear();
		cal.set(2020, Calendar.JANUARY, 2, 13, 4, 5);
		cal.set(Calendar.MILLISECOND, 6);
		// The expected text packs year, month, day, 24-hour hour, minute, second and milliseconds,
		// each zero-padded, into 17 digits.
		assertEquals("20200102130405006", TimeFormatConstant.dateFormate(cal.getTime()));
		cal.set(Calendar.HOUR_OF_DAY, 9);
		// With the hour set to 9 the text must hold "09", which checks the padding.
		assertEquals("20200102090405006", TimeFormatConstant.DATE_TIME_FORMATE_MSEC.format(cal.getTime()));
	}

	@Test
	public void digests() {
		byte[] abc = "abc".getBytes(StandardCharsets.UTF_8);
		// Each expected value is the well-known digest of "abc", hex-encoded by Coder.BINARY;
		// MD5Util gives the same lowercase hex form.
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
				Coder.BINARY.encode(DigestProivder.from(DigestAlgorithmModel.SHA256).provider().digest(abc)));
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d",
				Coder.BINARY.encode(DigestProivder.from(DigestAlgorithmModel.SHA1).provider().digest(abc)));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.md5("abc"));
	}
}
