/*
 * Two theme modes, each storing a name string equal to its constant's name.
 */
package flutter.platform;

public enum ThemeMode {
  light("light"),
  dark("dark");

  public String name;

  ThemeMode(String name) {
    this.name = name;
  }

  }
