/*
 * Checks that Moshi adapters for two API models map the backend's JSON both ways. An unknown field
 * is skipped and a missing optional field reads as null. An address without its city fails with
 * JsonDataException.
 */
package de.jaltavo.core.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import de.jaltavo.core.api.data.MemberPostalAddress
import de.jaltavo.core.api.data.StandardAuthentication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The backend's JSON goes through the API models' generated Moshi adapters. */
class ApiJsonTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun readsAndWritesTheBackendsFieldNames() {
        // The extra field has no property, so reading must skip it rather than fail.
        val auth = moshi.adapter(StandardAuthentication::class.java).fromJson("""{"token":"t1","extra":1}""")!!
        assertEquals("t1", auth.token)
        assertNull(auth.refreshToken)
        assertEquals("""{"token":"t1","refreshToken":"r1"}""",
            moshi.adapter(StandardAuthentication::class.java).toJson(StandardAuthentication("t1", "r1")))
    }

    @Test(expected = JsonDataException::class)
    fun refusesAnAddressWithoutItsRequiredCity() {
        moshi.adapter(MemberPostalAddress::class.java).fromJson("""{"street":"Main 1","zipCode":"01000"}""")
    }
}
