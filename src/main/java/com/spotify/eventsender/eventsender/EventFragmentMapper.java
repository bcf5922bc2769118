/*
 * Maps one input object to one output value, with the conversion chosen by the integer kind fixed
 * at construction: a stored event becomes its id, a fragment event its fragment, and a name and
 * bytes pair a built envelope fragment. The three static instances cover kinds 0, 1 and 2.
 */
package com.spotify.eventsender.eventsender;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.spotify.eventsender.gabo.EventEnvelope;

import eventstore.StoredEvent;
import fragment.FragmentEvent;
import sb.b_2;

public final class EventFragmentMapper implements b_2 {

	public static final EventFragmentMapper EVENT_ID_MAPPER = new EventFragmentMapper(0);
	public static final EventFragmentMapper FRAGMENT_MAPPER = new EventFragmentMapper(1);
	public static final EventFragmentMapper ENVELOPE_FRAGMENT_MAPPER = new EventFragmentMapper(2);

	public final int kind;

	public EventFragmentMapper(int i) {
		this.kind = i;
	}
	
	@Override
	public final Object apply(Object obj) {
		// Any kind other than 0 or 1 takes the default branch, so the input must then be a pair
		// holding a String and a ByteString, or the casts throw ClassCastException.
		switch(this.kind) {
			case 0: return ((StoredEvent)obj).id;

			case 1: return ((FragmentEvent)obj).getFragment();

			default: {
				final v1.c_2 pair = (v1.c_2)obj;
				final GeneratedMessageLite.Builder newBuilder = EventEnvelope.EventFragment.newBuilder();
				final String name = (String)pair.a;
				// copyOnWrite gives the builder its own mutable instance before each setter writes
				// to it.
				newBuilder.copyOnWrite();
				((EventEnvelope.EventFragment)newBuilder.instance).setName(name);
				final ByteString data = (ByteString)pair.b;
				newBuilder.copyOnWrite();
				((EventEnvelope.EventFragment)newBuilder.instance).setData(data);
				return (EventEnvelope.EventFragment)newBuilder.build();
			}
		}
	}
}
