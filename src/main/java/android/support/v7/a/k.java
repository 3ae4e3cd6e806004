/*
 * Holds sixteen public static int arrays and no logic. Every array lists its values in ascending
 * order, and some values recur across several arrays.
 */
package android.support.v7.a;

public final class k
{

    /**
     * a holds 19 consecutive values, and every value in f lies among them.
     */
    public static final int a[] = {
        2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 
        2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019
    };
    public static final int b[] = {
        16842931
    };
    public static final int c[] = {
        2130771968, 2130771969, 2130771970
    };
    public static final int d[] = {
        16843071
    };
    /**
     * e has length zero, so a loop over it runs no iterations.
     */
    public static final int e[] = new int[0];
    public static final int f[] = {
        2130772002, 2130772006, 2130772007, 2130772011, 2130772013
    };
    public static final int g[] = {
        2130772070, 2130772071
    };
    public static final int h[] = {
        2130772073
    };
    /**
     * i shares only its first value with a.
     */
    public static final int i[] = {
        2130772010, 2130772049, 2130772050
    };
    public static final int j[] = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * k repeats five of the six values in j, all but 16843232, and adds twelve more.
     */
    public static final int k[] = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 
        16843234, 16843235, 16843236, 16843237, 16843375, 2130772041, 2130772042, 2130772043, 
        2130772044
    };
    public static final int l[] = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 16843768
    };
    public static final int m[] = {
        16843039, 16843296, 16843364, 2130772054, 2130772055
    };
    public static final int n[] = {
        16842927, 16843125, 16843126, 16843362, 16843436, 16843437, 2130772045, 2130772046, 
        2130772047, 2130772048
    };
    public static final int o[] = {
        2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040
    };
    public static final int p[] = {
        16842970, 2130772020, 2130772021
    };

    public k()
    {
    }
}
