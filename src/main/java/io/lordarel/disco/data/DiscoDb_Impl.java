/*
 * Sets up a Room database over four tables (currentUser, orbit, roadblock, discussion_message) at
 * schema version 30. Room calls createOpenHelper, whose delegate creates, drops and checks the
 * tables, and createInvalidationTracker, which watches the same four tables. The delegate's onOpen
 * stores the opened database and starts that tracker before user callbacks run. clearAllTables
 * deletes all rows in one transaction and then compacts the file. The DAO getters build each DAO
 * once on first use and share it across threads under a lock on this instance.
 */
package io.lordarel.disco.data;

import android.content.Context;

import app.data.dao.CurrentUserDao;
import app.data.dao.CurrentUserDaoImpl;
import app.data.dao.DiscussionMessageDao;
import app.data.dao.DiscussionMessageDaoImpl;
import dao.OrbitDao;
import app.data.dao.RoadBlockDao;
import app.data.dao.RoadBlockDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class DiscoDb_Impl extends DiscoDb {
  /**
   * Stays null until currentUserDao first runs. It is volatile so a thread reading it outside the
   * lock sees an instance fully built under synchronized(this).
   */
  public volatile CurrentUserDaoImpl userDao;

  /**
   * Cached DAO returned by discussionMessageDao. It follows the same null-until-first-use,
   * volatile publication rule as userDao.
   */
  public volatile DiscussionMessageDaoImpl discussionDao;

  /**
   * Cached DAO returned by roadBlockDao. It follows the same null-until-first-use, volatile
   * publication rule as userDao.
   */
  public volatile RoadBlockDaoImpl roadblockDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The schema has no FTS shadow tables and no views, so both maps start and stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in createAllTables. A table left off this list
    // could change without observers hearing about it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "currentUser","orbit","roadblock","discussion_message");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 30 given here is what RoomOpenHelper compares with the stored database version
    // to decide between creating, migrating or opening as is.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each NOT NULL and nullable column here must agree with the notNull flag set for it in
        // onValidateSchema. For example, `verified INTEGER NOT NULL` pairs with notNull true, or
        // validation fails on a fresh install.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currentUser` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `phoneNumber` TEXT, `fullName` TEXT, `photoUrl` TEXT, `bio` TEXT, `verified` INTEGER NOT NULL, `isFollowing` INTEGER, `admin` INTEGER NOT NULL, `dateOfBirth` INTEGER, `isBanned` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `priorityCreator` INTEGER, `twitterUsername` TEXT, `spotifyId` TEXT, `spotifyAccountInfoDomain` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orbit` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `type` TEXT, `subCount` INTEGER NOT NULL, `totalRoomCount` INTEGER NOT NULL, `liveRoomCount` INTEGER NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roadblock` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `appUrl` TEXT NOT NULL, `required` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `discussion_message` (`id` TEXT NOT NULL, `roomId` TEXT NOT NULL, `userId` TEXT NOT NULL, `fullName` TEXT NOT NULL, `message` TEXT NOT NULL, `verified` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This bookkeeping table holds the schema identity hash that RoomOpenHelper reads on open
        // to spot a schema change made without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row. The hash written must equal
        // the first hash passed to the RoomOpenHelper constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a34d067b416e793a7af80ae0f7be25da')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drops cover the same four tables as createAllTables, so a destructive rebuild leaves
        // no stale table behind.
        _db.execSQL("DROP TABLE IF EXISTS `currentUser`");
        _db.execSQL("DROP TABLE IF EXISTS `orbit`");
        _db.execSQL("DROP TABLE IF EXISTS `roadblock`");
        _db.execSQL("DROP TABLE IF EXISTS `discussion_message`");
        // mCallbacks is null when no callbacks were registered, so each loop over it is guarded.
        if (mCallbacks != null) {
          // Each callback is told that the data was wiped.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // Each callback is told that the database was created.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the tracker is started, because the tracker setup
        // runs against it.
        mDatabase = _db;
        // The tracker is started before user onOpen callbacks run, so writes made by those
        // callbacks are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are removed before migration statements run, so altered tables do not
        // fire them during the migration.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // The expected shape of each table is built and compared with what TableInfo.read finds, in
      // the order currentUser, orbit, roadblock, discussion_message. The first mismatch returns a
      // failure whose message holds both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 17 equals the number of columns in the currentUser table.
        final HashMap<String, TableInfo.Column> _columnsCurrentUser = new HashMap<String, TableInfo.Column>(17);
        // The Column arguments are name, type affinity, notNull, primary-key position (1 for id, 0
        // for the rest), default value (none) and where the definition came from.
        _columnsCurrentUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCurrentUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsCurrentUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsCurrentUser.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        _columnsCurrentUser.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        _columnsCurrentUser.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
        _columnsCurrentUser.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
        _columnsCurrentUser.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", false, 0, null, 1));
        _columnsCurrentUser.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, 1));
        _columnsCurrentUser.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, 1));
        _columnsCurrentUser.put("isBanned", new TableInfo.Column("isBanned", "INTEGER", false, 0, null, 1));
        _columnsCurrentUser.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsCurrentUser.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1));
        _columnsCurrentUser.put("priorityCreator", new TableInfo.Column("priorityCreator", "INTEGER", false, 0, null, 1));
        _columnsCurrentUser.put("twitterUsername", new TableInfo.Column("twitterUsername", "TEXT", false, 0, null, 1));
        _columnsCurrentUser.put("spotifyId", new TableInfo.Column("spotifyId", "TEXT", false, 0, null, 1));
        _columnsCurrentUser.put("spotifyAccountInfoDomain", new TableInfo.Column("spotifyAccountInfoDomain", "TEXT", false, 0, null, 1));
        // Empty foreign-key and index sets mean the expected table has neither. An index added to
        // the stored table by hand would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentUser = new TableInfo("currentUser", _columnsCurrentUser, _foreignKeysCurrentUser, _indicesCurrentUser);
        final TableInfo _existingCurrentUser = TableInfo.read(_db, "currentUser");
        // The comparison covers columns, foreign keys and indices. For example, a stored
        // phoneNumber declared NOT NULL differs from the expected nullable column, so this branch
        // returns false.
        if (!_infoCurrentUser.equals(_existingCurrentUser)) {
          return new RoomOpenHelper.ValidationResult(false, "currentUser(io.lordarel.disco.data.models.entities.CurrentUserEntity).\n"
                  + " Expected:\n" + _infoCurrentUser + "\n"
                  + " Found:\n" + _existingCurrentUser);
        }
        // The orbit table has 11 columns. Only id, name, status and the three counts are NOT NULL,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsOrbit = new HashMap<String, TableInfo.Column>(11);
        _columnsOrbit.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOrbit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOrbit.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsOrbit.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsOrbit.put("subCount", new TableInfo.Column("subCount", "INTEGER", true, 0, null, 1));
        _columnsOrbit.put("totalRoomCount", new TableInfo.Column("totalRoomCount", "INTEGER", true, 0, null, 1));
        _columnsOrbit.put("liveRoomCount", new TableInfo.Column("liveRoomCount", "INTEGER", true, 0, null, 1));
        _columnsOrbit.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsOrbit.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsOrbit.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1));
        _columnsOrbit.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrbit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrbit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrbit = new TableInfo("orbit", _columnsOrbit, _foreignKeysOrbit, _indicesOrbit);
        final TableInfo _existingOrbit = TableInfo.read(_db, "orbit");
        if (!_infoOrbit.equals(_existingOrbit)) {
          return new RoomOpenHelper.ValidationResult(false, "orbit(io.lordarel.disco.data.models.Orbit).\n"
                  + " Expected:\n" + _infoOrbit + "\n"
                  + " Found:\n" + _existingOrbit);
        }
        // Every roadblock column is NOT NULL, so each notNull flag below is true.
        final HashMap<String, TableInfo.Column> _columnsRoadblock = new HashMap<String, TableInfo.Column>(7);
        _columnsRoadblock.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRoadblock.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsRoadblock.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRoadblock.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsRoadblock.put("buttonText", new TableInfo.Column("buttonText", "TEXT", true, 0, null, 1));
        _columnsRoadblock.put("appUrl", new TableInfo.Column("appUrl", "TEXT", true, 0, null, 1));
        _columnsRoadblock.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoadblock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoadblock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoadblock = new TableInfo("roadblock", _columnsRoadblock, _foreignKeysRoadblock, _indicesRoadblock);
        final TableInfo _existingRoadblock = TableInfo.read(_db, "roadblock");
        if (!_infoRoadblock.equals(_existingRoadblock)) {
          return new RoomOpenHelper.ValidationResult(false, "roadblock(io.lordarel.disco.data.models.RoadBlock).\n"
                  + " Expected:\n" + _infoRoadblock + "\n"
                  + " Found:\n" + _existingRoadblock);
        }
        // All seven discussion_message columns are NOT NULL, and id is the only primary-key
        // column.
        final HashMap<String, TableInfo.Column> _columnsDiscussionMessage = new HashMap<String, TableInfo.Column>(7);
        _columnsDiscussionMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDiscussionMessage.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 0, null, 1));
        _columnsDiscussionMessage.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsDiscussionMessage.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        _columnsDiscussionMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsDiscussionMessage.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
        _columnsDiscussionMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscussionMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscussionMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscussionMessage = new TableInfo("discussion_message", _columnsDiscussionMessage, _foreignKeysDiscussionMessage, _indicesDiscussionMessage);
        final TableInfo _existingDiscussionMessage = TableInfo.read(_db, "discussion_message");
        if (!_infoDiscussionMessage.equals(_existingDiscussionMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "discussion_message(io.lordarel.disco.data.models.entities.DiscussionMessageEntity).\n"
                  + " Expected:\n" + _infoDiscussionMessage + "\n"
                  + " Found:\n" + _existingDiscussionMessage);
        }
        // Reached only when all four tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a34d067b416e793a7af80ae0f7be25da", "42d099310c16967c29af3de0d8177164");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked before the SQLite configuration is built, which fails fast with
    // IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // noBackupDirectory(false) keeps the database file in the normal databases directory. A null
    // name gives an in-memory database under the SQLite helper contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    // The factory from the Room configuration builds the helper, and the callback set here drives
    // the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so the list is empty and the specs map is not read.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each of the four DAO interfaces is mapped to an empty list, meaning none of them needs a
    // type converter supplied at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CurrentUserDao.class, Collections.emptyList());
    _typeConvertersMap.put(OrbitDao.class, Collections.emptyList());
    _typeConvertersMap.put(DiscussionMessageDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoadBlockDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed in the
    // configuration.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes run in one transaction, so either every table is emptied or, on failure,
      // none is.
      beginTransaction();
      _db.execSQL("DELETE FROM `currentUser`");
      _db.execSQL("DELETE FROM `orbit`");
      _db.execSQL("DELETE FROM `roadblock`");
      _db.execSQL("DELETE FROM `discussion_message`");
      setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a delete throws. The commit
      // happens only if setTransactionSuccessful was reached.
      endTransaction();
      // A full WAL checkpoint moves the deletions from the write-ahead log into the main file
      // before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // endTransaction only closed the nested one, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CurrentUserDao currentUserDao() {
    // This is double-checked locking: the unlocked read is the fast path, and the second null
    // check inside the lock stops two racing threads from each building a DAO.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new CurrentUserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * The same lazy single-instance rule applies as for currentUserDao.
   */
  @Override
  public DiscussionMessageDao discussionMessageDao() {
    if (discussionDao != null) {
      return discussionDao;
    } else {
      synchronized(this) {
        if(discussionDao == null) {
          discussionDao = new DiscussionMessageDaoImpl(this);
        }
        return discussionDao;
      }
    }
  }

  /**
   * The same lazy single-instance rule applies as for currentUserDao.
   */
  @Override
  public RoadBlockDao roadBlockDao() {
    if (roadblockDao != null) {
      return roadblockDao;
    } else {
      synchronized(this) {
        if(roadblockDao == null) {
          roadblockDao = new RoadBlockDaoImpl(this);
        }
        return roadblockDao;
      }
    }
  }
}
