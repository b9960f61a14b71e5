package unnamed;

public abstract class TypePreparer {
    /**
     * Maps a type to its prepared form; the result must not be null.
     */
    @NonNull2
    public abstract TypeMarker prepareType(@NonNull2 TypeMarker type);
}
