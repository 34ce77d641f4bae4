package o0;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of ThemeDao, made by AppDatabase_Impl.
 */
public final class ThemeDao_Impl implements ThemeDao {
  private final RoomDatabase __db;

  public ThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    // ThemeDao needs no type converters, so the list is always empty.
    return Collections.emptyList();
  }
}
