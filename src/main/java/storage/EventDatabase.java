/*
 * Groups the schema helper, a clock and a cleanup setting for an event store. getDatabase obtains
 * the writable database through the helper.
 */
package storage;

import android.database.sqlite.SQLiteDatabase;

public final class EventDatabase {
  public final SchemaHelper helper;
  public final Clock clock;
  public final Config config;

  public EventDatabase(SchemaHelper helper, Clock clock, Config config) {
    this.helper = helper;
    this.clock = clock;
    this.config = config;
  }

  public SQLiteDatabase getDatabase() {
    return helper.getWritableDatabase();
  }

  public interface Clock {
    long getTime();
  }

  /**
   * An immutable holder for the age beyond which events count as old.
   */
  public static final class Config {
    public final long cleanupAge;

    public Config(long cleanupAge) {
      this.cleanupAge = cleanupAge;
    }
  }
}
