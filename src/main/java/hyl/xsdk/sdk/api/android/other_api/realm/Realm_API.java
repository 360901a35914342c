/*
 * Keeps one Realm database handle in a lazily created singleton and sends inserts, upserts,
 * queries and class-wide deletes through it. On its first call, getInstance initialises Realm and
 * opens the default instance. Later calls reopen the default instance if the held one is null or
 * closed, so getInstance after closeRealm returns a usable handle again. Inserts and upserts run
 * in blocking transactions on the caller's thread, while deleteAll runs its transaction
 * asynchronously.
 */
package hyl.xsdk.sdk.api.android.other_api.realm;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class Realm_API {
    private static Realm_API realm_api;
    public Realm realm;

    private Realm_API(Context ctx) {
        // Realm.init receives the application context rather than ctx itself, so the singleton
        // keeps no reference to the passed-in context.
        Realm.init(ctx.getApplicationContext());
        realm = Realm.getDefaultInstance();
    }

    /**
     * Synchronized so that concurrent first calls cannot both build an instance and call
     * Realm.init twice.
     */
    public static synchronized Realm_API getInstance(final Context ctx) {
        if (realm_api == null) {
            realm_api = new Realm_API(ctx);
        } else if (realm_api.realm == null || realm_api.realm.isClosed()) {
            realm_api.realm = Realm.getDefaultInstance();
        }
        return realm_api;
    }

    public Realm getRealm() {
        return realm;
    }

    public void closeRealm() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * copyToRealm only inserts a new managed copy, so this suits models without a primary key; the
     * caller waits until the transaction commits.
     */
    public <T extends RealmModel> void createRealmModelNoPrimaryKey(T resultModel) {
        final T t = resultModel;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(t);
            }
        });
    }

    /**
     * 使用转化或更新记录
     *
     * @param resultModel 添加或更新的记录
     */
    public <T extends RealmModel> void createRealmModelWithPrimaryKey(T resultModel) {
        // copyToRealmOrUpdate replaces the stored row with the same primary key, or inserts it if
        // absent, so the model class must declare a primary key.
        final T t = resultModel;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(t);
            }
        });
    }

    /**
     * 获取clazz的所有模型
     *
     * @param clazz 模型类
     * @return 返回realmResults结果集
     */
    public RealmResults<?> findAll(Class<? extends RealmObject> clazz) {
        // The results are tied to this realm, so they become unusable once closeRealm closes it.
        RealmResults<?> realmResults = realm.where(clazz).findAll();
        return realmResults;
    }

    /**
     * 删除所有的指定的model数据
     *
     * @param clazz 指定的model
     */
    public void deleteAll(final Class<? extends RealmObject> clazz) {
        // Returns before the rows are removed, so a findAll issued right after may still see them.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(clazz);
            }
        });
    }
}
