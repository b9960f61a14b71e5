/*
 * Holds an id, a date and an ordered list of doubles, and turns that list into one display string.
 * Values arrive through addValue or setValues. Every toValuesString overload and
 * toValuesStringUnit fills in the default count, separator, pattern or unit, then delegates to the
 * four-argument version.
 */
package com.elvovel.app.florida.models.beans.rank;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RankingData implements Serializable{
	/**
	 * DecimalFormat pattern with at least one integer digit and no fraction digits, so 2.6 prints
	 * as "3" and 12.0 as "12".
	 */
	public static final String DEFAULT_FORMAT = "#0";
	public static final char DEFAULT_SEPARATOR = '/';

    private long id;
    /**
     * Starts as an empty list so addValue and getIntValue work at once; setValues may replace it
     * with null, which the four-argument toValuesString treats as empty.
     */
    private List<Double> values = new ArrayList<>();
    private Date date;
    
    /**
     * A long is widened to double, so magnitudes above 2^53 can lose precision.
     */
    public void addValue(long v) {
		values.add(Long.valueOf(v).doubleValue());
		
	}
    
    public Date getDate() {
		return date;
	}
    public long getId() {
		return id;
	}
    
    /**
     * Truncates the first value toward zero, so 3.9 gives 3 and -1.7 gives -1, and a null or empty
     * list gives 0.
     */
    public int getIntValue() {
		if(CollectionUtils.isNotEmpty(values)) {
			return values.get(0).intValue();
		}
		return 0;
	}
    public List<Double> getValues() {
		return values;
	}
    
   
	
	/**
	 * True when no value is above zero, so [0.0, -1.0] counts as empty and [0.0, 2.0] does not; it
	 * iterates the list directly, so a null list throws.
	 */
	public boolean isValuesEmpty() {
		for(double v : values) {
			if(v > 0)return false;
		}
		return true;
	}
	
	
	public void setDate(Date date) {
		this.date = date;
	}
	


	public void setId(long id) {
		this.id = id;
	}
	
	
	public void setValues(List<Double> values) {
		this.values = values;
	}
	
    public String toValuesString() {
    	return toValuesString(values.size(), DEFAULT_SEPARATOR, DEFAULT_FORMAT, "");
	}
    
    public String toValuesStringUnit(String unit) {
    	return toValuesString(values.size(), DEFAULT_SEPARATOR, DEFAULT_FORMAT, unit);
	}
    
    
    

    public void addValue(double v) {
        values.add(v);
    }
    
    public String toValuesString(int count) {
    	return toValuesString(count, DEFAULT_SEPARATOR, DEFAULT_FORMAT, "");
	}
	
	public String toValuesString(char separator) {
		return toValuesString(values.size(), separator, DEFAULT_FORMAT, "");
	}
	
	public String toValuesString(String format) {
		return toValuesString(values.size(), DEFAULT_SEPARATOR, format, "");
	}
	
	public String toValuesString(int count, String format) {
		return toValuesString(count, DEFAULT_SEPARATOR, format, "");
	}
	
	public String toValuesString(int count, char separator) {
		return toValuesString(count, separator, DEFAULT_FORMAT, "");
	}
	
	public String toValuesString(char separator, String format) {
		return toValuesString(values.size(), separator, format, "");
	}
	
	/**
	 * Returns "" for a null or empty list, otherwise formats the first count values joined by
	 * separator.
	 */
	public String toValuesString(int count, char separator, String format, String unit){
		if(CollectionUtils.isEmpty(values)) {
			return "";
		}
		
		String[] units = new String[0];
		if(unit != null) {
			units = unit.split(",");
		}
		
		// An invalid pattern makes the DecimalFormat constructor throw IllegalArgumentException.
		Format formatter = new DecimalFormat(format);
		// Clamps count into 0..size: with 3 values, count 5 gives 3 and count -1 gives 0, which
		// yields "".
		count = Math.max(0, Math.min(count, values.size()));
		StringBuilder sb = new StringBuilder();
		for(int i = 0; i < count; ++i) {
			if(i > 0) {
				sb.append(separator);
			}
			sb.append(formatter.format(values.get(i)));
			// Units are appended only when the comma-split unit list is exactly as long as the
			// whole value list, not count. For example, [12.0, 3.4] with "kg,m" gives "12kg/3m",
			// and "kg" alone adds no units.
			if(units.length == values.size()) {
				sb.append(units[i]);
			}
		}
		return sb.toString();
	}
    
}
