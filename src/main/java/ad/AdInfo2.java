/*
 * Plain holder for an ad's id, link, title, description and rank, set by the constructor; fields
 * stay public and mutable, with getters for title and description only.
 */
package ad;

public final class AdInfo2 {
    public String title;
    public String description;
    public String url;
    public Integer rank;
    public String id;


    public AdInfo2(String id, String url, String title, String description, Integer rank ){
        this.id = id;
        this.url = url;
        this.title = title;
        this.description = description;
        this.rank = rank;

    }


    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

}
