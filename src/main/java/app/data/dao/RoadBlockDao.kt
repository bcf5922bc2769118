package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.lordarel.disco.data.models.RoadBlock

/**
 * The last road block read from remote config. Room would generate RoadBlockDaoImpl from this.
 */
@Dao
interface RoadBlockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(roadBlock: RoadBlock)

    @Query("SELECT * FROM roadblock WHERE id = :id")
    suspend fun findById(id: String): RoadBlock?
}
