/*
 * Opens a SQLite database and builds its schema by running each statement in migrations, in list
 * order, on create.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.List;

public final class SchemaHelper extends SQLiteOpenHelper {
  public static final List<String> migrations = List.of(
      "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, timestamp_ms INTEGER NOT NULL)");

  public SchemaHelper(int version, Context context, String name) {
    super(context, name, null, version);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // IF NOT EXISTS lets these statements run again without error.
    for (String sql : migrations) db.execSQL(sql);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Upgrade replays the same statements instead of dropping tables, so existing rows are kept.
    onCreate(db);
  }
}
