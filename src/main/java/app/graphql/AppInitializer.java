/*
 * Declares one callback that is handed the DiscoApplication instance to initialize.
 */
package app.graphql;

import io.lordarel.disco.DiscoApplication;

public interface AppInitializer {
    void initialize(DiscoApplication discoApplication);
}
