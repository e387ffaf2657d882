package com.norrevel.common.util.collections.tree;

import java.util.List;

/**
 * Interface for visiting a path from a root tree node to a terminal leaf node.
 * 
 * @param <T>
 *            the type of data node
 *
 */
public interface TreePathVisitor<T> {
	
	/**
	 * Iterates a list of tree node values representing a tree path.
	 * 
	 * @param path the values of the nodes in the path
	 */
	void visit(List<T> path);

}
