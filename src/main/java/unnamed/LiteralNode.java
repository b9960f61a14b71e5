/*
 * Tree node holding a literal string; accept hands this node to the visitor's matching visit
 * overload.
 */
package unnamed;

public class LiteralNode extends Node {
    private String literal;

    @Override
    public void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

}
