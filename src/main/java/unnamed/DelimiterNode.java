package unnamed;

/**
 * A node whose one delimiter serves as both opening and closing delimiter.
 */
public class DelimiterNode extends Node implements Delimited {

  private String delimiter;


  /** Default constructor. */
  public DelimiterNode() {
  }

  /**
   * Constructor that takes a delimiter.
   *
   * @param delimiter delimiter
   */
  public DelimiterNode(String delimiter) {
    this.delimiter = delimiter;
  }

  /** {@inheritDoc} */
  @Override
  public void accept(NodeVisitor p) {
    // Hands this node to the visitor's visit overload for this type.
    p.visit(this);
  }

  /**
   * {@inheritDoc}
   *
   * Returns the node's delimiter.
   */
  @Override
  public String getClosingDelimiter() {
    // Same value as getOpeningDelimiter.
    return delimiter;
  }

  /**
   * {@inheritDoc}
   *
   * Returns the node's delimiter.
   */
  @Override
  public String getOpeningDelimiter() {
    return delimiter;
  }

  /**
   * Set the node delimiter.
   *
   * @param delimiter The delimiter
   */
  public void setDelimiter(String delimiter) {
    this.delimiter = delimiter;
  }
}
