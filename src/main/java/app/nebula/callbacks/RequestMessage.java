/*
 * Pairs a message with the name of the request context it belongs to; both fields are final.
 */
package app.nebula.callbacks;

public class RequestMessage
{
  public final String msg;
  public final String requestCtxName;

  public RequestMessage(String msg, String requestCtxName)
  {
    this.msg = msg;
    this.requestCtxName = requestCtxName;
  }
}
