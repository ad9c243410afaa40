/*
 * Holds the five slime recipes as static arrays where one index means the same slime in every
 * array: slot 2, for example, gives that slime's title, steps, picture, main ingredients and
 * activators. All five arrays must keep the same length and order, so a new recipe needs one entry
 * at the same position in each. The tests build intents and expected lists straight from these
 * arrays, so these contents decide what the screens must show.
 */
package ru.garvivik.approveproject72.data;

import ru.garvivik.approveproject72.R;

/**
 * The recipes, as five parallel arrays read by index. Activator texts are lower case, since
 * MainActivity lower-cases only the word it filters by.
 */
public class SlimeData {

    /**
     * Titles on the cards and the details screen; the order here is the order the grid shows,
     * filtered or not.
     */
    public static String[] slimeTitles = {
            "Прозрачный слайм",
            "Флаффи слайм",
            "Баттер слайм",
            "Слайм с блёстками",
            "Облачный слайм"
    };

    /**
     * Step text with a newline between steps, shown unchanged: the details test compares entry 2
     * character for character.
     */
    public static String[] slimeDetails = {
            "1. Смешайте 100 мл прозрачного клея ПВА и 50 мл тёплой воды.\n"
                    + "2. По капле вливайте тетраборат натрия, помешивая.\n"
                    + "3. Разомните массу руками и уберите в банку на сутки.",
            "1. Смешайте 100 мл белого клея ПВА и 200 мл пены для бритья.\n"
                    + "2. Вмешайте чайную ложку соды.\n"
                    + "3. Понемногу добавляйте жидкость для линз, пока слайм не станет пышным.",
            "1. Смешайте 100 мл белого клея ПВА и 30 г мягкой полимерной глины.\n"
                    + "2. По капле добавляйте тетраборат натрия и месите, пока масса не перестанет липнуть.",
            "1. Смешайте 100 мл прозрачного клея ПВА и 2 ложки блёсток.\n"
                    + "2. Добавьте щепотку соды, затем понемногу жидкость для линз.\n"
                    + "3. Разомните слайм руками.",
            "1. Смешайте 100 мл белого клея ПВА и 20 г искусственного снега, залитого водой.\n"
                    + "2. Вмешайте жидкое мыло и месите, пока слайм не станет мягким, как облако."
    };

    /**
     * Drawable resource ids boxed as Integer; a caller sending one as an int extra unboxes it, as
     * the grid test does with its int cast.
     */
    public static Integer[] slimeImages = {
            R.drawable.slime_clear,
            R.drawable.slime_fluffy,
            R.drawable.slime_butter,
            R.drawable.slime_glitter,
            R.drawable.slime_cloud
    };

    public static String[] slimeIngredientsMain = {
            "прозрачный клей пва, вода",
            "белый клей пва, пена для бритья",
            "белый клей пва, полимерная глина",
            "прозрачный клей пва, блёстки",
            "белый клей пва, искусственный снег"
    };

    /**
     * Filtering matches a substring of these texts, so "тетраборат" hits entries 0 and 2 and
     * leaves two of the five slimes.
     */
    public static String[] slimeIngredientsActivator = {
            "тетраборат натрия",
            "сода, жидкость для линз",
            "тетраборат натрия",
            "сода, жидкость для линз",
            "жидкое мыло"
    };
}
