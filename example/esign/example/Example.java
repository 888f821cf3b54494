/*
 * Declares two request models for the library's model adapter and runs them from main. The Models
 * enum is the model list handed to the adapter, and each constant makes instances of its class
 * through its own ModelFactory. main calls init, setConfig and login on the adapter before it
 * touches any model. It then fills one model's body params and prints what run returns, and prints
 * what getUrl returns for the other; both calls get the account that login was given.
 */
package esign.example;

import esign.util.constant.ApiNameConstant;
import esign.utils.exception.SuperException;
import esign.utils.httpclient.HttpConfigFactory;
import esign.utils.httpclient.Method;
import esign.utils.httpclient.ProjectAccesser;
import esign.utils.modeladapter.adapter.Adapter;
import esign.utils.modeladapter.model.AbstractModelType;
import esign.utils.modeladapter.model.ModelFactory;
import esign.utils.modeladapter.model.SuperModel;

/**
 * A library caller's part: its models, then the adapter's session and two signed calls, against
 * the platform stand-in of stubs/ on this machine.
 */
public class Example {
	private static final String PROJECT_ID = "1111563517";
	private static final String PROJECT_SECRET = "958e5e037dabce9689b7efc126093e30";
	private static final String PLATFORM = "http://127.0.0.1:8089";
	private static final String ACCOUNT = "someone@example.com";

	public enum Models implements AbstractModelType {
		CREATE_ACCOUNT(CreateAccountModel.class), ACCOUNT_INFO(AccountInfoModel.class);

		private final ModelFactory factory;

		/**
		 * The factory is built once per constant, when the enum class loads, and every model()
		 * call reuses it.
		 */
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

	/**
	 * Each model class fixes only its api name and http method; params are added to each instance
	 * after model() returns it.
	 */
	public static class CreateAccountModel extends SuperModel {
		public CreateAccountModel() {
			super(ApiNameConstant.API_NAME_ADD_ACCOUNT, Method.Post);
		}
	}

	public static class AccountInfoModel extends SuperModel {
		public AccountInfoModel() {
			super(ApiNameConstant.API_NAME_SELF_INFO, Method.Get);
		}
	}

	public static void main(String[] args) throws SuperException {
		Adapter adapter = Adapter.instance();
		adapter.init(Models.values(), PROJECT_ID, PROJECT_SECRET, PLATFORM + "/urls", PLATFORM + "/redirect",
				PLATFORM + "/callback");
		adapter.setConfig(HttpConfigFactory.create(new ProjectAccesser(PROJECT_ID, PROJECT_SECRET)));
		adapter.login(ACCOUNT, "token-of-someone");

		SuperModel create = Models.CREATE_ACCOUNT.model();
		create.addBodyParam("name", "张三");
		create.addBodyParam("mobile", "13800000000");
		System.out.println(adapter.run(ACCOUNT, create));

		SuperModel info = Models.ACCOUNT_INFO.model();
		info.addBodyParam("accountId", "A0001");
		System.out.println(adapter.getUrl(ACCOUNT, info));
	}
}
