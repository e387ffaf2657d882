package com.norrevel.common.util.collections.tree;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Generic tree interface.
 *
 * @param <T>
 *            the type of data in the tree
 *
 */
public interface Tree<T> extends Iterable<T>, Serializable {

	/**
	 * Gets the root node of this tree.
	 * 
	 * @return the root node
	 */
	TreeRoot<T> getRoot();

	/**
	 * Gets the iterator for this tree.
	 * 
	 * @return the iterator
	 */
	@Override
	Iterator<T> iterator();

	/**
	 * Gets the node iterator for this tree.
	 * 
	 * @return the node iterator
	 */
	Iterator<TreeNode<T>> nodeIterator();

	/**
	 * Gets a list of data value in the tree in breadth first order.
	 * 
	 * @return the breadth first ordered list
	 */
	List<T> getBreadthFirstList();

	/**
	 * Gets a list of nodes in the tree in breadth first order.
	 * 
	 * @return the breadth first ordered list
	 */
	List<TreeNode<T>> getBreadthFirstNodeList();

	/**
	 * Gets a list of data value in the tree in depth first order.
	 * 
	 * @return the depth first ordered list
	 */
	List<T> getDepthFirstList();

	/**
	 * Gets a list of nodes in the tree in depth first order.
	 * 
	 * @return the depth first ordered list
	 */
	List<TreeNode<T>> getDepthFirstNodeList();

	/**
	 * Gets a list of data value in the tree in topological order.
	 * 
	 * @return the topologically ordered list
	 */
	List<T> getList();

	/**
	 * Gets a list of nodes in the tree in topological order.
	 * 
	 * @return the topologically ordered list
	 */
	List<TreeNode<T>> getNodeList();

	/**
	 * Gets the size of this tree.
	 * 
	 * @return the size, or number of elements
	 */
	int size();

	/**
	 * Gets the max depth of the tree from the root node. For example a single
	 * node tree would have a maximum depth of 0. A 2-node tree would have
	 * maximum depth of 1.
	 * 
	 * @return the number of levels, or maximum depth of the tree.
	 */
	int depth();

	/**
	 * Traverses all root to leaf paths in this tree.
	 * 
	 * @param visitor
	 *            the tree visitor
	 */
	void traversAllPaths(TreePathVisitor<T> visitor);
}
