/*
 * Pairs an int count with a list of VocabularyBean items.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class BrushWordsBean {
    public int count;
    public List<VocabularyBean> list;
}
