/*
 * Exposes the Kotlin Metadata annotation class and one plain Object as static constants.
 */
package app.meta;

import kotlin.Metadata;

public final class MetadataHolder {
    public static final Class<Metadata> metadataClass = Metadata.class;
    public static final Object lock = new Object();
}
