/*
 * Keeps the Topic list behind the recommend screen: setList replaces it with a copy, addList
 * appends to it, and the item accessors read or replace single entries. The list is created on
 * first need, so getList never returns null.
 */
package com.valnolio.android.forum.activities.recommend;

import android.content.Context;

import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

public class RecommendModel {
  private Context ctx = null;
  private List<Topic> list = null;

  public RecommendModel(Context ctx) {
    this.ctx = ctx;
  }

  public List<Topic> getList() {
    if (list == null) {
      list = new ArrayList<>();
    }
    return list;
  }

  public void setList(List<Topic> list) {
    if (UtilTools.isEmpty(list)) {
      this.list = new ArrayList<>();
    } else {
      this.list = new ArrayList<>(list);
    }
  }

  public Topic getItemBean(int position) {
    if (list != null && list.size() > position) {
      return list.get(position);
    }
    return null;
  }

  public void setItemBean(int position, Topic target) {
    if (list != null && list.size() > position) {
      list.set(position, target);
    }
  }

  public void addList(List<Topic> list) {
    if (UtilTools.isEmpty(list)) {
      return;
    }

    // getList guarantees a list exists to append to when none was set yet.
    this.list = getList();
    this.list.addAll(list);
  }
}
