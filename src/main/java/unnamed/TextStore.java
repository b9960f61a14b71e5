/*
 * Key-value string store exposing put, putIfAbsent and a dirty flag.
 */
package unnamed;

public interface TextStore {

  void put(String ans, String id);

  boolean isDirty();

  public void putIfAbsent(String key, String value);
}
