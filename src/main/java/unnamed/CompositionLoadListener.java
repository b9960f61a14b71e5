package unnamed;

public interface CompositionLoadListener {
    /**
     * Called with the composition after it has finished loading.
     */
    void onCompositionLoaded(Composition composition);
}
