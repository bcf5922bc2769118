/*
 * Immutable holder of three footer link texts (privacy policy, terms of service and file a report)
 * with value equality. All three are required to be non-null, and toString, hashCode and equals
 * each use them in the same order.
 */
package features.home.support;

import hashing.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class FooterState {
    public final String fileAReportText;
    public final String privacyPolicyText;
    public final String termsServiceText;

    public FooterState(String privacyPolicyText, String termsServiceText, String fileAReportText) {
        // The checks run before any field is stored, so a null text throws a NullPointerException
        // naming that parameter.
        Intrinsics.checkNotNullParameter(privacyPolicyText, "privacyPolicyText");
        Intrinsics.checkNotNullParameter(termsServiceText, "termsServiceText");
        Intrinsics.checkNotNullParameter(fileAReportText, "fileAReportText");
        this.privacyPolicyText = privacyPolicyText;
        this.termsServiceText = termsServiceText;
        this.fileAReportText = fileAReportText;
    }

    public String toString() {
        StringBuilder sb = android.support.v4.media.b_2.a("FooterState(privacyPolicyText=");
        sb.append(this.privacyPolicyText);
        sb.append(", termsServiceText=");
        sb.append(this.termsServiceText);
        sb.append(", fileAReportText=");
        return androidx.activity.result.d_2.a(sb, this.fileAReportText, ')');
    }

    public int hashCode() {
        int hashCode = this.privacyPolicyText.hashCode() * 31;
        String str = this.termsServiceText;
        // The privacy text hash, already multiplied by 31, is folded with the terms text through
        // Hashing.combine, and the report text hash is then added to the result.
        int combine = Hashing.combine(str, hashCode, 31);
        String str2 = this.fileAReportText;
        return combine + str2.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FooterState)) {
            return false;
        }
        FooterState footerState = (FooterState) obj;
        // Texts are compared with equals in the order they are hashed. Any difference makes the
        // states unequal, and that includes a difference in letter case alone.
        if (!Intrinsics.areEqual(this.privacyPolicyText, footerState.privacyPolicyText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsServiceText, footerState.termsServiceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileAReportText, footerState.fileAReportText)) {
            return false;
        }
        return true;
    }
}
