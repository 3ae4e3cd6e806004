/*
 * Adds nothing to Logger; AppLogConfig reaches Logger's static getResourceString through this
 * name.
 */
package jp.gr.java_conf.houkinet.otenki.init;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.logging.Logger;

public final class AppModel extends Logger
{
}
