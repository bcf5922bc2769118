/*
 * Holds a mutable set of items, and Default is its concrete, empty subclass.
 */
package util.set;

import java.util.HashSet;

public abstract class Registry {
    public HashSet items = new HashSet();

    public static final class Default extends Registry {
    }
}
