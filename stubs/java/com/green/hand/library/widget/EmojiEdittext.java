/*
 * Stand-in for the emoji board library com.green.hand.library, which no registry this project
 * reaches serves; written from the app's calls: the text field the board's emoji go into, an EditText.
 */
package com.green.hand.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiEdittext extends EditText {
    public EmojiEdittext(Context context) {
        super(context);
    }

    public EmojiEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
