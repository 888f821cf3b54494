/*
 * Signs each outgoing request body and checks the signature on each response, acting as both the
 * request hook and the response hook of the HttpConfig it extends. On the request side it reads
 * the entity stream and signs it with the user secret. It then adds project, mode, algorithm and
 * signature headers. On the response side, when verification is on, it decodes the signature
 * header and checks it against the body with the system secret. Both sides build their signer
 * through one shared factory choice, keyed by the project's AccessSignAlg.
 */
package esign.utils.httpclient.impl;

import esign.utils.IOUtil;
import esign.utils.asserts.Assert;
import esign.utils.coding.Coder;
import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;
import esign.utils.httpclient.HttpConfig;
import esign.utils.httpclient.IRequestReady;
import esign.utils.httpclient.IResponseReady;
import esign.utils.httpclient.ProjectAccesser;
import esign.utils.httpclient.ctrl.AccessSignAlg;
import esign.utils.security.cipher.AsymmetricSignerProviderFactory;
import esign.utils.security.cipher.MacSignerProviderFactory;
import esign.utils.security.cipher.impl.ISignerProviderFactory;
import esign.utils.security.cipher.impl.ISimSignerProvider;
import esign.utils.security.model.DigestAlgorithmModel;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpMessage;
import org.apache.http.HttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 请求签名与响应验签配置
 * 
 */
public class HttpSignerConfig extends HttpConfig implements IRequestReady, IResponseReady {

	private final static String HEADER_NAME_TIMEVALE_PROJECT_ID = "X-timevale-project-id";
	private final static String HEADER_NAME_TIMEVALE_MODE = "X-timevale-mode";
	private final static String HEADER_NAME_TIMEVALE_SIGNATURE = "X-timevale-signature";
	private final static String HEADER_NAME_TIMEVALE_SIGNATURE_ALG = "X-timevale-signature-algorithm";

	private static final Logger LOGGER = LoggerFactory.getLogger(HttpSignerConfig.class);

	private String projectId;
	private AccessSignAlg accessSignAlg;
	private String userSecret;
	private String sysSecret;
	/**
	 * When false, the response hook returns at once and unsigned responses are accepted.
	 */
	private boolean verify;

	/**
	 * 指定项目相关参数配置
	 * 
	 * @param projectAccesser
	 *            项目ID、签名算法、签名密钥及系统校验密钥
	 */
	public HttpSignerConfig(ProjectAccesser projectAccesser) {
		// Response verification is on by default.
		this(projectAccesser, true);
	}

	/**
	 * 构造函数
	 * 
	 * @param projectAccesser
	 * @param verify
	 */
	public HttpSignerConfig(ProjectAccesser projectAccesser, boolean verify) {
		this.projectId = projectAccesser.getProjectId();
		this.accessSignAlg = projectAccesser.getAccessSignAlg();
		this.userSecret = projectAccesser.getUserSecret();
		this.sysSecret = projectAccesser.getSystemSecret();
		this.verify = verify;
		// Passes this object to the inherited setters for both hooks, so one instance supplies
		// both ready methods below.
		this.setRequestReady(this);
		this.setResponseReady(this);
	}

	/**
	 * 签名，将传入流转换为签名串后做签名
	 * 
	 * @param in
	 *            签名原文输入流
	 * @return 签名结果
	 * @throws SuperException
	 */
	private static String sign(AccessSignAlg signAlg, String secret, InputStream in) throws SuperException {
		byte[] origin;

		try {
			// The whole stream is read into memory before signing, so the signature covers every
			// byte of the entity content; a read failure is logged and rethrown as an
			// InternalService error.
			origin = IOUtil.readStreamAsByteArray(in);
		} catch (Exception e) {
			LOGGER.error("read data form stream failed.", e);
			throw ErrorsDiscriptor.InternalService.e(e);
		}

		return sign(origin, signAlg, secret);
	}

	/**
	 * 签名
	 * 
	 * @param data
	 *            签名原文
	 * @return 签名结果
	 * @throws IllegalStateException
	 * @throws SuperException
	 */
	private static String sign(byte[] data, AccessSignAlg signAlg, String secret)
			throws IllegalStateException, SuperException {
		ISimSignerProvider signer = signer(signAlg, secret);
		byte[] signature = signer.sign(data);
		// The raw signature bytes become header text through Coder.BINARY, and the response side
		// decodes with the same coder, so the two must stay paired.
		return Coder.BINARY.encode(signature);
	}

	/**
	 * 验证签名
	 * 
	 * @param data
	 *            验证原文
	 * @param signature
	 *            签名结果
	 * @return
	 * @throws IllegalStateException
	 * @throws SuperException
	 */
	private static boolean verify(byte[] data, AccessSignAlg signAlg, String secret, byte[] signature)
			throws IllegalStateException, SuperException {

		ISimSignerProvider signer = signer(signAlg, secret);
		return signer.verify(data, signature);
	}

	private static ISimSignerProvider signer(AccessSignAlg signAlg, String secret) throws SuperException {
		ISignerProviderFactory factory;
		// Only ALG_HMAC_SHA256 selects HMAC over SHA-256; every other AccessSignAlg value falls
		// through to RSA with SHA-1.
		if (signAlg.equals(AccessSignAlg.ALG_HMAC_SHA256)) {
			factory = MacSignerProviderFactory.HMAC.factory(DigestAlgorithmModel.SHA256);
		} else {
			factory = AsymmetricSignerProviderFactory.RSA.factory(DigestAlgorithmModel.SHA1);
		}
		// A new provider is created and initialised with the given secret on each call, so nothing
		// is cached between requests.
		return factory.create().init(secret);
	}
	@Override
	public void ready(HttpResponse response, byte[] data) throws SuperException {
		if (!verify) {
			return;
		}
		Header header = response.getFirstHeader(HEADER_NAME_TIMEVALE_SIGNATURE);
		// A response without the signature header is rejected with MissingPlatformSignature before
		// any verification is tried.
		Assert.assertNotNull(header, ErrorsDiscriptor.MissingPlatformSignature.e());
		byte[] signature = Coder.BINARY.decode(header.getValue());
		// Verification uses the system secret, not the user secret that signs requests, over
		// exactly the body bytes passed in.
		if (!verify(data, accessSignAlg, sysSecret, signature)) {
			LOGGER.error("verify failed.");
			throw ErrorsDiscriptor.FailureCipherVerify.e();
		}
	}
	@Override
	public void ready(HttpMessage method, HttpEntity entity) throws SuperException{
		// The headers are appended with addHeader, together with the fixed mode value package and
		// the algorithm's disc() text.
		method.addHeader(HEADER_NAME_TIMEVALE_PROJECT_ID, projectId);
		method.addHeader(HEADER_NAME_TIMEVALE_MODE, "package");
		method.addHeader(HEADER_NAME_TIMEVALE_SIGNATURE_ALG, accessSignAlg.disc());
		try {
			// The signature is computed with the user secret over the entity content; getContent
			// can throw IOException or UnsupportedOperationException, and both become
			// InternalService errors.
			method.addHeader(HEADER_NAME_TIMEVALE_SIGNATURE,
			        sign(accessSignAlg, userSecret, entity.getContent()));
		} catch (UnsupportedOperationException e) {
			LOGGER.error("get content failed.", e);
			throw ErrorsDiscriptor.InternalService.e(e);
		} catch (IOException e) {
			LOGGER.error("get content failed.", e);
			throw ErrorsDiscriptor.InternalService.e(e);
		}
	}
}
