package com.norrevel.common.util.collections.tree;

/**
 * Optional interface for classes that need to be injected with their parent
 * tree nodes.
 * 
 */
public interface TreeAware {
	
	/**
	 * Sets the parent node for the tree aware object.
	 * @param node the parent node
	 */
	void setNode(TreeNode<?> node);

}
