// Stand-in for the prinerel ad-mediation SDK: the no-fill counters of one network item.
package data;

public final class FailCounter {
    public int hourlyLimit, hourlyCount, dailyLimit, dailyCount, periodLimit, periodHours, periodCount;
    public int secondDailyLimit, secondDailyCount, secondHourlyLimit, secondHourlyCount, thirdDailyLimit, thirdDailyCount;
    public long hourStart, dayStart, lastFailTime, minInterval, periodStart, secondDayStart, secondHourStart, thirdDayStart;
    public long timeTracking, trackedTime;
}
