/*
 * Contract the search screen fulfils: it exposes the current keyword and accepts hot tags and
 * keyword suggestion lists.
 */
package com.jallano.kangaroogoodcar.mvvm.search.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

import java.util.ArrayList;

public interface ISearch extends MyBaseBiz {

    String getKeyword();

    void setTags(ArrayList<String> tags);

    void setKeywords(ArrayList<String> keywords, String keyword);
}
