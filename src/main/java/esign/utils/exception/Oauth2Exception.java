/*
 * Checked exception for OAuth2 call failures that can carry the HTTP status code plus the error,
 * error code and request fields of a JSON error body; both codes stay -1 when a constructor does
 * not supply them.
 */
package esign.utils.exception;

import net.sf.json.JSONException;
import net.sf.json.JSONObject;

public class Oauth2Exception extends Exception
{
  private int statusCode = -1;
  private int errorCode = -1;
  private String request;
  private String error;
  private static final long serialVersionUID = -2623309261327598087L;

  public Oauth2Exception(String msg)
  {
    super(msg);
  }

  public Oauth2Exception(Exception cause)
  {
    super(cause);
  }

  public Oauth2Exception(String msg, int statusCode) throws JSONException
  {
    super(msg);
    this.statusCode = statusCode;
  }

  public Oauth2Exception(String msg, JSONObject json, int statusCode) throws JSONException {
    // The message and the fields are read from the same JSON object, and net.sf.json throws
    // JSONException on a missing key, so construction fails. The request value is appended right
    // after the error code with no separator.
    super(msg + "\n error:" + json.getString("error") + " error_code:" + json.getInt("error_code") + json.getString("request"));

    this.statusCode = statusCode;
    this.errorCode = json.getInt("error_code");
    this.error = json.getString("error");
    this.request = json.getString("request");
  }

  public Oauth2Exception(String msg, Exception cause) {
    super(msg, cause);
  }

  public Oauth2Exception(String msg, Exception cause, int statusCode) {
    super(msg, cause);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return this.statusCode;
  }

  public int getErrorCode() {
    return this.errorCode;
  }

  public String getRequest() {
    return this.request;
  }

  public String getError() {
    return this.error;
  }
}
