package database

import mt.driving.satelliteview.maps.data.models.TestQuestion

interface QuestionApi {
    suspend fun insertQuestions(questions: List<TestQuestion>)

    suspend fun insertOptions(question: TestQuestion)

    fun getQuestions(examId: String): List<TestQuestion>

    suspend fun getCountries(): List<String>
}
