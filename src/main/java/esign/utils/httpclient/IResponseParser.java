/*
 * Contract for turning raw response bytes and a charset into a typed result.
 */
package esign.utils.httpclient;

import esign.utils.exception.SuperException;

public interface IResponseParser<T> {

    T parse(byte[] data, String charset) throws SuperException;

}
