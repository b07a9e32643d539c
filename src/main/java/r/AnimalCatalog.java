/*
 * Static-only, with a private constructor that blocks instances; each call appends one new Animal
 * and never clears the list or checks it for duplicates.
 */
package r;

import java.util.ArrayList;

import model.Animal;

/**
 * Builds catalog entries for AnimalData.
 */
public final class AnimalCatalog {
    private AnimalCatalog() {
    }

    /**
     * Appends one Animal, so the list keeps the order of the calls.
     */
    public static void addAnimal(int imageRes, String name, int soundRes, String wikiUrl, ArrayList list) {
        list.add(new Animal(imageRes, name, soundRes, wikiUrl));
    }
}
