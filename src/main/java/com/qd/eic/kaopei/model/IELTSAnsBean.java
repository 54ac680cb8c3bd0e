/*
 * Keeps three string lists, each created empty at construction, so adding needs no null check.
 */
package com.qd.eic.kaopei.model;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能:雅思答案实体类
 */

public class IELTSAnsBean {

    public List<String> correct = new ArrayList<>();
    public List<String> error = new ArrayList<>();
    public List<String> ansowr = new ArrayList<>();
}
