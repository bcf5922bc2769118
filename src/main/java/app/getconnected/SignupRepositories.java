/*
 * Holds the orbit and user repositories for signup. The constructor null-checks each of its three
 * arguments and stores the two repositories as fields.
 */
package app.getconnected;

import app.chat.OrbitRepository;
import app.chat.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import app.share.Logger2;

public final class SignupRepositories {

    public final OrbitRepository orbitRepository;

    public final UserRepository userRepository;

    public SignupRepositories(OrbitRepository orbitRepository, UserRepository userRepository,
                              Logger2 logger) {
        // Each check throws, naming the parameter, if a caller passes null.
        Intrinsics.checkNotNullParameter(orbitRepository, "orbitRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.orbitRepository = orbitRepository;
        this.userRepository = userRepository;
    }
}
