/*
 * Plain value holder set once in the constructor with no checks; the two ints are Android resource
 * ids, one for a drawable and one for a raw sound.
 */
package model;

/**
 * One entry of the animal catalog: its picture, display name, sound and reference page address.
 */
public class Animal {
    public final int imageRes;
    public final String name;
    public final int soundRes;
    public final String wikiUrl;

    public Animal(int imageRes, String name, int soundRes, String wikiUrl) {
        this.imageRes = imageRes;
        this.name = name;
        this.soundRes = soundRes;
        this.wikiUrl = wikiUrl;
    }
}
