// Link service stand-in (the deep-link service the app's Branch SDK talks to can't be had): the routes that the
// SDK calls, on the backend stand-in's port. v1/url makes a link from the request's own data (its $android_url,
// else this server's URL with the canonical identifier, e.g. /user/u4) and keeps that data; v1/install and v1/open
// start a session and, when the app was opened by a link made here, hand back that link's data as the referring
// parameters (+clicked_branch_link true); v1/profile sets the session's identity.
package standin;

import static standin.BackendServer.map;
import static standin.BackendServer.ok;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import standin.BackendServer.Call;
import standin.BackendServer.Reply;

final class Links {
    /** The paths served here: they are not the app's backend, so a blocked region doesn't refuse them. */
    static final Set<String> PATHS = Set.of("/v1/url", "/v1/install", "/v1/open", "/v1/profile");

    private final String base;
    /** Every link made, with the data it was made from. */
    private final Map<String, Map<String, Object>> links = new LinkedHashMap<>();

    private Links(String base) {
        this.base = base;
    }

    static void register(BackendServer s) {
        Links l = new Links(s.url());
        s.route("POST", "v1/url", l::create);
        s.route("POST", "v1/install", c -> l.session(c, true));
        s.route("POST", "v1/open", c -> l.session(c, false));
        s.route("POST", "v1/profile", c -> l.session(c, false));
    }

    @SuppressWarnings("unchecked")
    private Reply create(Call c) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (c.json().get("data") instanceof Map) data.putAll((Map<String, Object>) c.json().get("data"));
        for (String key : new String[]{"feature", "campaign", "channel"}) {
            if (c.str(key) != null) data.put("~" + key, c.str(key));
        }
        Object androidUrl = data.get("$android_url");
        String url = androidUrl != null ? androidUrl.toString() : base + "/" + Objects.toString(data.get("$canonical_identifier"), "");
        links.put(url, data);
        return ok(map("url", url));
    }

    /** A session; its data is that of the link the app was opened by, when this server made it. */
    private Reply session(Call c, boolean install) {
        String opened = c.str("android_app_link_url") != null ? c.str("android_app_link_url") : c.str("external_intent_uri");
        Map<String, Object> link = opened == null ? null : links.get(opened.split("[?#]")[0]);
        Map<String, Object> data = new LinkedHashMap<>();
        if (link != null) data.putAll(link);
        data.put("+clicked_branch_link", link != null);
        data.put("+is_first_session", install);
        String bundle = token(c, "randomized_bundle_token");
        String device = token(c, "randomized_device_token");
        return ok(map("session_id", UUID.randomUUID().toString(), "randomized_bundle_token", bundle,
            "randomized_device_token", device, "link", base + "/a/" + bundle, "data", Store.GSON.toJson(data)));
    }

    /** The SDK's token of the request, or a new one when it has none yet ("bnc_no_value"). */
    private static String token(Call c, String key) {
        String value = c.str(key);
        return value == null || value.equals("bnc_no_value") ? UUID.randomUUID().toString() : value;
    }
}
