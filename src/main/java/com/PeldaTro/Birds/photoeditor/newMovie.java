package com.PeldaTro.Birds.photoeditor;

/** An offline sticker: its position, a name and two drawable ids. */
public class newMovie {
    private final int id;
    private final String name;
    private final int image;
    private final int thumb;

    public newMovie(int id, String name, int image, int thumb) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.thumb = thumb;
    }

    /**
     * The drawable id the sticker tile shows and hands on when tapped.
     */
    public int getImage() {
        return image;
    }
}
