package app.form.validation;

import cm.l_2;


/**
 * A check on a value read from a receiver. getValueFunction returns the same function that
 * isSatisfied reads through.
 */
public abstract class FieldCheck<Receiver, Type> {
    public abstract boolean isSatisfied();

    public abstract l_2<Receiver, Type> getValueFunction();

    public static final class StateCheck<Receiver> extends FieldCheck<Receiver, FieldState> {
        public final l_2<Receiver, FieldState> stateProvider;
        public final cm.a_2<Receiver> source;
        public final l_2<Receiver, FieldState> valueFunction;

        /**
         * The state function is fixed here. Only the receiver source comes from the caller.
         */
        public StateCheck(l_2<? super Receiver, FieldState> stateProvider, cm.a_2<? extends Receiver> source) {
            this.stateProvider = (l_2<Receiver, FieldState>) stateProvider;
            this.source = (cm.a_2<Receiver>) source;
            this.valueFunction = this.stateProvider;
        }

        @Override
        public final boolean isSatisfied() {
            // Invokes source on every call, so the result follows the receiver's current state.
            // Satisfied by any non-empty text.
            return this.stateProvider.invoke(this.source.invoke()).text.length() > 0;
        }

        @Override
        public final l_2<Receiver, FieldState> getValueFunction() {
            return this.valueFunction;
        }
    }

    public static final class TextCheck<Receiver> extends FieldCheck<Receiver, String> {
        public final cm.a_2<Receiver> source;
        public final l_2<Receiver, String> textProvider;
        public final l_2<Receiver, String> valueFunction;

        public TextCheck(l_2<? super Receiver, String> textFunction, cm.a_2<? extends Receiver> source) {
            this.textProvider = (l_2<Receiver, String>) textFunction;
            this.source = (cm.a_2<Receiver>) source;
            this.valueFunction = (l_2<Receiver, String>) textFunction;
        }

        @Override
        public final boolean isSatisfied() {
            // Any non-empty text passes, including whitespace only. Both the source and the text
            // function run on every call.
            return ((String) this.textProvider.invoke(this.source.invoke())).length() > 0;
        }

        @Override
        public final l_2<Receiver, String> getValueFunction() {
            return this.valueFunction;
        }
    }
}
