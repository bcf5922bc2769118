/*
 * Checks whether a form field has any text. Each check holds a source that yields a receiver and a
 * function that reads either a FieldState or a String from it. Both are called again on every
 * isSatisfied call, so the answer follows the current value rather than one captured at
 * construction. getValueFunction exposes the same reader for callers that need the value itself.
 */
package app.form.validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



public abstract class FieldCheck<Receiver, Type> {
    public abstract boolean isSatisfied();

    public abstract Function1<Receiver, Type> getValueFunction();

    public static final class StateCheck<Receiver> extends FieldCheck<Receiver, FieldState> {
        public final Function1<Receiver, FieldState> stateProvider;
        public final Function0<Receiver> source;
        public final Function1<Receiver, FieldState> valueFunction;

        public StateCheck(Function1<? super Receiver, FieldState> stateProvider, Function0<? extends Receiver> source) {
            this.stateProvider = (Function1<Receiver, FieldState>) stateProvider;
            this.source = (Function0<Receiver>) source;
            // The value function is the same instance as stateProvider, so getValueFunction reads
            // the state exactly as isSatisfied does.
            this.valueFunction = this.stateProvider;
        }

        @Override
        public final boolean isSatisfied() {
            // Only emptiness is tested, not the field's rules: "a" passes and "" fails.
            return this.stateProvider.invoke(this.source.invoke()).text.length() > 0;
        }

        @Override
        public final Function1<Receiver, FieldState> getValueFunction() {
            return this.valueFunction;
        }
    }

    public static final class TextCheck<Receiver> extends FieldCheck<Receiver, String> {
        public final Function0<Receiver> source;
        public final Function1<Receiver, String> textProvider;
        public final Function1<Receiver, String> valueFunction;

        public TextCheck(Function1<? super Receiver, String> textFunction, Function0<? extends Receiver> source) {
            this.textProvider = (Function1<Receiver, String>) textFunction;
            this.source = (Function0<Receiver>) source;
            this.valueFunction = (Function1<Receiver, String>) textFunction;
        }

        @Override
        public final boolean isSatisfied() {
            // Same emptiness test as in StateCheck, applied to the string the provider returns.
            return ((String) this.textProvider.invoke(this.source.invoke())).length() > 0;
        }

        @Override
        public final Function1<Receiver, String> getValueFunction() {
            return this.valueFunction;
        }
    }
}
