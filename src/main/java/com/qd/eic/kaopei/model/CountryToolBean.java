/*
 * Entry with an int icon value, a name, an id and a country id.
 */
package com.qd.eic.kaopei.model;

public class CountryToolBean {
    public int icon;
    public String name;
    public int id;
    public int countryId;

}
