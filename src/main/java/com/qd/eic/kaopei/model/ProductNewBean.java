/*
 * Holds a product's details as public fields. Several fields are typed as Object, and productList
 * nests further ProductNewBean items.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class ProductNewBean {


    public String id;
    /**
     * Object-typed fields accept any JSON shape, so callers must check the runtime type before
     * casting.
     */
    public Object productDes;
    public String productName;
    public String curriculumHighLight;
    public String advantageService;
    public String courseTitle;
    public String courseBriefly;
    public String contentCourses;
    public String suitableCroud;
    public String addedServices;
    public int filialeCity;
    public Object filialeName;
    public Object classPeriod;
    public Object classPlace;
    public int templateType;
    public String url;
    public Object videoUrl;
    public Object courseStage;
    public Object enrollmentTarget;
    public String curriculumTime;
    public String classlabel;
    public int classType;
    public int examType;
    public String teacherIds;
    public String teachingAims;
    public String teachingArrangemen;
    public String optionalClassType;
    public int examinationType;
    public int clickCount;

    /**
     * Has the same type as the enclosing class, so products can nest to any depth. An absent list
     * is null, not empty.
     */
    public List<ProductNewBean> productList;


}
