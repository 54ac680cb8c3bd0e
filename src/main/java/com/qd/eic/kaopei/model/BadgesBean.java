package com.qd.eic.kaopei.model;

import java.io.Serializable;

/**
 * A badge, or a badge record of a student (badge_id names the badge, count how often it was given).
 */
public class BadgesBean implements Serializable {
    public int id;
    /**
     * badge_id and count matter only in a student's record; omitted fields stay 0 or null.
     */
    public int badge_id;
    public String name;
    public String image_url;
    public String rule_desc;
    public int count;
}
