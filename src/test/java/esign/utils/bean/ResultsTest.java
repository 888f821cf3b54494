/*
 * Checks with JUnit how ResultUtil builds failed results from a code and message, from another
 * result, from an error descriptor, from a raised SuperException or from any other exception. It
 * also checks how ErrorConstant maps codes to messages and show flags, and how ErrorsDiscriptor
 * formats its messages and keeps causes. Last, it checks that each Assert helper passes quietly on
 * a good value and throws the given exception object on a bad one.
 */
package esign.utils.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import esign.util.constant.ErrorConstant;
import esign.utils.asserts.Assert;
import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * Jobs 1 to 4: failure results, error messages by code, error descriptors and assertions.
 */
public class ResultsTest {

	@Test
	public void failedResultsCarryTheirCodeAndMessage() {
		Result given = ResultUtil.failed(7, "bad input", true, Result.class);
		assertFalse(given.success());
		assertEquals(7, given.getErrCode());
		assertEquals("bad input", given.getMsg());

		// Copying a failed result keeps its code and its show flag.
		Result copy = ResultUtil.failed(given, Result.class);
		assertEquals(7, copy.getErrCode());
		assertTrue(copy.isErrShow());

		Result described = ResultUtil.failed(ErrorsDiscriptor.FileStream, Result.class);
		assertEquals(ErrorsDiscriptor.FileStream.code(), described.getErrCode());
		assertEquals(ErrorsDiscriptor.FileStream.message(), described.getMsg());

		// A raised descriptor error carries its code, and its message carries the formatted
		// argument.
		Result raised = ResultUtil.failed(ErrorsDiscriptor.UrlAuthority.e("signUrl"), Result.class);
		assertEquals(ErrorsDiscriptor.UrlAuthority.code(), raised.getErrCode());
		assertTrue(raised.getMsg().contains("signUrl"));

		// An exception that is not a SuperException is reported under InternalServiceTaken, with
		// its own message as the text.
		Result plain = ResultUtil.failed(new IllegalStateException("boom"), Result.class);
		assertEquals(ErrorsDiscriptor.InternalServiceTaken.code(), plain.getErrCode());
		assertEquals("boom", plain.getMsg());

		// success() serializes with errCode 0, and a fresh Result with no code set also counts as
		// a success.
		JSONObject ok = JSONObject.fromObject(ResultUtil.success());
		assertEquals(0, ok.getInt("errCode"));
		assertTrue(new Result().success());
	}

	@Test
	public void resultRules() {
		// A code alone looks up both its message and its show flag in ErrorConstant.
		Result byCode = ResultUtil.failed(ErrorConstant.EMAIL_NULLPOINTER, Result.class);
		assertEquals("邮箱必填", byCode.getMsg());
		assertTrue(byCode.isErrShow());

		// The variable is typed as Exception, so this checks that failedMaybe still recognises a
		// SuperException by its runtime type and keeps its code, while an IOException falls back
		// to InternalServiceTaken.
		Exception typedAsException = ErrorsDiscriptor.ExternalService.e();
		assertEquals(ErrorsDiscriptor.ExternalService.code(),
				ResultUtil.failedMaybe(typedAsException, Result.class).getErrCode());
		assertEquals(ErrorsDiscriptor.InternalServiceTaken.code(),
				ResultUtil.failedMaybe(new IOException(), Result.class).getErrCode());

		// returnStringResult gives json text: code 0 has an empty msg, a known code has its
		// looked-up message, and the three-argument form uses the given message and show flag as
		// they are.
		assertEquals("", JSONObject.fromObject(ResultUtil.returnStringResult(0)).getString("msg"));
		assertEquals("邮箱必填", JSONObject.fromObject(ResultUtil.returnStringResult(1001)).getString("msg"));
		JSONObject given = JSONObject.fromObject(ResultUtil.returnStringResult(9, "given", false));
		assertEquals("given", given.getString("msg"));
		assertFalse(given.getBoolean("errShow"));
	}

	@Test
	public void errorMessagesByCode() {
		assertEquals("邮箱必填", ErrorConstant.getErrMsg(1001));
		assertEquals("参数必填", ErrorConstant.getErrMsg(ErrorConstant.PARAM_NULLPOINTER));
		// An unknown code, here a negative one, falls back to a default message.
		assertEquals("服务器内部异常", ErrorConstant.getErrMsg(-12345));
		// Show flags differ per code: the token error is hidden and the email error is shown.
		assertFalse(ErrorConstant.getErrShow(ErrorConstant.TOKEN_NULLPOINTER));
		assertTrue(ErrorConstant.getErrShow(1001));
	}

	@Test
	public void errorDescriptorsFormatTheirMessage() {
		// ExternalServiceTaken's template takes two arguments, here a code and a message, and both
		// must appear in the formatted text.
		SuperException e = ErrorsDiscriptor.ExternalServiceTaken.e(50018, "secret wrong");
		assertEquals(ErrorsDiscriptor.ExternalServiceTaken.code(), e.getCode());
		assertTrue(e.getMessage(), e.getMessage().contains("50018") && e.getMessage().contains("secret wrong"));

		IOException cause = new IOException("disk");
		SuperException caused = ErrorsDiscriptor.InternalService.e(cause);
		assertSame(cause, caused.getCause());
		// With only a cause, the message is the template itself, since it has no placeholder; a
		// "%s" template with one argument becomes that argument.
		assertEquals(ErrorsDiscriptor.InternalService.message(), caused.getMessage());
		assertEquals("taken", ErrorsDiscriptor.InternalServiceTaken.e(cause, "taken").getMessage());

		// Every descriptor must have a non-zero code that no other uses; the set's add returns
		// false on a duplicate.
		Set<Integer> codes = new HashSet<>();
		for (ErrorsDiscriptor d : ErrorsDiscriptor.values()) {
			assertTrue(d.name(), d.code() != 0 && codes.add(d.code()));
		}
	}

	@Test
	public void assertionsThrowTheGivenException() throws SuperException {
		// Each helper gets the same exception object, and assertSame checks that this very
		// instance is thrown.
		SuperException fe = ErrorsDiscriptor.InvalidFormat.e();
		Assert.assertNotNull("x", fe);
		Assert.assertNull(null, fe);
		Assert.assertStringNotNull("x", fe);
		// assertStringNull accepts the empty string and assertStringNotNull rejects it, so empty
		// counts as null for both.
		Assert.assertStringNull("", fe);
		Assert.assertTrue(true, fe);
		Assert.assertNotTrue(false, fe);
		assertSame(fe, assertThrows(SuperException.class, () -> Assert.assertNotNull(null, fe)));
		assertSame(fe, assertThrows(SuperException.class, () -> Assert.assertNull("x", fe)));
		assertSame(fe, assertThrows(SuperException.class, () -> Assert.assertStringNotNull("", fe)));
		assertSame(fe, assertThrows(SuperException.class, () -> Assert.assertStringNull("x", fe)));
		assertSame(fe, assertThrows(SuperException.class, () -> Assert.assertTrue(false, fe)));
		assertSame(fe, assertThrows(SuperException.class, () -> Assert.assertNotTrue(true, fe)));
	}
}
