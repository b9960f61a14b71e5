/*
 * Collects query parameters by name, each name keeping a list of values in insertion order, and
 * joins them onto an optional base URL. The addParam overloads store numbers and strings as text,
 * build encodes the map through UrlEncoder.format, and getParams flattens it to first values.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class UrlBuilder {
   /**
    * Names keep first-added order; a repeated name grows its list, e.g. adding page 1 then page 2
    * gives page mapped to 1 and 2.
    */
   private final Map<String, List<String>> paramLists = new LinkedHashMap();
   private String url = null;

   public void addParam(String name, double value) {
      List list = (List)this.paramLists.get(name);
      List value1;
      if (list == null) {
         value1 = new LinkedList();
      } else {
         value1 = list;
      }

      value1.add(String.valueOf(value));
      this.paramLists.put(name, value1);
   }

   public void addParam(String name, int value) {
      List list = (List)this.paramLists.get(name);
      List value1;
      if (list == null) {
         value1 = new LinkedList();
      } else {
         value1 = list;
      }

      value1.add(String.valueOf(value));
      this.paramLists.put(name, value1);
   }

   public void addParam(String name, long value) {
      List list = (List)this.paramLists.get(name);
      List value1;
      if (list == null) {
         value1 = new LinkedList();
      } else {
         value1 = list;
      }

      value1.add(String.valueOf(value));
      this.paramLists.put(name, value1);
   }

   public void addParam(String name, String value) {
      List list = (List)this.paramLists.get(name);
      List value1;
      if (list == null) {
         value1 = new LinkedList();
      } else {
         value1 = list;
      }

      // A null value is stored as the text null, since String.valueOf on a null object gives that
      // word.
      value1.add(String.valueOf(value));
      this.paramLists.put(name, value1);
   }

   public UrlBuilder(String baseUrl) {
      this.url = baseUrl;
   }

   public UrlBuilder() {
      this.url = null;
   }

   public String build() {
      // With no parameters the base URL comes back unchanged, even if null.
      if (this.paramLists.isEmpty()) {
         return this.url;
      } else {
         String query = UrlEncoder.format(this.paramLists, "UTF-8");
         // A null or empty base yields the query alone; a base already holding ? gets an & before
         // the query, otherwise a ?, e.g. /list?x=1 gets &.
         return this.url != null && this.url.length() != 0 ? (this.url.indexOf('?') >= 0 ? this.url + "&" + query : this.url + "?" + query) : query;
      }
   }

   public Map<String, String> getParams() {
      Map params = (Map)(new LinkedHashMap());
      if (this.paramLists != null && this.paramLists.size() > 0) {
         Iterator iterator = this.paramLists.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            String key = (String)entry.getKey();
            // Null and empty names are skipped; each kept name maps to its first value, or to an
            // empty string if its list is null or empty.
            if (!android.text.TextUtils.isEmpty(key)) {
               List values = (List)entry.getValue();
               String firstValue;
               if (values != null && values.size() > 0) {
                  firstValue = (String)values.get(0);
               } else {
                  firstValue = "";
               }

               params.put(key, firstValue);
            }
         }
      }

      return params;
   }

   public Map<String, List<String>> getParamsWithValueList() {
      // Returns the builder's own map, so changes made through it alter what build produces.
      return this.paramLists;
   }

   public String getUrl() {
      return this.url;
   }

   public void setUrl(String baseUrl) {
      this.url = baseUrl;
   }

   public String toString() {
      // Reruns build, so it reflects parameters added since any earlier call.
      return this.build();
   }
}
