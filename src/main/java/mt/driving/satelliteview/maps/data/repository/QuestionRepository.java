/*
 * Groups public data-access handles for questions, signs and radar points.
 */
package mt.driving.satelliteview.maps.data.repository;

import database.QuestionApi;
import database.RadarPoiDao;
import database.SignDao;

public final class QuestionRepository {

    public QuestionApi questionApi;

    /**
     * Not set by the constructor; stays null until assigned, like radarPoiDao.
     */
    public SignDao trafficSignApi;

    public RadarPoiDao radarPoiDao;

    public QuestionRepository(QuestionApi questionApi) {
        this.questionApi = questionApi;
    }

}
