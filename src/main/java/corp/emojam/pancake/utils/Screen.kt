package corp.emojam.pancake.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

object Screen {

    /**
     * Converts dp to px
     * @param dp value in dp
     * @param context to get resources from
     * @return value in px
     */
    fun dpToPx(context: Context?, dp: Float): Int {
        // A null context yields 0 px instead of throwing.
        context ?: return 0

        // Rounds to the nearest pixel; e.g. 10 dp at density 2.0 gives 20 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics))
    }

    /**
     * Converts px to dp
     * @param px value in px
     * @param context to get resources from
     * @return value in dp
     */
    fun convertPixelsToDp(px: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // 160 dpi is the baseline density; e.g. 300 px at 480 dpi gives 100 dp.
        val dp = px / (metrics.densityDpi / 160f)
        return dp
    }

    /**
     * Get Display width within Context
     * @param [context] to get Display
     * @return [WindowManager.defaultDisplay] width property
     */
    fun getWidth(context: Context?): Int {
        return getSize(context).x
    }

    /**
     * Get Display height within Context
     * @param [context] to get Display
     * @return [WindowManager.defaultDisplay] height property
     */
    fun getHeight(context: Context?): Int {
        return getSize(context).y
    }

    /**
     * Get Display ratio within Context
     * @param [context]
     * @return [WindowManager.defaultDisplay] ratio
     */
    fun getRatio(context: Context): Float {
        return getWidth(context).toFloat() / getHeight(context).toFloat()
    }

    /**
     * Get Real display ratio within Context
     * @param [context]
     * @return [WindowManager.defaultDisplay] ratio via [DisplayMetrics]
     */
    fun getRealRatio(context: Context): Float {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getRealMetrics(displayMetrics)
        // Unlike getRatio, this is height over width and uses real metrics, which include system
        // decoration areas.
        return displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels.toFloat()
    }

    /**
     * Get [WindowManager] width and height is pixels
     * @param [context]
     */
    fun getSize(context: Context?): Point {
        // A null context gives Point(0, 0), so width and height read as 0.
        context ?: return Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return getSize(wm)
    }

    /**
     * Get [WindowManager] width and height is DP
     * @param [context]
     */
    fun getSizeDp(context: Context?): Point {
        context ?: return Point()
        val size = getSize(context)
        val metrics = context.resources.displayMetrics.density

        // Adding 0.5 before truncating rounds to nearest; e.g. 1080 px at density 3.0 gives 360
        // dp.
        fun scaledSize(size: Double) = (size / metrics + 0.5).toInt()

        // The pixel Point is reused and overwritten with dp values.
        size.set(scaledSize(size.x.toDouble()), scaledSize(size.y.toDouble()))
        return size
    }

    /**
     * Get display size in pixels via [WindowManager]
     * @param [windowManager]
     * @return [Point] -> 1.x = width, 2.y = height
     */

    fun getSize(windowManager: WindowManager): Point {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }
}
