/*
 * Click listener that sends every click on its view to ParentView.handleClick, passing the
 * ParentView given at construction.
 */
package android.support.v4.ads;

import android.view.View;

final class ClickHandler implements View.OnClickListener {

    final ParentView parent;

    ClickHandler(ParentView parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        ParentView.handleClick(parent);
    }
}
