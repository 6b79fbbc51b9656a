/*
 * Declares an empty interface for the reply to one call.
 */
package channels;

public interface CallResult {
}
