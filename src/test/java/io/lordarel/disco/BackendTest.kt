/*
 * Calls the app's own auth and user repositories straight from the dependency component, with no
 * screen, against a backend started once before the class. One test checks that signing in stores
 * the session and that a wrong password maps to the app's message. The other ends the session from
 * the server's side and checks that the app clears its token and cached user.
 */
package io.lordarel.disco

import app.network.UnauthorizedException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own clients (component, repositories, Retrofit, Apollo) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    @Test
    fun signInReturnsTheSeededUsersSessionAndAWrongPasswordTheAppsError() = runBlocking {
        val component = TestApp.component()
        val auth = component.roomConnectionRepository.get()

        val user = auth.login("bruno", "bruno-pass-1").first()
        assertEquals("u2", user!!.id)
        assertEquals("bruno", user.username)
        val session = component.sessionRepository.get()
        assertEquals("u2", session.userId)
        assertTrue(session.authenticationToken.isNotEmpty())

        // The expected text is the app's own login error, the same one the login screen shows.
        val error = runCatching { auth.login("bruno", "wrong-password").first() }.exceptionOrNull()
        assertEquals("Something went wrong with your login attempt!", error!!.message)
    }

    @Test
    fun aSessionTheServerNoLongerKnowsIsClearedWithTheLocalData() = runBlocking {
        TestApp.signIn("dana", "dana-pass-1")
        val component = TestApp.component()
        val session = component.sessionRepository.get()
        val me = component.roomDataSource.get()
        assertEquals("u4", me.cachedUserDomain()!!.id)

        // A token the server doesn't know makes the next authenticated call come back
        // unauthorized.
        session.authenticationToken = "session-ended-elsewhere"
        val error = runCatching { me.fetchMeFromBettyAndSpotifyPathfinder().first() }.exceptionOrNull()

        // The cause chain is walked because the UnauthorizedException may arrive wrapped; the
        // error's text is printed if none is found.
        assertTrue(error.toString(), generateSequence(error) { it.cause }.any { it is UnauthorizedException })
        assertEquals("", session.authenticationToken)
        assertEquals(null, me.cachedUserDomain())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
