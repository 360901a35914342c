/*
 * Stores offline check results and offline plans in a local SQLite database through one shared
 * instance. Each row keeps the whole bean as Gson JSON in a data column, next to the columns that
 * queries filter on (groupId and status, or qCode). Each row also has an autoincrement id, which
 * is written back into the bean after insert. Reads parse the JSON and then overwrite the bean's
 * id and filter fields from the columns, so the columns win if the two disagree.
 */
package hyl.xgreendao_database.member_check;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import member_check.greendao.bean.OfflineCheckResult;
import member_check.greendao.bean.OfflinePlan;

/**
 * 会员检测的本地库：离线检测结果和离线方案（SQLite，每行存 bean 的 json 与查询用的列）
 */
public class MemberCheck_DB_API {
    private static final String TABLE_RESULT = "offline_check_result";
    private static final String TABLE_PLAN = "offline_plan";

    private static MemberCheck_DB_API db_api;

    private final SQLiteOpenHelper helper;
    private final Gson gson = new Gson();

    private MemberCheck_DB_API(Context context, String databaseName) {
        // Version 1 with an empty onUpgrade: raising the version number without filling in
        // onUpgrade leaves the existing tables unchanged.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), databaseName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the database file is first created.
                db.execSQL("CREATE TABLE " + TABLE_RESULT + " (id INTEGER PRIMARY KEY AUTOINCREMENT, groupId TEXT, status TEXT, data TEXT)");
                db.execSQL("CREATE TABLE " + TABLE_PLAN + " (id INTEGER PRIMARY KEY AUTOINCREMENT, qCode TEXT, data TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Builds the instance on the first call; later calls return it and ignore their context and
     * databaseName arguments.
     */
    public static synchronized MemberCheck_DB_API getInstance(Context context, String databaseName) {
        if (db_api == null) {
            db_api = new MemberCheck_DB_API(context, databaseName);
        }
        return db_api;
    }

    // ========================= 离线检测结果 =========================

    public void add(OfflineCheckResult offlineCheckResult) {
        // insert returns the new row id, or -1 on failure, and that value is stored in the bean.
        // The JSON was built before the id was known, so it holds the bean's earlier id; reads
        // replace it with the column value.
        offlineCheckResult.id = helper.getWritableDatabase().insert(TABLE_RESULT, null, resultValues(offlineCheckResult));
    }

    public void update(OfflineCheckResult offlineCheckResult) {
        // Matches by id, so the bean should come from add or a find call. A bean whose id matches
        // no row changes nothing.
        helper.getWritableDatabase().update(TABLE_RESULT, resultValues(offlineCheckResult), "id = ?", new String[]{String.valueOf(offlineCheckResult.id)});
    }

    public void delete(OfflineCheckResult offlineCheckResult) {
        helper.getWritableDatabase().delete(TABLE_RESULT, "id = ?", new String[]{String.valueOf(offlineCheckResult.id)});
    }

    public List<OfflineCheckResult> findAllOfflineCheckResultFilterByGroupId(String groupId) {
        // Passing a null status selects every status for the group.
        return findAllOfflineCheckResultFilterByCondition(groupId, null);
    }

    /**
     * @param status Y:已上传 N:未上传 null:全部
     */
    public List<OfflineCheckResult> findAllOfflineCheckResultFilterByCondition(String groupId, String status) {
        // A null status drops the status filter rather than matching NULL. For example, ("g1",
        // "N") gives "groupId = ? AND status = ?" with args [g1, N].
        String selection = status == null ? "groupId = ?" : "groupId = ? AND status = ?";
        String[] args = status == null ? new String[]{groupId} : new String[]{groupId, status};
        List<OfflineCheckResult> results = new ArrayList<>();
        // Ordered by id, so rows come back in insertion order.
        Cursor cursor = helper.getReadableDatabase().query(TABLE_RESULT, new String[]{"id", "groupId", "status", "data"}, selection, args, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                // Column indices follow the projection: 0 is id, 1 groupId, 2 status, 3 data.
                OfflineCheckResult result = gson.fromJson(cursor.getString(3), OfflineCheckResult.class);
                result.id = cursor.getLong(0);
                result.groupId = cursor.getString(1);
                result.status = cursor.getString(2);
                results.add(result);
            }
        } finally {
            // Closes the cursor even when parsing throws.
            cursor.close();
        }
        return results;
    }

    private ContentValues resultValues(OfflineCheckResult offlineCheckResult) {
        ContentValues values = new ContentValues();
        values.put("groupId", offlineCheckResult.groupId);
        values.put("status", offlineCheckResult.status);
        // The whole bean is serialized, including id, groupId and status; the two columns above
        // are the copies that queries filter on.
        values.put("data", gson.toJson(offlineCheckResult));
        return values;
    }

    // ========================= 离线方案 =========================

    public void addAllOfflinePlan(List<OfflinePlan> offlinePlans) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // One transaction for the whole batch. If an exception escapes before
        // setTransactionSuccessful, endTransaction rolls back every insert. An insert that only
        // returns -1 does not stop the batch.
        db.beginTransaction();
        try {
            for (OfflinePlan plan : offlinePlans) {
                ContentValues values = new ContentValues();
                values.put("qCode", plan.qCode);
                values.put("data", gson.toJson(plan));
                // Each plan gets its new row id, or -1 if that insert failed.
                plan.id = db.insert(TABLE_PLAN, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAllOfflinePlan() {
        // A null where clause deletes every row; AUTOINCREMENT ids are not reused afterwards.
        helper.getWritableDatabase().delete(TABLE_PLAN, null, null);
    }

    public OfflinePlan findOfflinePlanFilterByQCode(String qCode) {
        // Ordering by id with a limit of 1 returns the earliest plan saved for this qCode when
        // several share it.
        Cursor cursor = helper.getReadableDatabase().query(TABLE_PLAN, new String[]{"id", "data"}, "qCode = ?", new String[]{qCode}, null, null, "id", "1");
        try {
            if (!cursor.moveToFirst()) {
                // No match returns null rather than throwing.
                return null;
            }
            OfflinePlan plan = gson.fromJson(cursor.getString(1), OfflinePlan.class);
            plan.id = cursor.getLong(0);
            return plan;
        } finally {
            cursor.close();
        }
    }
}
