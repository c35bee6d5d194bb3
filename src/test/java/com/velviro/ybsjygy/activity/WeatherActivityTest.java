package com.velviro.ybsjygy.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.velviro.ybsjygy.ListSupport;
import com.velviro.ybsjygy.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest extends StandInScreen {

    @Test
    public void spotsOfTheStoredAreaShowTheirWeather() throws Exception {
        // Three spots, two in area 130800 and one in 110000. Only the first two are expected on
        // screen, so the third checks that spots of another area are dropped.
        data("getWeatherList", "[{\"scenicname\":\"避暑山庄\",\"aqi\":\"优\",\"humidity\":\"40\",\"temperature\":\"25\",\"weatherscode\":1,\"fileurl\":\"a.png\",\"areacode\":\"130800\"},"
                + "{\"scenicname\":\"普宁寺\",\"aqi\":\"良\",\"humidity\":\"55\",\"temperature\":\"23\",\"weatherscode\":301,\"fileurl\":\"b.png\",\"areacode\":\"130800\"},"
                + "{\"scenicname\":\"外地景区\",\"aqi\":\"良\",\"humidity\":\"1\",\"temperature\":\"1\",\"weatherscode\":0,\"fileurl\":\"c.png\",\"areacode\":\"110000\"}]");
        serve("130800");
        WeatherActivity weather = open(WeatherActivity.class, null);
        assertEquals(Arrays.asList("避暑山庄", "普宁寺"), rows(weather, R.id.rv_01, R.id.titleID));
        // The raw humidity 40 is expected to show with a percent sign, and the raw temperature 25
        // with the degree sign.
        assertEquals(Arrays.asList("40%", "55%"), rows(weather, R.id.rv_01, R.id.tv_05));
        assertEquals(Arrays.asList("25℃", "23℃"), rows(weather, R.id.rv_01, R.id.tv_06));
    }

    @Test
    public void theEndOfTheListLoadsTheNextPage() throws Exception {
        // Twelve minimal spots, all in the served area, joined into a JSON array with a comma
        // before every entry but the first.
        StringBuilder spots = new StringBuilder("[");
        for (int i = 1; i <= 12; i++) {
            spots.append(i > 1 ? "," : "").append("{\"scenicname\":\"景区").append(i).append("\",\"areacode\":\"130800\"}");
        }
        data("getWeatherList", spots + "]");
        serve("130800");
        WeatherActivity weather = open(WeatherActivity.class, null);
        RecyclerView list = weather.findViewById(R.id.rv_01);
        // Brings row 9 into view and drags the list. Settling afterwards lets the follow-up load
        // finish, so all twelve spots are expected to be present.
        ListSupport.row(list, 9);
        ListSupport.drag(list);
        settle();
        assertEquals(12, ListSupport.count(list));
    }
}
