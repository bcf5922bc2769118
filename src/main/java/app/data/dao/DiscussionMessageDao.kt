package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.lordarel.disco.data.models.entities.DiscussionMessageEntity
import kotlinx.coroutines.flow.Flow

/**
 * Stored discussion messages. Room would generate DiscussionMessageDaoImpl from this.
 */
@Dao
interface DiscussionMessageDao {
    @Query("SELECT * FROM discussion_message WHERE roomId = :roomId ORDER BY timestamp ASC")
    fun getMessagesByRoom(roomId: String): Flow<List<DiscussionMessageEntity>>

    /** Stores [messages]; a message with an id already stored replaces it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(messages: List<DiscussionMessageEntity>)
}
