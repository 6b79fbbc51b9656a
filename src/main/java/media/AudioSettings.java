/*
 * Holds an audio content type code, fixed at construction.
 */
package media;

public final class AudioSettings {
  public final int contentType;

  public AudioSettings(int contentType) {
    this.contentType = contentType;
  }
}
