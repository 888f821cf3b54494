/*
 * HTTP DELETE request that extends the entity-enclosing base, unlike HttpClient's HttpDelete, so a
 * request body can be attached.
 */
package esign.utils.httpclient;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

/**
 * HTTP DELETE 方法
 */
public class HttpDeleteBody extends HttpEntityEnclosingRequestBase {
    /**
     * 方法名称
     */
    public static final String METHOD_NAME = "DELETE";

    @Override
    public String getMethod() {
        return METHOD_NAME;
    }

    /**
     * 构造函数
     * 
     * @param uri
     *            URI
     */
    public HttpDeleteBody(final String uri) {
        super();
        // URI.create throws IllegalArgumentException on a malformed string.
        setURI(URI.create(uri));
    }

    /**
     * 构造函数
     * 
     * @param uri
     *            URI
     */
    public HttpDeleteBody(final URI uri) {
        super();
        setURI(uri);
    }

    /**
     * Default constructor.
     */
    public HttpDeleteBody() {
        // No URI is set here; setURI must be called before the request is executed.
        super();
    }
}
