/*
 * Immutable snapshot of the create-room form: the chosen orbit, the recording and chat switches,
 * the title and subtitle field states, the password, the host list, the room type and the primary
 * button's title and loading state. Nothing is changed in place. Update classes in this package,
 * such as TitleUpdate or PasswordUpdate, take the current snapshot and return a new one from
 * copy$default, whose bit mask decides which fields come from the old snapshot and which from the
 * arguments. equals and hashCode cover all seventeen fields, so a snapshot rebuilt with the same
 * values compares equal to its source.
 */
package app.coroutines.createroom;

import ui.base.UiState;

import app.form.validation.FieldState;

import io.lordarel.disco.constants.RoomType;
import io.lordarel.disco.data.models.domain.UserDomain;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class InternalData implements UiState {

    /**
     * Set to a new OrbitInfo by SelectedOrbitUpdate; may be null.
     */
    public final OrbitInfo selectedOrbitInfo;
    /**
     * Set to true by EnableRecordingUpdate and to false by ResetInternalDataUpdate. While it is
     * false, recordingEmailOrEmpty ignores recordingEmailInput.
     */
    public final boolean isRecordingEnabled;
    public final String recordingEmailInput;
    /**
     * Must be non-null; both the constructor and copy$default check it.
     */
    public final String primaryActionButtonTitle;
    public final boolean primaryActionButtonIsLoading;
    public final UserDomain currentUser;
    /**
     * Non-null. TitleUpdate and SubtitleUpdate replace these two with FieldState copies that carry
     * the new text.
     */
    public final FieldState titleFieldState;
    public final FieldState subtitleFieldState;
    public final boolean textChatEnabled;
    /**
     * These two fields and hasOfferingsEnabled have no copy$default parameter, so a copy keeps
     * their values only while their mask bits are set.
     */
    public final boolean musicStreamingFeatureFlagEnabled;
    public final boolean hideMusicStreamingOptionEnabled;
    /**
     * Written by RecordingEnabledUpdate with the recording switch's checked state.
     */
    public final boolean musicStreamingEnabled;
    /**
     * Nullable; written by PasswordUpdate.
     */
    public final String password;
    /**
     * Null when the host input was blank. Otherwise it holds the trimmed comma-separated entries,
     * which can include empty strings.
     */
    public final List<String> hostUris;
    public final boolean showInvalidEmailMessage;
    /**
     * Non-null, checked in the constructor.
     */
    public final RoomType roomType;
    public final boolean hasOfferingsEnabled;

    /**
     * Only the four non-null reference fields are checked; every other reference may be null.
     * hostUris is stored as the given list object, so later changes to that list would change this
     * snapshot's equals and hashCode.
     */
    public InternalData(OrbitInfo selectedOrbitInfo, boolean isRecordingEnabled, String recordingEmailInput, String primaryActionButtonTitle, boolean primaryActionButtonIsLoading, UserDomain currentUser, FieldState titleFieldState, FieldState subtitleFieldState, boolean textChatEnabled, boolean musicStreamingFeatureFlagEnabled, boolean hideMusicStreamingOptionEnabled, boolean musicStreamingEnabled, String password,
                        List<String> hostUris, boolean showInvalidEmailMessage, RoomType roomType, boolean hasOfferingsEnabled) {
        Intrinsics.checkNotNullParameter(primaryActionButtonTitle, "primaryActionButtonTitle");
        Intrinsics.checkNotNullParameter(titleFieldState, "titleFieldState");
        Intrinsics.checkNotNullParameter(subtitleFieldState, "subtitleFieldState");
        Intrinsics.checkNotNullParameter(roomType, "roomType");
        this.selectedOrbitInfo = selectedOrbitInfo;
        this.isRecordingEnabled = isRecordingEnabled;
        this.recordingEmailInput = recordingEmailInput;
        this.primaryActionButtonTitle = primaryActionButtonTitle;
        this.primaryActionButtonIsLoading = primaryActionButtonIsLoading;
        this.currentUser = currentUser;
        this.titleFieldState = titleFieldState;
        this.subtitleFieldState = subtitleFieldState;
        this.textChatEnabled = textChatEnabled;
        this.musicStreamingFeatureFlagEnabled = musicStreamingFeatureFlagEnabled;
        this.hideMusicStreamingOptionEnabled = hideMusicStreamingOptionEnabled;
        this.musicStreamingEnabled = musicStreamingEnabled;
        this.password = password;
        this.hostUris = hostUris;
        this.showInvalidEmailMessage = showInvalidEmailMessage;
        this.roomType = roomType;
        this.hasOfferingsEnabled = hasOfferingsEnabled;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over all seventeen fields in declaration order, with null
        // counted as 0 and booleans as 1 or 0. For example, two snapshots that differ only in
        // textChatEnabled have hashes that differ by 31 to the power 8, wrapped by int overflow.
        int result = (this.selectedOrbitInfo == null ? 0 : this.selectedOrbitInfo.hashCode()) * 31;
        result = (result + (this.isRecordingEnabled ? 1 : 0)) * 31;
        result = (result + (this.recordingEmailInput == null ? 0 : this.recordingEmailInput.hashCode())) * 31;
        result = (result + this.primaryActionButtonTitle.hashCode()) * 31;
        result = (result + (this.primaryActionButtonIsLoading ? 1 : 0)) * 31;
        result = (result + (this.currentUser == null ? 0 : this.currentUser.hashCode())) * 31;
        result = (result + this.titleFieldState.hashCode()) * 31;
        result = (result + this.subtitleFieldState.hashCode()) * 31;
        result = (result + (this.textChatEnabled ? 1 : 0)) * 31;
        result = (result + (this.musicStreamingFeatureFlagEnabled ? 1 : 0)) * 31;
        result = (result + (this.hideMusicStreamingOptionEnabled ? 1 : 0)) * 31;
        result = (result + (this.musicStreamingEnabled ? 1 : 0)) * 31;
        result = (result + (this.password == null ? 0 : this.password.hashCode())) * 31;
        result = (result + (this.hostUris == null ? 0 : this.hostUris.hashCode())) * 31;
        result = (result + (this.showInvalidEmailMessage ? 1 : 0)) * 31;
        result = (result + this.roomType.hashCode()) * 31;
        // The last field is added without a final multiply by 31.
        return result + (this.hasOfferingsEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value, and prints null fields as null.
        StringBuilder sb = new StringBuilder("InternalData(selectedOrbitInfo=");
        sb.append(this.selectedOrbitInfo);
        sb.append(", isRecordingEnabled=");
        sb.append(this.isRecordingEnabled);
        sb.append(", recordingEmailInput=");
        sb.append(this.recordingEmailInput);
        sb.append(", primaryActionButtonTitle=");
        sb.append(this.primaryActionButtonTitle);
        sb.append(", primaryActionButtonIsLoading=");
        sb.append(this.primaryActionButtonIsLoading);
        sb.append(", currentUser=");
        sb.append(this.currentUser);
        sb.append(", titleFieldState=");
        sb.append(this.titleFieldState);
        sb.append(", subtitleFieldState=");
        sb.append(this.subtitleFieldState);
        sb.append(", textChatEnabled=");
        sb.append(this.textChatEnabled);
        sb.append(", musicStreamingFeatureFlagEnabled=");
        sb.append(this.musicStreamingFeatureFlagEnabled);
        sb.append(", hideMusicStreamingOptionEnabled=");
        sb.append(this.hideMusicStreamingOptionEnabled);
        sb.append(", musicStreamingEnabled=");
        sb.append(this.musicStreamingEnabled);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", hostUris=");
        sb.append(this.hostUris);
        sb.append(", showInvalidEmailMessage=");
        sb.append(this.showInvalidEmailMessage);
        sb.append(", roomType=");
        sb.append(this.roomType);
        sb.append(", hasOfferingsEnabled=");
        sb.append(this.hasOfferingsEnabled);
        sb.append(')');
        return sb.toString();
    }

    // Fields whose mask bit is set are taken from data; musicStreamingFeatureFlagEnabled,
    // hideMusicStreamingOptionEnabled and hasOfferingsEnabled fall back to false otherwise.
    public static InternalData copy$default(InternalData data, OrbitInfo selectedOrbitInfo, boolean isRecordingEnabled, String recordingEmailInput, String primaryActionButtonTitle, boolean primaryActionButtonIsLoading, UserDomain currentUser, FieldState titleFieldState, FieldState subtitleFieldState, boolean textChatEnabled, boolean musicStreamingEnabled, String password, List<String> hostUris, boolean showInvalidEmailMessage, RoomType roomType, int mask) {
        // Mask bit values run from 1 for selectedOrbitInfo to 65536 for hasOfferingsEnabled,
        // doubling at each field in declaration order, so 131071 keeps everything. For example,
        // TextChatEnabledUpdate passes 130815, which is 131071 minus 256, so only textChatEnabled
        // comes from its argument.
        OrbitInfo selectedOrbitInfo2 = (mask & 1) != 0 ? data.selectedOrbitInfo : selectedOrbitInfo;
        boolean isRecordingEnabled2 = (mask & 2) != 0 ? data.isRecordingEnabled : isRecordingEnabled;
        String recordingEmailInput2 = (mask & 4) != 0 ? data.recordingEmailInput : recordingEmailInput;
        String primaryActionButtonTitle2;
        if ((mask & 8) != 0) {
            primaryActionButtonTitle2 = data.primaryActionButtonTitle;
        } else {
            primaryActionButtonTitle2 = primaryActionButtonTitle;
        }
        boolean primaryActionButtonIsLoading2 = (mask & 16) != 0 ? data.primaryActionButtonIsLoading : primaryActionButtonIsLoading;
        UserDomain currentUser2 = (mask & 32) != 0 ? data.currentUser : currentUser;
        FieldState titleFieldState2;
        if ((mask & 64) != 0) {
            titleFieldState2 = data.titleFieldState;
        } else {
            titleFieldState2 = titleFieldState;
        }
        FieldState subtitleFieldState2;
        if ((mask & 128) != 0) {
            subtitleFieldState2 = data.subtitleFieldState;
        } else {
            subtitleFieldState2 = subtitleFieldState;
        }
        boolean textChatEnabled2 = (mask & 256) != 0 ? data.textChatEnabled : textChatEnabled;
        boolean musicStreamingFeatureFlagEnabled2 = (mask & 512) != 0 ? data.musicStreamingFeatureFlagEnabled : false;
        boolean hideMusicStreamingOptionEnabled2 = (mask & 1024) != 0 ? data.hideMusicStreamingOptionEnabled : false;
        boolean musicStreamingEnabled2 = (mask & 2048) != 0 ? data.musicStreamingEnabled : musicStreamingEnabled;
        String password2 = (mask & 4096) != 0 ? data.password : password;
        List<String> hostUris2 = (mask & 8192) != 0 ? data.hostUris : hostUris;
        boolean showInvalidEmailMessage2 = (mask & 16384) != 0 ? data.showInvalidEmailMessage : showInvalidEmailMessage;
        RoomType roomType2;
        if ((32768 & mask) != 0) {
            roomType2 = data.roomType;
        } else {
            roomType2 = roomType;
        }
        boolean hasOfferingsEnabled2 = (mask & 65536) != 0 ? data.hasOfferingsEnabled : false;
        Objects.requireNonNull(data);
        // A field whose mask bit is clear takes its argument even when that argument is null. A
        // caller that clears bit 8, 64, 128 or 32768 must therefore pass a non-null value, or
        // these checks throw.
        Intrinsics.checkNotNullParameter(primaryActionButtonTitle2, "primaryActionButtonTitle");
        Intrinsics.checkNotNullParameter(titleFieldState2, "titleFieldState");
        Intrinsics.checkNotNullParameter(subtitleFieldState2, "subtitleFieldState");
        Intrinsics.checkNotNullParameter(roomType2, "roomType");
        // Always builds a fresh instance; data itself cannot change, because all its fields are
        // final.
        return new InternalData(selectedOrbitInfo2, isRecordingEnabled2, recordingEmailInput2, primaryActionButtonTitle2, primaryActionButtonIsLoading2, currentUser2, titleFieldState2, subtitleFieldState2, textChatEnabled2, musicStreamingFeatureFlagEnabled2, hideMusicStreamingOptionEnabled2, musicStreamingEnabled2, password2, hostUris2, showInvalidEmailMessage2, roomType2, hasOfferingsEnabled2);
    }

    public final String recordingEmailOrEmpty() {
        // With recording enabled, the typed input is returned. With recording disabled, or enabled
        // with a null input, the result is an empty string instead of null.
        String str = this.isRecordingEnabled ? this.recordingEmailInput : null;
        if (str == null) {
            str = "";
        }
        return str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InternalData)) {
            return false;
        }
        InternalData other = (InternalData) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, and hostUris is compared with
        // List.equals, element by element.
        if (!Intrinsics.areEqual(this.selectedOrbitInfo, other.selectedOrbitInfo)) {
            return false;
        }
        if (this.isRecordingEnabled != other.isRecordingEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordingEmailInput, other.recordingEmailInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryActionButtonTitle, other.primaryActionButtonTitle)) {
            return false;
        }
        if (this.primaryActionButtonIsLoading != other.primaryActionButtonIsLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentUser, other.currentUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleFieldState, other.titleFieldState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleFieldState, other.subtitleFieldState)) {
            return false;
        }
        if (this.textChatEnabled != other.textChatEnabled) {
            return false;
        }
        if (this.musicStreamingFeatureFlagEnabled != other.musicStreamingFeatureFlagEnabled) {
            return false;
        }
        if (this.hideMusicStreamingOptionEnabled != other.hideMusicStreamingOptionEnabled) {
            return false;
        }
        if (this.musicStreamingEnabled != other.musicStreamingEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hostUris, other.hostUris)) {
            return false;
        }
        if (this.showInvalidEmailMessage != other.showInvalidEmailMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomType, other.roomType)) {
            return false;
        }
        // hashCode uses the same seventeen fields, so snapshots that are equal here also have
        // equal hash codes.
        return this.hasOfferingsEnabled == other.hasOfferingsEnabled;
    }
}
