package mt.driving.satelliteview.maps.data.repository;

import java.util.List;

public interface QuestionsCallback {
    void fetchedQuestions(List question);
}
