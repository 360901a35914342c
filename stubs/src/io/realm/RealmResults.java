// Stand-in for Realm (io.realm): the rows a query found.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

	private final List<E> rows;

	RealmResults(List<E> rows) {
		this.rows = new ArrayList<>(rows);
	}

	@Override
	public E get(int index) {
		return rows.get(index);
	}

	@Override
	public int size() {
		return rows.size();
	}
}
