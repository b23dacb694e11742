/*
 * Reads and writes game progress through SQL on the helper's database. One settings row with id 1
 * holds the helper, stars and edit counters, tb_lvl holds per-level counts and tb_Logos holds each
 * logo's solved flag. Each reader runs a query, moves to the first row, reads one integer column
 * by name and closes the cursor before returning.
 */
package app.game;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class GameDatabase extends app.database.DatabaseHelper {
    public GameDatabase(Context context) {
        // Opens the database file named "quize_database.png" at schema version 1 through the
        // app.database.DatabaseHelper superclass.
        super(context, "quize_database.png", null, 1);
    }

    public int getHelper() {
        final Cursor rawQuery = this.getReadableDatabase().rawQuery("select * from tb_settings where id =1", null);
        // The settings row must exist: on an empty result moveToFirst returns false and the
        // following getInt throws.
        rawQuery.moveToFirst();
        final int helper = rawQuery.getInt(rawQuery.getColumnIndex("helper"));
        rawQuery.close();
        return helper;
    }

    public int getStars() {
        final Cursor rawQuery = this.getReadableDatabase().rawQuery("select * from tb_settings where id =1", null);
        rawQuery.moveToFirst();
        final int stars = rawQuery.getInt(rawQuery.getColumnIndex("stars"));
        rawQuery.close();
        return stars;
    }

    public int getNumTrueLogos(final int n) {
        final Cursor rawQuery = this.getReadableDatabase().rawQuery("select * from tb_lvl where id ="+n, null);
        rawQuery.moveToFirst();
        final int numTrueLogos = rawQuery.getInt(rawQuery.getColumnIndex("numTrueLogos"));
        rawQuery.close();
        return numTrueLogos;
    }
    /**
     * Finds the next unsolved logo in a level after mID. For example, mID 12 and level 3 yield the
     * id of the first returned row with isTrue 0, id above 12 and numlvl 3, or 0 when no such row
     * exists, so 0 serves as the no-more-logos result.
     */
    public int getNextLogoId(int mID, int levelLVL) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor rawQuery = db.rawQuery("select * from tb_Logos where isTrue = 0 and id > " + mID+ " and numlvl = "+levelLVL, null);
        if (rawQuery.getCount()== 0){
            rawQuery.close();
            return 0;
        }else{
            rawQuery.moveToFirst();
            int id = rawQuery.getInt(rawQuery.getColumnIndex("id"));
            rawQuery.close();
            return id;
        }

    }
    public int getEdit() {
        final Cursor rawQuery = this.getReadableDatabase().rawQuery("select * from tb_settings where id = 1", null);
        rawQuery.moveToFirst();
        final int edit = rawQuery.getInt(rawQuery.getColumnIndex("edit"));
        rawQuery.close();
        return edit;
    }
    public void setHelper(final int n) {
        final SQLiteDatabase writableDatabase = this.getWritableDatabase();

        final ContentValues contentValues = new ContentValues();
        contentValues.put("helper", n);
        // Changes only the helper column of the id 1 row; if that row is missing, update affects
        // zero rows and nothing is stored.
        writableDatabase.update("tb_settings", contentValues, "id=1", null);
    }
}
