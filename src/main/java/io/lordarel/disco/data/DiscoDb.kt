/*
 * Room database base class that hands out the DAOs for the current user, discussion messages and
 * road blocks.
 */
package io.lordarel.disco.data

import androidx.room.RoomDatabase

import app.data.dao.CurrentUserDao
import app.data.dao.DiscussionMessageDao
import app.data.dao.RoadBlockDao

abstract class DiscoDb : RoomDatabase() {
    abstract fun currentUserDao(): CurrentUserDao
    abstract fun discussionMessageDao(): DiscussionMessageDao
    abstract fun roadBlockDao(): RoadBlockDao
}
