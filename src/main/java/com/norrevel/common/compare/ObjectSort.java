/*
 * Holds one sort key for ordering objects: a reflected Field to read, a direction string, an
 * optional sort type, and an optional map that gives field values a rank. Instances only store
 * these settings. The constructors and setters assign them without checks, so any field left unset
 * stays null.
 */
package com.norrevel.common.compare;

import java.lang.reflect.Field;
import java.util.Map;

public class ObjectSort {
  private Field sortField;// 排序字段
  /**
   * Nothing here checks this value, so it may hold any string, not only ASC or DESC.
   */
  private String direct;// 排序顺序，ASC or DESC
  private String sortType;// 排序类型，默认默认升序，可选,。取值STRING可针对STRING类型排序。
  /**
   * Keys are field values and values are their integer ranks.
   */
  private Map<Comparable, Integer> sortIndexMap;//一般用以指定特定次序对某对象的某“String”字段进行排序,类似于case when xxx
  
  public ObjectSort(Field sortField, String direct) {
    super();
    this.sortField =sortField;
    this.direct = direct;
  }

  public ObjectSort(Field sortField, String direct, String sortType){
    super();
    this.sortField =sortField;
    this.direct = direct;
    this.sortType = sortType;
  }

  public ObjectSort(Field sortField, String direct, String sortType,Map<Comparable, Integer> sortIndexMap) {
    super();
    this.sortField =sortField;
    this.direct = direct;
    this.sortType = sortType;
    this.sortIndexMap=sortIndexMap;
  }
  public Field getSortField() {
    return sortField;
  }

  public void setSortField(Field sortField) {
    this.sortField = sortField;
  }

  public String getDirect() {
    return direct;
  }

  public void setDirect(String direct) {
    this.direct = direct;
  }

  public String getSortType() {
    return sortType;
  }

  public void setSortType(String sortType) {
    this.sortType = sortType;
  }

  public Map<Comparable, Integer> getSortIndexMap() {
    return sortIndexMap;
  }

  public void setSortIndexMap(Map<Comparable, Integer> sortIndexMap) {
    this.sortIndexMap = sortIndexMap;
  }

}
