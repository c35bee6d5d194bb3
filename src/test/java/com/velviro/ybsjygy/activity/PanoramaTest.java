/*
 * Two screens are tested. The panorama list asks ApiStandIn for the panoramas matching the name
 * passed in the intent. WebViewActivity3 loads the url it was given and shows or hides its close
 * controls depending on which page has finished loading. The list test shares VoiceTest.standIn,
 * which also answers the app's start-up call and stores the area code.
 */
package com.velviro.ybsjygy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.activity.Voice.VoiceTest;
import com.velviro.ybsjygy.stub.ApiStandIn;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PanoramaTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void panoramaListShowsTheNamedPanoramas() throws Exception {
        Path data = folder.getRoot().toPath();
        // Only the first of the two records contains the intent's name 泰山720全景, and the list is
        // expected to settle at that single row.
        Files.write(data.resolve("getScenicPanoramaList.json"), ("[{\"name\":\"泰山720全景 南天门\",\"scenictype\":\"山岳\",\"url\":\"p1.jpg\"},"
                + "{\"name\":\"湖景\",\"scenictype\":\"湖泊\",\"url\":\"p2.jpg\"}]").getBytes("UTF-8"));
        // Besides starting the server, standIn writes getSystemParam and stores area code 130825.
        ApiStandIn api = VoiceTest.standIn(data);
        try {
            PanoramaActivity screen = Robolectric.buildActivity(PanoramaActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PanoramaActivity.class).putExtra("name", "泰山720全景")).setup().get();
            RecyclerView rows = screen.findViewById(R.id.rv_01);
            // The list is filled from an asynchronous answer, so the test polls the adapter
            // instead of asserting straight after setup.
            TestUtil.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
            View row = VoiceTest.row(rows, 0);
            assertEquals("泰山720全景 南天门", ((TextView) row.findViewById(R.id.tv_01)).getText().toString());
            assertEquals("山岳", ((TextView) row.findViewById(R.id.tv_02)).getText().toString());
        } finally {
            // Stopping the server in finally releases it even when an assertion above fails.
            api.stop();
        }
    }

    @Test
    public void webPageLoadsItsUrlAndShowsCloseOnlyOnIt() {
        String url = "http://203.0.113.10:9100/pano/a.html";
        WebViewActivity3 screen = Robolectric.buildActivity(WebViewActivity3.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity3.class).putExtra("url", url)).setup().get();
        WebView web = screen.findViewById(R.id.wv_activity_web_view_webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Finishing the page with the starting url itself must show view_01.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_01).getVisibility());
        // A different url, here the start url with a fragment appended, must hide iv_02.
        shadowOf(web).getWebViewClient().onPageFinished(web, url + "#next");
        assertEquals(View.GONE, screen.findViewById(R.id.iv_02).getVisibility());
        // The page title from the chrome client replaces the toolbar text.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "全景");
        assertEquals("全景", ((TextView) screen.findViewById(R.id.tv_title_text)).getText().toString());
        screen.findViewById(R.id.view_01).performClick();
        // Idling runs the work the click posted before isFinishing is checked.
        TestUtil.idle();
        assertEquals(true, screen.isFinishing());
    }
}
