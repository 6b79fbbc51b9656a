/*
 * Declares the callback that receives one call together with its result.
 */
package channels;

public interface CallHandler {
  void onMethodCall(Call call, CallResult result);
}
