/*
 * Receives a list of fetched test questions through its single callback method.
 */
package mt.driving.satelliteview.maps.data.repository;

import java.util.List;

import mt.driving.satelliteview.maps.data.models.TestQuestion;

public interface QuestionsCallback {
    void fetchedQuestions(List<TestQuestion> question);
}
