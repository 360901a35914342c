// Stand-in for Realm (io.realm): marker of a stored model class.
package io.realm;

public interface RealmModel {
}
