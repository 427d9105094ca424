package com.ValviLix.OnThiLaiXeOTo.DatabaseController;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bravovio.onthilaixeoto.Doituong.doituong15bode;
import com.bravovio.onthilaixeoto.Doituong.doituong450cau;
import com.bravovio.onthilaixeoto.DatabaseController.DBHelper;

import java.util.ArrayList;

/**
 * Reads questions from the QUESTION table through DBHelper and maps each row into doituong450cau
 * or doituong15bode by column index.
 */
public class QuestionController {
    /**
     * This list is shared across calls to deso and returned as it is, so callers hold the same
     * list that later calls append to.
     */
    ArrayList<doituong15bode> mang15bodechuan = new ArrayList<>();
    private DBHelper dbHelper;
    public QuestionController(Context context) {
        //Creating the instance of DBHelper class, passing the context as an argument
        dbHelper = new DBHelper(context);
    }

    public ArrayList<doituong450cau> get450Question() {
        ArrayList<doituong450cau> lsData = new ArrayList<doituong450cau>();
        Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM QUESTION WHERE id_question <=450",null);
        /*duyệt cursor và lấy dữ liệu từng dòng vào đối tượng doituong450cau*/
        c.moveToFirst();
        // The do-while reads the first row without checking moveToFirst, so the query must return
        // at least one row.
        do{
            // The arguments take columns 1 to 6, then 10, 9 and 8 in that order, so changing the
            // table's column order shifts every field.
            doituong450cau item = new doituong450cau (c.getInt(1)
                    , c.getString(2), c.getString(3),
                    c.getString(4),c.getString(5),
                    c.getString(6),c.getString(10),
                    c.getString(9), c.getString(8).toString());
            /*và sau đó ta sẽ gửi đối tượng data vào mảng lsData*/
            lsData.add(item);

        }while (c.moveToNext());
        c.close();


        /*và cuối cùng là return mảng dữ liệu lsData*/
        return lsData;
    }

    public ArrayList<doituong15bode> deso(String sql ){
        // The list is cleared only once it holds 30 or more items. Below that, each call appends
        // to the rows left by earlier calls.
        if(mang15bodechuan.size() >=30){
            mang15bodechuan.clear();
        }
        // sql is run exactly as given, with no bound arguments, and must also return at least one
        // row.
        Cursor c = dbHelper.getReadableDatabase().rawQuery(sql,null);
        c.moveToFirst();
        do{
            doituong15bode item = new doituong15bode(c.getInt(1)
                    , c.getString(2), c.getString(3),
                    c.getString(4),c.getString(5),
                    c.getString(6),c.getString(10),
                    c.getString(9), c.getString(8).toString(),"");
            mang15bodechuan.add(item);

        }while (c.moveToNext());
        c.close();

        return mang15bodechuan;

    }
    /**
     * Builds a 30-question set from six random draws, one per category. Each draw reads its first
     * row unchecked, so every category needs at least one row.
     */
    public ArrayList<doituong15bode>derandom(){
        ArrayList<doituong15bode> lsData = new ArrayList<doituong15bode>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c1= db.rawQuery("SELECT * FROM QUESTION WHERE type_question = 'Khái niệm quy tắc'" +
                "ORDER BY random()", null);
        c1.moveToFirst();
        // A row is added before the cap is checked, and the loop continues while the size is 8 or
        // less, so this draw fills lsData to 9.
        do {
            doituong15bode item = new doituong15bode (c1.getInt(1)
                    , c1.getString(2), c1.getString(3),
                    c1.getString(4),c1.getString(5),
                    c1.getString(6),c1.getString(10),
                    c1.getString(9), c1.getString(8).toString(), "");
            /*và sau đó ta sẽ gửi đối tượng data vào mảng lsData*/
            lsData.add(item);
        }
        while (c1.moveToNext() && lsData.size()<=8);
        c1.close();

        Cursor c2= db.rawQuery("SELECT * FROM QUESTION WHERE type_question = 'Nghiệp vụ vận tải'" +
                "ORDER BY random()", null);
        c2.moveToFirst();
        // This cap and the next two sit one above the current size, so each of these draws adds
        // exactly one row, taking lsData to 10, 11 and 12.
        do {
            doituong15bode item = new doituong15bode (c2.getInt(1)
                    , c2.getString(2), c2.getString(3),
                    c2.getString(4),c2.getString(5),
                    c2.getString(6),c2.getString(10),
                    c2.getString(9), c2.getString(8).toString(), "");
            /*và sau đó ta sẽ gửi đối tượng data vào mảng lsData*/
            lsData.add(item);

        }
        while (c2.moveToNext() && lsData.size()<=9);
        c2.close();

        Cursor c3= db.rawQuery("SELECT * FROM QUESTION WHERE type_question = 'Văn hóa đạo đức'" +
                "ORDER BY random()", null);
        c3.moveToFirst();
        do {
            doituong15bode item = new doituong15bode (c3.getInt(1)
                    , c3.getString(2), c3.getString(3),
                    c3.getString(4),c3.getString(5),
                    c3.getString(6),c3.getString(10),
                    c3.getString(9), c3.getString(8).toString(), "");
            /*và sau đó ta sẽ gửi đối tượng data vào mảng lsData*/
            lsData.add(item);

        }
        while (c3.moveToNext() && lsData.size()<=10);
        c3.close();

        Cursor c4= db.rawQuery("SELECT * FROM QUESTION WHERE type_question in('Kỹ thuật lái xe','Cấu tạo sửa chữa')" +
                "ORDER BY random()", null);
        c4.moveToFirst();
        do {
            doituong15bode item = new doituong15bode (c4.getInt(1)
                    , c4.getString(2), c4.getString(3),
                    c4.getString(4),c4.getString(5),
                    c4.getString(6),c4.getString(10),
                    c4.getString(9), c4.getString(8).toString(), "");
            /*và sau đó ta sẽ gửi đối tượng data vào mảng lsData*/
            lsData.add(item);

        }
        while (c4.moveToNext() && lsData.size()<=11);
        c4.close();

        Cursor c5= db.rawQuery("SELECT * FROM QUESTION WHERE type_question = 'Biển báo'" +
                "ORDER BY random()", null);
        c5.moveToFirst();
        // Adds up to 9 rows here (12 to 21) and 9 more in the last draw (21 to 30), if the
        // categories have that many rows.
        do {
            doituong15bode item = new doituong15bode (c5.getInt(1)
                    , c5.getString(2), c5.getString(3),
                    c5.getString(4),c5.getString(5),
                    c5.getString(6),c5.getString(10),
                    c5.getString(9), c5.getString(8).toString(), "");
            /*và sau đó ta sẽ gửi đối tượng data vào mảng lsData*/
            lsData.add(item);
        }
        while (c5.moveToNext() && lsData.size()<=20);
        c5.close();

        Cursor c6= db.rawQuery("SELECT * FROM QUESTION WHERE type_question = 'Sa hình'" +
                "ORDER BY random()", null);
        c6.moveToFirst();
        do {
            doituong15bode item = new doituong15bode (c6.getInt(1)
                    , c6.getString(2), c6.getString(3),
                    c6.getString(4),c6.getString(5),
                    c6.getString(6),c6.getString(10),
                    c6.getString(9), c6.getString(8).toString(), "");
            /*và sau đó ta sẽ gửi đối tượng data vào mảng lsData*/
            lsData.add(item);

        }
        while (c6.moveToNext() && lsData.size()<=29);
        c6.close();
        /*và cuối cùng là return mảng dữ liệu lsData*/
        return lsData;

    }



}
