package esign.utils.modeladapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import esign.stub.OpenApiStub;
import esign.util.constant.ApiNameConstant;
import esign.utils.ConfigProperties;
import esign.utils.MD5Util;
import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;
import esign.utils.http.HttpExtend;
import esign.utils.http.HttpExtendType;
import esign.utils.httpclient.HttpConfig;
import esign.utils.httpclient.HttpConfigFactory;
import esign.utils.httpclient.HttpConfigT;
import esign.utils.httpclient.HttpHeaderMgmt;
import esign.utils.httpclient.HttpUtil;
import esign.utils.httpclient.Method;
import esign.utils.httpclient.Optional;
import esign.utils.httpclient.ProjectAccesser;
import esign.utils.httppool.HttpPool;
import esign.utils.modeladapter.adapter.Adapter;
import esign.utils.modeladapter.adapter.ModelsInitializer;
import esign.utils.modeladapter.adapter.ModelsInitializerConfig;
import esign.utils.modeladapter.adapter.ModelsInitializing;
import esign.utils.modeladapter.adapter.model.ModelsSecurity;
import esign.utils.modeladapter.impl.GetOpenAPIUrlTask;
import esign.utils.modeladapter.impl.UrlBuilder;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsOutput;
import esign.utils.modeladapter.model.AbstractModelType;
import esign.utils.modeladapter.model.ModelFactory;
import esign.utils.modeladapter.model.SuperModel;
import esign.utils.timeunit.TimeUnit;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.HttpMessage;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 14 to 19, against the platform stand-in of stubs/ on the port that systemconfig.properties
 * names.
 */
public class PlatformTest {

	private static final String ID = OpenApiStub.PROJECT_ID;
	private static final String SECRET = OpenApiStub.PROJECT_SECRET;
	private static final String ACCOUNT = "someone@example.com";

	private static HttpServer platform;
	private static String base;

	public enum Models implements AbstractModelType {
		CREATE(CreateAccount.class), INFO(AccountInfo.class), FILE(SaveFile.class), SIGN(SignPdf.class);

		private final ModelFactory factory;

		private Models(Class<? extends SuperModel> cls) {
			this.factory = new ModelFactory(cls);
		}

		@Override
		public SuperModel model() throws SuperException {
			return factory.createModel();
		}

		@Override
		public ModelFactory factory() {
			return factory;
		}
	}

	public static class CreateAccount extends SuperModel {
		public CreateAccount() {
			super(ApiNameConstant.API_NAME_ADD_ACCOUNT, Method.Post);
		}
	}

	public static class AccountInfo extends SuperModel {
		public AccountInfo() {
			super(ApiNameConstant.API_NAME_SELF_INFO, Method.Get);
		}
	}

	public static class SaveFile extends SuperModel {
		public SaveFile() {
			super(ApiNameConstant.API_NAME_ADD_FILE, Method.Post);
			addExtend(HttpExtendType.FILE_STREAM, "file", "pdf-bytes".getBytes(StandardCharsets.UTF_8));
		}
	}

	/** An api that the platform's list lacks. */
	public static class SignPdf extends SuperModel {
		public SignPdf() {
			super(ApiNameConstant.API_NAME_SIGN_PDF, Method.Post);
		}
	}

	@BeforeClass
	public static void startPlatform() throws Exception {
		int port = new URL(new ConfigProperties("systemconfig.properties").getString("asynchNotifyUrl")).getPort();
		platform = OpenApiStub.start(port);
		base = "http://127.0.0.1:" + port;
	}

	@AfterClass
	public static void stopPlatform() {
		platform.stop(0);
	}

	private static JsonObject body(JsonObject reply) {
		return new JsonParser().parse(reply.get("body").getAsString()).getAsJsonObject();
	}

	private static JsonObject form() {
		JsonObject form = new JsonObject();
		form.addProperty("name", "张三");
		form.addProperty("n", "1");
		return form;
	}

	private static String key(String file) throws Exception {
		return new String(Files.readAllBytes(Paths.get("stubs/keys", file)), StandardCharsets.US_ASCII);
	}

	private static ModelsInitializerConfig config(String secret, ModelsSecurity security, ModelsInitializing hook) {
		return new ModelsInitializerConfig() {
			public ProjectAccesser getProjectAccesser() {
				return new ProjectAccesser(ID, secret);
			}

			public String getUrl() {
				return base + "/urls";
			}

			public ModelsSecurity getSecurity() {
				return security;
			}

			public ModelsInitializing getInitializing() {
				return hook;
			}

			public long getRefreshInterval() {
				return TimeUnit.HOUR.milliTick();
			}
		};
	}

