package mt.driving.satelliteview.maps.data.repository;

import database.QuestionApi;

public final class QuestionRepository {

    public QuestionApi questionApi;

}
