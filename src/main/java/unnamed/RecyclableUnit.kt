package unnamed

/** A card unit view that can be pooled: Recyclable. */
typealias RecyclableUnit = Recyclable
