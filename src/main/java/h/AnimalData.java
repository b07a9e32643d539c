/*
 * Holds three fixed tables of Android attribute ids and builds the app's animal catalog.
 * loadAnimals creates a new list and stores it in the static animals field. It then passes that
 * same list to AnimalCatalog.addAnimal once per animal, with a picture, a display name, a sound
 * and an encyclopedia article link, and returns it. The field and the return value are one list
 * object. Code reading animals before the first loadAnimals call finds null, because a static
 * reference field starts out null.
 */
package h;

import com.velvito.animalsound.R;

import java.util.ArrayList;

import r.AnimalCatalog;

/**
 * Final and holding only static members, so callers use it through the class name and never need
 * an instance.
 */
public final class AnimalData {
    /**
     * Six framework attribute ids in a fixed order; when an array like this is handed to a
     * styled-attribute lookup, a value's index in the result equals its position here, e.g. index
     * 4 reads enterFadeDuration and index 5 exitFadeDuration, so reordering entries shifts every
     * index that readers use.
     */
    public static final int[] DRAWABLE_STATE_ATTRS = new int[]{
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
    };
    /**
     * Two attribute ids at fixed positions: index 0 is the id attribute and index 1 the drawable
     * attribute; any code reading by index depends on this order.
     */
    public static final int[] ITEM_ATTRS = new int[]{
            android.R.attr.id,
            android.R.attr.drawable
    };
    /**
     * Four attribute ids for a transition entry, read by position: 0 drawable, 1 toId, 2 fromId, 3
     * reversible; adding an entry anywhere but the end moves the later indices.
     */
    public static final int[] TRANSITION_ATTRS = new int[]{
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible
    };

    /**
     * Raw ArrayList filled by loadAnimals; each loadAnimals call replaces it with a new list, so a
     * reference kept from an earlier call no longer matches this field after a later call.
     */
    public static ArrayList animals;

