/*
 * Looks up a value by transformation name and may throw the two cipher lookup exceptions.
 */
package security;

import java.security.NoSuchAlgorithmException;
import javax.crypto.NoSuchPaddingException;

public interface KeyLookup {
  Object lookupValue(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
