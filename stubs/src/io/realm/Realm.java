// Stand-in for Realm (io.realm): an in-memory store of model objects per class, shared by the default instances.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps model objects in one static per-class map shared by every instance; queries copy rows out
 * and writes lock the map.
 */
public class Realm {

	public interface Transaction {
		void execute(Realm realm);
	}

	private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
	private static boolean initialised;
	private boolean closed;

	public static synchronized void init(Context context) {
		if (context == null) throw new IllegalArgumentException("Non-null context required.");
		initialised = true;
	}

	public static synchronized Realm getDefaultInstance() {
		if (!initialised) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
		return new Realm();
	}

	public boolean isClosed() {
		return closed;
	}

	public void close() {
		closed = true;
	}

	private void checkOpen() {
		if (closed) throw new IllegalStateException("This Realm instance has already been closed.");
	}

	public void executeTransaction(Transaction transaction) {
		checkOpen();
		synchronized (STORE) {
			transaction.execute(this);
		}
	}

	public void executeTransactionAsync(final Transaction transaction) {
		checkOpen();
		Looper looper = Looper.myLooper();
		if (looper == null) throw new IllegalStateException("Async transactions need a Looper thread.");
		// Unlike Realm, which runs async transactions on a background thread, this posts them to
		// the calling thread's Looper.
		new Handler(looper).post(new Runnable() {
			@Override
			public void run() {
				synchronized (STORE) {
					transaction.execute(Realm.this);
				}
			}
		});
	}

	public <E> RealmQuery<E> where(Class<E> clazz) {
		checkOpen();
		return new RealmQuery<>(this, clazz);
	}

	<E> List<E> rows(Class<E> clazz) {
		synchronized (STORE) {
			List<E> out = new ArrayList<>();
			List<Object> list = STORE.get(clazz);
			if (list != null) {
				for (Object o : list) out.add(clazz.cast(o));
			}
			return out;
		}
	}

	private List<Object> table(Class<?> clazz) {
		List<Object> list = STORE.get(clazz);
		if (list == null) {
			list = new ArrayList<>();
			STORE.put(clazz, list);
		}
		return list;
	}

	public <E extends RealmModel> E copyToRealm(E object) {
		checkOpen();
		synchronized (STORE) {
			// Stores and returns the object itself, unlike Realm, which returns a managed copy.
			table(object.getClass()).add(object);
		}
		return object;
	}

	public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
		checkOpen();
		Field key = null;
		for (Field f : object.getClass().getDeclaredFields()) {
			if (f.isAnnotationPresent(PrimaryKey.class)) key = f;
		}
		if (key == null) {
			throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
		}
		key.setAccessible(true);
		synchronized (STORE) {
			List<Object> list = table(object.getClass());
			try {
				Object id = key.get(object);
				for (int i = 0; i < list.size(); i++) {
					Object old = key.get(list.get(i));
					if (id == null ? old == null : id.equals(old)) {
						list.set(i, object);
						return object;
					}
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			list.add(object);
		}
		return object;
	}

	public void delete(Class<? extends RealmModel> clazz) {
		checkOpen();
		synchronized (STORE) {
			STORE.remove(clazz);
		}
	}
}
