/*
 * A single shared loader that keeps registered callbacks in insertion order, plus a load state
 * that getLoadState reads under the read lock.
 */
package emoji;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import textinput.LoadCallback;

public final class EmojiLoader {
  private static final EmojiLoader INSTANCE = new EmojiLoader();

  public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  public final LinkedHashSet<LoadCallback> callbacks = new LinkedHashSet<>();
  public int loadState;

  /**
   * Returns the same instance every time; it is created when the class loads.
   */
  public static EmojiLoader get() {
    return INSTANCE;
  }

  public int getLoadState() {
    lock.readLock().lock();
    try {
      return loadState;
    } finally {
      lock.readLock().unlock();
    }
  }
}
