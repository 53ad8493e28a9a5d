/*
 * CornerSize that scales with the shape's height, using percent as a fraction: 0.5 on a
 * 40-pixel-high rectangle gives 20.
 */
package cz.zalrazo.filestocomputer;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {
    public final float percent;




    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(RectF rectF) {
        return this.percent * rectF.height();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        // Equality compares the single float field, the same value hashCode is built from.
        return this.percent == ((PercentCornerSize) obj).percent;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
