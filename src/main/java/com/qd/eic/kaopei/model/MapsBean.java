/*
 * Holds a reply with an int status, a message and one ResultBean that carries a lat/lng pair,
 * address parts, an adcode and four scoring numbers. Nested field names use the snake_case keys as
 * written.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

public class MapsBean implements IModel {



    public int status;
    public String message;
    public ResultBean result;

    /**
     * The four IModel hooks return fixed values: no error message, and no auth, business or null
     * error. Any check that relies on them therefore sees no error whatever status holds, so
     * status must be checked by hand.
     */
    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * similarity is a double, while deviation, reliability and level are ints. Each reads 0 when
     * absent.
     */
    public static class ResultBean {

        public LocationBean location;
        public String title;
        public AddressComponentsBean address_components;
        public AdInfoBean ad_info;

        public double similarity;
        public int deviation;
        public int reliability;
        public int level;

        /**
         * Coordinates are stored as doubles. A missing location object leaves the field null, not
         * 0,0.
         */
        public static class LocationBean {

            public double lat;
            public double lng;
        }

        public static class AddressComponentsBean {

            public String province;
            public String city;
            public String district;
            public String street;
            public String street_number;
        }

        public static class AdInfoBean {

            public String adcode;

        }

    }
}
