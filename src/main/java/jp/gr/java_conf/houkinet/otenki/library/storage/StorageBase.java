/*
 * Static helpers shared by storage classes: a perceived-temperature formula, and object
 * serialization to app-private files through one stored Context. setContext must be called before
 * loadObject or saveObject, and both of them catch every exception and only log it.
 */
package jp.gr.java_conf.houkinet.otenki.library.storage;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import jp.gr.java_conf.houkinet.otenki.init.AppModel;

public class StorageBase {
	
	protected static Context appContext;

	/**
	 * 体感温度を返す
	 * 
	 * @param temperature
	 * @param humidity
	 * @param windSpeed
	 * @return
	 */
	public static float perceivedTemperature(float temperature, int humidity, float windSpeed){
		// セルシウス温度
		float celsiusTemperature = temperature - 273.15F;
		// 体感温度-風速
		float perceivedByWindSpeed = (float)(celsiusTemperature - 4.0 * Math.sqrt(windSpeed / 4.0F));
		// 体感温度-湿度
		float perceivedByHumid = celsiusTemperature - 0.43478262F * (celsiusTemperature - 10.0F) * (0.8F - humidity / 100.0F) + 273.15F;
		float kelvinPerceivedByWindSpeed = 273.15F + perceivedByWindSpeed;
		// Both estimates are in kelvin and their mean is returned. Example: 293.15 K, 80 percent
		// humidity and wind 4 give 293.15 and 289.15, so 291.15 comes back. A sum of exactly zero
		// returns 0, and negative wind yields NaN.
		return perceivedByHumid + kelvinPerceivedByWindSpeed != 0.0F ? (perceivedByHumid + kelvinPerceivedByWindSpeed) / 2.0F : 0.0F;
	}
	
	public static Context getContext(){
		return appContext;
	}
	
	/**
	 * Returns null when the file is missing, unreadable or not deserializable, or when the context
	 * is unset, so callers must check.
	 */
	protected static Object loadObject(String filename){
		Object obj = null;
		try (FileInputStream fis = appContext.openFileInput(filename);
				ObjectInputStream ois = new ObjectInputStream(fis)) {
			obj = ois.readObject();
		} catch (Exception e) {
			AppModel.error("Load Error:"+e.toString());
		}
		return obj;		
	}
	
	protected static void setContext(final Context context){
		appContext = context;
	}
	
	protected static void saveObject(Object obj, String filename){
		
		// MODE_PRIVATE replaces any existing file with this name.
		try (FileOutputStream fos = appContext.openFileOutput(filename, Context.MODE_PRIVATE);
				ObjectOutputStream oos = new ObjectOutputStream(fos)) {
			oos.writeObject(obj);
		} catch (Exception e) {
			AppModel.debug("Error" + e.toString());
		}
		
	}

}
