/*
 * Holds one form field's immutable state: the enabled flag, text, icon resource, validation rules,
 * and whether to show an error and which one. firstError and isValid run the rules over the
 * current text. The mask constructor and copy follow Kotlin's default-argument and data-class copy
 * scheme, in which bits of an int choose between a passed value and a fallback. Changes are made
 * by building a new instance through copy, as FieldStateKt does.
 */
package app.form.validation;

import androidx.appcompat.widget.z_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import p2.t_2;
import kotlin.jvm.internal.Intrinsics;

public final class FieldState {
    public final boolean isEnabled;
    public final String text;
    public final int iconRes;
    /**
     * The list is ordered, and that order decides which message firstError reports when several
     * rules fail.
     */
    public final List<ValidationRule> rules;
    public final boolean showError;
    public final String errorMessage;

    public FieldState(boolean isEnabled, String text, int iconRes, List<? extends ValidationRule> rules, boolean showError, String errorMessage) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(rules, "rules");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.isEnabled = isEnabled;
        this.text = text;
        this.iconRes = iconRes;
        this.rules = (List<ValidationRule>) rules;
        this.showError = showError;
        this.errorMessage = errorMessage;
    }

    /** Message of the first rule the current text fails, or null when all pass. */
    public final ErrorMessage firstError() {
        ValidationRule failedRule = null;
        // The loop stops at the first failing rule; with no rules it never runs and the result is
        // null.
        for (ValidationRule validationRule : this.rules) {
            if (!validationRule.test(this.text)) {
                failedRule = validationRule;
                break;
            }
        }
        if (failedRule != null) {
            return failedRule.getMessage();
        }
        return null;
    }

    public final boolean isValid() {
        boolean allPass = true;
        // An empty list skips the loop and leaves allPass true, so a field with no rules is always
        // valid.
        if (!(this.rules instanceof Collection) || !this.rules.isEmpty()) {
            Iterator<ValidationRule> it = this.rules.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Stops at the first failing rule, so later rules are not tested once one
                    // fails.
                    if (!it.next().test(this.text)) {
                        allPass = false;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return allPass;
    }

    @Override
    public final int hashCode() {
        int enabled = this.isEnabled ? 1 : 0;
        int hash = z_2.a(this.iconRes, t_2.a(this.text, enabled * 31, 31), 31);
        int rulesHash = k1.a_2.a(this.rules, hash, 31);
        int shown = this.showError ? 1 : 0;
        // Folds the fields in the same order that equals compares them, so equal states hash
        // alike.
        return this.errorMessage.hashCode() + ((rulesHash + shown) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("FieldState(isEnabled=");
        builder.append(this.isEnabled);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", iconRes=");
        builder.append(this.iconRes);
        builder.append(", rules=");
        builder.append(this.rules);
        builder.append(", showError=");
        builder.append(this.showError);
        builder.append(", errorMessage=");
        return androidx.activity.result.d_2.a(builder, this.errorMessage, ')');
    }

    // Each set bit in mask selects the default value for the matching argument.
    public FieldState(String text, int iconRes, List rules, int mask) {
        // With mask 63 every default applies: isEnabled becomes true, text "", iconRes 0, rules an
        // empty list and errorMessage ""; showError is always false here.
        this((mask & 1) != 0, (mask & 2) != 0 ? "" : text, (mask & 4) != 0 ? 0 : iconRes, (mask & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : rules, false, (mask & 32) != 0 ? "" : null);
    }

    public FieldState() {
        // Mask 63 sets every default bit, so the null and 0 arguments are never used.
        this(null, 0, null, 63);
    }

    // Each set bit in mask keeps the existing value of the matching property.
    public static FieldState copy(FieldState fieldState, String newText, int newIconRes, boolean newShowError, String newErrorMessage, int mask) {
        boolean enabled = (mask & 1) != 0 ? fieldState.isEnabled : false;
        String text = (mask & 2) != 0 ? fieldState.text : newText;
        int iconRes = (mask & 4) != 0 ? fieldState.iconRes : newIconRes;
        List rules = (mask & 8) != 0 ? fieldState.rules : null;
        boolean showError = (mask & 16) != 0 ? fieldState.showError : newShowError;
        String errorMessage = (mask & 32) != 0 ? fieldState.errorMessage : newErrorMessage;
        Objects.requireNonNull(fieldState);
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(rules, "rules");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        return new FieldState(enabled, text, iconRes, rules, showError, errorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldState)) {
            return false;
        }
        FieldState fieldState = (FieldState) obj;
        if (this.isEnabled != fieldState.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, fieldState.text)) {
            return false;
        }
        if (this.iconRes != fieldState.iconRes) {
            return false;
        }
        // Rules are compared with List equality, which calls each rule's equals; the rule classes
        // here don't override it, so only the same rule instances count as equal.
        if (!Intrinsics.areEqual(this.rules, fieldState.rules)) {
            return false;
        }
        if (this.showError != fieldState.showError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, fieldState.errorMessage)) {
            return false;
        }
        return true;
    }
}
