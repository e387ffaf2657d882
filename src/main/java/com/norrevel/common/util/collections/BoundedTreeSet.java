package com.norrevel.common.util.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * An implementation of a bounded tree set that also retains elements in sorted
 * order.
 * 
 * 
 * @param <T>
 *            the element type
 * 
 */
public class BoundedTreeSet<T> extends TreeSet<T> {

	/**
	 * the serial version UID for this Serializable class.
	 */
	private static final long serialVersionUID = -7927034992880433117L;

	/**
	 * The maximum size allowed in the set.
	 */
	private int maxSize = Integer.MAX_VALUE;

	/**
	 * Constructs a new instance with no elements.
	 */
	public BoundedTreeSet() {
		super();
	}

	/**
	 * Constructs a new intance with specified elements.
	 * 
	 * @param c
	 *            a collection of initial elements
	 */
	public BoundedTreeSet(Collection<? extends T> c) {
		// Integer.MAX_VALUE as the bound means nothing is ever evicted, since size() cannot exceed
		// it.
		this(Integer.MAX_VALUE, c);
	};

	/**
	 * Constructs a new instance with no elements and using specified
	 * comparator.
	 * 
	 * @param c
	 *            the comparator to use
	 */
	public BoundedTreeSet(Comparator<? super T> c) {
		this(Integer.MAX_VALUE, c);
	}

	/**
	 * Constructs a new instance with specified SortedSet.
	 * 
	 * @param s
	 *            the SortedSet to use
	 */
	public BoundedTreeSet(SortedSet<T> s) {
		this(Integer.MAX_VALUE, s);
	}

	/**
	 * Constructs a new instance with specified elements and maximum size.
	 * 
	 * @param maxSize
	 *            the maximum size of this set
	 * @param c
	 *            a collection of initial elements
	 */
	public BoundedTreeSet(int maxSize, Collection<? extends T> c) {
		// Natural ordering is used and each element goes through add(), so only the smallest
		// maxSize elements of c remain.
		super();
		this.maxSize = maxSize;
		for (T t : c) {
			add(t);
		}
	}

	/**
	 * Constructs a new instance with no elements, maximum size and the
	 * specified comparator.
	 * 
	 * @param maxSize
	 * @param comparator
	 */
	public BoundedTreeSet(int maxSize, Comparator<? super T> comparator) {
		super(comparator);
		this.maxSize = maxSize;
	}

	/**
	 * Constructs a new instance with specified maximum size and SortedSet.
	 * 
	 * @param maxSize
	 * @param s
	 */
	public BoundedTreeSet(int maxSize, SortedSet<T> s) {
		// Keeps the comparator of s, as TreeSet(SortedSet) does. The loop stops after maxSize
		// elements taken in the order of s.
		super(s.comparator());
		this.maxSize = maxSize;
		Iterator<T> itr = s.iterator();
		for (int i = 0; i < this.maxSize && itr.hasNext(); i++) {
			add(itr.next());
		}
	}

	/**
	 * Adds the specified element to this BoundedTreeSet if it is not already
	 * present. If the set will be larger than the maximum size after adding
	 * the element to the set, then the last element will be removed.
	 * 
	 * @param element
	 *            the element to add
	 * @return true if the element was added, false otherwise
	 */
	@Override
	public boolean add(T element) {
		boolean rtn = super.add(element);
		// One insert grows the set by at most one, so removing the greatest element once restores
		// the bound. With maxSize 3, {1,2,5} plus 4 becomes {1,2,4}.
		if (size() > maxSize) {
			remove(last());
		}
		// true is returned even when the new element was itself the one evicted; a maxSize of 0 or
		// less keeps the set empty.
		return rtn;
	}

	/**
	 * Adds all the elements from the specified collection into this set using
	 * add() method.
	 * 
	 * @param c
	 *            the collection of elements to add
	 * @return true if this Set changed as a result of this method call
	 */
	@Override
	public boolean addAll(Collection<? extends T> c) {
		boolean rtn = false;
		for (T t : c) {
			if (add(t)) {
				rtn = true;
			}
		}
		return rtn;
	}

	/**
	 * Constructs a new instance with no elements and maximum size.
	 * 
	 * @param maxSize
	 *            the maximum size for the instance
	 */
	public BoundedTreeSet(int maxSize) {
		this.maxSize = maxSize;
	}

}