    /**
     * Builds the catalog with 97 addAnimal calls in source order and returns the list it filled;
     * it takes no input and reads no state other than resource ids.
     */
    public static ArrayList loadAnimals() {
        // Assigned before any addAnimal call so that every call below receives this new empty
        // list; a second loadAnimals call therefore starts over instead of adding to the list
        // built by the first.
        animals = new ArrayList();

        // Argument order for every call: drawable id, display name, raw sound id, article link,
        // then the shared list; swapping the two int arguments still compiles because both are
        // resource ids, so a mix-up shows only at run time.
        AnimalCatalog.addAnimal(R.drawable.cow, "Cow", R.raw.cow, "https://en.wikipedia.org/wiki/Cattle", animals);
        AnimalCatalog.addAnimal(R.drawable.antelope, "Antelope", R.raw.antelope, "https://en.wikipedia.org/wiki/Antelope", animals);
        AnimalCatalog.addAnimal(R.drawable.gorilla, "Gorilla", R.raw.gorilla, "https://en.wikipedia.org/wiki/Gorilla", animals);
        AnimalCatalog.addAnimal(R.drawable.giraffe, "Giraffe", R.raw.giraffe, "https://en.wikipedia.org/wiki/Giraffe", animals);
        AnimalCatalog.addAnimal(R.drawable.elephant, "Elephant", R.raw.elephant, "https://en.wikipedia.org/wiki/African_bush_elephant", animals);
        AnimalCatalog.addAnimal(R.drawable.hippopotamus, "Hippopotamus", R.raw.hippopotamus, "https://en.wikipedia.org/wiki/Hippopotamus", animals);
        AnimalCatalog.addAnimal(R.drawable.lion, "Lion", R.raw.lion, "https://en.wikipedia.org/wiki/Lion", animals);
        AnimalCatalog.addAnimal(R.drawable.fox, "Fox", R.raw.fox, "https://en.wikipedia.org/wiki/Fox", animals);
        AnimalCatalog.addAnimal(R.drawable.kangaroo, "Kangaroo", R.raw.kangaroo, "https://en.wikipedia.org/wiki/Kangaroo", animals);
        AnimalCatalog.addAnimal(R.drawable.penguin, "Penguin", R.raw.penquin, "https://en.wikipedia.org/wiki/Penguin", animals);
        AnimalCatalog.addAnimal(R.drawable.tiger, "Tiger", R.raw.tiger, "https://en.wikipedia.org/wiki/Tiger", animals);
        // The first twelve calls, ending here, follow no alphabetical order; the rest, from the
        // next line on, run mostly alphabetically, so where a new entry goes depends on which
        // block it belongs to.
        AnimalCatalog.addAnimal(R.drawable.dolphin, "Dolphin", R.raw.dolphin, "https://en.wikipedia.org/wiki/Dolphin", animals);
        AnimalCatalog.addAnimal(R.drawable.abelisaurus, "Abelisaurus", R.raw.abelisaurus, "https://en.wikipedia.org/wiki/Abelisaurus", animals);
        AnimalCatalog.addAnimal(R.drawable.armadillo, "Armadillo", R.raw.armadillo, "https://en.wikipedia.org/wiki/Armadillo", animals);
        AnimalCatalog.addAnimal(R.drawable.baboon, "Baboon", R.raw.baboon, "https://en.wikipedia.org/wiki/Baboon", animals);
        AnimalCatalog.addAnimal(R.drawable.bear, "Bear", R.raw.bear, "https://en.wikipedia.org/wiki/Bear", animals);
        AnimalCatalog.addAnimal(R.drawable.beaver, "Beaver", R.raw.beaver, "https://en.wikipedia.org/wiki/Beaver", animals);
        AnimalCatalog.addAnimal(R.drawable.bees, "Bees", R.raw.bees, "https://en.wikipedia.org/wiki/Bee", animals);
        AnimalCatalog.addAnimal(R.drawable.bison, "Bison", R.raw.bison, "https://en.wikipedia.org/wiki/Bison", animals);
        AnimalCatalog.addAnimal(R.drawable.bluejay, "Blue Jay", R.raw.bluejay, "https://en.wikipedia.org/wiki/Blue_jay", animals);
        AnimalCatalog.addAnimal(R.drawable.brachiosaurus, "Brachiosaurus", R.raw.brachiosaurus, "https://en.wikipedia.org/wiki/Brachiosaurus", animals);
        // Resource names need not match the display text: this entry pairs R.drawable.buffaloes
        // with R.raw.buffalo under the name "Buffalo".
        AnimalCatalog.addAnimal(R.drawable.buffaloes, "Buffalo", R.raw.buffalo, "https://en.wikipedia.org/wiki/African_buffalo", animals);
        AnimalCatalog.addAnimal(R.drawable.bull, "Bull", R.raw.bull, "https://en.wikipedia.org/wiki/Bull", animals);
        AnimalCatalog.addAnimal(R.drawable.camel, "Camel", R.raw.camel, "https://en.wikipedia.org/wiki/Camel", animals);
        AnimalCatalog.addAnimal(R.drawable.capybara, "Capybara", R.raw.capybara, "https://en.wikipedia.org/wiki/Capybara", animals);
        AnimalCatalog.addAnimal(R.drawable.cat, "Cat", R.raw.cat, "https://en.wikipedia.org/wiki/Cat", animals);
        AnimalCatalog.addAnimal(R.drawable.chaffinch, "Chaffinch", R.raw.chaffinch, "https://en.wikipedia.org/wiki/Common_chaffinch", animals);
        AnimalCatalog.addAnimal(R.drawable.chameleon, "Chameleon", R.raw.chameleon, "https://en.wikipedia.org/wiki/Chameleon", animals);
        AnimalCatalog.addAnimal(R.drawable.cheetah, "Cheetah", R.raw.cheetah, "https://en.wikipedia.org/wiki/Cheetah", animals);
        AnimalCatalog.addAnimal(R.drawable.chimpanzee, "Chimpanzee", R.raw.chimpanzee, "https://en.wikipedia.org/wiki/Chimpanzee", animals);
        AnimalCatalog.addAnimal(R.drawable.coyote, "Coyote", R.raw.coyote, "https://en.wikipedia.org/wiki/Coyote", animals);
        AnimalCatalog.addAnimal(R.drawable.coypu, "Coypu", R.raw.coypu, "https://en.wikipedia.org/wiki/Coypu", animals);
        AnimalCatalog.addAnimal(R.drawable.crocodile, "Crocodile", R.raw.crocodile, "https://en.wikipedia.org/wiki/Crocodile", animals);
        AnimalCatalog.addAnimal(R.drawable.deer, "Deer", R.raw.deer, "https://en.wikipedia.org/wiki/Deer", animals);
        AnimalCatalog.addAnimal(R.drawable.dog, "Dog", R.raw.dog, "https://en.wikipedia.org/wiki/Dog", animals);
        AnimalCatalog.addAnimal(R.drawable.donkey, "Donkey", R.raw.donkey, "https://en.wikipedia.org/wiki/Donkey", animals);
        // The display name "Columbidae" is shown with R.drawable.columbidae but plays R.raw.dove,
        // so renaming one resource does not rename the other.
        AnimalCatalog.addAnimal(R.drawable.columbidae, "Columbidae", R.raw.dove, "https://en.wikipedia.org/wiki/Columbidae", animals);
        AnimalCatalog.addAnimal(R.drawable.duck, "Duck", R.raw.duck, "https://en.wikipedia.org/wiki/Duck", animals);
        AnimalCatalog.addAnimal(R.drawable.eagle, "Eagle", R.raw.eagle, "https://en.wikipedia.org/wiki/Eagle", animals);
        AnimalCatalog.addAnimal(R.drawable.emu, "Emu", R.raw.emu, "https://en.wikipedia.org/wiki/Emu", animals);
        AnimalCatalog.addAnimal(R.drawable.ferret, "Ferret", R.raw.ferret, "https://en.wikipedia.org/wiki/Ferret", animals);
        AnimalCatalog.addAnimal(R.drawable.flamingo, "Flamingo", R.raw.flamingo, "https://en.wikipedia.org/wiki/Flamingo", animals);
        AnimalCatalog.addAnimal(R.drawable.frog, "Frog", R.raw.frog, "https://en.wikipedia.org/wiki/Frog", animals);
        AnimalCatalog.addAnimal(R.drawable.goose, "Goose", R.raw.goose, "https://en.wikipedia.org/wiki/Goose", animals);
        AnimalCatalog.addAnimal(R.drawable.gibbon, "Gibbon", R.raw.gibbon, "https://en.wikipedia.org/wiki/Gibbon", animals);
        AnimalCatalog.addAnimal(R.drawable.goat, "Goat", R.raw.goat, "https://en.wikipedia.org/wiki/Goat", animals);
        AnimalCatalog.addAnimal(R.drawable.guineafowl, "Guineafowl", R.raw.guineafowl, "https://en.wikipedia.org/wiki/Guineafowl", animals);
        AnimalCatalog.addAnimal(R.drawable.guineapig, "Guinea Pig", R.raw.guineapig, "https://en.wikipedia.org/wiki/Guinea_pig", animals);
        AnimalCatalog.addAnimal(R.drawable.hedgehog, "Hedgehog", R.raw.hedgehog, "https://en.wikipedia.org/wiki/Hedgehog", animals);
        AnimalCatalog.addAnimal(R.drawable.hoopoe, "Hoopoe", R.raw.hoopoe, "https://en.wikipedia.org/wiki/Hoopoe", animals);
        AnimalCatalog.addAnimal(R.drawable.horse, "Horse", R.raw.horse, "https://en.wikipedia.org/wiki/Horse", animals);
        AnimalCatalog.addAnimal(R.drawable.hyena, "Hyena", R.raw.hyena, "https://en.wikipedia.org/wiki/Hyena", animals);
        AnimalCatalog.addAnimal(R.drawable.irritator, "Irritator", R.raw.irritator, "https://en.wikipedia.org/wiki/Irritator", animals);
        AnimalCatalog.addAnimal(R.drawable.jackal, "Jackal", R.raw.jackal, "https://en.wikipedia.org/wiki/Jackal", animals);
        AnimalCatalog.addAnimal(R.drawable.jaguar, "Jaguar", R.raw.jaguar, "https://en.wikipedia.org/wiki/Jaguar", animals);
        AnimalCatalog.addAnimal(R.drawable.kingfisher, "Kingfisher", R.raw.kingfisher, "https://en.wikipedia.org/wiki/Kingfisher", animals);
        AnimalCatalog.addAnimal(R.drawable.koala, "Koala", R.raw.koala, "https://en.wikipedia.org/wiki/Koala", animals);
        // The entry shown as "Llama" draws both its picture and its sound from resources named
        // lama; the display string is independent of resource names.
        AnimalCatalog.addAnimal(R.drawable.lama, "Llama", R.raw.lama, "https://en.wikipedia.org/wiki/Llama", animals);
        AnimalCatalog.addAnimal(R.drawable.lemur, "Lemur", R.raw.lemur, "https://en.wikipedia.org/wiki/Lemur", animals);
        AnimalCatalog.addAnimal(R.drawable.leopard, "Leopard", R.raw.leopard, "https://en.wikipedia.org/wiki/Leopard", animals);
        AnimalCatalog.addAnimal(R.drawable.loon, "Loon", R.raw.loon, "https://en.wikipedia.org/wiki/Loon", animals);
        AnimalCatalog.addAnimal(R.drawable.lynx, "Lynx", R.raw.lynx, "https://en.wikipedia.org/wiki/Lynx", animals);
        AnimalCatalog.addAnimal(R.drawable.marmot, "Marmot", R.raw.marmot, "https://en.wikipedia.org/wiki/Marmot", animals);
        AnimalCatalog.addAnimal(R.drawable.meerkat, "Meerkat", R.raw.meerkat, "https://en.wikipedia.org/wiki/Meerkat", animals);
        AnimalCatalog.addAnimal(R.drawable.mongoose, "Mongoose", R.raw.mongoose, "https://en.wikipedia.org/wiki/Mongoose", animals);
        AnimalCatalog.addAnimal(R.drawable.monkey, "Monkey", R.raw.monkey, "https://en.wikipedia.org/wiki/Monkey", animals);
        AnimalCatalog.addAnimal(R.drawable.moose, "Moose", R.raw.moose, "https://en.wikipedia.org/wiki/Moose", animals);
        AnimalCatalog.addAnimal(R.drawable.mosquito, "Mosquito", R.raw.mosquito, "https://en.wikipedia.org/wiki/Mosquito", animals);
        AnimalCatalog.addAnimal(R.drawable.mouse, "Mouse", R.raw.mouse, "https://en.wikipedia.org/wiki/Mouse", animals);
        AnimalCatalog.addAnimal(R.drawable.nightingale, "Nightingale", R.raw.nightingale, "https://en.wikipedia.org/wiki/Common_nightingale", animals);
        AnimalCatalog.addAnimal(R.drawable.orangutan, "Orangutan", R.raw.orangutan, "https://en.wikipedia.org/wiki/Orangutan", animals);
        // The article link of an entry can name a different page title than its display name, as
        // here, where "Orca" links to a differently titled article.
        AnimalCatalog.addAnimal(R.drawable.orca, "Orca", R.raw.orca, "https://en.wikipedia.org/wiki/Killer_whale", animals);
        AnimalCatalog.addAnimal(R.drawable.ostrich, "Ostrich", R.raw.ostrich, "https://en.wikipedia.org/wiki/Ostrich", animals);
        AnimalCatalog.addAnimal(R.drawable.otter, "Otter", R.raw.otter, "https://en.wikipedia.org/wiki/Otter", animals);
        AnimalCatalog.addAnimal(R.drawable.parrot, "Parrot", R.raw.parrot, "https://en.wikipedia.org/wiki/Parrot", animals);
        AnimalCatalog.addAnimal(R.drawable.peacock, "Peacock", R.raw.peacock, "https://en.wikipedia.org/wiki/Peafowl", animals);
        AnimalCatalog.addAnimal(R.drawable.pig, "Pig", R.raw.pig, "https://en.wikipedia.org/wiki/Pig", animals);
        AnimalCatalog.addAnimal(R.drawable.porcupine, "Porcupine", R.raw.porcupine, "https://en.wikipedia.org/wiki/Porcupine", animals);
        AnimalCatalog.addAnimal(R.drawable.pterodactyl, "Pterodactyl", R.raw.pterodactyl, "https://en.wikipedia.org/wiki/Pterodactylus", animals);
        AnimalCatalog.addAnimal(R.drawable.quail, "Quail", R.raw.quail, "https://en.wikipedia.org/wiki/Quail", animals);
        AnimalCatalog.addAnimal(R.drawable.rabbit, "Rabbit", R.raw.rabbit, "https://en.wikipedia.org/wiki/Rabbit", animals);
        AnimalCatalog.addAnimal(R.drawable.redpanda, "Redpanda", R.raw.redpanda, "https://en.wikipedia.org/wiki/Red_panda", animals);
        AnimalCatalog.addAnimal(R.drawable.reindeer, "Reindeer", R.raw.reindeer, "https://en.wikipedia.org/wiki/Reindeer", animals);
        AnimalCatalog.addAnimal(R.drawable.rhinoceros, "Rhinoceros", R.raw.rhinoceros, "https://en.wikipedia.org/wiki/Rhinoceros", animals);
        AnimalCatalog.addAnimal(R.drawable.rooster, "Rooster", R.raw.rooster, "https://en.wikipedia.org/wiki/Rooster", animals);
        AnimalCatalog.addAnimal(R.drawable.seagull, "Seagull", R.raw.seagull, "https://en.wikipedia.org/wiki/Gull", animals);
        AnimalCatalog.addAnimal(R.drawable.sheep, "Sheep", R.raw.sheep, "https://en.wikipedia.org/wiki/Sheep", animals);
        AnimalCatalog.addAnimal(R.drawable.squirrel, "Squirrel", R.raw.squirrel, "https://en.wikipedia.org/wiki/Squirrel", animals);
        // Display names are passed as written, with no case change, so this entry's name reaches
        // addAnimal exactly as spelled here.
        AnimalCatalog.addAnimal(R.drawable.swan, "swan", R.raw.swan, "https://en.wikipedia.org/wiki/Swan", animals);
        // Display names may hold spaces and differ from the resource name, here "Turkey Bird" for
        // resources named turkey.
        AnimalCatalog.addAnimal(R.drawable.turkey, "Turkey Bird", R.raw.turkey, "https://en.wikipedia.org/wiki/Turkey_(bird)", animals);
        AnimalCatalog.addAnimal(R.drawable.turtle, "Turtle", R.raw.turtle, "https://en.wikipedia.org/wiki/Turtle", animals);
        AnimalCatalog.addAnimal(R.drawable.walrus, "Walrus", R.raw.walrus, "https://en.wikipedia.org/wiki/Walrus", animals);
        AnimalCatalog.addAnimal(R.drawable.whale, "Whale", R.raw.whale, "https://en.wikipedia.org/wiki/Whale", animals);
        AnimalCatalog.addAnimal(R.drawable.wolf, "Wolf", R.raw.wolf, "https://en.wikipedia.org/wiki/Wolf", animals);
        AnimalCatalog.addAnimal(R.drawable.yak, "Yak", R.raw.yak, "https://en.wikipedia.org/wiki/Domestic_yak", animals);
        AnimalCatalog.addAnimal(R.drawable.zebra, "Zebra", R.raw.zebra, "https://en.wikipedia.org/wiki/Zebra", animals);
        // Last entry; new animals appended after it come last in the list built by loadAnimals.
        AnimalCatalog.addAnimal(R.drawable.zebu, "Zebu", R.raw.zebu, "https://en.wikipedia.org/wiki/Zebu", animals);
        // Returns the same object now held in animals, so changes made through the returned
        // reference are also seen through the field until the next loadAnimals call.
        return animals;
    }
}
