/*
 * Immutable row model that pairs a feature flag with its current on/off state, with value equality
 * used to compare rows.
 */
package developer.settings;

import io.lordarel.disco.constants.FeatureFlag;

public final class DeveloperSettingsViewItem {
    public final FeatureFlag featureFlag;
    public final boolean enabled;

    public DeveloperSettingsViewItem(FeatureFlag featureFlag, boolean isEnabled) {
        this.featureFlag = featureFlag;
        this.enabled = isEnabled;
    }

    @Override
    public final String toString() {
        return "DeveloperSettingsViewItem(featureFlag=" + this.featureFlag + ", isEnabled=" + this.enabled + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeveloperSettingsViewItem)) {
            return false;
        }
        DeveloperSettingsViewItem developerSettingsViewItem = (DeveloperSettingsViewItem) other;
        // Flags are compared by reference, so two items are equal only when they hold the same
        // flag instance and the same state.
        if (this.featureFlag == developerSettingsViewItem.featureFlag && this.enabled == developerSettingsViewItem.enabled) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a flag hashing to 5 gives 155 when enabled and 155 when disabled, minus 1,
        // i.e. 155 or 154. A null flag throws here.
        int result = this.featureFlag.hashCode() * 31;
        return result + (this.enabled ? 1 : 0);
    }
}
