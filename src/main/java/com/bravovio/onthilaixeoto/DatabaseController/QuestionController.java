/*
 * Reads questions from the QUESTION table through DBHelper and turns each row into a question
 * object, reading columns by index. One method loads every question up to id 450. One runs a query
 * supplied by the caller into a list kept across calls. One builds a random 30-question test from
 * six category queries run in a fixed order. Each walks its cursor with a do-while after
 * moveToFirst, so every query has to return at least one row.
 */
package com.bravovio.onthilaixeoto.DatabaseController;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bravovio.onthilaixeoto.Doituong.doituong15bode;
import com.bravovio.onthilaixeoto.Doituong.doituong450cau;

import java.util.ArrayList;

public class QuestionController {
    /**
     * Shared by every deso call on this instance; it grows across calls and is itself the returned
     * list.
     */
    ArrayList<doituong15bode> mang15bodechuan=new ArrayList<>();
    private DBHelper dbHelper;

    public QuestionController(Context context) {
        dbHelper = new DBHelper(context);
    }

    public ArrayList<doituong450cau> get450Question() {
        ArrayList<doituong450cau> lsData = new ArrayList<doituong450cau>();


        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM QUESTION WHERE id_question <=450", null);
        cursor.moveToFirst(); //thay doi trang thai con tro khong tro vao bang tieu de
        doituong450cau item;
        do{
            //xac dinh o day so cot cua bang sqlite trong csdl
            item = new doituong450cau(
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getString(10),
                    cursor.getString(9),
                    cursor.getString(8).toString()
            );
            lsData.add(item);
        }while (cursor.moveToNext());
        cursor.close();
        return lsData;
    }
    public ArrayList<doituong15bode> deso(String sql) {
        // The list is cleared only when it already holds 30 or more items, so results pile up: two
        // calls of 15 rows each return 15 and then 30 items, and a third call clears the list
        // before it runs.
        if(mang15bodechuan.size()>=30)
            mang15bodechuan.clear();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The SQL is run as given, with no bound arguments, and must select columns laid out like
        // QUESTION, since they are read by index.
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        doituong15bode item;
        do{
            //xac dinh o day so cot cua bang sqlite trong csdl
            item = new doituong15bode(
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getString(10),
                    cursor.getString(9),
                    cursor.getString(8).toString(),
                    "");
            mang15bodechuan.add(item);
        }while (cursor.moveToNext());
        cursor.close();

        return mang15bodechuan;
    }
    /**
     * Each call reshuffles every category with ORDER BY random(). Each loop adds a row before it
     * checks, and stops once the running total passes its threshold. With enough rows, a run takes
     * 9 from the first category, 1 each from the next three stages, then 9 and 9 from the last
     * two, 30 in all.
     */
    public ArrayList<doituong15bode> derandom() {
        ArrayList<doituong15bode> lsData = new ArrayList<doituong15bode>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM QUESTION WHERE type_question = 'Khái niệm quy tắc'" +
                "ORDER BY random()", null);
        cursor.moveToFirst();
        doituong15bode item;
        do{
            //xac dinh o day so cot cua bang sqlite trong csdl
            item = new doituong15bode(
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getString(10),
                    cursor.getString(9),
                    cursor.getString(8).toString(),
                    "");
            lsData.add(item);
        }while (cursor.moveToNext()&&lsData.size()<=8);
        cursor.close();

        Cursor cursor2 = db.rawQuery("SELECT * FROM QUESTION WHERE type_question = 'Nghiệp vụ vận tải'" +
                "ORDER BY random()", null);
        cursor2.moveToFirst();
        do{
            //xac dinh o day so cot cua bang sqlite trong csdl
            item = new doituong15bode(
                    cursor2.getInt(1),
                    cursor2.getString(2),
                    cursor2.getString(3),
                    cursor2.getString(4),
                    cursor2.getString(5),
                    cursor2.getString(6),
                    cursor2.getString(10),
                    cursor2.getString(9),
                    cursor2.getString(8).toString(),
                    "");
            lsData.add(item);
        }while (cursor2.moveToNext()&&lsData.size()<=9);
        cursor2.close();


        Cursor cursor3 = db.rawQuery("SELECT * FROM QUESTION WHERE type_question = 'Văn hóa đạo đức'" +
                "ORDER BY random()", null);
        cursor3.moveToFirst();
        do{
            //xac dinh o day so cot cua bang sqlite trong csdl
            item = new doituong15bode(
                    cursor3.getInt(1),
                    cursor3.getString(2),
                    cursor3.getString(3),
                    cursor3.getString(4),
                    cursor3.getString(5),
                    cursor3.getString(6),
                    cursor3.getString(10),
                    cursor3.getString(9),
                    cursor3.getString(8).toString(),
                    "");
            lsData.add(item);
        }while (cursor3.moveToNext()&&lsData.size()<=10);
        cursor3.close();


        // Two categories are pooled in one shuffled query, so this stage's row may come from
        // either one.
        Cursor cursor4 = db.rawQuery("SELECT * FROM QUESTION WHERE type_question in('Kỹ thuật lái xe','Cấu tạo sửa chữa')" +
                "ORDER BY random()", null);
        cursor4.moveToFirst();
        do{
            //xac dinh o day so cot cua bang sqlite trong csdl
            item = new doituong15bode(
                    cursor4.getInt(1),
                    cursor4.getString(2),
                    cursor4.getString(3),
                    cursor4.getString(4),
                    cursor4.getString(5),
                    cursor4.getString(6),
                    cursor4.getString(10),
                    cursor4.getString(9),
                    cursor4.getString(8).toString(),
                    "");
            lsData.add(item);
        }while (cursor4.moveToNext()&&lsData.size()<=11);
        cursor4.close();



        Cursor cursor5 = db.rawQuery("SELECT * FROM QUESTION WHERE type_question = 'Biển báo'" +
                "ORDER BY random()", null);
        cursor5.moveToFirst();
        do{
            //xac dinh o day so cot cua bang sqlite trong csdl
            item = new doituong15bode(
                    cursor5.getInt(1),
                    cursor5.getString(2),
                    cursor5.getString(3),
                    cursor5.getString(4),
                    cursor5.getString(5),
                    cursor5.getString(6),
                    cursor5.getString(10),
                    cursor5.getString(9),
                    cursor5.getString(8).toString(),
                    "");
            lsData.add(item);
        }while (cursor5.moveToNext()&&lsData.size()<=20);
        cursor5.close();


        Cursor cursor6 = db.rawQuery("SELECT * FROM QUESTION WHERE type_question = 'Sa hình'" +
                "ORDER BY random()", null);
        cursor6.moveToFirst();
        do{
            //xac dinh o day so cot cua bang sqlite trong csdl
            item = new doituong15bode(
                    cursor6.getInt(1),
                    cursor6.getString(2),
                    cursor6.getString(3),
                    cursor6.getString(4),
                    cursor6.getString(5),
                    cursor6.getString(6),
                    cursor6.getString(10),
                    cursor6.getString(9),
                    cursor6.getString(8).toString(),
                    "");
            lsData.add(item);
        }while (cursor6.moveToNext()&&lsData.size()<=29);
        cursor6.close();
        return lsData;
    }
}
