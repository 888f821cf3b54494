/*
 * A TimerTask that runs GetOpenAPIUrl with the project id, secret and url-list address kept from
 * construction, then calls timerEvents.login when one was given.
 */
package esign.utils.modeladapter.impl;

import esign.utils.ITimerEvents;
import esign.utils.modeladapter.model.AbstractModelType;

import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The adapter's daily refresh: the urls again, then the caller's login event.
 */
public class GetOpenAPIUrlTask extends TimerTask {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetOpenAPIUrlTask.class);

	private GetOpenAPIUrl getOpenApiUrl;
	private String projId;
	private String projSecret;
	private String apisUrl;
	private ITimerEvents timerEvents;

	public GetOpenAPIUrlTask(AbstractModelType[] models, String projId, String projSecret, String apisUrl,
			ITimerEvents timerEvents) {
		this.getOpenApiUrl = new GetOpenAPIUrl(models);
		this.projId = projId;
		this.projSecret = projSecret;
		this.apisUrl = apisUrl;
		this.timerEvents = timerEvents;
	}

	@Override
	public void run() {
		// An exception escaping run would end the java.util.Timer thread and cancel every later
		// run, so any failure is logged here instead.
		try {
			getOpenApiUrl.getUrlInfo(projId, projSecret, apisUrl);
			// Login follows only a refresh that did not throw; a null timerEvents skips it.
			if (timerEvents != null) {
				timerEvents.login();
			}
		} catch (Exception e) {
			LOGGER.error("refresh url into models failed.", e);
		}
	}
}
