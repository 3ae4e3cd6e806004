/*
 * Routing for the top screen. Only the SETTING_LOCATION callback reaches Navigator, with a table
 * that routes it to the location setting activity. Any other callback, null included, returns
 * without navigating.
 */
package jp.gr.java_conf.houkinet.otenki.navigation;

import jp.gr.java_conf.houkinet.otenki.activities.main.TopActivity;
import jp.gr.java_conf.houkinet.otenki.activities.setting.SettingLocationActivity;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.RouteDefaults;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.Navigator;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.RouteTable;

/**
 * TopActivity's routing definition.
 *
 */
public final class TopNavigator extends RouteDefaults {
	
	public static void navigate(TopActivity context, String callback) {
		if ("SETTING_LOCATION".equals(callback)) {
			Navigator.navigate(context, callback,
					new RouteTable()
						.addRoute("SETTING_LOCATION", SettingLocationActivity.class));
		}
	}
	
}
