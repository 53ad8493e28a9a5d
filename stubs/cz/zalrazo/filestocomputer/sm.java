// Stand-in for the library corner size interface sm that PercentCornerSize implements.
package cz.zalrazo.filestocomputer;

import android.graphics.RectF;

public interface sm {
    float a(RectF bounds);
}
