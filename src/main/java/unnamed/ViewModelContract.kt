package unnamed

/** The Model of a page whose ViewModel needs no Model of its own. */
class ViewModelContract : BaseModel
