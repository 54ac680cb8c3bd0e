/*
 * A title with its list of BookListCBean entries.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class SelectBookBean {

    public String title;
    public List<BookListCBean> list;
}
