/*
 * Checks the application's start-up calls against ApiStandIn. onCreate must store the area code
 * and level the server answers and load the entertainment dictionaries. A later onCreate whose
 * call fails must leave the stored area unchanged. Answers arrive on other threads, so the waits
 * keep running the main looper until the expected state appears.
 */
package com.velviro.ybsjygy;

import static org.junit.Assert.assertEquals;

import com.velviro.ybsjygy.stub.ApiStandIn;
import com.velviro.ybsjygy.util.Prefs;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startStoresTheAreaTheServerAnswers() throws Exception {
        Path data = folder.getRoot().toPath();
        Files.write(data.resolve("getSystemParam.json"), "[{\"areacode\":\"130825\",\"arealevel\":3}]".getBytes("UTF-8"));
        // Only the entertainment entry has attributes; its one child dictionary carries dicnum 12,
        // which must come out first in entertainmentDictionaries.
        Files.write(data.resolve("getCondition.json"), ("[{\"type\":\"hotel\",\"attribute\":[]},{\"type\":\"entertainment\",\"attribute\":"
                + "[{\"name\":\"类型\",\"child\":[{\"dicname\":\"儿童游乐\",\"dicnum\":\"12\"}]}]}]").getBytes("UTF-8"));
        ApiStandIn api = ApiStandIn.start(data);
        try {
            RuntimeEnvironment.getApplication().onCreate();
            // The level is polled because the answer arrives asynchronously; once it reads 3, the
            // code from the same answer is already stored.
            TestUtil.waitUntil(() -> Prefs.getInstance().get("LoginKeys_arealevel", 0) == 3);
            assertEquals("130825", Prefs.getInstance().get("LoginKeys_areacode", ""));
            TestUtil.waitUntil(() -> BaseApp.instance.entertainmentDictionaries != null);
            assertEquals("12", BaseApp.instance.entertainmentDictionaries.get(0).getDicnum());
        } finally {
            api.stop();
        }
        // the stand-in is gone: the call fails and the stored area stays
        RuntimeEnvironment.getApplication().onCreate();
        // A failing call gives no state to wait for, so a fixed pause lets the request fail before
        // the looper runs its callbacks.
        Thread.sleep(300);
        TestUtil.idle();
        assertEquals("130825", Prefs.getInstance().get("LoginKeys_areacode", ""));
        assertEquals(3, (int) Prefs.getInstance().get("LoginKeys_arealevel", 0));
    }
}
