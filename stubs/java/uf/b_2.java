// Stands in for dagger.hilt.internal.GeneratedComponentManager (Hilt): b() is generatedComponent().
package uf;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
