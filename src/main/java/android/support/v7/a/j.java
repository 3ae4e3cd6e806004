/*
 * Holds two public int constants and nothing else; the class has no logic.
 */
package android.support.v7.a;

public final class j
{

    public static final int a = 2131427446;
    public static final int b = 2131427447;

    public j()
    {
    }
}
