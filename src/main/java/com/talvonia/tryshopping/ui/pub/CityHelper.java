/*
 * Gives lookups over a SQLite database of administrative areas. The database is shipped as the raw
 * resource R.raw.location. Building a CityHelper copies that resource into the app's files
 * directory as city.db, unless the file is already there. Each query method opens the database at
 * that path, reads the City table into Cities objects and closes it again, so no connection is
 * kept between calls. getCity finds the children of an area code, and getBelongCode finds rows by
 * exact name.
 */
package com.talvonia.tryshopping.ui.pub;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.Closeables;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CityHelper {
    /**
     * Used as the file name inside context.getFilesDir(). init and both query methods build the
     * same path from it.
     */
    public static final String DB_NAME = "city.db";
    private Context context;

    public CityHelper(Context context) {
        this.context = context;
        init();
    }

    /**
     * 初始化城市列表数据库
     */
    private void init() {
        // The constructor calls this. If city.db is already on disk the method returns at once, so
        // the copy happens only on the first successful run.
        String path = context.getFilesDir() + "/" + DB_NAME;

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            File dbFile = new File(path);
            // A file that already exists is never checked or replaced, even if the raw resource
            // has changed since.
            if (dbFile.exists()) return;

            inputStream = context.getResources().openRawResource(R.raw.location);
            outputStream = new FileOutputStream(path);

            // Copies in 1 KB chunks. read returns -1 at end of stream, and each write uses the
            // count actually read, so a short final chunk is not padded.
            byte[] bytes = new byte[1024];
            int count = 0;
            while((count = inputStream.read(bytes)) != -1){
                outputStream.write(bytes,0,count);
            }

        } catch (IOException e) {
            Timber.e("%s",e);
            Closeables.closeQuietly(outputStream);
            // The output stream is closed first, then the partial file is deleted. Without this, a
            // broken copy would exist as city.db and the exists() check would skip the copy on
            // every later run.
            new File(path).delete();
        }finally {
            Closeables.closeQuietly(outputStream);
            Closeables.closeQuietly(inputStream);
        }

    }

    /**
     * 获取子区域列表
     */
    public List<Cities> getCity(int code) {

        // Returns all rows whose belong_code equals code, which are the direct children of that
        // area. If nothing matches, the list is empty.
        ArrayList<Cities> citieses = new ArrayList<Cities>();

        String path = context.getFilesDir() + "/" + DB_NAME;

        // Opens a new connection on each call and closes it before returning.
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(path, null);
        // The code is passed as a bound "?" argument through String.valueOf, so for 110000 the
        // filter becomes belong_code='110000'.
        Cursor cursor = sqLiteDatabase.query("City", new String[]{"city_code", "belong_code", "city_name"}, "belong_code=?", new String[]{String.valueOf(code)}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int city_code = cursor.getInt(cursor.getColumnIndex("city_code"));
                    String city_name = cursor.getString(cursor.getColumnIndex("city_name"));
                    int belong_code = cursor.getInt(cursor.getColumnIndex("belong_code"));

                    citieses.add(new Cities(city_code, belong_code, city_name));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        sqLiteDatabase.close();
        return citieses;
    }

    /**
     * 返回城市的行政区域代码
     */
    public List<Cities> getBelongCode(String city_name) {
        // Matches city_name exactly. One name can return several rows, or none.
        ArrayList<Cities> citieses = new ArrayList<Cities>();
        String path = context.getFilesDir() + "/" + DB_NAME;

        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(path, null);
        Cursor cursor = sqLiteDatabase.query("City", new String[]{"city_code", "belong_code", "city_name"}, "city_name=?", new String[]{city_name}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int city_code = cursor.getInt(cursor.getColumnIndex("city_code"));
                    String city_nameText = cursor.getString(cursor.getColumnIndex("city_name"));
                    int belong_code = cursor.getInt(cursor.getColumnIndex("belong_code"));

                    citieses.add(new Cities(city_code, belong_code, city_nameText));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        sqLiteDatabase.close();
        return citieses;
    }


}
