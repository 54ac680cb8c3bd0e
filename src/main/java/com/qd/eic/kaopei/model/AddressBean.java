/*
 * Stores one address with contact name and phone, a default flag, a note and an id; because it is
 * Serializable, all of these fields go through Java serialization.
 */
package com.qd.eic.kaopei.model;

import java.io.Serializable;

/**
 * 地址
 */

public class AddressBean implements Serializable {

    public String name;
    public String phone;
    public String province;
    public String city;
    public String county;
    public String detailedAddress;
    public boolean isDefault;
    public String note;
    public int id;
}
