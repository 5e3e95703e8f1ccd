/*
 * Stand-in for the TopOn (AnyThink) SDK's ad container view: a click on one of its children counts
 * as a click on the container.
 */
package android.support.v4.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class ParentView extends FrameLayout {

    public ParentView(Context context) {
        super(context);
    }

    static void handleClick(ParentView parent) {
        parent.performClick();
    }
}
