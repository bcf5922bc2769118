package config

/** Remote-config keys of the share links, the terms version and the legal pages (key = the constant name in lower case). */
enum class RemoteConfigKey(val value: String) {
    APPLINK_ROOM_DESCRIPTION("applink_room_description"),
    APPLINK_ROOM_IMAGE_URI("applink_room_image_uri"),
    TERMS_AND_CONDITIONS_VERSION("terms_and_conditions_version"),
    THIRD_PARTY_SOFTWARE_URL("third_party_software_url"),
}
