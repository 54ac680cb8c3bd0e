/*
 * Plain data holder with public text, image and video fields and a list of Child entries; the
 * fields are set directly, and nothing here validates or copies them.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class AboutBean {

    public String title;
    public String name;
    public String info;
    public String img;
    public String video;
    public List<Child> child;

    public static class Child {
        public int type;
        public String name;
        public String desc;
        public String address;
        public String phone;
        public String img;

        public Child(int type, String name, String desc, String address, String phone) {
            this.type = type;
            this.name = name;
            this.desc = desc;
            this.address = address;
            this.phone = phone;
        }

        /**
         * Leaves type at its default 0 and img null, so a caller that needs a type must use the
         * five-argument form.
         */
        public Child(String name, String desc, String address, String phone) {
            this.name = name;
            this.desc = desc;
            this.address = address;
            this.phone = phone;

        }

        /**
         * Sets only type and img; name, desc, address and phone stay null.
         */
        public Child(int type, String img) {
            this.type = type;
            this.img = img;
        }
    }
}
