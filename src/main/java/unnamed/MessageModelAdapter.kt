package unnamed

/** Maps a chat message to its list item model: ItemModelConverter. */
typealias MessageModelAdapter<T> = ItemModelConverter<T>
