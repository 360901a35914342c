// Stand-in for Realm (io.realm): base class of stored models.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
