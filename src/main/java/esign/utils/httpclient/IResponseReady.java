package esign.utils.httpclient;

import esign.utils.exception.SuperException;

import org.apache.http.HttpResponse;

/**
 * Called only on status 200, after the whole body has been read.
 */
public interface IResponseReady {


    /**
     * this method invoked when the whole stream completed.
     * @param data
     * @throws SuperException
     */
    void ready(HttpResponse response, byte[] data) throws SuperException;

}
