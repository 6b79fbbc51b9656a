/*
 * Receives either a future's value or its failure.
 */
package futures;

public interface FutureListener {
  void onResult(Object value);

  void onError(Throwable failure);
}
