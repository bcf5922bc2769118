/*
 * Gives NamedBase a concrete final type and passes the type name straight through.
 */
package lazy;

public final class NamedProvider extends NamedBase {

    public NamedProvider(String typeName) {
        super(typeName);
    }
}
