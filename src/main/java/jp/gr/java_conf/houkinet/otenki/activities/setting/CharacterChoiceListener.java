package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.content.DialogInterface;

import jp.gr.java_conf.houkinet.otenki.weather.Settings;

final class CharacterChoiceListener implements DialogInterface.OnClickListener {

    final CharacterPickerListener pickerListener;

    CharacterChoiceListener(CharacterPickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog position indexes characters in the same order characterNames were shown.
        // The label is refreshed afterwards.
        Settings.setCharacter(pickerListener.characters[which]);
        pickerListener.activity.refreshCharacterText();
    }
}
