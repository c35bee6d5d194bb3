/*
 * Shows CustomLoseDialog on a bare host activity and checks three things: it keeps that activity,
 * it finds its player in its own view, and it leaves the fragment manager when its close button is
 * tapped.
 */
package com.velviro.ybsjygy.fragment.DialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomLoseDialogTest {

    @Test
    public void dialogPlaysInItsOwnViewAndCloses() {
        // Routes HTTPS connections that follow the JVM proxy settings to port 9 on the local
        // machine rather than outside hosts, for the player the dialog holds.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomLoseDialog dialog = new CustomLoseDialog();
        dialog.show(host.getSupportFragmentManager(), "lose");
        // show commits its transaction asynchronously, so the main looper is idled before the
        // dialog and its view are read.
        TestUtil.idle();
        assertEquals(host, dialog.activity);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(dialog.getView().findViewById(R.id.view_super_player), dialog.player);
        dialog.getView().findViewById(R.id.not_winning_close).performClick();
        TestUtil.idle();
        // Idling lets the dismissal transaction run; after it, the fragment is no longer added.
        assertFalse(dialog.isAdded());
    }
}
