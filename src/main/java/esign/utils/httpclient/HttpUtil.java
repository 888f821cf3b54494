/*
 * Sends HTTP requests through a shared HttpPool client and turns the replies into JSON objects,
 * strings, bytes or a type the caller chooses. Public entry points build a POST, PUT or
 * delete-with-body request (or a GET) via getMethod or getGetMethod, which install headers from
 * the config, and then attach a form, multipart, JSON or raw byte entity. run calls the config's
 * request hook, and rawRun executes the request, requires status 200, reads the whole body and
 * calls the response hook. The config's parser then converts the bytes, while PostResponse and
 * putResponse bypass the pool and use HttpURLConnection directly.
 */
package esign.utils.httpclient;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import esign.utils.IOUtil;
import esign.utils.StringUtil;
import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;
import esign.utils.http.HttpExtend;
import esign.utils.httppool.HttpPool;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * http client util
 */
public abstract class HttpUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(HttpUtil.class);

    /**
     * Shared by every pooled call; rawRun asks it for a client on each request, passing that
     * request's HttpConfig.
     */
    private static final HttpPool POOL = new HttpPool();
    /**
     * Charset for multipart text parts, for stringify without a charset, for getAsString's default
     * and for both HttpURLConnection readers.
     */
    private static final String DEFAULT_ENCODE = "UTF-8";

    /**
     * Default parser for the methods that return JsonObject: it decodes the bytes with the given
     * charset and casts the parsed tree to JsonObject; only a JsonSyntaxException is mapped to
     * InvalidFormat.
     */
    private static final IResponseParser<JsonObject> DEFAULT = new IResponseParser<JsonObject>() {
        @Override
        public JsonObject parse(byte[] data, String charset) throws SuperException {

            String stringify = stringify(data, charset);

            try {
                JsonParser parser = new JsonParser();
                return (JsonObject)parser.parse(stringify);
            } catch (JsonSyntaxException e) {
                LOGGER.error("invalid json. string:{}", stringify);
                LOGGER.error("exception:", e);
                // Malformed JSON is logged with its full text and rethrown as InvalidFormat
                // wrapping the cause.
                throw ErrorsDiscriptor.InvalidFormat.e(e);
            }

        }
    };



    /**
     * post submit format.
     * @param meth method type.
     * @param url  url.
     * @param content the parameters.
     * @return return json object. return error code and result object.
     * @throws SuperException
     */
    public static JsonObject postSubmit(Method meth, String url, JsonObject content) throws SuperException {

        // Delegates with a new HttpConfig built for this call alone.
        return postSubmit(meth, url, content, new HttpConfig());

    }

    /**
     * Sends the same form submission as postSubmit but returns the raw reply text instead of
     * parsing it as JSON.
     */
    public static String streamPostSubmit(Method meth, String url, JsonObject content) throws SuperException{
        return streamPostSubmit(meth, url, content, new HttpConfig());
    }

    /**
     * Multipart variant: the JSON fields become text parts and each HttpExtend adds a file or byte
     * part.
     */
    public static JsonObject postSubmit(Method meth, String url, JsonObject content, List<HttpExtend> extend) throws SuperException {

        return postSubmit(meth, url, content, extend, new HttpConfig());

    }


    /**
     * post body format.
     * @param meth method type.
     * @param url  url.
     * @param content the http content in json format. this is body data.
     * @return
     * @throws SuperException
     */
    public static JsonObject postBody(Method meth, String url, JsonObject content) throws SuperException {

        return postBody(meth, url, content, new HttpConfig());

    }

    public static JsonObject getBody(Method meth, String url) throws SuperException {

        return getBody(meth, url, new HttpConfig());

    }

    /**
     * Form-encodes every top-level JSON member as name=value in the config's encoding, then parses
     * the reply with the DEFAULT JSON parser. For example, {"a":"1","b":2} is sent as a=1&b=2.
     */
    public static JsonObject postSubmit(Method meth, String url, JsonObject content, HttpConfig config) throws SuperException {

        HttpEntityEnclosingRequestBase req = getMethod(meth, url, config);

        UrlEncodedFormEntity entity = null;
        try {
            entity = new UrlEncodedFormEntity(convertToParams(content), config.getEncoding());
        } catch (UnsupportedEncodingException e) {
            // An encoding the JVM does not know is reported as InternalService here, while
            // postBody reports it as UnsupportCharset.
            throw ErrorsDiscriptor.InternalService.e(e);
        }

        req.setEntity(entity);

        // defaultHttpConfigT pairs the caller's config with the DEFAULT JSON parser.
        return run(req, defaultHttpConfigT(config));

    }

    public static String streamPostSubmit(Method meth, String url, JsonObject content, HttpConfig config) throws SuperException {
        HttpEntityEnclosingRequestBase req = getMethod(meth, url, config);

        UrlEncodedFormEntity entity = null;
        try {
            entity = new UrlEncodedFormEntity(convertToParams(content), config.getEncoding());
        } catch (UnsupportedEncodingException e) {
            throw ErrorsDiscriptor.InternalService.e(e);
        }

        req.setEntity(entity);

        // Calls rawRun directly, so the config's request hook is not invoked here; the reply is
        // decoded as UTF-8 whatever the config's encoding is.
        return stringify(rawRun(req, config));
    }

    /**
     * download content and transform it to string.
     * @param url
     * @param config
     * @return
     * @throws SuperException
     */
    public static String download(String url, HttpConfig config) throws SuperException {

        // Same as getAsString with UTF-8 decoding.
        return getAsString(url, config);
    }

    public static byte[] get(String url, HttpConfig config) throws SuperException {

        // Method.Get is passed explicitly, so getGetMethod takes its Get branch.
        HttpGet get = getGetMethod(Method.Get, url, config);

        return rawRun(get, config);
    }

    public static String getAsString(String url, HttpConfig config, String charset) throws SuperException {

        HttpGet get = getGetMethod(Method.Get, url, config);

        // The charset argument only affects how the reply is decoded; the headers come from
        // config.
        return stringify(rawRun(get, config), charset);
    }

    public static String getAsString(String url, HttpConfig config) throws SuperException {
        return getAsString(url, config, DEFAULT_ENCODE);
    }


    public static JsonObject postSubmit(Method meth, String url, JsonObject content, List<HttpExtend> extend, HttpConfig config) throws SuperException {

        HttpEntityEnclosingRequestBase req = getMethod(meth, url, config);

        // Builds a multipart body; text fields are added first, then the extend parts.
        HttpEntity entity = convertToParams(content, extend);

        req.setEntity(entity);

        return run(req, defaultHttpConfigT(config));

    }

    public static JsonObject postBody(Method meth, String url, JsonObject content, HttpConfig config) throws SuperException {

        HttpEntityEnclosingRequestBase req = getMethod(meth, url, config);

        HttpEntity entity;

        try {
            // Serialises the JSON object to text and sends it as application/json, with the
            // config's encoding used both for the bytes and as the charset parameter.
            entity = new ByteArrayEntity(content.toString().getBytes(config.getEncoding()), ContentType.create(ContentType.APPLICATION_JSON.getMimeType(), config.getEncoding()));
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("unsupport encoding.", e);
            throw ErrorsDiscriptor.UnsupportCharset.e(e, config.getEncoding());
        }

        req.setEntity(entity);

        return run(req, defaultHttpConfigT(config));
    }

    /**
     * upload with put method.
     * @param url
     * @param inputStream
     * @param config
     * @param <T>
     * @return
     * @throws SuperException
     */
    public static <T> T upload(String url, InputStream inputStream, HttpConfigT<T> config) throws SuperException {
        try {
            // Reads the whole stream into memory first, so the PUT carries a fixed-length byte
            // body; a read failure becomes a FileStream error.
            return upload(url, IOUtil.readStreamAsByteArray(inputStream), config);
        } catch (IOException e) {
            LOGGER.error("read stream failed.", e);
            throw ErrorsDiscriptor.FileStream.e(e);
        }
    }

    public static <T, I extends Serializable> T upload(String url, I data, HttpConfigT<T> config) throws SuperException {
        try {
            // The value's toString text is encoded with the config's encoding and uploaded as
            // bytes.
            return upload(url, data.toString().getBytes(config.getEncoding()), config);
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("unsupport charset. charset:{}", config.getEncoding());
            LOGGER.error("exception:", e);
            throw ErrorsDiscriptor.UnsupportCharset.e(config.getEncoding());
        }
    }

    public static <T> T upload(String url, byte[] data, HttpConfigT<T> config) throws SuperException {

        // Always a PUT with an application/octet-stream body, and the reply goes to the parser in
        // config, not to DEFAULT.
        HttpEntityEnclosingRequestBase req = getMethod(Method.Put, url, config);

        HttpEntity entity = new ByteArrayEntity(data, ContentType.APPLICATION_OCTET_STREAM);

        req.setEntity(entity);

        return run(req, config);

    }



    public static JsonObject sendPostBody(Method meth, String url, String urlParam) throws SuperException {

        return sendPostBody(meth, url, urlParam, new HttpConfig());

    }

    /**
     * HttpGet is not an entity-enclosing request, so overload resolution picks run(HttpUriRequest,
     * ...) and the request hook is not called.
     */
    public static JsonObject getBody(Method meth, String url, HttpConfig config) throws SuperException {

        HttpGet req = getGetMethod(meth, url, config);

        return run(req, defaultHttpConfigT(config));
    }

    private static <T> T run(HttpEntityEnclosingRequestBase req, HttpConfigT<T> config) throws SuperException {

        // The hook sees the finished request and its entity before sending, so any headers it adds
        // go out with this request.
        if(config.getRequestReady()!=null) {
            config.getRequestReady().ready(req, req.getEntity());
        }

        // The cast selects the HttpUriRequest overload, which does not call the hook a second
        // time.
        return run((HttpUriRequest)req, config);

    }

    private static <T> T run(HttpUriRequest req, HttpConfigT<T> config) throws SuperException {

        byte[] data = rawRun(req, config);

        // Decoding uses the config's encoding, not any charset the response declares.
        return config.parse(data, config.getEncoding());

    }



    private static HttpConfigT<JsonObject> defaultHttpConfigT(HttpConfig config) {
        return new HttpConfigT<>(JsonObject.class, DEFAULT, config);
    }

    /**
     * Executes the request and returns the full body bytes; a non-200 status, a missing entity and
     * IO problems all end as SuperException, logged with the URL.
     */
    private static byte[] rawRun(HttpUriRequest req, HttpConfig config) throws SuperException {

        CloseableHttpClient cli = null;
        InputStream stm = null;


        try {

            cli = POOL.client(config);

            HttpResponse resp = cli.execute(req);

            // Taking the stream before the status check means the finally block closes it even
            // when checkResponse throws on a non-200 reply.
            stm = getNetworkStream(resp);

            checkResponse(resp);


            // The whole body is buffered in memory before the hook and the parser see it.
            byte[] responseData = response(stm);

            // The response hook runs only after a 200 and a complete read; a SuperException it
            // throws is rethrown unchanged by the catch below.
            if(config.getResponseReady()!=null) {
                config.getResponseReady().ready(resp, responseData);
            }

            return responseData;

        } catch (SuperException e) {
            LOGGER.error("http to url failed. url:{}",req.getURI().toString());
            LOGGER.error("http client execute failed.", e);
            throw e;

        } catch (Exception e) {
            LOGGER.error("http to url failed. url:{}",req.getURI().toString());
            LOGGER.error("http client execute failed.", e);
            // Any exception that is not a SuperException, such as an IOException from execute, is
            // wrapped as ExternalService.
            throw ErrorsDiscriptor.ExternalService.e(e);

        } finally {
            // Closes the response stream on success and on failure alike; a close error is only
            // logged.
            close(cli, stm);
        }

    }

    private static void close(CloseableHttpClient cli, InputStream stm) throws SuperException {

        try {
            if(stm != null)
                stm.close();
        } catch (IOException e) {
            LOGGER.error("stream close failed and then close the connection.", e);
        }

    }

    private static byte[] response(InputStream stream) throws SuperException {
        try {
            return IOUtil.readStreamAsByteArray(stream);
        } catch (IOException e) {
            LOGGER.error("read data from response stream failed.", e);
            throw ErrorsDiscriptor.ExternalService.e(e);
        }
    }

    private static void checkResponse(HttpResponse resp) throws SuperException {
        // Only 200 counts as success; any other code, including 201 or 204, throws
        // ExternalServiceNetwork carrying that code.
        if(HttpStatus.SC_OK == resp.getStatusLine().getStatusCode()){

        }else{
            LOGGER.error("http execute failed. code:{}", resp.getStatusLine().getStatusCode());
            throw ErrorsDiscriptor.ExternalServiceNetwork.e(resp.getStatusLine().getStatusCode());
        }
    }

    private static InputStream getNetworkStream(HttpResponse resp) throws SuperException {
        try {
            // A reply without an entity is an error; the SuperException thrown here is caught just
            // below and wrapped again as ExternalService.
            if(resp.getEntity() == null) {
                LOGGER.error("there is no json data in body.");
                throw ErrorsDiscriptor.ExternalService.e();
            }

            return resp.getEntity().getContent();

        } catch (Exception e) {
            LOGGER.error("http execute failed.", e);
            throw ErrorsDiscriptor.ExternalService.e(e);
        }
    }

    /**
     * Maps Post, Put and Delete to entity-enclosing requests; Delete uses HttpDeleteBody so that a
     * body can be attached. Headers from the config's header manager are installed before any
     * entity is set.
     */
    private static HttpEntityEnclosingRequestBase getMethod(Method method, String url, HttpConfig conf) {

        HttpEntityEnclosingRequestBase req = null;

        switch (method) {
            case Post:
                req = new HttpPost(url);
                break;
            case Put:
                req = new HttpPut(url);
                break;

            case Delete:
                req = new HttpDeleteBody(url);
                break;

            default:
                LOGGER.error("invalid method. type:{}", method);
                req = new HttpPost();
                break;
        }

        if(conf.getHeaderMgmt() == null)
            return req;

        conf.getHeaderMgmt().installHeaders(req);

        return req;
    }

    private static HttpGet getGetMethod(Method method, String url, HttpConfig conf) {

        HttpGet req = null;

        switch (method) {
            case Get:
                req = new HttpGet(url);
                break;

            default:
                LOGGER.error("invalid method. type:{}", method);
                req = new HttpGet();
                break;
        }

        if(conf.getHeaderMgmt() == null)
            return req;

        conf.getHeaderMgmt().installHeaders(req);

        return req;
    }

    /**
     * Flattens only top-level members, and each value goes through getAsString: strings and
     * numbers become text, while a nested object makes Gson throw.
     */
    private static List<NameValuePair> convertToParams(JsonObject input) {

        Set<Map.Entry<String, JsonElement>> set = input.entrySet();

        List<NameValuePair> params = new ArrayList<NameValuePair>();

        for(Map.Entry<String, JsonElement> e : set) {
            params.add(new BasicNameValuePair(e.getKey(), e.getValue().getAsString()));
        }

        return params;
    }

    /**
     * set the content of file (if there is).
     * @param input
     * @param extend
     * @return
     */
    private static HttpEntity convertToParams(JsonObject input, List<HttpExtend> extend) {

        MultipartEntityBuilder multi = MultipartEntityBuilder.create();

        Set<Map.Entry<String, JsonElement>> set = input.entrySet();

        for(Map.Entry<String, JsonElement> item : set) {
            // Text parts are always UTF-8, whatever the config's encoding is.
            StringBody str = new StringBody(item.getValue().getAsString(), ContentType.TEXT_PLAIN.withCharset(Charset.forName(DEFAULT_ENCODE)));
            multi.addPart(item.getKey(), str);
        }

        // extend is iterated directly, so it must not be null; each entry's type decides how its
        // value is read.
        for(HttpExtend item:extend) {
            ContentBody content = null;
            switch (item.getType()) {
                case FILE:

                    // A FILE value is cast to a path string, and FileBody reads that file from
                    // disk when the entity is written.
                    content = new FileBody(new File((String)item.getValue()));

                    break;

                case FILE_STREAM:

                    // A FILE_STREAM value must be a byte array; it is sent as an octet-stream
                    // part.
                    byte[] bs = (byte[])item.getValue();

                    content = new ByteArrayBody(bs,  ContentType.APPLICATION_OCTET_STREAM, "");

                    break;
            }
            multi.addPart(item.getName(), content);
        }

        return multi.build();


    }

    /**
     * Posts the raw param bytes over a plain HttpURLConnection, outside the pool and any config,
     * and returns the reply text. If opening the reply stream fails, including on an error status,
     * it logs and returns null.
     */
    public static String PostResponse(String url, String param)throws IOException {
        String result = null;

        URL myurl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection)myurl.openConnection();
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setRequestMethod("POST");
        OutputStream out = new DataOutputStream(conn.getOutputStream());
        // getBytes uses the platform default charset, while the reply is read as UTF-8.
        out.write(param.getBytes());
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), DEFAULT_ENCODE));
        } catch (IOException e) {
            LOGGER.error("PostResponse failed.", e);
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        String line = "";
        try {
            // readLine strips line endings, so a body "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null){
                buffer.append(line);
            }
        } finally {
            reader.close();
        }
        if (buffer!=null){
            result = buffer.toString();
        }

        return result;
    }

    public static String putResponse(String url, String param) throws IOException {
        // Sends the PUT without a Content-Type header.
        return putResponse(url, param, null);
    }

    /**
     * A PUT over HttpURLConnection; the Content-Type header and the body are each skipped whenever
     * StringUtil.isNull is true for them. Lines are joined without separators, as in PostResponse.
     */
    public static String putResponse(String url, String param, String contentType) throws IOException {
        String result = null;

        URL myurl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection)myurl.openConnection();
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setRequestMethod("PUT");
        if (!StringUtil.isNull(contentType)){
            conn.setRequestProperty("Content-Type", contentType);
        }
        if (!StringUtil.isNull(param)) {
            OutputStream out = new DataOutputStream(conn.getOutputStream());
            out.write(param.getBytes());
        }
        BufferedReader reader = null;
        // The status is read first, so an error reply with a body returns that body as the result
        // instead of null.
        int code = conn.getResponseCode();
        // The normal stream is read on a 200 or when no error stream exists, otherwise the error
        // stream is read. For example, a 404 with a body returns that body, and a 201 returns the
        // normal body.
        if (HttpURLConnection.HTTP_OK == code || null == conn.getErrorStream()) {
            try {
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream(),DEFAULT_ENCODE));
            } catch (IOException e) {
                LOGGER.error("putResponse failed.", e);
                return null;
            }
        } else {
            reader = new BufferedReader(new InputStreamReader(conn.getErrorStream(),DEFAULT_ENCODE));
        }

        StringBuffer buffer = new StringBuffer();
        String line = "";

        try {
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
        } finally {
            reader.close();
        }
        if (buffer != null) {
            result = buffer.toString();
        }

        return result;
    }


    /**
     * Sends urlParam as an already-encoded form body, labelled application/x-www-form-urlencoded
     * in the config's encoding. The caller does any escaping, for example a=1&b=x%20y.
     */
    public static JsonObject sendPostBody(Method method, String url, String urlParam, HttpConfig config) throws SuperException {

        HttpEntityEnclosingRequestBase req = getMethod(method, url, config);

        HttpEntity entity = null;

        try {
            entity = new ByteArrayEntity(
                    urlParam.getBytes(config.getEncoding()),
                    ContentType.create(ContentType.APPLICATION_FORM_URLENCODED.getMimeType(), config.getEncoding())
            );
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("unsupport encoding.", e);
            throw ErrorsDiscriptor.InternalService.e(e);
        }

        req.setEntity(entity);

        return run(req, defaultHttpConfigT(config));
    }

    private static String stringify(byte[] data) throws SuperException {
        return stringify(data, DEFAULT_ENCODE);
    }

    /**
     * A charset name the JVM does not know raises UnsupportCharset carrying that name.
     */
    private static String stringify(byte[] data, String charset) throws SuperException {
        try {
            return new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("unsupported encoding. encoding:{}", charset);
            LOGGER.error("exception:", e);
            throw ErrorsDiscriptor.UnsupportCharset.e(e, charset);
        }
    }
}
