/*
 * Lists three character choices, Girl, Animal and None, each holding a string resource id rather
 * than a drawable.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

import jp.gr.java_conf.houkinet.otenki.R;

public enum CharacterType
{

    Girl(R.string.Girl),
    Animal(R.string.Animal),
    None(R.string.None);
    private final int resId;

    private CharacterType(int resId)
    {
        this.resId = resId;
    }

    public final int getResId()
    {
        return resId;
    }

}
