/*
 * Checks HttpService.request against a MockWebServer set as the HTTP proxy port, with one callback
 * that records which of onSuccess, onFinish and onError ran, in order. send fires a request, skips
 * the app's own start-up calls until the /mobile/test request arrives, then pumps the main looper
 * until a callback has run. The tests cover how POST form fields, GET queries, multipart parts and
 * multipart params go out, and which callbacks each kind of answer triggers.
 */
package com.velviro.ybsjygy.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetSystemParamBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpServiceTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Read at dispatch time, so a test that reassigns it before send changes the answer from then
     * on; status 200 with areacode 130800 parses into a bean.
     */
    private String body = "{\"status\":200,\"areacode\":\"130800\",\"arealevel\":2}";
    /**
     * Callback names in arrival order, shared by every send within one test.
     */
    private final List<String> calls = new ArrayList<>();
    private GetSystemParamBean result;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the app's own start-up calls get an empty answer
                return new MockResponse().setBody(request.getRequestLine().contains("/mobile/test") ? body : "{\"status\":0}");
            }
        });
        server.start();
        // Requests to the test URLs reach this port; the full URL in the GET request line checked
        // below shows they arrive in proxy form.
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send(HttpRequest request) throws Exception {
        // The callback fills calls and result, and onSuccess is the only place result is set.
        HttpService.request(request, GetSystemParamBean.class, new HttpService.ResponseCallback<GetSystemParamBean>() {
            @Override
            public void onSuccess(GetSystemParamBean response) {
                calls.add("success");
                result = response;
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }

            @Override
            public void onError(String error) {
                calls.add("error");
            }
        });
        RecordedRequest recorded;
        // Waits up to 5 s for each request and skips start-up calls, which are answered with
        // status 0; a timeout yields null.
        do {
            recorded = server.takeRequest(5, TimeUnit.SECONDS);
        } while (recorded != null && !recorded.getRequestLine().contains("/mobile/test"));
        // Pumps the main looper up to 250 times with 20 ms pauses, about 5 s, and stops once any
        // callback is recorded; the orders asserted below expect onFinish first.
        for (int i = 0; i < 250 && calls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return recorded;
    }

    @Test
    public void postSendsFormFieldsAndParsesTheAnswer() throws Exception {
        RecordedRequest request = send(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/test.do")
                .method(HttpRequest.HttpMethod.POST).param("areacode", "130800").addParam("pageno", 2).build());
        assertEquals("POST", request.getMethod());
        String form = request.getBody().readUtf8();
        // addParam with the int 2 still goes out as the form field pageno=2.
        assertTrue(form, form.contains("areacode=130800") && form.contains("pageno=2"));
        // finish comes before success, and the areacode from the body lands in the bean.
        assertEquals("[finish, success]", calls.toString());
        assertEquals("130800", result.getAreacode());
    }

    @Test
    public void getSendsItsQuery() throws Exception {
        RecordedRequest request = send(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/test")
                .method(HttpRequest.HttpMethod.GET).param("guid", "g1").build());
        assertEquals("GET", request.getMethod());
        // The query is appended to the URL rather than sent as a body.
        assertEquals("GET http://203.0.113.10:9100/mobile/test?guid=g1 HTTP/1.1", request.getRequestLine());
    }

    @Test
    public void partsAreUploadedAsMultipart() throws Exception {
        HttpRequest request = new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/test.do")
                .method(HttpRequest.HttpMethod.POST).build();
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("file0", "a.jpg",
                RequestBody.create(MediaType.parse("multipart/form-data"), "JPEGDATA")));
        parts.add(MultipartBody.Part.createFormData("ctype", "1"));
        request.setParts(parts);
        String sent = send(request).getBody().readUtf8();
        assertTrue(sent, sent.contains("name=\"file0\"; filename=\"a.jpg\"") && sent.contains("JPEGDATA"));
        // A plain form-data part carries its value between the blank line after its headers and
        // the next CRLF.
        assertTrue(sent, sent.contains("name=\"ctype\"") && sent.contains("\r\n\r\n1\r\n"));
    }

    @Test
    public void multipartParamsAreSentAsParts() throws Exception {
        // multipartParam turns a plain field into a multipart part instead of a form field.
        String sent = send(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/test.do")
                .method(HttpRequest.HttpMethod.POST).multipartParam("region", "130724").build()).getBody().readUtf8();
        assertTrue(sent, sent.contains("name=\"region\"") && sent.contains("130724"));
    }

    @Test
    public void statusZeroOrThreeOnlyFinishes() throws Exception {
        // Both statuses must end with onFinish alone, with neither success nor error.
        for (String status : new String[]{"0", "3"}) {
            calls.clear();
            body = "{\"status\":" + status + ",\"msg\":\"none\"}";
            send(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/test.do").method(HttpRequest.HttpMethod.POST).build());
            assertEquals("[finish]", calls.toString());
        }
        // result was never set, since onSuccess never ran.
        assertNull(result);
    }

    @Test
    public void bodyThatIsNotJsonIsAnError() throws Exception {
        body = "<html>busy</html>";
        send(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/test.do").method(HttpRequest.HttpMethod.POST).build());
        // A body that is not JSON still runs onFinish, then onError.
        assertEquals("[finish, error]", calls.toString());

        // JSON whose field has another type than the bean's
        calls.clear();
        // areacode is an array here instead of the single value the success test reads back, so
        // parsing fails the same way.
        body = "{\"status\":200,\"areacode\":[\"130800\"]}";
        send(new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/test.do").method(HttpRequest.HttpMethod.POST).build());
        assertEquals("[finish, error]", calls.toString());
    }
}
