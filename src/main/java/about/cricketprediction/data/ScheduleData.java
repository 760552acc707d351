/*
 * Holds one match's three text fields, which are set through the setters and read by
 * ScheduleAdapter; none is checked, so any of them may stay null.
 */
package about.cricketprediction.data;

/**
 * One upcoming match: its name, time and stadium.
 */
public class ScheduleData {
    private String matchName;
    private String matchTime;
    private String stadium;

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getStadium() {
        return stadium;
    }

    public void setStadium(String stadium) {
        this.stadium = stadium;
    }
}
