/*
 * Exception whose message is built after construction: args given at creation are applied to a
 * template later through setMessageTemplate, and a numeric code can be attached. Both setters
 * return this so they can be chained.
 */
package esign.utils.exception;

import java.util.Formatter;

/**
 * 超级异常类，基于java原生异常进行了扩展
 * 1、支持printf通配符格式化，格式={@link String#format(String, Object...)}
 * 2、支持自定义状态码
 */
public class SuperException extends Exception {
  private static final long serialVersionUID = 1L;
  private String formated;
  private int code;
  private Object[] args;

  public SuperException(Throwable cause, Object... args) {
    super(cause);
    this.args = args;
    // With a null cause the message stays null until setMessageTemplate is called, because
    // getMessage returns only the formatted field.
    if (cause == null)
      return;
    this.formated = cause.getMessage();
  }

  public SuperException(Throwable cause) {
    this(cause, (Object[]) null);
  }

  public SuperException(Object... args) {
    this(null, args);
  }

  public SuperException() {
    this(null, (Object[]) null);
  }

  public SuperException setMessageTemplate(String template) {
    // Without args the template is used as is. With args, a format error, such as a specifier with
    // no matching argument, is caught and printed, and the raw template is kept instead.
    if (this.args == null || this.args.length == 0) {
      this.formated = template;
    } else {
      try {
        Formatter formatter = new Formatter();
        this.formated = formatter.format(template, this.args).toString();
        formatter.close();
      } catch (Throwable e) {
        e.printStackTrace();
        this.formated = template;
      }
    }
    return this;
  }

  public SuperException setCode(int code) {
    this.code = code;
    return this;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return this.formated;
  }
}
