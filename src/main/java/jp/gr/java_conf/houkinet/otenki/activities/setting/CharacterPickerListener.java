package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.app.AlertDialog;
import android.view.View;

import jp.gr.java_conf.houkinet.otenki.R;
import jp.gr.java_conf.houkinet.otenki.icon.CharacterType;

/**
 * Lists every CharacterType in a dialog. The two arrays share indices, so choice i maps to
 * units[i].
 */
public final class CharacterPickerListener implements android.view.View.OnClickListener {

    SettingLocationActivity activity;
    CharacterType units[];
    String unitNames[];

    public CharacterPickerListener(SettingLocationActivity settinglocationactivity) {
        activity = settinglocationactivity;
        CharacterType types[] = CharacterType.values();
        units = new CharacterType[types.length];
        unitNames = new String[types.length];
        int i = 0;
        // The order follows CharacterType.values(), which is declaration order.
        for (CharacterType charactertype : types) {
            units[i] = charactertype;
            // Each display name comes from the type's own resource id.
            unitNames[i] = activity.getResources().getString(charactertype.getResId());
            i++;
        }

    }

    @Override
    public final void onClick(View view) {
        (new AlertDialog.Builder(activity)).setTitle(activity.getResources().getString(R.string.pleaseSelect)).setItems(unitNames, new CharacterChoiceListener(this)).show();
    }

}
