/*
 * Stores and reads the cached signed-in user as one currentUser row through Room. insert and
 * findById each hand a Callable to CoroutinesRoom.execute, which suspends the caller until the
 * Callable returns. The insertion adapter writes the 17 columns through bindText, bindFlag and
 * bindDate. findById rebuilds the entity through the matching readers text, flag and date, so
 * nullable columns go in and come back as SQL NULL. Both directions share one DateConverter and
 * one Moshi adapter for the Spotify account.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.Moshi;

import converters.DateConverter;

import io.lordarel.disco.data.models.domain.SpotifyAccountInfoDomain;
import io.lordarel.disco.data.models.domain.SpotifyAccountInfoDomainJsonAdapter;
import io.lordarel.disco.data.models.entities.CurrentUserEntity;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What Room generates for CurrentUserDao. Dates are stored as epoch milliseconds through the
 * database's DateConverter and the Spotify account as its JSON.
 */
public final class CurrentUserDaoImpl implements CurrentUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CurrentUserEntity> __insertionAdapterOfCurrentUserEntity;

  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Built from its own fresh Moshi instance; it turns the account into a JSON string for column 17
   * and parses that string back on read.
   */
  private final SpotifyAccountInfoDomainJsonAdapter __spotifyAccountInfoDomainAdapter = new SpotifyAccountInfoDomainJsonAdapter(new Moshi.Builder().build());

  public CurrentUserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentUserEntity = new EntityInsertionAdapter<CurrentUserEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder indexes that bind fills: index 1 is
        // id and index 17 the Spotify JSON, so a new column means changing both together.
        return "INSERT OR REPLACE INTO `currentUser` (`id`,`username`,`phoneNumber`,`fullName`,`photoUrl`,`bio`,`verified`,`isFollowing`,`admin`,`dateOfBirth`,`isBanned`,`createdAt`,`updatedAt`,`priorityCreator`,`twitterUsername`,`spotifyId`,`spotifyAccountInfoDomain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentUserEntity value) {
        // id and username have no null branch, unlike the nullable text columns that go through
        // bindText.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getUsername());
        bindText(stmt, 3, value.getPhoneNumber());
        bindText(stmt, 4, value.getFullName());
        bindText(stmt, 5, value.getPhotoUrl());
        bindText(stmt, 6, value.getBio());
        // verified and admin are plain booleans stored as 1 or 0; the nullable flags go through
        // bindFlag instead.
        stmt.bindLong(7, value.getVerified() ? 1 : 0);
        bindFlag(stmt, 8, value.isFollowing());
        stmt.bindLong(9, value.getAdmin() ? 1 : 0);
        bindDate(stmt, 10, value.getDateOfBirth());
        bindFlag(stmt, 11, value.isBanned());
        bindDate(stmt, 12, value.getCreatedAt());
        bindDate(stmt, 13, value.getUpdatedAt());
        bindFlag(stmt, 14, value.getPriorityCreator());
        bindText(stmt, 15, value.getTwitterUsername());
        bindText(stmt, 16, value.getSpotifyId());
        // A missing account is stored as NULL and is never handed to the adapter; findById maps
        // NULL back to a null account.
        SpotifyAccountInfoDomain account = value.getSpotifyAccountInfoDomain();
        bindText(stmt, 17, account == null ? null : __spotifyAccountInfoDomainAdapter.toJson(account));
      }
    };
  }

  @Override
  public Object insert(final CurrentUserEntity user, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs in an explicit transaction: if it throws, setTransactionSuccessful is
        // skipped and endTransaction in finally rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCurrentUserEntity.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findById(final String id, final Continuation<? super CurrentUserEntity> continuation) {
    final String _sql = "SELECT * FROM currentUser WHERE id = ?";
    // A pooled query with one argument slot; it is released in finally because this query runs
    // only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<CurrentUserEntity>() {
      @Override
      public CurrentUserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row gives null; otherwise only the first row is read.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Read ahead so the JSON can be checked for NULL before it is parsed; a NULL column
          // yields a null account.
          final String _spotifyJson = text(_cursor, "spotifyAccountInfoDomain");
          return new CurrentUserEntity(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "username")),
              text(_cursor, "phoneNumber"),
              text(_cursor, "fullName"),
              text(_cursor, "photoUrl"),
              text(_cursor, "bio"),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "verified")) != 0,
              flag(_cursor, "isFollowing"),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "admin")) != 0,
              date(_cursor, "dateOfBirth"),
              flag(_cursor, "isBanned"),
              date(_cursor, "createdAt"),
              date(_cursor, "updatedAt"),
              flag(_cursor, "priorityCreator"),
              text(_cursor, "twitterUsername"),
              text(_cursor, "spotifyId"),
              _spotifyJson == null ? null : __spotifyAccountInfoDomainAdapter.fromJson(_spotifyJson));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Shared by the nullable text columns 3 to 6 and 15 to 17.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Three states: null binds NULL, true binds 1 and false binds 0; flag reverses this, so all
   * three come back as they went in.
   */
  private static void bindFlag(SupportSQLiteStatement stmt, int index, Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value ? 1 : 0);
    }
  }

  /**
   * The converter decides the stored value; whenever it returns null, the column is bound as NULL.
   */
  private void bindDate(SupportSQLiteStatement stmt, int index, Date value) {
    final Long _tmp = __dateConverter.dateToMillis(value);
    if (_tmp == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, _tmp);
    }
  }

  /**
   * getColumnIndexOrThrow throws IllegalArgumentException when the column is missing from the
   * result; an SQL NULL value comes back as Java null.
   */
  private static String text(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Any nonzero stored value reads as true, so a stored 2 gives true and 0 gives false; NULL gives
   * null.
   */
  private static Boolean flag(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }

  /**
   * A NULL column reaches the converter as a null Long, and its millisToDate decides the Date
   * returned.
   */
  private Date date(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    final Long _tmp = cursor.isNull(index) ? null : cursor.getLong(index);
    return __dateConverter.millisToDate(_tmp);
  }
}
