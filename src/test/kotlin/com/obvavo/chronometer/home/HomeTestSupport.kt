package com.obvavo.chronometer.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvavo.chronometer.R
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.fragment.DuihuaFragment
import com.obvavo.chronometer.fragment.MenuLeftFragment
import com.obvavo.chronometer.waitFor
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.ChatMessageDto
import com.obvavo.dao.GreenDaoHelper
import com.quaberel.base.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val app get() = RuntimeEnvironment.getApplication()

/** Server running, a new database (the DAO helper keeps its session in a static), the tips dialog already seen. */
fun freshHome() {
    TestServer.ensure()
    reopenDatabase()
    UserInfoConfig.user_info = null
    MMKVUtil.setInformation("mmkv_show_tishi_dialog", true)
}

/** Drops the DAO helper's session and closes its database, as a new process would; the database file stays. */
fun reopenDatabase() = GreenDaoHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.run {
    (get(null) as GreenDaoHelper?)?.let { runCatching { it.daoSession.database.close() } }
    set(null, null)
}

fun openHome(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

val MainActivity.chat: DuihuaFragment
    get() = supportFragmentManager.fragments.filterIsInstance<DuihuaFragment>().single()

val MainActivity.history: MenuLeftFragment
    get() = supportFragmentManager.findFragmentById(R.id.id_left_menu) as MenuLeftFragment

/** Lets the main looper's clock run (typing effect, delayed posts) until [done]. */
fun passTime(done: () -> Boolean) = waitFor(30_000) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    done()
}

/** Types [question] on the home chat and waits until the whole answer is typed; returns the answer bubble. */
fun DuihuaFragment.ask(question: String): ChatInfoDto {
    passTime { UserInfoConfig.changliaoApiKey.isNotEmpty() }
    mDataBinding.includeEmotionView.barEditText.setText(question)
    mDataBinding.includeEmotionView.textSend.performClick()
    passTime { !answering && chatController!!.lastChatInfoDto!!.showLoading == false }
    return chatController!!.lastChatInfoDto!!
}

fun View.allViews(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()

/** The row (its root view) of the list under [root] that shows [text]. */
fun row(root: View, text: String): View {
    shadowOf(Looper.getMainLooper()).idle()
    var view: View = root.allViews().first { it is TextView && it.text.toString() == text }
    while ((view.parent as View).id != root.id) view = view.parent as View
    return view
}

fun titles(fragment: MenuLeftFragment) = fragment.chatInfoList!!.map { it.chatTitle }

/** Saved conversations, each with one question, oldest first. */
fun seedHistory(vararg titles: String): List<ChatHistoryInfoDto> = titles.map { title ->
    ChatHistoryInfoDto(null, title, System.currentTimeMillis(), "cid-$title").also {
        GreenDaoHelper.getInstance().chatHistoryInfoDao.insert(it)
        GreenDaoHelper.getInstance().chatMessageDtoDao.insert(ChatMessageDto(null, it._id, title, null, false))
    }
}

fun <T : Activity> started(from: Activity, cls: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}
