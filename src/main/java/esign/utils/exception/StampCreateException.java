/*
 * Checked exception signalling that generating a seal image failed; each constructor passes its
 * message and cause straight to Exception.
 */
package esign.utils.exception;

/**
 * 印章生成异常类
 * 
 *
 */
public class StampCreateException extends Exception {
    private static final long serialVersionUID = -5362016195057749049L;

    public StampCreateException() {
        super();
    }

    public StampCreateException(String message) {
        super(message);
    }

    public StampCreateException(Throwable cause) {
        super(cause);
    }

    public StampCreateException(String message, Throwable cause) {
        super(message, cause);
    }
}
