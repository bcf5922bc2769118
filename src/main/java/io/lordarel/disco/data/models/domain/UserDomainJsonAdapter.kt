/*
 * Converts between JSON objects and UserDomain with Moshi. fromJson reads an object's keys in any
 * order and matches each against a fixed name table. It passes each value to a per-type delegate
 * adapter and builds the UserDomain only once the object is closed. toJson writes all nineteen
 * fields back in the table's order. The delegates are looked up once from the Moshi instance in
 * the constructor and shared by both directions. Five fields (id, admin, profileInfo, didBlock,
 * blockedMe) are required when reading; the rest may be absent or null.
 */
package io.lordarel.disco.data.models.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDomainJsonAdapter(moshi: Moshi) : JsonAdapter<UserDomain>() {
    /**
     * The position of each name is the index selectName returns, and the when in fromJson branches
     * on those indices. Adding, removing or reordering a name here means renumbering every branch
     * there; for example "admin" sits at index 9 and is handled by branch 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "username",
        "phoneNumber",
        "fullName",
        "photoLargeUrl",
        "photoMediumUrl",
        "photoSmallUrl",
        "bio",
        "verified",
        "admin",
        "isBanned",
        "isFollowing",
        "profileInfo",
        "didBlock",
        "blockedMe",
        "priorityCreator",
        "twitterUsername",
        "spotifyId",
        "spotifyAccount",
    )

    /**
     * Each delegate is resolved once with no qualifier annotations; the third argument is only the
     * property name Moshi uses in error messages. The required and nullable string adapters come
     * from the same String lookup and differ only in declared type, so rejecting a null id is left
     * to fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verified")
    /**
     * Looked up by the primitive boolean type and used for the required flags admin, didBlock and
     * blockedMe, while the boxed nullable adapter above serves flags that may be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "admin")
    private val profileInfoDomainAdapter: JsonAdapter<ProfileInfoDomain> = moshi.adapter(ProfileInfoDomain::class.java, emptySet(), "profileInfo")
    private val nullableSpotifyAccountInfoDomainAdapter: JsonAdapter<SpotifyAccountInfoDomain?> = moshi.adapter(SpotifyAccountInfoDomain::class.java, emptySet(), "spotifyAccount")

    override fun fromJson(reader: JsonReader): UserDomain {
        // Every local starts null so that, after the loop, null means the key never appeared. For
        // required fields this separates a missing key (missingProperty, thrown at construction)
        // from an explicit JSON null (unexpectedNull, thrown inside the loop).
        var admin: Boolean? = null
        var id: String? = null
        var didBlock: Boolean? = null
        var blockedMe: Boolean? = null
        var profileInfo: ProfileInfoDomain? = null
        var username: String? = null
        var phoneNumber: String? = null
        var fullName: String? = null
        var photoLargeUrl: String? = null
        var photoMediumUrl: String? = null
        var photoSmallUrl: String? = null
        var twitterUsername: String? = null
        var spotifyId: String? = null
        var priorityCreator: Boolean? = null
        var isBanned: Boolean? = null
        var isFollowing: Boolean? = null
        var bio: String? = null
        var spotifyAccount: SpotifyAccountInfoDomain? = null
        var verified: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once, e.g. {"id": null} throws here
                // rather than when the UserDomain is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> username = nullableStringAdapter.fromJson(reader)
                2 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                3 -> fullName = nullableStringAdapter.fromJson(reader)
                4 -> photoLargeUrl = nullableStringAdapter.fromJson(reader)
                5 -> photoMediumUrl = nullableStringAdapter.fromJson(reader)
                6 -> photoSmallUrl = nullableStringAdapter.fromJson(reader)
                7 -> bio = nullableStringAdapter.fromJson(reader)
                8 -> verified = nullableBooleanAdapter.fromJson(reader)
                9 -> admin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("admin", "admin", reader)
                10 -> isBanned = nullableBooleanAdapter.fromJson(reader)
                11 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                12 -> profileInfo = profileInfoDomainAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileInfo", "profileInfo", reader)
                13 -> didBlock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("didBlock", "didBlock", reader)
                14 -> blockedMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockedMe", "blockedMe", reader)
                15 -> priorityCreator = nullableBooleanAdapter.fromJson(reader)
                16 -> twitterUsername = nullableStringAdapter.fromJson(reader)
                17 -> spotifyId = nullableStringAdapter.fromJson(reader)
                18 -> spotifyAccount = nullableSpotifyAccountInfoDomainAdapter.fromJson(reader)
                -1 -> {
                    // Reached when the name is not in options, e.g. an "email" key; both the name
                    // and its value are consumed so the reader is positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared throws missingProperty here, while absent optional
        // keys stay null. For example, an object holding only id, admin, profileInfo, didBlock and
        // blockedMe yields a UserDomain whose other fields are all null.
        return UserDomain(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            username = username,
            phoneNumber = phoneNumber,
            fullName = fullName,
            photoLargeUrl = photoLargeUrl,
            photoMediumUrl = photoMediumUrl,
            photoSmallUrl = photoSmallUrl,
            bio = bio,
            verified = verified,
            admin = admin ?: throw Util.missingProperty("admin", "admin", reader),
            isBanned = isBanned,
            isFollowing = isFollowing,
            profileInfo = profileInfo ?: throw Util.missingProperty("profileInfo", "profileInfo", reader),
            didBlock = didBlock ?: throw Util.missingProperty("didBlock", "didBlock", reader),
            blockedMe = blockedMe ?: throw Util.missingProperty("blockedMe", "blockedMe", reader),
            priorityCreator = priorityCreator,
            twitterUsername = twitterUsername,
            spotifyId = spotifyId,
            spotifyAccount = spotifyAccount,
        )
    }

    /**
     * Every field is written on each call, with null values passed to the nullable delegates;
     * whether those null entries appear in the output depends on the writer's serializeNulls
     * setting. A null UserDomain is rejected, so callers that must write null wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UserDomain?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("photoLargeUrl")
        nullableStringAdapter.toJson(writer, value.photoLargeUrl)
        writer.name("photoMediumUrl")
        nullableStringAdapter.toJson(writer, value.photoMediumUrl)
        writer.name("photoSmallUrl")
        nullableStringAdapter.toJson(writer, value.photoSmallUrl)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value.verified)
        writer.name("admin")
        booleanAdapter.toJson(writer, value.admin)
        writer.name("isBanned")
        nullableBooleanAdapter.toJson(writer, value.isBanned)
        writer.name("isFollowing")
        nullableBooleanAdapter.toJson(writer, value.isFollowing)
        writer.name("profileInfo")
        profileInfoDomainAdapter.toJson(writer, value.profileInfo)
        writer.name("didBlock")
        booleanAdapter.toJson(writer, value.didBlock)
        writer.name("blockedMe")
        booleanAdapter.toJson(writer, value.blockedMe)
        writer.name("priorityCreator")
        nullableBooleanAdapter.toJson(writer, value.priorityCreator)
        writer.name("twitterUsername")
        nullableStringAdapter.toJson(writer, value.twitterUsername)
        writer.name("spotifyId")
        nullableStringAdapter.toJson(writer, value.spotifyId)
        writer.name("spotifyAccount")
        nullableSpotifyAccountInfoDomainAdapter.toJson(writer, value.spotifyAccount)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed, for example in Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserDomain)"
}
