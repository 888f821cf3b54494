package esign.utils.modeladapter.impl;

import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.IEnumAdapter;
import esign.utils.modeladapter.adapter.model.ModelsSecurity;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrl;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsOutput;

import java.util.List;

/**
 * The httpType sent to the platform for each security choice, and the url list of the reply that
 * goes with it.
 */
public enum ModelsSecurityAdapter implements IEnumAdapter<ModelsSecurity, ModelsSecurityAdapter> {
	/**
	 * Each constant reads the reply list that matches the httpType it sent: "http" goes with
	 * getHttpUrls, "https" with getHttpsUrls.
	 */
	HTTP(ModelsSecurity.HTTP, "http") {
		@Override
		public List<InterfaceUrl> parseRpcOutput(InterfaceUrlsOutput output) {
			return output.getHttpUrls();
		}
	},
	HTTPS(ModelsSecurity.HTTPS, "https") {
		@Override
		public List<InterfaceUrl> parseRpcOutput(InterfaceUrlsOutput output) {
			return output.getHttpsUrls();
		}
	};

	private String jsonKey;
	private ModelsSecurity security;

	/**
	 * Enum constants must come first, so this field is initialized after they exist, during class
	 * initialization, and before any from() call.
	 */
	private static final EnumAdapter<ModelsSecurityAdapter, ModelsSecurity, ModelsSecurityAdapter> adapter = new EnumAdapter<>(
			ModelsSecurityAdapter.class);

	private ModelsSecurityAdapter(ModelsSecurity security, String jsonKey) {
		this.security = security;
		this.jsonKey = jsonKey;
	}

	public static ModelsSecurityAdapter from(ModelsSecurity security) {
		return adapter.get(security);
	}

	/**
	 * @return the httpType sent to the platform
	 */
	public String getJsonKey() {
		return jsonKey;
	}

	/**
	 * @return this choice's url list of the platform's reply
	 */
	public abstract List<InterfaceUrl> parseRpcOutput(InterfaceUrlsOutput output);

	@Override
	public ModelsSecurity getFrom() {
		return security;
	}

	/**
	 * getTo is the constant itself, so the adapter maps ModelsSecurity straight onto this enum.
	 */
	@Override
	public ModelsSecurityAdapter getTo() {
		return this;
	}
}
