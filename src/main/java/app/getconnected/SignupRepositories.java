package app.getconnected;

import app.chat.OrbitRepository;
import app.chat.UserRepository;

import runtime.Checks;

import share.Logger;

/**
 * Holds the repositories used by signup.
 */
public final class SignupRepositories {

    public final OrbitRepository orbitRepository;

    public final UserRepository userRepository;

    public SignupRepositories(OrbitRepository orbitRepository, UserRepository userRepository,
                              Logger logger) {
        // A null argument, the logger included, fails here at construction.
        Checks.checkNotNullParameter(orbitRepository, "orbitRepository");
        Checks.checkNotNullParameter(userRepository, "userRepository");
        Checks.checkNotNullParameter(logger, "logger");
        this.orbitRepository = orbitRepository;
        this.userRepository = userRepository;
    }
}
