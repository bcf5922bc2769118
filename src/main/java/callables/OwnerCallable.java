/*
 * Callable whose call returns the result of load on the owner's dataSource; that field must hold a
 * DataSource or the cast throws.
 */
package callables;

import java.util.concurrent.Callable;

import data.DataSource;
import owners.Owner;

public final class OwnerCallable implements Callable {
    public final Owner owner;

    public OwnerCallable(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return ((DataSource) owner.dataSource).load();
    }
}
