package app.fragment;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import kotlin.Pair;

/**
 * Source for a protocol buffer fragment.
 *
 * [MessageLite] is the base class for all protocol buffer types. Implementations
 * provide the data message and the name of its context.
 *
 * This interface also provides a default implementation for getFragment.
 */
public interface FragmentSource {
    /**
     * A name that identifies the context of the protocol buffer fragment.
     */
    public abstract String getContextName();

    /**
     * A basic protocol buffer definition.
     */
    public abstract MessageLite getData();

    /**
     * Represents the data property as fragment.
     */
    default Pair<String, ByteString> getFragment() {
        // Serializes getData() on every call, so each call captures the message's current bytes
        // under the current context name.
        return new Pair<String, ByteString>(getContextName(), getData().toByteString());
    }
}
