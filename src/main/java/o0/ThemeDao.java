package o0;

import androidx.room.Dao;

/**
 * The database's one DAO, over table_theme (ThemeModel). Nothing queries it yet: the view models
 * only fetch it through AppDatabase.getDao().
 */
@Dao
public interface ThemeDao {
}
