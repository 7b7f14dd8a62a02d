package corp.emojam.pancake.domain.models

data class PaginationDomainModel(val next: String) : DomainModel {
    // Identity check against the shared default empty value
    fun isFinished() = next === DEFAULT_NEXT_VALUE
    companion object {
        /**
         * isFinished compares by reference, so pass this exact value to mark the last page.
         */
        val DEFAULT_NEXT_VALUE = ""
        val DEFAULT_VALUE = PaginationDomainModel(DEFAULT_NEXT_VALUE)
    }
}
