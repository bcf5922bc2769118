package dao

import androidx.room.Dao

/**
 * The DAO of the orbit table. DiscoDb_Impl lists it among its DAOs; it declares no queries.
 */
@Dao
interface OrbitDao
