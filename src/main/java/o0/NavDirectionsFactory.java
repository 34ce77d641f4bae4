package o0;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of ThemeDao, made by AppDatabase_Impl.
 */
public final class NavDirectionsFactory implements ThemeDao {
  private final RoomDatabase __db;

  public NavDirectionsFactory(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
