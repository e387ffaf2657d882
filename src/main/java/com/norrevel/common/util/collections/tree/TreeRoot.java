package com.norrevel.common.util.collections.tree;

import java.io.Serializable;

/**
 * Tree root node interface.
 *
 * @param <T> the type of data in the tree node
 */
public interface TreeRoot<T> extends TreeNode<T>, Serializable {
	
}
