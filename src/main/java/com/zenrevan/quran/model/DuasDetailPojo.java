/*
 * Holds three strings for one entry; the constructor takes saidBy first, and only saidBy has a
 * setter, so the other two stay fixed once built.
 */
package com.zenrevan.quran.model;

public class DuasDetailPojo {
    private String mDouaa, mTimes, mSaidBy;

    public DuasDetailPojo(String saidBy, String douaa, String times) {
        mSaidBy = saidBy;
        mDouaa = douaa;
        mTimes = times;
    }


    public String getDouaa() {
        return mDouaa;
    }

    public String getTimes() {
        return mTimes;
    }

    public String getmSaidBy() {
        return mSaidBy;
    }

    public void setmSaidBy(String mSaidBy) {
        this.mSaidBy = mSaidBy;
    }
}
