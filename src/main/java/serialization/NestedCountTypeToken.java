/*
 * Subclassing TypeToken keeps the full Map<String, Map<String, Integer>> type at runtime, which
 * Gson needs to read nested integer maps.
 */
package serialization;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class NestedCountTypeToken extends TypeToken<Map<String, Map<String, Integer>>> {
}
