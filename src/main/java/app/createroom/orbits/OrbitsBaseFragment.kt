package app.createroom.orbits

import androidx.fragment.app.Fragment
import io.lordarel.disco.R

/**
 * Base of the orbit lists shown while creating a room: shows fragment_my_orbits and names the analytics screen it
 * stands for.
 */
abstract class OrbitsBaseFragment : Fragment(R.layout.fragment_my_orbits) {

    abstract fun getAnalyticsScreen(): AnalyticsScreen
}

/** The analytics screen a fragment reports as; [None] reports none. */
enum class AnalyticsScreen {
    None,
}
