package com.PeldaTro.Birds.photoeditor;

/** An online image as the web service lists it. */
public class Movie {
    private final int id;
    private final String name;
    private final String image;
    private final String thumb;

    public Movie(int id, String name, String image, String thumb) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.thumb = thumb;
    }

    /**
     * Only the thumb url is read; Stsublist loads it as each tile's picture.
     */
    public String getThumb() {
        return thumb;
    }
}
