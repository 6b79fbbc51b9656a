/*
 * An unchecked exception that carries only a message.
 */
package serialization;

public final class TypeException extends RuntimeException {
  public TypeException(String message) {
    super(message);
  }
}
