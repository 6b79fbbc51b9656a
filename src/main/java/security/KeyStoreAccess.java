/*
 * Obtains a Cipher for a transformation string, optionally from a specific provider.
 */
package security;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class KeyStoreAccess {
  public Cipher fetch(String transformation, Provider provider)
      throws NoSuchAlgorithmException, NoSuchPaddingException {
    // With a null provider, the default provider search is used; otherwise only the given provider
    // is asked.
    return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
  }
}
