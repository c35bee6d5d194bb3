/*
 * Dialog fragment base that stores the host activity on attach so subclasses can reach it
 * afterwards.
 */
package com.velviro.ybsjygy.fragment.DialogFragment;

import android.app.Activity;
import android.support.v4.app.DialogFragment;

public class AttachDialogFragment extends DialogFragment {

    public Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

}
