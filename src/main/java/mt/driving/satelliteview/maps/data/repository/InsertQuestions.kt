package mt.driving.satelliteview.maps.data.repository

import mt.driving.satelliteview.maps.data.models.TestQuestion

/**
 * Does nothing when questionApi is null; no error is raised.
 */
suspend fun QuestionRepository.insertQuestions(questions: List<TestQuestion>) {
    questionApi?.insertQuestions(questions)
}