	private static void refresh() throws SuperException {
		ModelsInitializer.INSTANCE.refresh(Models.class, config(SECRET, ModelsSecurity.HTTP, output -> {
		}));
	}

	// job 14

	@Test
	public void httpCallsReachThePlatformWithWhatWasSent() throws Exception {
		String api = base + "/api/echo";
		JsonObject reply = HttpUtil.postSubmit(Method.Post, api, form());
		assertEquals("POST", reply.get("method").getAsString());
		assertEquals("name=%E5%BC%A0%E4%B8%89&n=1", reply.get("body").getAsString());

		reply = HttpUtil.postBody(Method.Put, api, form());
		assertEquals("PUT", reply.get("method").getAsString());
		assertEquals(form(), body(reply));

		File file = File.createTempFile("part", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), "file-content".getBytes(StandardCharsets.UTF_8));
		String multipart = HttpUtil.postSubmit(Method.Post, api, form(),
				Arrays.asList(new HttpExtend(HttpExtendType.FILE, "doc", file.getPath()),
						new HttpExtend(HttpExtendType.FILE_STREAM, "raw", "raw-bytes".getBytes(StandardCharsets.UTF_8))))
				.get("body").getAsString();
		assertTrue(multipart, multipart.contains("name=\"doc\"") && multipart.contains("file-content")
				&& multipart.contains("raw-bytes") && multipart.contains("张三"));

		String uploaded = HttpUtil.upload(api, "uploaded".getBytes(StandardCharsets.UTF_8), new HttpConfigT<>(String.class));
		assertTrue(uploaded, uploaded.contains("\"method\":\"PUT\"") && uploaded.contains("\"body\":\"uploaded\""));

		assertEquals("q=1", HttpUtil.getBody(Method.Get, api + "?q=1").get("query").getAsString());
		assertTrue(HttpUtil.getAsString(api + "?a=b", new HttpConfig()).contains("\"query\":\"a=b\""));
		assertTrue(new String(HttpUtil.get(api, new HttpConfig()), StandardCharsets.UTF_8).contains("\"method\":\"GET\""));
		assertEquals("x=1&y=2", HttpUtil.sendPostBody(Method.Post, api, "x=1&y=2").get("body").getAsString());
		assertTrue(HttpUtil.streamPostSubmit(Method.Delete, api, form()).contains("\"method\":\"DELETE\""));
		assertTrue(HttpUtil.PostResponse(api, "p=1").contains("\"body\":\"p=1\""));
		assertTrue(HttpUtil.putResponse(api, "p=2").contains("\"method\":\"PUT\""));

		// a client closed by its caller leaves the pool's shared connections open
		HttpPool pool = new HttpPool();
		pool.client().close();
		try (CloseableHttpResponse resp = pool.client().execute(new HttpGet(api))) {
			assertEquals(200, resp.getStatusLine().getStatusCode());
		}

