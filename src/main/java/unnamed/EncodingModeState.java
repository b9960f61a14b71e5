/*
 * Holds mutable encoder state: a running count and one of three modes. A new instance starts in
 * NUMERIC mode with a count of zero, and each setter replaces the mode outright.
 */
package unnamed;

final class EncodingModeState {
	
	private static enum Mode {
		NUMERIC,
		ALPHA,
		ISO_IEC_646
	}
	
	/**
	 * Changes only through addCount, which adds to it, or setCount, which overwrites it.
	 */
	private int count;
	private Mode mode = Mode.NUMERIC;
	
	EncodingModeState() {
		count = 0;
	}
	int getCount(){
		return count;
	}
	
	void addCount( int addedCount ){
		count += addedCount;
	}
	
	boolean isAlpha(){
		return mode == Mode.ALPHA;
	}
	
	boolean isIso646(){
		return mode == Mode.ISO_IEC_646;
	}
	
	boolean isNumeric(){
		return mode == Mode.NUMERIC;
	}
	
	void setAlphaMode(){
		mode = Mode.ALPHA;
	}
	
	void setIso646Mode(){
		mode = Mode.ISO_IEC_646;
	}
	
	void setNumericMode(){
		mode = Mode.NUMERIC;
	}
	
	void setCount( int newCount ){
		count = newCount;
	}
}
