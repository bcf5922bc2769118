package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.lordarel.disco.data.models.entities.CurrentUserEntity

/**
 * The signed-in user's cached row. Room would generate CurrentUserDaoImpl from this.
 */
@Dao
interface CurrentUserDao {
    @Query("SELECT * FROM currentUser WHERE id = :id")
    suspend fun findById(id: String): CurrentUserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: CurrentUserEntity)
}