		// a PUT answered 204, with no body, is a success
		HttpServer noContent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		noContent.createContext("/", ex -> {
			ex.sendResponseHeaders(204, -1);
			ex.close();
		});
		noContent.start();
		try {
			assertEquals("", HttpUtil.putResponse("http://127.0.0.1:" + noContent.getAddress().getPort() + "/", "p=3"));
		} finally {
			noContent.stop(0);
		}
	}

	@Test
	public void httpFailures() {
		SuperException notFound = assertThrows(SuperException.class, () -> HttpUtil.getBody(Method.Get, base + "/nothing"));
		assertEquals(ErrorsDiscriptor.ExternalServiceNetwork.code(), notFound.getCode());
		assertTrue(notFound.getMessage().contains("404"));

		HttpConfig badCharset = new HttpConfig().setEncoding("no-such-charset");
		assertEquals(ErrorsDiscriptor.UnsupportCharset.code(), assertThrows(SuperException.class,
				() -> HttpUtil.postBody(Method.Post, base + "/api/echo", form(), badCharset)).getCode());
	}

	@Test
	public void httpConfigHeadersAndProxy() throws SuperException {
		HttpHeaderMgmt headers = new HttpHeaderMgmt();
		headers.addHeader("X-test", "1");
		headers.addHeader("X-empty", "");
		HttpMessage put = headers.getMethod(Method.Put, base);
		assertEquals("1", put.getFirstHeader("X-test").getValue());
		assertFalse(put.containsHeader("X-empty"));

		// the host does not resolve: only the proxy, the stand-in itself, can answer
		HttpConfig proxied = new HttpConfig().setProxyIp("127.0.0.1").setProxyPort(platform.getAddress().getPort());
		proxied.setHeaderMgmt(headers);
		assertEquals("proxied", HttpUtil.getBody(Method.Get, "http://platform.invalid/api/proxied", proxied)
				.get("api").getAsString());
	}

	// job 15

	@Test
	public void signedRequestsAndVerifiedReplies() throws Exception {
		String api = base + "/api/" + ApiNameConstant.API_NAME_ADD_ACCOUNT;
		JsonObject hmac = HttpUtil.postBody(Method.Post, api, form(),
				HttpConfigFactory.create(new ProjectAccesser(ID, SECRET)));
		assertEquals(0, hmac.get("errCode").getAsInt());
		assertEquals(form(), body(hmac));

		ProjectAccesser rsa = new ProjectAccesser(ID, key("user_private.pem"), key("platform_public.pem"));
		JsonObject signed = HttpUtil.postSubmit(Method.Post, api, form(), HttpConfigFactory.create(rsa));
		assertEquals("name=%E5%BC%A0%E4%B8%89&n=1", signed.get("body").getAsString());
	}

	@Test
	public void signatureFailures() throws Exception {
		HttpConfig signed = HttpConfigFactory.create(new ProjectAccesser(ID, SECRET));
		assertEquals(ErrorsDiscriptor.MissingPlatformSignature.code(), assertThrows(SuperException.class,
				() -> HttpUtil.postSubmit(Method.Post, base + "/urls", form(), signed)).getCode());

		HttpConfig wrongSecret = HttpConfigFactory.create(new ProjectAccesser(ID, "wrong"));
		SuperException refused = assertThrows(SuperException.class,
				() -> HttpUtil.postBody(Method.Post, base + "/api/echo", form(), wrongSecret));
		assertEquals(ErrorsDiscriptor.ExternalServiceNetwork.code(), refused.getCode());
		assertTrue(refused.getMessage().contains("401"));

		HttpConfig wrongPlatformKey = HttpConfigFactory
				.create(new ProjectAccesser(ID, key("user_private.pem"), key("user_public.pem")));
		assertEquals(ErrorsDiscriptor.FailureCipherVerify.code(), assertThrows(SuperException.class,
				() -> HttpUtil.postBody(Method.Post, base + "/api/echo", form(), wrongPlatformKey)).getCode());
	}

	// job 16

	@Test
	public void modelUrlRefresh() throws SuperException {
		List<InterfaceUrlsOutput> seen = new ArrayList<>();
		ModelsInitializer.INSTANCE.refresh(Models.class, config(SECRET, ModelsSecurity.HTTP, seen::add));
		assertEquals(1, seen.size());
		assertEquals(3, seen.get(0).getHttpUrls().size());
		assertEquals(base + "/api/createAccountUrl", Models.CREATE.factory().getUrl());
		assertEquals(base + "/api/getAccountInfoUrl", Models.INFO.factory().getUrl());
	}

	@Test
	public void modelUrlRefreshRules() throws SuperException {
		assertEquals(ErrorsDiscriptor.ExternalServiceTaken.code(), assertThrows(SuperException.class,
				() -> ModelsInitializer.INSTANCE.refresh(Models.class, config("wrong", ModelsSecurity.HTTP, output -> {
				}))).getCode());

		refresh();
		assertNull(Models.SIGN.factory().getUrl());
		SuperException noUrl = assertThrows(SuperException.class, () -> Models.SIGN.model());
		assertEquals(ErrorsDiscriptor.UrlAuthority.code(), noUrl.getCode());
		assertTrue(noUrl.getMessage().contains(ApiNameConstant.API_NAME_SIGN_PDF));

		try {
			ModelsInitializer.INSTANCE.refresh(Models.class, config(SECRET, ModelsSecurity.HTTPS, output -> {
			}));
			assertEquals("https://127.0.0.1:" + platform.getAddress().getPort() + "/api/createAccountUrl",
					Models.CREATE.factory().getUrl());
		} finally {
			refresh();
		}
	}

	// job 17

	@Test
	public void modelsTakeTheirUrlAndParameters() throws SuperException {
		refresh();
		SuperModel create = Models.CREATE.model();
		assertEquals(base + "/api/createAccountUrl", create.getUrl());
		create.addParamOptional("name", "张三");
		assertEquals("张三", create.getJson().get("name").getAsString());

		SuperModel query = new SuperModel("k", Method.Get, Optional.QUERY);
		query.addParamOptional("q", 1);
		SuperModel path = new SuperModel("k", Method.Get, Optional.PATH);
		path.addParamOptional("id", "5");
		assertEquals("q", query.getParams().get(0).getName());
		assertEquals("5", path.getPaths().get(0).getValue());
		assertTrue(query.getJson().entrySet().isEmpty() && path.getParams().isEmpty());
	}

	@Test
	public void urlBuilderJoinsPathQueryAndGetBody() {
		SuperModel get = new SuperModel("k", Method.Get);
		get.addPathParam("id", "5");
		get.addQueryParam("q", "x");
		get.addBodyParam("b", "y&z");
		assertEquals("/a/5/5?q=x&b=y%26z", new UrlBuilder("/a/{id}/{id}", get).build());

		SuperModel post = new SuperModel("k", Method.Post);
		post.addBodyParam("b", "y");
		assertEquals("/a", new UrlBuilder("/a", post).build());
		post.addQueryParam("q", "x y&z=1#");
		assertEquals("/a?q=x+y%26z%3D1%23", new UrlBuilder("/a", post).build());
	}

	// job 18

	@Test
	public void adapterSession() throws Exception {
		AtomicInteger logins = new AtomicInteger();
		Adapter adapter = Adapter.instance();
		adapter.init(Models.values(), ID, SECRET, base + "/urls", base + "/redirect", base + "/callback",
				logins::incrementAndGet);
		assertEquals(base + "/api/getAccountInfoUrl", Models.INFO.factory().getUrl());

		adapter.login(ACCOUNT, "tok");
		assertTrue(adapter.check(ACCOUNT));
		assertEquals("tok", adapter.token(ACCOUNT));
		assertEquals("tok", adapter.logout(ACCOUNT));
		assertFalse(adapter.check(ACCOUNT));

		// the daily refresh: the urls again, then the caller's login event
		Models.INFO.factory().setUrl(null);
		new GetOpenAPIUrlTask(Models.values(), ID, SECRET, base + "/urls", logins::incrementAndGet).run();
		assertEquals(base + "/api/getAccountInfoUrl", Models.INFO.factory().getUrl());
		assertEquals(1, logins.get());

		assertEquals(ErrorsDiscriptor.ExternalServiceTaken.code(), assertThrows(SuperException.class,
				() -> adapter.init(Models.values(), ID, SECRET, base + "/urls", base, "ftp://callback")).getCode());
	}

	// job 19

	@Test
	public void adapterRequestsCarryTheSession() throws Exception {
		Adapter adapter = Adapter.instance();
		adapter.init(Models.values(), ID, SECRET, base + "/urls", base + "/redirect", null);
		adapter.setConfig(HttpConfigFactory.create(new ProjectAccesser(ID, SECRET)));
		adapter.login(ACCOUNT, "tok");
		String md5 = MD5Util.md5(adapter.getEquipId() + "tok");

		SuperModel create = Models.CREATE.model();
		create.addBodyParam("name", "张三");
		JsonObject sent = body(adapter.run(ACCOUNT, create));
		assertEquals("张三", sent.get("name").getAsString());
		assertEquals("tok", sent.get("token").getAsString());
		assertEquals(md5, sent.get("md5").getAsString());
		assertEquals(adapter.getEquipId(), sent.get("equipId").getAsString());

		SuperModel info = Models.INFO.model();
		info.addBodyParam("accountId", "A1");
		assertEquals("accountId=A1&token=tok&md5=" + md5 + "&equipId=" + adapter.getEquipId(),
				adapter.getUrl(ACCOUNT, info).get("query").getAsString());

		assertEquals("tok", body(adapter.runUrl(ACCOUNT, Models.CREATE.model())).get("token").getAsString());
		assertTrue(adapter.submit(ACCOUNT, Models.CREATE.model()).get("body").getAsString().contains("token=tok"));
		String multipart = adapter.submitMultipart(ACCOUNT, Models.FILE.model()).get("body").getAsString();
		assertTrue(multipart, multipart.contains("pdf-bytes") && multipart.contains(md5));

		String html = adapter.createSubmit(ACCOUNT, Models.CREATE.model());
		assertTrue(html, html.contains("action=\"" + base + "/api/createAccountUrl\"")
				&& html.contains("name=\"token\" value=\"tok\""));
	}

	@Test
	public void adapterRules() throws Exception {
		Adapter adapter = Adapter.instance();
		adapter.init(Models.values(), ID, SECRET, base + "/urls", base + "/redirect", null);
		adapter.setConfig(HttpConfigFactory.create(new ProjectAccesser(ID, SECRET)));
		SuperModel create = Models.CREATE.model();
		create.addBodyParam("equipId", "own-device");
		assertEquals("own-device", body(adapter.run(ACCOUNT, create)).get("equipId").getAsString());

		assertEquals(0, Adapter.notifyUrlCheck(base + "/callback", base + "/notify").getErrCode());
		assertEquals(3027, Adapter.notifyUrlCheck("ftp://callback", base + "/notify").getErrCode());
		assertEquals(3029, Adapter.notifyUrlCheck(base + "/callback", null).getErrCode());
		assertEquals(3025, Adapter.notifyUrlCheck(base + "/callback", base + "/nothing").getErrCode());
	}
}
