/*
 * Holds one row of camp office configuration: an id, a name, a title id, a required wuxun value,
 * an attribute-addition string, a salary package id, a limit description and a numeric limit. Each
 * field is public and also has a plain getter and setter. The copy constructor duplicates a row
 * field by field, and rows sort by id. The checkValid hook receives the map of loaded tables but
 * performs no checks.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CCampOfficeConfig implements ConvMain.Checkable, Comparable<CCampOfficeConfig> {

 @Override
 public int compareTo(CCampOfficeConfig o) {
    // Orders rows by subtracting ids, so id 3 against id 7 gives -4 and the lower id sorts first.
    return id - o.id;
 }

 static class NeedId extends RuntimeException {
    private static final long serialVersionUID = 1L;
 }

 public CCampOfficeConfig() {
 }

 /**
  * Copies all eight fields; the three String fields end up sharing the same immutable instances as
  * the source row.
  */
 public CCampOfficeConfig(CCampOfficeConfig arg) {
    id = arg.id;
    officename = arg.officename;
    officetitleid = arg.officetitleid;
    needwuxun = arg.needwuxun;
    officeattributeaddition = arg.officeattributeaddition;
    salarypackage = arg.salarypackage;
    limitdesc = arg.limitdesc;
    limit = arg.limit;
 }

 /**
  * Receives the loaded tables keyed by name, but the body is empty, so every row passes.
  */
 @Override
 public void checkValid(Map<String, java.util.Map<Integer, ? extends Object>> objs) {
 }
 /* 属性 编号 */
 public int id = 0;
 /**
  * 编号
  *
  * @return
  */
 public int getId() {
    return id;
 }


 /* 属性 名称 */
 public String officename = null;
 /**
  * 名称
  *
  * @return
  */
 public String getOfficename() {
    return officename;
 }


 /* 属性 官衔 */
 public int officetitleid = 0;
 /**
  * 官衔
  *
  * @return
  */
 public int getOfficetitleid() {
    return officetitleid;
 }


 /* 属性 所需五勋值 */
 public int needwuxun = 0;
 /**
  * 所需五勋值
  *
  * @return
  */
 public int getNeedwuxun() {
    return needwuxun;
 }


 /* 属性 官职属性加成 */
 public String officeattributeaddition = null;
 /**
  * 官职属性加成
  *
  * @return
  */
 public String getOfficeattributeaddition() {
    return officeattributeaddition;
 }


 /* 属性 furniture_table配置的仙官俸禄ID */
 public int salarypackage = 0;
 /**
  * furniture_table配置的仙官俸禄ID
  *
  * @return
  */
 public int getSalarypackage() {
    return salarypackage;
 }


 /* 属性 类型说明 */
 public String limitdesc = null;
 /**
  * 类型说明
  *
  * @return
  */
 public String getLimitdesc() {
    return limitdesc;
 }


 /* 属性 数量限制 */
 public int limit = 0;
 /**
  * 数量限制
  *
  * @return
  */
 public int getLimit() {
    return limit;
 }


 /**
  * 编号
  */
 public void setId(int v) {
    id = v;
 }


 /**
  * 名称
  */
 public void setOfficename(String v) {
    officename = v;
 }


 /**
  * 官衔
  */
 public void setOfficetitleid(int v) {
    officetitleid = v;
 }


 /**
  * 所需五勋值
  */
 public void setNeedwuxun(int v) {
    needwuxun = v;
 }


 /**
  * 官职属性加成
  */
 public void setOfficeattributeaddition(String v) {
    officeattributeaddition = v;
 }


 /**
  * furniture_table配置的仙官俸禄ID
  */
 public void setSalarypackage(int v) {
    salarypackage = v;
 }


 /**
  * 类型说明
  */
 public void setLimitdesc(String v) {
    limitdesc = v;
 }


 /**
  * 数量限制
  */
 public void setLimit(int v) {
    limit = v;
 }


}
