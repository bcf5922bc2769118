/*
 * Profile account screen state, holding the user resource that starts as Loading.
 */
package profile.account

import app.share.Resource
import io.lordarel.disco.data.models.domain.UserDomain
import ui.base.UiState

data class InternalData(
    val user: Resource<UserDomain> = Resource.Loading.INSTANCE as Resource<UserDomain>
) : UiState
