/*
 * Defines the rules a FieldState runs over its text. Each rule has a test on a string and an
 * ErrorMessage, which FieldState.firstError returns when the test fails. Some rules read a value
 * through a supplier at test time, either instead of the passed text or alongside it.
 */
package app.form.validation;

import io.lordarel.disco.R;

import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValidationRule {
    public abstract ErrorMessage getMessage();

    public abstract boolean test(String str);

    public static final class EmailRule extends ValidationRule {
        public final Function0<String> emailSupplier;
        public final ErrorMessage.ResIdMessage message = new ErrorMessage.ResIdMessage(R.string.error_invalid_email);

        public EmailRule(Function0<String> emailSupplier) {
            this.emailSupplier = emailSupplier;
        }

        // Validates the value from the supplier, not the passed text.
        @Override
        public final boolean test(String str) {
            Intrinsics.checkNotNullParameter(str, "text");
            String email = this.emailSupplier.invoke();
            Intrinsics.checkNotNullParameter(email, "email");
            Pattern pattern = Pattern.compile("[A-Z0-9a-z._-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            return pattern.matcher((CharSequence) email).matches();
        }

        @Override
        public final ErrorMessage getMessage() {
            return message;
        }
    }

    public static final class MaxLengthRule extends ValidationRule {
        public final int maxLength;
        public final ErrorMessage.FormattedMessage message;

        public MaxLengthRule() {
            super();
            // The limit of 140 also goes into the message's format arguments, so the message
            // carries the same limit that the test uses.
            this.message = new ErrorMessage.FormattedMessage(CollectionsKt.listOf(140));
            this.maxLength = 140;
        }

        @Override
        public final ErrorMessage getMessage() {
            return this.message;
        }

        @Override
        public final boolean test(String str) {
            Intrinsics.checkNotNullParameter(str, "text");
            // The limit is inclusive: 140 characters pass and 141 fail, with length counted in
            // UTF-16 units.
            return str.length() <= this.maxLength;
        }
    }

    public static final class MinLengthRule extends ValidationRule {
        public final ErrorMessage message;
        /**
         * The minimum is fixed at 8 for every instance; only the message comes from the caller.
         */
        public final int minLength = 8;

        public MinLengthRule(ErrorMessage errorMessage) {
            this.message = errorMessage;
        }

        @Override
        public final ErrorMessage getMessage() {
            return this.message;
        }

        @Override
        public final boolean test(String str) {
            Intrinsics.checkNotNullParameter(str, "text");
            // A text of 7 characters fails and one of 8 passes.
            return str.length() >= this.minLength;
        }
    }

    public static final class NotEmptyRule extends ValidationRule {
        /**
         * A single shared instance serves every field, since the rule holds no state and its
         * message is a static field.
         */
        public static final NotEmptyRule INSTANCE = new NotEmptyRule();
        public static final ErrorMessage.ResIdMessage message = new ErrorMessage.ResIdMessage(R.string.field_error_empty);

        @Override
        public final ErrorMessage getMessage() {
            return message;
        }

        @Override
        public final boolean test(String str) {
            Intrinsics.checkNotNullParameter(str, "text");
            return str.length() > 0;
        }
    }

    public static final class PredicateRule extends ValidationRule {
        public final ErrorMessage message;
        public final Function0<String> expected;

        public PredicateRule(ErrorMessage errorMessage, Function0<String> expected) {
            this.message = errorMessage;
            this.expected = expected;
        }

        @Override
        public final ErrorMessage getMessage() {
            return this.message;
        }

        @Override
        public final boolean test(String str) {
            Intrinsics.checkNotNullParameter(str, "text");
            // The test passes only when the text equals what the supplier returns at test time, so
            // the expected value can change after the rule is built. A null from the supplier
            // never matches, because the text is already checked to be non-null.
            return Intrinsics.areEqual(expected.invoke(), str);
        }
    }
}
