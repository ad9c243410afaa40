/*
 * Holds one slime entry: a title, detail text, an image value, main and activator ingredient
 * strings, and an expanded flag. The constructor sets every field except expanded, which starts
 * false. The adapter flips expanded on tap and reads it on each bind to decide which part of the
 * card to show.
 */
package ru.garvivik.approveproject72.model;

public class SlimeModel {

    private String slimeTitle;
    private String slimeDetail;
    /**
     * An Integer that the adapter passes straight to Glide's load and sends as the IMAGE extra.
     */
    private Integer slimeImage;
    private String slimeIngredientsMain;
    private String slimeIngredientsActivator;
    /**
     * Not set by the constructor, so every new entry starts collapsed.
     */
    private boolean expanded;

    public SlimeModel(String slimeTitle, String slimeDetail, Integer slimeImage, String slimeIngredientsMain, String slimeIngredientsActivator) {
        this.slimeTitle = slimeTitle;
        this.slimeDetail = slimeDetail;
        this.slimeImage = slimeImage;
        this.slimeIngredientsMain = slimeIngredientsMain;
        this.slimeIngredientsActivator = slimeIngredientsActivator;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Only changes the flag; the adapter must call notifyItemChanged itself for the card to
     * redraw.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getSlimeIngredientsActivator() {
        return slimeIngredientsActivator;
    }

    public void setSlimeIngredientsActivator(String slimeIngredientsActivator) {
        this.slimeIngredientsActivator = slimeIngredientsActivator;
    }

    public Integer getSlimeImage() {
        return slimeImage;
    }

    public void setSlimeImage(Integer slimeImage) {
        this.slimeImage = slimeImage;
    }

    public String getSlimeTitle() {
        return slimeTitle;
    }

    public void setSlimeTitle(String slimeTitle) {
        this.slimeTitle = slimeTitle;
    }

    public String getSlimeDetail() {
        return slimeDetail;
    }

    public void setSlimeDetail(String slimeDetail) {
        this.slimeDetail = slimeDetail;
    }

    public String getSlimeIngredientsMain() {
        return slimeIngredientsMain;
    }

    public void setSlimeIngredientsMain(String slimeIngredientsMain) {
        this.slimeIngredientsMain = slimeIngredientsMain;
    }
}
