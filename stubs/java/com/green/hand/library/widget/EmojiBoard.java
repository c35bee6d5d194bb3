/*
 * Stand-in for the emoji board library com.green.hand.library, which no registry this project
 * reaches serves; written from the app's calls. A row of emoji keys and a delete key, hidden until
 * a() shows it (a() again hides it); a tap sends the key's text, or "/DEL" for the delete key, to
 * the listener the app sets.
 */
package com.green.hand.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmojiBoard extends LinearLayout {
    private static final String[] KEYS = {"😀", "😂", "😍", "😭", "👍", "🌹", "/DEL"};

    /** Receives the text of the tapped key. */
    public interface c {
        void a(String str);
    }

    private c listener;

    public EmojiBoard(Context context) {
        this(context, null);
    }

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (final String key : KEYS) {
            TextView keyView = new TextView(context);
            keyView.setText(key.equals("/DEL") ? "⌫" : key);
            keyView.setTextSize(24);
            keyView.setGravity(Gravity.CENTER);
            keyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.a(key);
                    }
                }
            });
            addView(keyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setVisibility(GONE);
    }

    public void setItemClickListener(c listener) {
        this.listener = listener;
    }

    /** Shows the board, or hides it when it is showing. */
    public void a() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
