package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.content.DialogInterface;

import jp.gr.java_conf.houkinet.otenki.weather.Settings;

final class CharacterChoiceListener implements android.content.DialogInterface.OnClickListener {

    final CharacterPickerListener pickerListener;

    CharacterChoiceListener(CharacterPickerListener characterpickerlistener) {
        pickerListener = characterpickerlistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // i is the dialog position, which indexes units in the same order unitNames were shown.
        // The label is refreshed afterwards.
        Settings.setCharacter(pickerListener.units[i]);
        pickerListener.activity.refreshCharacterText();
    }
}
