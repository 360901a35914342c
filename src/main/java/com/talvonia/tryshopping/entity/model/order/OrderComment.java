/*
 * Holds seven float scores and two detail strings for one comment, each exposed through a getter
 * only; a new instance holds 0.0 scores and null details.
 */
package com.talvonia.tryshopping.entity.model.order;

import java.io.Serializable;

public class OrderComment implements Serializable {
    /**
     * A float keeps about seven significant digits, which is enough for scores but is not exact
     * for decimal fractions.
     */
    private float pscore;
    private float sscore;
    private float WLScore;
    private float SHScore;
    private float ZYScore;
    private float RQScore;
    private float dscore;
    private String details1;
    private String details2;

    public float getPscore() {
        return pscore;
    }

    public float getSscore() {
        return sscore;
    }

    public float getWLScore() {
        return WLScore;
    }

    public float getSHScore() {
        return SHScore;
    }

    public float getZYScore() {
        return ZYScore;
    }

    public float getRQScore() {
        return RQScore;
    }

    public float getDscore() {
        return dscore;
    }

    public String getDetails1() {
        return details1;
    }

    public String getDetails2() {
        return details2;
    }
}
