package corp.emojam.pancake.domain.models

data class ResourcesDomainModel<D : MediaDomainModel>(val default: D, val veryLow: D?, val low: D?, val high: D?): DomainModel {
    // Falls back to the next higher quality, ending at the default resource
    fun get(quality: MediaDomainModel.Quality = MediaDomainModel.Quality.LOW): D = when(quality) {
        // With veryLow and low null, VERY_LOW returns high, or default when high is null too.
        MediaDomainModel.Quality.VERY_LOW -> veryLow ?: get(MediaDomainModel.Quality.LOW)
        MediaDomainModel.Quality.LOW -> low ?: get(MediaDomainModel.Quality.HIGH)
        MediaDomainModel.Quality.HIGH -> high ?: default

    }
}
