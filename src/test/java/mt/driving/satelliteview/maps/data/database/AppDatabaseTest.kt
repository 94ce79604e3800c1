package mt.driving.satelliteview.maps.data.database

import android.os.Looper
import androidx.room.util.performBlocking
import androidx.room.util.toSQLiteConnection
import androidx.test.core.app.ApplicationProvider
import database.ChecklistDao_Impl
import database.NearestRadarPoisQuery
import database.RadarPoiDao_Impl
import dbsupport.AppDatabaseOpenDelegate
import entity.RadarPoint
import entity.Trip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity
import mt.driving.satelliteview.maps.data.models.Checklist
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.data.models.TestOption
import mt.driving.satelliteview.maps.data.models.TestQuestion
import mt.driving.satelliteview.maps.data.models.TrafficSign
import mt.driving.satelliteview.maps.data.repository.LoadSurveyCountries
import mt.driving.satelliteview.maps.data.repository.QuestionRepository
import mt.driving.satelliteview.maps.data.repository.QuestionsCallback
import mt.driving.satelliteview.maps.data.repository.QuestionsLoader
import mt.driving.satelliteview.maps.data.repository.loadExamQuestions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    init {
        // a database of this test's own: an earlier test's app start may have left one open, its sync still writing
        AppDatabase.instance = null
    }
    private val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())!!

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    // Runs a loader that hands its result to the main thread, idling the main looper until it does.
    private fun <T> onMain(start: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        start { result = it }
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!
    }

    private fun question(id: String, exam: String, country: String, selected: Boolean = false) =
        TestQuestion(id, "Q$id", listOf(TestOption("a", true, selected), TestOption("b")), country, exam, null)

    @Test
    fun opensFromTheAppsBuilderWithTheSchemaAndKeepsLocationsAndTrips() = runBlocking {
        assertTrue(db is AppDatabase_Impl)
        assertSame(db, AppDatabase.getInstance(ApplicationProvider.getApplicationContext()))
        assertSame(db, AppDatabase.instance)

        db.locationDao().insert(LocationEntity(0, "Main St", 41.0, 29.0), LocationEntity(0, null, 1.5, 2.5))
        val locations = db.locationDao().getAllLocations()
        assertEquals(listOf(1 to "Main St", 2 to null), locations.map { it.id to it.address })
        assertEquals(2.5, locations[1].longitude, 0.0)

        val c = db.openHelper.readableDatabase.query("SELECT identity_hash FROM room_master_table")
        c.moveToFirst()
        assertEquals("7a0cadc2c940396d33f4b2b510814da4", c.getString(0))
        c.close()
        assertEquals(11, db.openHelper.readableDatabase.version)
        val check = AppDatabaseOpenDelegate(db as AppDatabase_Impl).onValidateSchema(toSQLiteConnection(db.openHelper.writableDatabase))
        assertTrue(check.expectedFoundMsg, check.isValid)

        val trips = db.tripDao()
        trips.insertAll(Trip(0, 1000L, 61000L, 50.0, 900.0), Trip(0, 2000L, null, null, null))
        val stored = trips.getTrips()
        assertEquals(listOf(1, 2), stored.map { it.id })
        assertEquals(Trip(1, 1000L, 61000L, 50.0, 900.0), stored[0])
        assertNull(stored[1].endDate)
        trips.deleteTripById(1)
        assertEquals(listOf(2), trips.getTrips().map { it.id })
    }

    @Test
    fun questionsByExamCountriesAndReset() = runBlocking {
        val dao = db.questionApi()
        dao.insertQuestions(listOf(question("1", "e1", "DE", true), question("2", "e1", "DE"), question("3", "e2", "FR")))

        val byExam = onMain<List<TestQuestion>> { done ->
            CoroutineScope(Dispatchers.IO).launch {
                QuestionsLoader(dao, "e1", QuestionsCallback { done(it) }).load()
            }
        }
        assertEquals(listOf("1", "2"), byExam.map { it.id })
        assertEquals(question("1", "e1", "DE", true).options, byExam[0].options)
        assertEquals(listOf("DE", "FR"), dao.getCountries().sorted())

        // The exam reset stores each question again with no option selected.
        onMain<Unit> { done ->
            CoroutineScope(Dispatchers.IO).launch { QuestionRepository(dao).loadExamQuestions("e1") { done(Unit) } }
        }
        val reset = withContext(Dispatchers.IO) { dao.getQuestions("e1") }
        assertTrue(reset.all { q -> q.options.none { it.isSelected } })
    }

    @Test
    fun signsByCountryAndTheirCountries() = runBlocking {
        val dao = db.signDao()
        dao.insertTrafficSigns(listOf(
            TrafficSign("s1", "Stop", "Stop here", "DE", "stop"),
            TrafficSign("s2", "Yield", "Give way", "DE", "yield"),
            TrafficSign("s3", "Stop", "Arret", "FR", "stop_fr")))

        val signs = withContext(Dispatchers.IO) { dao.getSignsByCountry("DE") }
        assertEquals(listOf("s1", "s2"), signs.map { it.id })
        assertEquals(TrafficSign("s2", "Yield", "Give way", "DE", "yield"), signs[1])

        val countries = onMain<List<String>> { done ->
            CoroutineScope(Dispatchers.IO).launch { LoadSurveyCountries(dao, done).load() }
        }
        assertEquals(listOf("DE", "FR"), countries.sorted())
    }

    @Test
    fun guideItemsChecklistTickAndNearestRadars() = runBlocking {
        val items = db.itemDao()
        val title = mapOf("en" to "Tire", "de" to "Reifen")
        items.bulkInsert(listOf(
            MainModel(1, 1000, 1001, title, mapOf("en" to "text"), null, null, null),
            MainModel(1, 4000, 4001, title, null, 2, 3, mapOf("en" to "fix")),
            MainModel(7, 3000, 3007, title, null, 0, 0, null)))
        assertEquals(listOf(1001), items.getItems(1000).map { it.factoredId })
        assertEquals(title, items.getItems(1000)[0].titleMap)
        assertEquals(emptyMap<String, String>(), items.getItems(3000)[0].textMap)
        assertEquals(mapOf("en" to "fix"), items.getData(2, 3).single().solution)
        assertEquals(3007, items.getDataBySubCatId(7)!!.factoredId)
        items.deleteByIdFactor(1000)
        assertTrue(items.getItems(1000).isEmpty())

        val checklist = db.checklistDao() as ChecklistDao_Impl
        val item = Checklist(5, 10, 11, "Bring your licence")
        checklist.insert(item)
        item.completed = true
        checklist.update(item)
        val c = db.openHelper.readableDatabase.query("SELECT completed FROM Checklist WHERE id = 5")
        c.moveToFirst()
        assertEquals(1, c.getInt(0))
        c.close()

        // x is the longitude and y the latitude; points with a negative speed are left out.
        val radars = db.radarPoiDao() as RadarPoiDao_Impl
        radars.insertAll(RadarPoint(29.0, 41.0, 1, 50), RadarPoint(29.5, 41.0, 1, 70), RadarPoint(29.01, 41.0, 2, -1))
        val nearest = withContext(Dispatchers.IO) {
            performBlocking(radars.database, true, false, NearestRadarPoisQuery(29.4, 41.0)) as List<RadarPoint>
        }
        assertEquals(listOf(70, 50), nearest.map { it.speed })
        assertEquals(listOf(2, 1), nearest.map { it.id })
    }
}
