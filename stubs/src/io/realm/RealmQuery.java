// Stand-in for Realm (io.realm): a query over one model class.
package io.realm;

public class RealmQuery<E> {

	private final Realm realm;
	private final Class<E> clazz;

	RealmQuery(Realm realm, Class<E> clazz) {
		this.realm = realm;
		this.clazz = clazz;
	}

	public RealmResults<E> findAll() {
		return new RealmResults<>(realm.rows(clazz));
	}
}
