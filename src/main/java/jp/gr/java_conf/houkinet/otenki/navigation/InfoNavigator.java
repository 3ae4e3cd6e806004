/*
 * Routing for the info screen. navigate passes the info activity and the callback name to
 * Navigator, together with a route table holding one route, which maps SETTING_LOCATION to the
 * location setting activity. Every callback receives this same table.
 */
package jp.gr.java_conf.houkinet.otenki.navigation;

import jp.gr.java_conf.houkinet.otenki.activities.InfoActivity;
import jp.gr.java_conf.houkinet.otenki.activities.setting.SettingLocationActivity;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.RouteDefaults;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.Navigator;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.routing.core.RouteTable;

/**
 * InfoActivity's routing definition.
 *
 */
public final class InfoNavigator extends RouteDefaults {
	
	public static void navigate(InfoActivity context, String callback) {
		Navigator.navigate(context, callback,
					new RouteTable()
						.addRoute("SETTING_LOCATION", SettingLocationActivity.class));
	}

}
