/*
 * Checks how sessions are created and serialized. The JSON holds only the student id, and empty
 * credentials or unreadable JSON are refused.
 */
package dev.seldaza.rusaint

import dev.seldaza.rusaint.ffi.RusaintException
import dev.seldaza.rusaint.ffi.USaintSessionBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Test
    fun signsInAndRestoresTheSessionFromJson() = runBlocking {
        val builder = USaintSessionBuilder()
        val json = builder.withPassword("20231234", "secret").toJson()
        // The password does not appear in the JSON.
        assertEquals("{\"id\":\"20231234\"}", json)
        assertEquals(json, builder.fromJson(json).toJson())
        assertEquals("{\"id\":\"20225678\"}", builder.withToken("20225678", "token").toJson())
        // An anonymous session serializes its id as null, and fromJson tolerates surrounding
        // whitespace.
        assertEquals("{\"id\":null}", builder.anonymous().toJson())
        assertEquals("{\"id\":null}", builder.fromJson(" { \"id\" : null } ").toJson())
    }

    @Test
    fun refusesEmptyCredentialsAndUnreadableJson() {
        val builder = USaintSessionBuilder()
        for (signIn in listOf(
            suspend { builder.withPassword("", "secret") },
            suspend { builder.withPassword("20231234", "") },
            suspend { builder.withToken("20231234", "") },
        )) {
            val error = assertThrows(RusaintException.General::class.java) { runBlocking { signIn() } }
            assertTrue(error.message!!.isNotEmpty())
        }
        // fromJson is called without runBlocking, so it is not a suspend function. The cases cover
        // empty input, text that is not JSON, a truncated object, a missing id key and an empty
        // id.
        for (json in listOf("", "not json", "{\"id\":\"20231234\"", "{\"name\":\"20231234\"}", "{\"id\":\"\"}")) {
            // The input doubles as the assertion message, so a failure names the case that did not
            // throw.
            assertThrows(json, RusaintException.General::class.java) { builder.fromJson(json) }
        }
    }
}
