/*
 * Checks that the signed-in member's unread notification count follows the notification list.
 * setUp copies the server seed, gives the first seeded user exactly one unread notification and
 * starts the server on that copy; the test signs in, runs the token check, which must report one
 * unread, builds the notifications view model, waits for its Success state and marks the single
 * item read, after which the count must drop to zero. idleUntil drains the paused main looper
 * until a condition holds or 10 seconds pass.
 */
package com.valnolio.android.forum.activities.notifications.viewmodel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valnolio.android.forum.bean.SigninAPI
import com.valnolio.android.forum.retrofitV6.RxToolsV6
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.authenticator.AccountTools
import forumserver.ForumServer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.nio.file.Files

/** The notification list of the signed-in member: marking one read also brings the unread count up to date. */
@RunWith(RobolectricTestRunner::class)
class NotificationsViewModelTest {

    private lateinit var server: ForumServer
    private lateinit var ac: FragmentActivity

    @Before
    fun setUp() {
        // The seed plus one unread notification for alice, from bob.
        val db = JsonParser.parseString(String(Files.readAllBytes(ForumServer.seedPath()))).asJsonObject
        val n = JsonObject()
        // The "readed" flag set to false below is what makes this notification count as unread.
        n.addProperty("id", 900001)
        n.addProperty("type", "follow")
        n.addProperty("created_at", 1700000000L)
        n.addProperty("readed", false)
        n.addProperty("text", "bob follows you")
        n.addProperty("from", 2)
        // JsonObject.add replaces any existing "notifications" member, so the first user ends up
        // with this one notification only, which is what single() relies on later.
        db.getAsJsonArray("users").get(0).asJsonObject.add("notifications", JsonArray().apply { add(n) })
        // The edited seed goes to a temporary file, leaving the shared seed unchanged for other
        // tests.
        val seed = Files.createTempFile("seed", ".json")
        Files.writeString(seed, db.toString())
        server = ForumServer.start(0, seed)
        ac = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        KeepParamTools.getUrlApiServiceUrl(ac)
        // The static API base is pointed at this server's "v6/" path by reflection once the getter
        // has run.
        ReflectionHelpers.setStaticField(KeepParamTools::class.java, "urlApiServiceUrl", server.url() + "v6/")
        RxToolsV6.resetService()
    }

    @After
    fun tearDown() {
        RxToolsV6.resetService()
        server.stop()
    }

    /**
     * Idles the main looper every 10 ms for at most 10 seconds; on timeout it returns without
     * failing, so the assertEquals that follows each wait is what reports a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun markingTheUnreadNotificationReadClearsTheUnreadCount() {
        var signin: Any? = null
        // Both onNext and onError fill signin, so the wait ends either way and a failure surfaces
        // at the SigninAPI cast.
        AccountPostAPIV6(ac).postEmailAuth("alice@example.org", "alice-pass", null, null, null, object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(o: Any) { signin = o }
            override fun onError(e: Throwable) { signin = e }
            override fun onComplete() {}
        })
        idleUntil { signin != null }
        assertTrue(AccountTools.loginAuth(ac, (signin as SigninAPI).response))
        // The token check at start sets the count the app shows: one unread.
        AccountTools.verify(ac)
        idleUntil { KeepParamTools.getUnreadNotificationCount() == 1 }
        // Confirms the starting count of one before any notification is marked read.
        assertEquals(1, KeepParamTools.getUnreadNotificationCount())

        // No load call follows: the test expects construction alone to start loading the list, and
        // waits for Success.
        val viewModel = NotificationsViewModel(ac.application)
        idleUntil { viewModel.uiState.value is NotificationsUiState.Success }
        // single() throws unless the list holds exactly one item, the notification added in setUp.
        val item = (viewModel.uiState.value as NotificationsUiState.Success).items.single()
        viewModel.markAsRead(item)
        // The count must reach zero after markAsRead with no further token check.
        idleUntil { KeepParamTools.getUnreadNotificationCount() == 0 }
        assertEquals(0, KeepParamTools.getUnreadNotificationCount())
    }
}
