/*
 * Starts an authorization request through an installed Spotify app. For each of four package-name
 * suffixes it resolves the START_AUTH_FLOW action and accepts the app only when one of its signing
 * certificates matches a listed SHA-1 hash. The first accepted app is sent the request fields as
 * intent extras with request code 1138. stop uses the same code to close that activity, and it
 * relies on a flow having been stored by an earlier call to a.
 */
package spotifyauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import strings.Strings;

import com.spotify.sdk.android.auth.c_2;
import com.spotify.sdk.android.auth.d_2;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SpotifyAuthHandler implements c_2 {

    /**
     * Remembers the most recent flow so stop can reach its activity; it stays null until a is
     * called.
     */
    public AuthFlow flow;

    @Override
    public final boolean a(Activity activity, d_2 request) {
        AuthFlow authFlow = new AuthFlow(activity, request);
        this.flow = authFlow;
        String[] suffixes = AuthFlow.PACKAGE_SUFFIXES;
        boolean started = false;
        Intent intent = null;
        // The candidates are tried in array order, and the loop stops at the first package that
        // both resolves and passes the signature check.
        for (int i = 0; i < 4; i++) {
            String packageName = Strings.concat("com.spotify.music", suffixes[i]);
            intent = new Intent("com.spotify.sso.action.START_AUTH_FLOW");
            intent.setPackage(packageName);
            // A package that does not resolve the action leaves intent null, so the loop moves on
            // to the next suffix.
            ComponentName component = intent.resolveActivity(authFlow.activity.getPackageManager());
            if (component != null) {
                String resolvedPackage = component.getPackageName();
                boolean trusted;
                // The resolved app is only used when one of its signatures has a known SHA-1 hash.
                signatureCheck: {
                    try {
                        Signature[] signatures = authFlow.activity.getPackageManager()
                                .getPackageInfo(resolvedPackage, 64).signatures;
                        if (signatures != null) {
                            for (Signature signature : signatures) {
                                // Each signature's character form is encoded as UTF-8, hashed with
                                // SHA-1 and turned into hex for comparison against the list.
                                String chars = signature.toCharsString();
                                String hash = null;
                                try {
                                    MessageDigest digest = MessageDigest.getInstance("SHA-1");
                                    byte[] bytes = chars.getBytes("UTF-8");
                                    digest.update(bytes, 0, bytes.length);
                                    hash = AuthFlow.toHexString(digest.digest());
                                } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {}
                                String[] hashes = AuthFlow.SIGNATURE_HASHES;
                                for (int j = 0; j < 6; j++) {
                                    if (hashes[j].equals(hash)) {
                                        trusted = true;
                                        break signatureCheck;
                                    }
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {}
                    // Reached when no signature matches, when there are no signatures, or when the
                    // package lookup throws NameNotFoundException.
                    trusted = false;
                }
                if (!trusted) {
                    intent = null;
                }
            } else {
                intent = null;
            }
            if (intent != null) {
                break;
            }
        }
        if (intent != null) {
            // The client id, redirect URI, response type, scopes and state are copied from the
            // request, along with protocol VERSION 1.
            intent.putExtra("VERSION", 1);
            intent.putExtra("CLIENT_ID", authFlow.request.j);
            intent.putExtra("REDIRECT_URI", authFlow.request.l);
            intent.putExtra("RESPONSE_TYPE", authFlow.request.k);
            intent.putExtra("SCOPES", authFlow.request.n);
            intent.putExtra("STATE", authFlow.request.m);
            try {
                // Request code 1138 must match the one used in stop, which closes this activity.
                authFlow.activity.startActivityForResult(intent, 1138);
                started = true;
            } catch (ActivityNotFoundException e) {}
        }
        return started;
    }

    @Override
    public final void b(c_2.a_2 listener) {}

    @Override
    public final void stop() {
        AuthFlow current = flow;
        if (current != null) {
            current.activity.finishActivity(1138);
        }
    }
}
