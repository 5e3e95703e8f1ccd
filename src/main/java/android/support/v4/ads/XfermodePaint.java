/*
 * A Paint whose mode constructors install a PorterDuffXfermode for the given mode, with or without
 * explicit flags. The other constructors behave like plain Paint. setTextLocales does nothing, so
 * locales passed to it are not applied to the paint.
 */
package android.support.v4.ads;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class XfermodePaint extends Paint {
    public XfermodePaint() {

    }

    public XfermodePaint(int flags) {
        super(flags);

    }

    public XfermodePaint(PorterDuff.Mode mode) {
        super();
        // The xfermode is set after the base constructor has run, so it applies on top of the
        // default Paint state.
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Text locales are intentionally ignored.
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
