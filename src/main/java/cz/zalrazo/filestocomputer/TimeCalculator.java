package cz.zalrazo.filestocomputer;

public class TimeCalculator {

    public static final long DAY_MILLIS = 86400000L;

    //cas dalsi kontroly: za period dni
    public long getNextTime(long now, int period) {
        return now + period * DAY_MILLIS;
    }
}
