/*
 * Reads the battery capacity property, the remaining charge as an integer percentage.
 */
package corp.emojam.pancake.core.extensions

import android.os.BatteryManager

fun BatteryManager.currentLevel() = getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
