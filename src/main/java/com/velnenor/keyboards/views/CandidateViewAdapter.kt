/*
 * Feeds keyboard candidate suggestions into a recycler list. Each CandidateViewState carries one
 * suggestion and how to style it, and CandidateViewHolder applies that style when it is bound.
 * Font size, background and click listener come from the adapter and are set once per holder.
 * Text, weight, colour, clickability and padding are set again on every bind.
 */
package com.velnenor.keyboards.views

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import corp.emojam.pancake.abc.databinding.CandidateViewViewHolderBinding
import corp.emojam.pancake.core.recycler.adapters.BaseRecyclerAdapter
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState

class CandidateViewAdapter(
    private val backgroundDrawable: Drawable,
    private val fontSizePx: Float,
    private val listener: CandidateViewHolderListener
) : BaseRecyclerAdapter<CandidateViewAdapter.CandidateViewState, Any>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<CandidateViewState, Any> = when(viewType) {
        // Type 0 is the value CandidateViewState hands to BaseRecyclerViewState; any other type
        // goes to the base adapter's own creation.
        0 -> CandidateViewHolder(parent, backgroundDrawable, listener)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    class CandidateViewState(
        val suggestion: String,
        val isClickable: Boolean,
        val isHighlighted: Boolean,
        val horizontalPadding: Int,
        val defaultTextColor: Int,
        val hintTextColor: Int
    ) : BaseRecyclerViewState(0) {
        /**
         * Identity is the suggestion text alone, so two states with the same text but different
         * styling share one identifier.
         */
        override fun identifier(): String {
            return suggestion
        }
    }

    inner class CandidateViewHolder(
        parent: ViewGroup,
        backgroundDrawable: Drawable,
        listener: CandidateViewHolderListener,
        private val viewBinding: CandidateViewViewHolderBinding = CandidateViewViewHolderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : BaseRecyclerViewHolder<CandidateViewState, Any>(viewBinding) {

        init {
            with(viewBinding.suggestion) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePx)
                // Each holder gets its own drawable copy from the constant state, so state changes
                // such as pressed do not spread to other candidates; the shared instance is used
                // only when no constant state exists.
                background = backgroundDrawable.constantState?.newDrawable() ?: backgroundDrawable
                // data and layoutPosition are read when the tap happens, so the click reports the
                // suggestion bound at that moment.
                setOnClickListener{ listener.onSuggestionClicked(data.suggestion, layoutPosition) }
            }
        }

        override fun onBindData(data: CandidateViewState) {
            super.onBindData(data)
            with(viewBinding.suggestion) {
                text = data.suggestion

                // Both branches set both typeface and colour, so a recycled view never keeps the
                // previous candidate's styling.
                if (data.isHighlighted) {
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(data.defaultTextColor)
                } else {
                    typeface = Typeface.DEFAULT
                    setTextColor(data.hintTextColor)
                }

                // When false, taps no longer reach the click listener set in init.
                isClickable = data.isClickable
                // Only left and right padding come from the state; top and bottom keep the view's
                // current values.
                setPadding(data.horizontalPadding, paddingTop, data.horizontalPadding, paddingBottom)
            }
        }
    }

    interface CandidateViewHolderListener {
        fun onSuggestionClicked(suggestion: CharSequence, position: Int)
    }
}
