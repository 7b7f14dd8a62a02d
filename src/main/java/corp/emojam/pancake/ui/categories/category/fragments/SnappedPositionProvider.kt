/*
 * Reads the snap helper's currentSnappedPosition afresh on each call, and no value is cached.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import corp.emojam.pancake.core.recycler.helpers.GravitySnapHelper

class SnappedPositionProvider(private val helper: GravitySnapHelper): Function0<Int> {

    override fun invoke(): Int = helper.currentSnappedPosition
}
