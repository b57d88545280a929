/*
 * Paint whose type, fixed at construction, selects its behaviour. Type 0 passes alpha through
 * AlphaUtils.convertAlpha and drops setTextLocales calls, while other types keep plain Paint
 * behaviour. The no-argument and PorterDuff constructors use type 0, and the PorterDuff one also
 * sets flag 1 (ANTI_ALIAS_FLAG) and an xfermode.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import app.graphics.AlphaUtils;

public final class AlphaPaint extends Paint {
    // 0 converts alpha through AlphaUtils and ignores text locales; other values use plain Paint behaviour
    public final int type;

    public AlphaPaint() {
        super();
        this.type = 0;
    }

    private final void applyLocales(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setAlpha(int alpha) {
        switch (this.type) {
            case 0:
                // Before API 30 the converted alpha is written into the color's top byte, and the
                // low 24 RGB bits are kept (16777215 is 0xFFFFFF); for example, a converted 0x80
                // over color 0xFF112233 gives 0x80112233.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    int color = getColor();
                    setColor((AlphaUtils.convertAlpha(alpha) << 24) | (color & 16777215));
                } else {
                    super.setAlpha(AlphaUtils.convertAlpha(alpha));
                }
                return;
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        switch (this.type) {
            case 0:
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }

    public AlphaPaint(int flags, int type) {
        super(flags);
        this.type = type;
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        super(1);
        this.type = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }
}
