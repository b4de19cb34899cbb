// Stand-in for the diting collections library's Queries (org.diting.collections): query(list).select(..)
// .distinct().toArrayList(), written from the app's callers.
package org.diting.collections;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class Queries<T> {
	private final List<T> items;

	private Queries(List<T> items) {
		this.items = items;
	}

	public static <T> Queries<T> query(List<T> items) {
		return new Queries<T>(new ArrayList<T>(items));
	}

	public <R> Queries<R> select(Selector<? super T, R> selector) {
		List<R> out = new ArrayList<R>();
		for (T item : items) {
			out.add(selector.select(item));
		}
		return new Queries<R>(out);
	}

	public Queries<T> distinct() {
		return new Queries<T>(new ArrayList<T>(new LinkedHashSet<T>(items)));
	}

	public ArrayList<T> toArrayList() {
		return new ArrayList<T>(items);
	}
}
