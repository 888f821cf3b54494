package esign.utils.httpclient;

import esign.utils.exception.SuperException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpMessage;

/**
 * Called only for Post, Put and Delete requests, after headers and entity are set and before
 * sending.
 */
public interface IRequestReady {

    /**
     * this method invoked when the message ready to send.
     * @param msg
     * @param entity
     */
    void ready(HttpMessage msg, HttpEntity entity) throws SuperException;

}
