package corp.emojam.pancake.core.view_states

/**
 * Marks classes as ViewStates for MVVM
 */
interface BaseViewState
