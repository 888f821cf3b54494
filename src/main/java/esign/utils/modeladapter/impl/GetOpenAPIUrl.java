package esign.utils.modeladapter.impl;

import esign.utils.exception.SuperException;
import esign.utils.httpclient.ProjectAccesser;
import esign.utils.modeladapter.adapter.model.ModelsSecurity;
import esign.utils.modeladapter.impl.rpc.ProjectUrlsRpc;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsOutput;
import esign.utils.modeladapter.model.AbstractModelType;

import java.util.Arrays;

/**
 * Fetches the project's http url list for the adapter's models.
 */
public class GetOpenAPIUrl {

	private AbstractModelType[] models;

	public GetOpenAPIUrl(AbstractModelType[] models) {
		// Keeps the caller's array itself, so later changes to it show in later refreshes.
		this.models = models;
	}

	/**
	 * Each model gets its url from the list, or null where the list has none; an empty list
	 * throws ForbiddenProjectAccess.
	 */
	public void getUrlInfo(String projId, String projSecret, String apisUrl) throws SuperException {
		// The httpType sent and the list read back come from this one choice, so they always
		// match.
		ModelsSecurityAdapter security = ModelsSecurityAdapter.from(ModelsSecurity.HTTP);
		// A new ProjectAccesser is built per call from the id and secret passed in here.
		InterfaceUrlsOutput output = ProjectUrlsRpc.refresh(apisUrl, new ProjectAccesser(projId, projSecret),
				security.getJsonKey());
		RefreshModels.setModelTypes(security, output, Arrays.asList(models));
	}
}
