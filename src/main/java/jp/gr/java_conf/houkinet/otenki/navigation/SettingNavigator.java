/*
 * Routing for the location setting screen, where the callback name picks which one-route table
 * Navigator receives. INFO maps to the info activity. Any other value, including null, gets a
 * table with only a TOP route to the top activity.
 */
package jp.gr.java_conf.houkinet.otenki.navigation;

import jp.gr.java_conf.houkinet.otenki.activities.InfoActivity;
import jp.gr.java_conf.houkinet.otenki.activities.main.TopActivity;
import jp.gr.java_conf.houkinet.otenki.activities.setting.SettingLocationActivity;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.RouteDefaults;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.Navigator;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.RouteTable;

/**
 * SettingLocationActivity's routing definition.
 *
 */
public final class SettingNavigator extends RouteDefaults {
	
	public static void navigate(SettingLocationActivity context, String callback) {
		// The literal comes first, so a null callback falls to the else branch instead of
		// throwing.
		if ("INFO".equals(callback)) {
			Navigator.navigate(context, callback,
					new RouteTable().addRoute("INFO", InfoActivity.class));
		} else {
			Navigator.navigate(context, callback,
					new RouteTable().addRoute("TOP", TopActivity.class));
		}
	}

}
