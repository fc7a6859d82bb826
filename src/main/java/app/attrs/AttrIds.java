/*
 * Exposes one shared static array of four integers, kept in declaration order.
 */
package app.attrs;

public abstract class AttrIds {

    // Attribute resource ids
    public static final int[] ratingAttrs = {
            2130903097,
            2130903099,
            2130903100,
            2130903101
    };
}
