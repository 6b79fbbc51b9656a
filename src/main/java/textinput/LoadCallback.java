/*
 * An empty interface whose instances EmojiLoader keeps as registered callbacks.
 */
package textinput;

public interface LoadCallback {
}
