/*
 * Turns raw server error text into typed exceptions. invoke compares the whole string against a
 * fixed set of known messages and returns the matching exception rather than throwing it.
 * checkTokenError instead throws for two token error codes and returns normally for anything else.
 */
package app.error;

import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServerExceptionMapper implements Function1<String, Exception> {
    public final Moshi moshi;

    public ServerExceptionMapper(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Intrinsics.areEqual accepts null, so a null or unknown message just returns without
     * throwing.
     */
    public final void checkTokenError(String message) throws SpotifyTokenRequiredException, SpotifyTokenInvalidException {
        if (Intrinsics.areEqual(message, "SPOTIFY_TOKEN_REQUIRED")) {
            throw new SpotifyTokenRequiredException();
        } else if (Intrinsics.areEqual(message, "SPOTIFY_TOKEN_INVALID")) {
            throw new SpotifyTokenInvalidException();
        }
    }

    // Maps a server error message to a typed exception, falling back to a generic one.
    @Override
    public final Exception invoke(String s) {
        if (s != null) {
            // Matches are exact, trailing newlines included: "Failed to get username\n" gives
            // PhoneNumberMissingException, but the same text without "\n" falls through to the
            // generic exception. Two different texts map to UserHasInviteException.
            switch (s) {
                case "received error status 400 Bad Request for url http://api.service.example/v1/disco/warmupLobby. body: User already has room\n":
                    return new RoomAlreadyExistsException();
                case "Failed to verify phone credentials":
                    return new WrongCodeException();
                case "Failed to get username\n":
                    return new PhoneNumberMissingException();
                case "User has invite":
                    return new UserHasInviteException();
                case "entity already exists":
                    return new UserHasInviteException();
                case "Failed to find phone number: pg: no rows in result set\n":
                    return new UsernameNotFoundException();
                case "Password is too commonly used\n":
                    return new PasswordTooCommonException();
                case "username already exists":
                    return new UsernameExistsException();
                case "Failed to get phone number\n":
                    return new PhoneNumberFailedException();
                case "This phone number is already tied to another account":
                    return new PhoneNumberTakenException();
                default:
                    break;
            }
        }
        // Null input also lands here, and the message then ends in "null".
        return new Exception("Throwing generic Exception because ExceptionManager could not find a match based on [message] provided: " + s);
    }
}
