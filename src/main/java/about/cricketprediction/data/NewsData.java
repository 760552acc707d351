package about.cricketprediction.data;

/**
 * One news item of the list: its id and heading.
 */
public class NewsData {
    private String newsId;
    private String newsHeading;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    /**
     * The heading is the only field NewsAdapter shows in a row.
     */
    public String getNewsHeading() {
        return newsHeading;
    }

    public void setNewsHeading(String newsHeading) {
        this.newsHeading = newsHeading;
    }
}
