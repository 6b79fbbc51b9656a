/*
 * Covers ChannelHandler variants for storage and lookup: creating and pruning the event database,
 * building EnumSets from generic field types, looking up ciphers, and saving image picker results
 * to shared preferences.
 */
package flutter.platform;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import inject.ContextHolder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import javax.crypto.Cipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import security.KeyStoreAccess;
import serialization.TypeException;
import storage.EventDatabase;
import storage.SchemaHelper;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
  /**
   * Read only through reflection, for its EnumSet<TimeUnit> generic type.
   */
  EnumSet<TimeUnit> units;

  @Test
  public void eventStoreDeletesOldEvents() {
    // As a provider, kind 10 over a ContextHolder yields the SchemaHelper.
    SchemaHelper helper = (SchemaHelper) new ChannelHandler(10, new ContextHolder(RuntimeEnvironment.getApplication())).get();
    assertEquals("com.google.android.datatransport.events", helper.getDatabaseName());
    SQLiteDatabase database = helper.getWritableDatabase();
    // The schema is expected at version 4.
    assertEquals(4, database.getVersion());
    // Inserts three events at 0, 399,999 and 400,000.
    for (long time : new long[] {0, 399_999, 400_000}) {
      ContentValues values = new ContentValues();
      values.put("timestamp_ms", time);
      database.insert("events", null, values);
    }
    // A clock at 1,000,000 with a cleanup age of 600,000 sets the cutoff at 400,000.
    EventDatabase store = new EventDatabase(helper, () -> 1_000_000L, new EventDatabase.Config(600_000));
    // Run as an action, kind 10 deletes the two events older than the cutoff and returns that
    // count; the event at exactly 400,000 stays.
    assertEquals(2, new ChannelHandler(10, store).execute());
    assertEquals("400000", DatabaseUtils.stringForQuery(database, "SELECT group_concat(timestamp_ms) FROM events", null));
  }

  @Test
  public void enumSetNeedsItsElementType() throws Exception {
    // The field's parameterized type supplies TimeUnit, which gives an empty set of that element
    // type.
    assertEquals(EnumSet.noneOf(TimeUnit.class),
        new ChannelHandler(11, getClass().getDeclaredField("units").getGenericType()).newEnumSet());
    // The raw EnumSet class carries no element type, so TypeException is thrown.
    assertThrows(TypeException.class, () -> new ChannelHandler(11, EnumSet.class).newEnumSet());
  }

  @Test
  public void cipherLookup() throws Exception {
    ChannelHandler lookup = new ChannelHandler(12, new KeyStoreAccess());
    // The returned cipher reports the requested transformation as its algorithm.
    assertEquals("AES/GCM/NoPadding", ((Cipher) lookup.lookupValue("AES/GCM/NoPadding")).getAlgorithm());
    // An unknown algorithm name raises NoSuchAlgorithmException.
    assertThrows(NoSuchAlgorithmException.class, () -> lookup.lookupValue("None/GCM/NoPadding"));
  }

  @Test
  public void imagePickerResultKeepsEarlierValues() {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    ChannelHandler handler = new ChannelHandler(14, activity);
    // The first save stores one path plus an error code and message.
    handler.savePendingResult(new ArrayList<>(List.of("/a.jpg")), "code", "message");
    // Saving all nulls leaves the earlier values in place, as the assertions below expect.
    handler.savePendingResult(null, null, null);
    SharedPreferences preferences = activity.getSharedPreferences("flutter_image_picker_shared_preference", 0);
    assertEquals(Set.of("/a.jpg"), preferences.getStringSet("flutter_image_picker_image_path", null));
    assertEquals("code", preferences.getString("flutter_image_picker_error_code", null));
    assertEquals("message", preferences.getString("flutter_image_picker_error_message", null));
  }
}
