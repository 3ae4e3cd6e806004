/*
 * Click handler that opens a dialog listing every character type by its localized name.
 * CharacterChoiceListener saves the pick and refreshes the settings label.
 */
package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.app.AlertDialog;
import android.view.View;

import jp.gr.java_conf.houkinet.otenki.R;
import jp.gr.java_conf.houkinet.otenki.icon.CharacterType;

/**
 * Lists every CharacterType in a dialog. The two arrays share indices, so choice i maps to
 * characters[i].
 */
public final class CharacterPickerListener implements View.OnClickListener {

    SettingLocationActivity activity;
    CharacterType characters[];
    String characterNames[];

    /**
     * Names are resolved once, here, from each type's resource id, so the dialog lists them in
     * CharacterType.values() order.
     */
    public CharacterPickerListener(SettingLocationActivity activity) {
        this.activity = activity;
        CharacterType types[] = CharacterType.values();
        characters = new CharacterType[types.length];
        characterNames = new String[types.length];
        int i = 0;
        for (CharacterType characterType : types) {
            characters[i] = characterType;
            characterNames[i] = activity.getResources().getString(characterType.getResId());
            i++;
        }

    }

    /**
     * A new dialog is built on every click from the arrays filled in the constructor.
     */
    @Override
    public final void onClick(View view) {
        (new AlertDialog.Builder(activity)).setTitle(activity.getResources().getString(R.string.pleaseSelect)).setItems(characterNames, new CharacterChoiceListener(this)).show();
    }

}
