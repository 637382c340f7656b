/*
 * Static access to one SQLiteDatabase opened on the context CAAgent holds, so CAAgent.init must
 * have stored a context before a() runs. Logger inserts and counts rows, and d reads them in id
 * order and deletes up to an id. AUTOINCREMENT keeps ids rising and never reused, which that
 * delete by bound relies on.
 */
package com.cocos.analytics.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.cocos.analytics.CAAgent;

// The record store: the events waiting for upload, in a table of the app's database.
public final class f {

    private static final String TABLE = "records";
    private static SQLiteDatabase db = null;

    public static void a() {
        Context context = CAAgent.sharedInstance().getContext();
        // Each call replaces db; CREATE TABLE IF NOT EXISTS keeps rows from earlier runs.
        db = context.openOrCreateDatabase("cocos_analytics.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, data BLOB)");
    }

    static boolean b() {
        return db != null && db.isOpen();
    }

    static int c() {
        // Logger asks for the count only after b() returned true.
        return (int) DatabaseUtils.queryNumEntries(db, TABLE);
    }

    static void a(String eventType, byte[] data) {
        ContentValues values = new ContentValues();
        values.put("type", eventType);
        values.put("data", data);
        db.insert(TABLE, null, values);
    }

    // The waiting records, oldest first: id, type, data.
    static Cursor d() {
        return db.query(TABLE, new String[] {"id", "type", "data"}, null, null, null, null, "id");
    }

    // Deletes the records up to lastId, the ones an upload sent.
    static void a(long lastId) {
        db.delete(TABLE, "id <= ?", new String[] {String.valueOf(lastId)});
    }
}
