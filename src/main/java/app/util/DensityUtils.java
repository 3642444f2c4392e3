/*
 * Converts a dp or sp amount to pixels using the context's display metrics. The sp conversion also
 * scales by the user's font-size setting.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtils {
  /**
   * At a density of 2.0, 8 dp gives 16.0 px. The result is not rounded, so callers that need whole
   * pixels must round or truncate it themselves.
   */
  public static float dipToPx(Context ctx, int dip) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, ctx.getResources().getDisplayMetrics());
  }

  public static float spToPx(Context ctx, int sp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, ctx.getResources().getDisplayMetrics());
  }
}
