/*
 * Holds one list entry: a text value and an int image value, built empty and filled through
 * setters or set together by the two-argument constructor, text first.
 */
package com.zenrevan.quran.model;

public class AllListPojo {
    String mTextClass;
    int mImageView;

    public int getmImageView() {
        return mImageView;
    }

    public void setmImageView(int mImageView) {
        this.mImageView = mImageView;
    }

    public String getmTextClass() {
        return mTextClass;
    }

    public void setmTextClass(String mTextClass) {
        this.mTextClass = mTextClass;
    }

    public AllListPojo() {
    }

    public AllListPojo(String mTextClass, int mImageView) {
        this.mTextClass = mTextClass;
        this.mImageView = mImageView;

    }
}
