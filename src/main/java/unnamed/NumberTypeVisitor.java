package unnamed;

import com.fasterxml.jackson.core.JsonParser;

public interface NumberTypeVisitor extends NumberVisitorBase {
  void numberType(JsonParser.NumberType type);

  /**
   * A no-op adapter, so implementers override only the callbacks they need.
   */
  class NumberTypeVisitorAdapter extends NumberVisitorBase.NumberVisitorBaseAdapter implements NumberTypeVisitor {
    @Override
    public void numberType(JsonParser.NumberType type) {
    }
  }
}
