/*
 * Keeps bookmark rows in one SQLite table through a nested SQLiteOpenHelper, which creates the
 * table on first open and drops and recreates it on upgrade. The constructor builds the helper,
 * and open() stores a writable database in mDb. Insert and Reset use mDb as it stands, while the
 * delete and read methods fetch a database from the helper again. The helper and mDb are static,
 * so a new instance replaces them for all instances.
 */
package com.zenrevan.quran.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenrevan.quran.model.BookmarkData;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper {
	 

	 public static final String BookMark_ID = "boomarkid";
	 private static final String  CreationTime = "creationtime";
	 private static final String  BookmarkName = "bookmarkname";
	 private static final String  PageNo = "pageno";
	 private static final String  VerseCount = "versecount";
	 private static final String  PlaceofRevel = "placeofrevel";
	 private static final String  Marked = "marked";
	 
	 private static final String BookMark_TABLE = "MyBookMark";
	 /**
	  * Page and verse count are TEXT and marked is INTEGER: a marked value inserted as the string
	  * "1" is stored by SQLite's integer affinity as 1, which fetchallbookmareddata reads back
	  * with getInt.
	  */
	 private static final String CREATE_BookMark_TABLE = "CREATE TABLE "+
			 BookMark_TABLE +" ("+BookMark_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+CreationTime+" TEXT,"
	 							+BookmarkName+" TEXT,"
			 					+PageNo+" TEXT,"
			 					+VerseCount+" TEXT,"
	 							+PlaceofRevel+" TEXT,"
	 							+Marked+" INTEGER"
			 					+")";
	 
  
	 
	 
	 private static final String DATABASE_NAME = "quran.db";
	 /**
	  * Raising this number makes onUpgrade run on the next open, which drops every saved bookmark.
	  */
	 private static final int DATABASE_VERSION = 1;
	 private Context mContext = null;
	 private static DatabaseHelper mDataBaseHelper;
	 private static SQLiteDatabase mDb;
	 
	 private static class DatabaseHelper extends SQLiteOpenHelper {

	 	 DatabaseHelper(Context context) {
	 	 super(context, DATABASE_NAME, null, DATABASE_VERSION);
	 }

	 @Override
	  public void onCreate(SQLiteDatabase db) {
	  db.execSQL(CREATE_BookMark_TABLE);
	  }

	 @Override
	  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { 
	  // Ignores both version numbers, so any upgrade drops every saved bookmark before recreating
	  // the table.
	  db.execSQL("DROP TABLE IF EXISTS " + BookMark_TABLE);
	  onCreate(db);
	     }
	}
	 
	 /**
	  * Runs onUpgrade on the shared mDb, so open() or a read or delete method must have set mDb
	  * first.
	  */
	 public void Reset() {
		 mDataBaseHelper.onUpgrade(mDb, 1, 1);
	 }

	 public DataBaseHelper(Context context)
	 {
		 
		 this.mContext = context;
	  mDataBaseHelper = new DatabaseHelper(mContext);
	 }

	 /**
	  * The first call creates the database file and runs onCreate.
	  */
	 public DataBaseHelper open() throws SQLException {
		 mDb = mDataBaseHelper.getWritableDatabase();
	  return this;
	 }

	 /**
	  * Insert and Reset keep the old mDb reference after this, while the delete and read methods
	  * reopen through the helper.
	  */
	 public void close() {
		 mDataBaseHelper.close();
	 }
	 
	 
	 
	 /**
	  * Stores every field as given. The row id or -1 that insert returns is dropped, so the caller
	  * can't tell whether a row was added.
	  */
	 public void insertBookmarkdata(String ctime,String bname,String pageno,String verscou,String place,String marked) {
			
			ContentValues initialValues = new ContentValues();
			
			initialValues.put(CreationTime, ctime);
			initialValues.put(BookmarkName, bname);
			initialValues.put(PageNo, pageno);
			initialValues.put(VerseCount, verscou);
			initialValues.put(PlaceofRevel, place);
			initialValues.put(Marked, marked);
			mDb.insert(BookMark_TABLE, null, initialValues);

	}
	 
	 
	 /**
	  * True once the DELETE runs, even on an empty table; false after any exception.
	  */
	 public boolean deleteAll() {
		 Boolean res = false;
		 mDb = mDataBaseHelper.getWritableDatabase();

		 try {
			 String qry = "DELETE FROM " + BookMark_TABLE;
			 System.out.println("#### sql is : " + qry + ";");
			 mDb.execSQL(qry);
			 res = true;

		 } catch (Exception e) {
			 res = false;
			 e.printStackTrace();
		 }
		 return res;
	 }

	 /**
	  * Removes every row with that name, duplicates included. True means the statement ran, not
	  * that a row matched.
	  */
	 public boolean deleteTitle(String name) {
		 Boolean res = false;
		 mDb = mDataBaseHelper.getWritableDatabase();

		 try {
			 String qry = "DELETE FROM " + BookMark_TABLE + " WHERE " + BookmarkName + "=? ;";
			 // The name is spliced into this log text only; the executed statement binds it as a
			 // parameter.
			 System.out.println("#### sql is : DELETE FROM " + BookMark_TABLE + " WHERE " + BookmarkName + "='" + name + "' ;");
			 mDb.execSQL(qry, new Object[]{name});
			 res = true;

		 } catch (Exception e) {
			 res = false;
			 e.printStackTrace();
		 }
		 return res;
	 }
	 
	   /**
	    * Returns the name of the first matching row. With no match, getString on the empty cursor
	    * throws, the exception is caught, the cursor is closed, and "" is returned.
	    */
	   public String  Exist(String title){
	      Cursor c = null;	 	      
	      String name = "";
	      mDb = mDataBaseHelper.getReadableDatabase();
	      try{
	    	  	c = mDb.rawQuery("select * from "+BookMark_TABLE+" where "+ BookmarkName+" = ?", new String[]{title});

			    if(c != null) {
			    	c.moveToFirst();
			    	name = c.getString(c.getColumnIndex(BookmarkName));
			    	c.close();
			    }else return name ;
			    
	      }catch(Exception e){
	    	  e.printStackTrace();
	    	  if (c != null) c.close();
	      }
	      return name;
	   }
	   /**
	    * There is no ORDER BY, so rows come in the order SQLite yields them. With no rows the list
	    * is empty, and an exception mid-loop keeps the rows built before it.
	    */
	   public List<BookmarkData> fetchallbookmareddata()
	   {
	      Cursor c = null;	 
	      BookmarkData bookmarkData;
	      mDb = mDataBaseHelper.getReadableDatabase();
	      List<BookmarkData> listBookmark = new ArrayList<>();
	      try{
	    	  	 c = mDb.rawQuery( "SELECT * FROM " + BookMark_TABLE +" ; ", null);
			    if(c != null && c.getCount() > 0) {
			    	if (c.moveToFirst())
					{
						do {

							int bookmarkId=c.getInt(c.getColumnIndex(BookMark_ID));
							String creationtime=c.getString(c.getColumnIndex(CreationTime));
							String bookname=c.getString(c.getColumnIndex(BookmarkName));
							String pageno=c.getString(c.getColumnIndex(PageNo));
							String versescount=c.getString(c.getColumnIndex(VerseCount));
							String placeofrevel=c.getString(c.getColumnIndex(PlaceofRevel));
							int marked=c.getInt(c.getColumnIndex(Marked));
							bookmarkData=new BookmarkData(bookmarkId,creationtime,bookname,pageno,versescount,placeofrevel,marked);
							listBookmark.add(bookmarkData);

						} while (c.moveToNext());
					}

			    }
			    
	      }
	      catch(Exception e)
	      {
	    	  e.printStackTrace();
	      }
	      finally
	      {
	    	  if (c != null) c.close();
	      }

		  return listBookmark;
	   }	   
	  

}
