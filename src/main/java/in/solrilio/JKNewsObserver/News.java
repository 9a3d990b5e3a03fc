/*
 * Holds one news item as a mutable bean: every field has a plain getter and setter, and the class
 * applies no checks and no defaults beyond Java's zero, false and null. Tab1 fills only the
 * heading, subheading, image and id from the cached JSON list. NewsAdapter reads those same four
 * values to draw a row. The other fields are carried but are not read by Tab1 or the adapter.
 */
package in.solrilio.JKNewsObserver;

import java.util.Date;

public class News {

    private String Heading;
    private String SubHeading;
    private String ShortDisc;
    private String FullNews;
    private String Catagory;
    /**
     * AddedOn, UpdatedOn and PublishDate keep the caller's own Date object. Date is mutable, so
     * changing that object later also changes this item.
     */
    private Date AddedOn;
    private Date UpdatedOn;
    private boolean Visible;
    private Date PublishDate;
    private boolean Featured;
    /**
     * FeaturedOrder and TickerOrder default to 0, so items where they were never set share the
     * same position value.
     */
    private int FeaturedOrder;
    private int Hits;
    private int Author;
    private int Source;
    private int City;
    /**
     * NewsImage is the image address that the adapter loads. The adapter calls contains on it, so
     * it must be non-null before the item is shown in a list.
     */
    private String NewsImage;
    private int Order;
    private String FeaturedImage;
    private boolean Ticker;
    private int TickerOrder;
    /**
     * img holds raw image bytes by reference. getImg and setImg neither copy nor check them.
     */
    private byte[] img;
    /**
     * Id stays 0 until setId is called. Tab1 sets it from the JSON "Id" value, and the adapter
     * writes it into the row so a click can pass it on.
     */
    private int Id;

    public byte[] getImg() {
        return img;
    }

    public void setImg(byte[] img) {
        this.img = img;
    }

    public String getHeading() {
        return Heading;
    }

    public void setHeading(String heading) {
        Heading = heading;
    }

    public String getSubHeading() {
        return SubHeading;
    }

    public void setSubHeading(String subHeading) {
        SubHeading = subHeading;
    }

    public String getShortDisc() {
        return ShortDisc;
    }

    public void setShortDisc(String shortDisc) {
        ShortDisc = shortDisc;
    }

    public String getFullNews() {
        return FullNews;
    }

    public void setFullNews(String fullNews) {
        FullNews = fullNews;
    }

    public String getCatagory() {
        return Catagory;
    }

    public void setCatagory(String catagory) {
        Catagory = catagory;
    }

    public Date getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(Date addedOn) {
        AddedOn = addedOn;
    }

    public Date getUpdatedOn() {
        return UpdatedOn;
    }

    public void setUpdatedOn(Date updatedOn) {
        UpdatedOn = updatedOn;
    }

    public boolean isVisible() {
        return Visible;
    }

    public void setVisible(boolean visible) {
        Visible = visible;
    }

    public Date getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(Date publishDate) {
        PublishDate = publishDate;
    }

    public boolean isFeatured() {
        return Featured;
    }

    public void setFeatured(boolean featured) {
        Featured = featured;
    }

    public int getFeaturedOrder() {
        return FeaturedOrder;
    }

    public void setFeaturedOrder(int featuredOrder) {
        FeaturedOrder = featuredOrder;
    }

    public int getHits() {
        return Hits;
    }

    public void setHits(int hits) {
        Hits = hits;
    }

    public int getAuthor() {
        return Author;
    }

    public void setAuthor(int author) {
        Author = author;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public int getCity() {
        return City;
    }

    public void setCity(int city) {
        City = city;
    }

    public String getNewsImage() {
        return NewsImage;
    }

    public void setNewsImage(String newsImage) {
        NewsImage = newsImage;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public String getFeaturedImage() {
        return FeaturedImage;
    }

    public void setFeaturedImage(String featuredImage) {
        FeaturedImage = featuredImage;
    }

    public boolean isTicker() {
        return Ticker;
    }

    public void setTicker(boolean ticker) {
        Ticker = ticker;
    }

    public int getTickerOrder() {
        return TickerOrder;
    }

    public void setTickerOrder(int tickerOrder) {
        TickerOrder = tickerOrder;
    }


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

}
