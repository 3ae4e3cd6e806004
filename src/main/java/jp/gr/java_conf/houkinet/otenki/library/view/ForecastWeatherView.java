/*
 * Card showing one forecast slot, read from the Forecast accessors by index. bind stores the
 * index, then fills in the temperature, weather name, feels-like text, time, a sky-colored
 * background and the weather icon. getDate reads the same stored index, so it reflects the last
 * bind, or index 0 before any.
 */
package jp.gr.java_conf.houkinet.otenki.library.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.gr.java_conf.houkinet.otenki.R;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view.MTextView;
import jp.gr.java_conf.houkinet.otenki.icon.SkyColor;
import jp.gr.java_conf.houkinet.otenki.weather.Forecast;
import jp.gr.java_conf.houkinet.otenki.weather.TemperatureFormatter;

public final class ForecastWeatherView extends LinearLayout {
	
	int index = 0;
	
	MTextView forecastTimeText;
	
	MTextView timeText;
	
	MTextView optionText;
	
	ImageView weatherImage;
	
	MTextView weatherNameText;
	
	Context context;

	View view;

	public ForecastWeatherView(final Context context) {
		super(context);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		// inflate with a root attaches the layout to this view and returns this, so view and this
		// are the same object.
		this.view = inflater.inflate(R.layout.forcast_weather_view, this);
		this.timeText = (MTextView) this.view.findViewById(R.id.timeTemp);
		this.optionText = (MTextView) this.view.findViewById(R.id.OptionValue);
		this.forecastTimeText  = (MTextView) this.view.findViewById(R.id.focastTime);
		this.weatherImage = (ImageView) this.view.findViewById(R.id.image);
		this.weatherNameText = (MTextView) this.view.findViewById(R.id.weatherNameString);
	}
	
	public final Date getDate(){
		return Forecast.getDate(this.index);
	}
	
	public final void bind(int index){
		this.index = index;
		//気温
		this.timeText.withText(
			TemperatureFormatter.formatTemperature(this.context, Forecast.getTemperature(this.index))
		);
		// 天気の名前
		this.weatherNameText.withText(Forecast.getWeatherName(this.index));
		//体感温度
		this.optionText.withText(
			this.context.getResources().getString(R.string.feelTemp)
				+ TemperatureFormatter.formatTemperature(this.context, Forecast.getFeelsLike(this.index))
		);

		SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
		SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
		
		// Without a date, the time text and background keep their previous values; only the icon
		// below is still updated.
		if (Forecast.getDate(this.index) != null) {
			this.forecastTimeText.withText(timeFormat.format(Forecast.getDate(this.index)));
			// HH gives 0 to 23, so hour 6 stays black, 7 to 15 give blue, 16 to 18 give red, and
			// 19 or later keep the initial black.
			int hour = Integer.parseInt(hourFormat.format(Forecast.getDate(this.index)));
			
			// 背景色とアイコンのセット
			SkyColor sky_color = SkyColor.BLACK;

			// 7時未満と19時以降は黒、16時未満は青、19時未満は赤
			if (hour < 7) {
				sky_color= SkyColor.BLACK;
			}else{
				if (hour < 16){
					sky_color=SkyColor.BLUE;
				}else if(hour < 19){
					sky_color=SkyColor.RED;
				}
			}
			this.setBackgroundResource(sky_color.getResId());
		}
		
		this.weatherImage.setImageResource(
			Forecast.getWeatherIcon(this.index).getResId()
		);
		
		
	}

}
