/*
 * Overrides getReadableDatabase to copy the asset onto the database path before SQLiteOpenHelper
 * opens it; once the file exists, later calls open it unchanged. onCreate and onUpgrade stay empty
 * because the schema and rows come from the copied file.
 */
package com.bravovio.onthilaixeoto.DatabaseController;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the question database that ships in assets. The first time it is opened, the file is
 * copied to the app's database path; the table QUESTION is never created here.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "onthilaixe.sqlite";
    private Context context;

    public DBHelper(Context context) {
        // Version 1 with an empty onUpgrade, so an existing file is never replaced by the asset
        // again.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        File dbFile = context.getDatabasePath(DB_NAME);
        // The check runs before super opens the path; otherwise SQLiteOpenHelper would create an
        // empty database there, and the copy would never happen.
        if (!dbFile.exists()) {
            saochepdatabase(dbFile);
        }
        return super.getReadableDatabase();
    }

    private void saochepdatabase(File dbFile) {
        // Creates the databases directory, which may not exist before the first copy.
        dbFile.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the asset, which stops the loop.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // A failed copy stops with an unchecked exception instead of going on to open an empty
            // database.
            throw new RuntimeException("Không sao chép được cơ sở dữ liệu câu hỏi", e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
