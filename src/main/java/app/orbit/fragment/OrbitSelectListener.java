/*
 * Declares a callback that receives the OrbitDomain the user picked.
 */
package app.orbit.fragment;

import io.lordarel.disco.data.models.domain.OrbitDomain;

public interface OrbitSelectListener {
    void onOrbitSelected(OrbitDomain orbit);
}
