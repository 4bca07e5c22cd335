/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a plain container in the
 * layouts; the app's TabBarUtils puts its tab row inside it.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
