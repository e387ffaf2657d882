package com.norrevel.common.util.collections.tree;

/**
 * Tree node interface; a caller implements it.
 *
 * @param <T> the type of data in the tree node
 */
public interface TreeNode<T> {

}
