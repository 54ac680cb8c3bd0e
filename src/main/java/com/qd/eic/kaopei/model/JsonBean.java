/*
 * Holds a three-level name tree for a picker widget: each JsonBean has a name and a list of
 * CityBean, and each CityBean has a name and a list of area strings. The accessors are named
 * getCityList and setCityList, but the field is city, so any mapper that reads fields sees the key
 * city.
 */
package com.qd.eic.kaopei.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {


    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    /**
     * The picker calls this for each entry's label. It returns name unchanged, with no fallback
     * when it is null.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }
    /**
     * The second level of the tree. It has no picker interface, so only the outer entries report
     * their own label text.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }

}
