/*
 * Stores traffic signs through trafficSignApi, silently doing nothing when it is null.
 */
package mt.driving.satelliteview.maps.data.repository

import mt.driving.satelliteview.maps.data.models.TrafficSign

suspend fun QuestionRepository.insertTrafficSigns(signs: List<TrafficSign>) {
    trafficSignApi?.insertTrafficSigns(signs)
}
