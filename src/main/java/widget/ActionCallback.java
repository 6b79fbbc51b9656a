/*
 * Declares an empty callback interface with no methods.
 */
package widget;

public interface ActionCallback {
}
