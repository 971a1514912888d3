/*
 * Holds one bookmark record of seven values: an int id, the creation time, name, page number,
 * verse count and place of revelation as strings, and an int marked value. There is no no-arg
 * constructor, so every instance starts with all seven values set, and each can then be changed
 * through its setter.
 */
package com.zenrevan.quran.model;

public class BookmarkData {
    /**
     * The fields are package-private, so other classes in the model package can read or change
     * them without going through the accessors.
     */
    int BookMark_ID ;
    String CreationTime ;
    String BookmarkName ;
    String PageNo  ;
    String VerseCount ;
    String PlaceofRevel ;
    int Marked  ;

    /**
     * Takes the values in field order, and five of them are strings, so two strings swapped at a
     * call site still compile.
     */
    public BookmarkData(int bookMark_ID, String creationTime, String bookmarkName, String pageNo, String verseCount, String placeofRevel, int marked) {
        BookMark_ID = bookMark_ID;
        CreationTime = creationTime;
        BookmarkName = bookmarkName;
        PageNo = pageNo;
        VerseCount = verseCount;
        PlaceofRevel = placeofRevel;
        Marked = marked;
    }

    public int getBookMark_ID() {
        return BookMark_ID;
    }

    public void setBookMark_ID(int bookMark_ID) {
        BookMark_ID = bookMark_ID;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getBookmarkName() {
        return BookmarkName;
    }

    public void setBookmarkName(String bookmarkName) {
        BookmarkName = bookmarkName;
    }

    public String getPageNo() {
        return PageNo;
    }

    public void setPageNo(String pageNo) {
        PageNo = pageNo;
    }

    public String getVerseCount() {
        return VerseCount;
    }

    public void setVerseCount(String verseCount) {
        VerseCount = verseCount;
    }

    public String getPlaceofRevel() {
        return PlaceofRevel;
    }

    public void setPlaceofRevel(String placeofRevel) {
        PlaceofRevel = placeofRevel;
    }

    public int getMarked() {
        return Marked;
    }

    public void setMarked(int marked) {
        Marked = marked;
    }
}
