/*
 * Runs on Logger's upload executor, one run at a time. It reads every stored record in id order
 * and wraps each as an object with type and data, the data parsed back from its UTF-8 blob. The
 * array is written as the request body to the URL in system property analytics.url.
 */
package com.cocos.analytics.b;

import android.database.Cursor;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

// The upload: sends the waiting records as one JSON array to the analytics collector
// and deletes them once it answers 200; on a failure they stay for the next tick.
final class d implements Runnable {

    d(Logger logger) {
    }

    @Override
    public void run() {
        try {
            JSONArray batch = new JSONArray();
            // Ends as the highest id read. Deleting id <= lastId keeps rows added during the
            // request: reading 3 and 4 and then deleting up to 4 leaves a row 5 inserted
            // meanwhile.
            long lastId = 0;
            try (Cursor cursor = f.d()) {
                while (cursor.moveToNext()) {
                    lastId = cursor.getLong(0);
                    batch.put(new JSONObject().put("type", cursor.getString(1))
                            .put("data", new JSONObject(new String(cursor.getBlob(2), "UTF-8"))));
                }
            }
            String url = System.getProperty("analytics.url", "http://127.0.0.1:8080/collect");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // With output enabled, getOutputStream turns the default GET into a POST.
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(batch.toString().getBytes("UTF-8"));
                out.close();
                int status = connection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    f.a(lastId);
                } else {
                    com.cocos.analytics.c.b.b("upload refused: " + status);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception ex) {
            com.cocos.analytics.c.b.a(ex);
        }
    }
}
