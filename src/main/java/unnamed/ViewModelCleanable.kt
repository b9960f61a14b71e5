package unnamed

/** BaseModel under this name. */
typealias ViewModelCleanable = unnamed.BaseModel
