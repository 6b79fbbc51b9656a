/*
 * Narrows Messenger to the engine's messenger type and adds no methods.
 */
package engine;

public interface EngineMessenger extends channels.Messenger {
}
