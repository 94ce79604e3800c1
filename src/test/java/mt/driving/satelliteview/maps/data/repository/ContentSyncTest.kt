package mt.driving.satelliteview.maps.data.repository

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import base.BaseApplication
import com.github.cyvirel.json_api.remote.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.data.models.PathResponse
import mt.driving.satelliteview.maps.data.remote.RemoteService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PreferenceStore
import resource.SuccessResource
import retrofit2.Response
import standin.ContentServer

/** The data jobs that fill the database from the servers (here the local stand-in server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ContentSyncTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    init {
        // a database of this test's own: an earlier test's app start may have left one open, its sync still writing
        AppDatabase.instance = null
    }
    private val db = AppDatabase.getInstance(context)!!
    private val tags = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    private val service get() = RetrofitClient.getRetrofitInstance(context)!!.create(RemoteService::class.java)

    @Before
    fun server() {
        ContentServer.start()
        ContentServer.reset()
    }

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun initialSyncPagesTheFourContentListsIntoMainData() {
        tags.edit().putInt("dg_version_tag_for_exam", 3).putInt("dg_version_tag_for_sign", 3).commit()
        ContentServer.bodies["/v1/new_guide"] =
            (1..150).joinToString(",", "[", "]") { """{"id": $it, "titleMap": {"en": "Guide $it"}}""" }

        runBlocking { initialSyncAction(context) }

        val dao = db.itemDao()
        waitFor { io { listOf(4000, 1000, 2000, 3000).map { dao.getItems(it).size } } == listOf(2, 150, 2, 2) }
        val guide = io { dao.getItems(1000) }.sortedBy { it.id }
        assertEquals(listOf(1001, 1150), listOf(guide.first().factoredId, guide.last().factoredId))
        assertEquals("Guide 150", guide.last().titleMap!!["en"])
        assertEquals("Stop the engine and check the oil level.", io { dao.getItems(3000) }.first { it.id == 1 }.solution!!["en"])
        val guidePages = ContentServer.requests.filter { it.startsWith("/v1/new_guide?") }
        assertEquals(2, guidePages.size)
        assertTrue(guidePages.all { "_l=100" in it } && guidePages.any { "_p=1" in it })
        assertTrue(PreferenceStore.getLong("last_fetch_time") > 0)
        // Both files are at the server's version: neither is asked for
        waitFor { "/v1/version" in ContentServer.requests }
        assertFalse(ContentServer.requests.any { it.endsWith("_file_csv") })
    }

    @Test
    fun aNewVersionDownloadsTheExamQuestionsAndStoresTheirTag() {
        tags.edit().putInt("dg_version_tag_for_sign", 3).commit()

        service.getVersion().enqueue(VersionCallback(context).wrap())

        waitFor { tags.getInt("dg_version_tag_for_exam", -1) == 3 }
        val exam = io { db.questionApi().getQuestions("TR_1") }.sortedBy { it.id }
        assertEquals(listOf("What does a red light mean?", "Which side do you overtake on?"), exam.map { it.question })
        assertEquals(listOf("Stop", "Go", "Slow down, then go"), exam[0].options.map { it.text })
        assertEquals(listOf(true, false, false), exam[0].options.map { it.isCorrect })
        assertEquals(listOf("TR"), io { db.questionApi().getCountries() })
        assertEquals(1, io { db.questionApi().getQuestions("TR_2") }.size)
        assertFalse(ContentServer.requests.contains("/v1/traffic_signs_file_csv"))
    }

    @Test
    fun aNewVersionDownloadsTheTrafficSignsAndStoresTheirTag() {
        tags.edit().putInt("dg_version_tag_for_exam", 3).commit()

        service.getVersion().enqueue(VersionCallback(context).wrap())

        waitFor { tags.getInt("dg_version_tag_for_sign", -1) == 3 }
        val signs = io { db.signDao().getSignsByCountry("TR") }.sortedBy { it.id }
        assertEquals(listOf("Stop", "No entry"), signs.map { it.name })
        assertEquals("Stop fully, then go on when the way is clear", signs[0].description)
        assertEquals("tr_stop", signs[0].imageFile)
        assertFalse(ContentServer.requests.contains("/v1/questions_file_csv"))
    }

    @Test
    fun theRadarListAssetIsImportedWithItsSpeedsAndMarkedFetched() {
        var done = false
        CoroutineScope(Dispatchers.IO).launch {
            QuestionRepository(db.questionApi()).apply { radarPoiDao = db.radarPoiDao() }
                .initRadarPois(context) { done = true }
        }
        waitFor { done }

        val rows = db.openHelper.readableDatabase.query("SELECT x, y, type, speed FROM RadarPoiEntity ORDER BY id")
        val read = generateSequence { if (rows.moveToNext()) listOf(rows.getDouble(0), rows.getDouble(1), rows.getDouble(2), rows.getDouble(3)) else null }.toList()
        rows.close()
        // Longitude is x, latitude y; the row with speed 0 is left out
        assertEquals(listOf(listOf(28.9795, 41.0151, 1.0, 50.0), listOf(29.0083, 41.0422, 1.0, 70.0), listOf(29.0291, 40.9923, 2.0, 90.0)), read)
        assertTrue(PreferenceStore.get("radar_list_fetched", prefs.BooleanDefault(false)))
    }

    @Test
    fun contentIsReadFromTheDatabaseForADayAfterAFetchThenFromTheServer() {
        val dao = db.itemDao()
        io { dao.bulkInsert(listOf(MainModel(7, 1000, 1007, mapOf("en" to "Kept")))) }
        val repository = ContentRepository(context)

        PreferenceStore.put(System.currentTimeMillis() - 23 * 3_600_000L, "last_fetch_time")
        val cached = io { repository.fetchCached("/new_guide", dao, 1000) }
        assertEquals(listOf(7), (cached as SuccessResource).data!!.map { it.id })
        assertTrue(ContentServer.requests.isEmpty())

        PreferenceStore.put(System.currentTimeMillis() - 25 * 3_600_000L, "last_fetch_time")
        val fetched = io { repository.fetchCached("/new_guide", dao, 1000) }
        assertEquals(listOf(1, 2), (fetched as SuccessResource).data!!.map { it.id })
        assertEquals(listOf(1, 2), io { dao.getItems(1000) }.map { it.id }.sorted())
    }

    @Test
    fun noVersionTagIsStoredWhenTheRowsCannotBeStored() {
        val source = CsvTrafficSignSource(context)
        db.close()

        val questions = runCatching { io { CsvDownloader(source, PathResponse(ContentServer.url + "/files/questions.csv"), 4).download() } }
        val signs = runCatching { io { downloadSignsCoroutine(source, PathResponse(ContentServer.url + "/files/traffic_signs.csv"), 4) } }

        assertTrue(questions.isFailure && signs.isFailure)
        assertFalse(tags.contains("dg_version_tag_for_exam") || tags.contains("dg_version_tag_for_sign"))
    }

    @Test
    fun theDownloadsLeaveNoTemporaryCsvFileBehind() {
        val temp = java.io.File(System.getProperty("java.io.tmpdir"))
        fun csvFiles() = temp.list { _, name -> name.startsWith("downloaded") && name.endsWith(".csv") }!!.toSet()
        val before = csvFiles()
        val source = CsvTrafficSignSource(context)

        io { CsvDownloader(source, PathResponse(ContentServer.url + "/files/questions.csv"), 4).download() }
        io { downloadSignsCoroutine(source, PathResponse(ContentServer.url + "/files/traffic_signs.csv"), 4) }

        assertEquals(emptySet<String>(), csvFiles() - before)
    }

    @Test
    fun anEmptyPathListDownloadsNothingAndStoresNoTag() {
        for (kind in listOf(0, 1)) {
            RemoteDataCallback(CsvTrafficSignSource(context), 3, kind)
                .onResponse(service.getQuestions(), Response.success(emptyList<PathResponse>()))
        }
        Thread.sleep(200)
        assertTrue(ContentServer.requests.isEmpty())
        assertFalse(tags.contains("dg_version_tag_for_exam") || tags.contains("dg_version_tag_for_sign"))
    }
}
