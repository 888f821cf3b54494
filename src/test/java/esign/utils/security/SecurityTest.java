package esign.utils.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import esign.utils.coding.Coder;
import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;
import esign.utils.security.cipher.AsymmetricSignerProviderFactory;
import esign.utils.security.cipher.MacSignerProviderFactory;
import esign.utils.security.cipher.impl.ICipherProvider;
import esign.utils.security.cipher.impl.ISimSignerProvider;
import esign.utils.security.cipher.impl.cipher.rsa.RSACipherProvider;
import esign.utils.security.model.DigestAlgorithmModel;
import esign.utils.security.provider.Provider;
import esign.utils.security.provider.SignerProivder;
import esign.utils.security.verify.VerifyResult;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 9 to 13: JCE signatures, sign and verify providers, RSA block encryption, provider install
 * and signer result aggregation.
 */
public class SecurityTest {

	private static final byte[] DATA = "The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.UTF_8);

	private static KeyPair keys;
	private static KeyPair otherKeys;

	@BeforeClass
	public static void generateKeys() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		keys = generator.generateKeyPair();
		otherKeys = generator.generateKeyPair();
	}

	private static String pem(String type, byte[] der) {
		return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder().encodeToString(der) + "\n-----END " + type
				+ "-----\n";
	}

	@Test
	public void jceSignaturesFromKeyData() throws Exception {
		String pkcs8 = Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded());
		Signature signer = SignerProivder.RSA.signer(DigestAlgorithmModel.SHA256, pkcs8);
		signer.update(DATA);
		byte[] signature = signer.sign();

		Signature verifier = SignerProivder.RSA.verifier(DigestAlgorithmModel.SHA256, keys.getPublic().getEncoded());
		verifier.update(DATA);
		assertTrue(verifier.verify(signature));
		assertEquals("SHA256withRSA", verifier.getAlgorithm());
	}

	@Test
	public void hmacAndRsaProvidersSignAndVerify() throws SuperException {
		ISimSignerProvider hmac = MacSignerProviderFactory.HMAC.factory(DigestAlgorithmModel.SHA256).create().init("key");
		byte[] mac = hmac.sign(DATA);
		assertEquals("f7bc83f430538424b13298e6aa6fb143ef4d59a14946175997479dbc2d1a3cd8", Coder.BINARY.encode(mac));
		assertTrue(hmac.verify(DATA, mac));

		ISimSignerProvider signer = AsymmetricSignerProviderFactory.RSA.factory(DigestAlgorithmModel.SHA1).create()
				.init(pem("PRIVATE KEY", keys.getPrivate().getEncoded()));
		byte[] signature = signer.sign(DATA);
		ISimSignerProvider verifier = AsymmetricSignerProviderFactory.RSA.factory(DigestAlgorithmModel.SHA1).create()
				.init(pem("PUBLIC KEY", keys.getPublic().getEncoded()));
		assertTrue(verifier.verify(DATA, signature));
	}

	@Test
	public void tamperedDataOrKeysFail() throws SuperException {
		byte[] tampered = Arrays.copyOf(DATA, DATA.length);
		tampered[0] ^= 1;

		ISimSignerProvider hmac = MacSignerProviderFactory.HMAC.factory(DigestAlgorithmModel.SHA256).create().init("key");
		byte[] mac = hmac.sign(DATA);
		assertFalse(hmac.verify(tampered, mac));
		assertFalse(MacSignerProviderFactory.HMAC.factory(DigestAlgorithmModel.SHA256).create().init("other")
				.verify(DATA, mac));

		ISimSignerProvider rsa = AsymmetricSignerProviderFactory.RSA.factory(DigestAlgorithmModel.SHA1).create()
				.init(keys.getPrivate().getEncoded());
		byte[] signature = rsa.sign(DATA);
		ISimSignerProvider verifier = AsymmetricSignerProviderFactory.RSA.factory(DigestAlgorithmModel.SHA1).create()
				.init(keys.getPublic().getEncoded());
		assertFalse(verifier.verify(tampered, signature));
		signature[3] ^= 1;
		assertFalse(verifier.verify(DATA, signature));

		ISimSignerProvider notAKey = AsymmetricSignerProviderFactory.RSA.factory(DigestAlgorithmModel.SHA1).create()
				.init("AAAAAAAA");
		assertEquals(ErrorsDiscriptor.InvalidCipherKey.code(),
				assertThrows(SuperException.class, () -> notAKey.sign(DATA)).getCode());
		assertEquals(ErrorsDiscriptor.InvalidCipherKey.code(),
				assertThrows(SuperException.class, () -> notAKey.verify(DATA, new byte[1])).getCode());
	}

	@Test
	public void rsaBlockEncryptionRoundTrips() throws SuperException {
		byte[] plain = new byte[300];
		for (int i = 0; i < plain.length; i++) {
			plain[i] = (byte) i;
		}
		int[] last = new int[2];
		byte[] cipher = new RSACipherProvider("RSA/ECB/PKCS1Padding").init(keys.getPublic()).encrypt(plain,
				(total, offset) -> {
					last[0] = total;
					last[1] = offset;
					return true;
				});
		assertEquals(3 * 128, cipher.length);
		assertEquals(300, last[0]);
		assertEquals(300, last[1]);

		ICipherProvider decrypter = new RSACipherProvider("RSA/ECB/PKCS1Padding").init(keys.getPrivate().getEncoded());
		assertArrayEquals(plain, decrypter.decrypt(cipher));

		// the other way round: a private key given as bytes encrypts, the public key decrypts
		byte[] signedWay = decrypter.encrypt(plain);
		assertArrayEquals(plain,
				new RSACipherProvider("RSA/ECB/PKCS1Padding").init(keys.getPublic().getEncoded()).decrypt(signedWay));
	}

	@Test
	public void rsaEncryptionWithAWrongKeyFails() throws SuperException {
		byte[] cipher = new RSACipherProvider("RSA/ECB/PKCS1Padding").init(keys.getPublic()).encrypt(DATA);
		ICipherProvider wrong = new RSACipherProvider("RSA/ECB/PKCS1Padding").init(otherKeys.getPrivate());
		assertEquals(ErrorsDiscriptor.FailureCipherEncryption.code(),
				assertThrows(SuperException.class, () -> wrong.decrypt(cipher)).getCode());
		assertEquals(ErrorsDiscriptor.InvalidCipherKey.code(), assertThrows(SuperException.class,
				() -> new RSACipherProvider("RSA/ECB/PKCS1Padding").init(new byte[] { 1, 2, 3 })).getCode());
	}

	@Test
	public void providersInstallOnce() {
		Provider.installAll();
		Provider.BC.install();
		assertNotNull(Security.getProvider("BC"));
		assertEquals(1, Arrays.stream(Security.getProviders()).filter(p -> p.getName().equals("BC")).count());
	}

	@Test
	public void verifyResultAggregatesSigners() {
		VerifyResult all = new VerifyResult();
		all.add(null, true);
		all.add(null, true);
		assertTrue(all.isVerifies());
		all.add(null, false);
		assertFalse(all.isVerifies());
		assertEquals(3, all.getResult().size());
	}
}
