/*
 * Concrete Room database holding one table, table_theme, at schema version 3. createOpenHelper
 * builds the SQLite open helper, whose callbacks create, drop, open and validate that table and
 * pass each event on to any registered callbacks. getDao lazily builds one ThemeDao bound to this
 * database, and clearAllTables empties the table. The invalidation tracker watches table_theme so
 * observers of it can be told of changes.
 */
package com.melbeto.voiceeffect.voicechanger.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o0.ThemeDao_Impl;
import o0.ThemeDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the double-checked lazy initialization in getDao publishes a fully built instance
  // to other threads.
  private volatile ThemeDao _themeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version; the two strings after the delegate are the identity hash and
    // legacy hash that the open helper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column types and constraints must match the TableInfo built in onValidateSchema,
        // or validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_theme` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `number_phone` TEXT NOT NULL, `is_vip` INTEGER NOT NULL, `is_download` INTEGER NOT NULL, `path_theme` TEXT NOT NULL, `path_thumb` TEXT NOT NULL, `resTheme` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity so later opens can tell whether the file matches this
        // schema; INSERT OR REPLACE on a fixed id keeps a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c182f618c6dbba34ac1611df5c42ab0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during a destructive migration: the table and its data are dropped, then each
        // registered callback is told of the loss.
        _db.execSQL("DROP TABLE IF EXISTS `table_theme`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker initialized before callbacks run, so a callback
        // that queries or observes tables finds the database ready.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers once a migration has run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of table_theme: ten non-null columns, where only id has primary-key
        // position 1 and 0 means not part of the key, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsTableTheme = new HashMap<String, TableInfo.Column>(10);
        _columnsTableTheme.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTheme.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTheme.put("number_phone", new TableInfo.Column("number_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTheme.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTheme.put("is_download", new TableInfo.Column("is_download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTheme.put("path_theme", new TableInfo.Column("path_theme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTheme.put("path_thumb", new TableInfo.Column("path_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTheme.put("resTheme", new TableInfo.Column("resTheme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTheme.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTheme.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTheme = new TableInfo("table_theme", _columnsTableTheme, _foreignKeysTableTheme, _indicesTableTheme);
        final TableInfo _existingTableTheme = TableInfo.read(_db, "table_theme");
        // Any difference in column names, types, nullability or key position fails the open, with
        // a message showing the expected and the found table.
        if (! _infoTableTheme.equals(_existingTableTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "table_theme(com.melbeto.voiceeffect.voicechanger.models.ThemeModel).\n"
                  + " Expected:\n" + _infoTableTheme + "\n"
                  + " Found:\n" + _existingTableTheme);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c182f618c6dbba34ac1611df5c42ab0", "b4e62a0fddc840f0d55bd3fb96bdc68c");
    // The helper comes from the configured factory, so the database name and storage backend are
    // whatever the caller configured.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless main-thread queries were allowed, since the
    // delete and vacuum below can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_theme`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages back to the main
      // file; VACUUM then compacts it, but is skipped while an outer transaction is open because
      // it cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only table_theme is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_theme");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ThemeDao's type converters are whatever ThemeDao_Impl reports as required.
    _typeConvertersMap.put(ThemeDao.class, ThemeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations exist, so this method and the next return empty
    // collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ThemeDao getDao() {
    // Fast path without a lock once the DAO exists; the second null check inside the lock stops
    // two threads that both saw null from building two instances.
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        if(_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }
}
