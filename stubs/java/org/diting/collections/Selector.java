// Stand-in for the diting collections library's Selector (org.diting.collections): maps one element to a value.
package org.diting.collections;

public interface Selector<T, R> {
	R select(T item);
}
