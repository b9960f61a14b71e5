/*
 * Adds a number-type callback to Jackson's value-format visitor. The nested adapter leaves
 * numberType empty, so subclasses override only the callbacks they need.
 */
package unnamed;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonValueFormatVisitor;

import com.fasterxml.jackson.core.JsonParser;

public interface NumberTypeVisitor extends JsonValueFormatVisitor {
  void numberType(JsonParser.NumberType type);

  class NumberTypeVisitorAdapter extends JsonValueFormatVisitor.Base implements NumberTypeVisitor {
    @Override
    public void numberType(JsonParser.NumberType type) {
    }
  }
}
