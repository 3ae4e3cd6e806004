/*
 * Supplies logging settings by overriding loadConfig: the tag comes from a string resource through
 * AppModel, location and verbose output are switched on, and enabled is set to false.
 */
package jp.gr.java_conf.houkinet.otenki.init;

import android.content.Context;

import jp.gr.java_conf.houkinet.otenki.R;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.logging.LoggerConfig;

public final class AppLogConfig
    extends LoggerConfig
{

    public AppLogConfig(Context context)
    {
        super(context);
    }

    @Override
    protected final void loadConfig(Context context)
    {
        tag = AppModel.getResourceString(context, R.string.tag_for_logging);
        showLocation = true;
        verbose = true;
        enabled = false;
    }
}
