/*
 * Node subtype whose accept passes itself to the visitor's visit method.
 */
package unnamed;

public class ExpandedNode extends Node {


	@Override
	public void accept(NodeVisitor visitor) {
		visitor.visit(this);
	}
}
