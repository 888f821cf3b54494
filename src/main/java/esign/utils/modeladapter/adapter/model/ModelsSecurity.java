package esign.utils.modeladapter.adapter.model;

/**
 * Whether the models call the platform's http or https urls.
 */
public enum ModelsSecurity {
    /**
     * GetOpenAPIUrl always uses HTTP. Each value maps to one ModelsSecurityAdapter constant.
     */
    HTTP, HTTPS;
}
