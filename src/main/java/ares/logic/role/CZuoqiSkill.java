/*
 * Holds one skill row keyed by id, with display names, a description and int values for a linked
 * id, a sort order and a quality. Rows order by ascending id, and the copy constructor duplicates
 * all seven fields.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class CZuoqiSkill implements ConvMain.Checkable,Comparable<CZuoqiSkill> {
static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
/**
 * Subtracts the ids, so a lower id sorts first; ids 7 and 7 compare equal with result 0.
 */
public int compareTo(CZuoqiSkill o){
return id - o.id;
}
public CZuoqiSkill (){}
/**
* 拷贝构造函数
*/
public CZuoqiSkill (CZuoqiSkill arg){
 this.id = arg.id ;
 this.name = arg.name ;
 this.clickName = arg.clickName ;
 this.desc = arg.desc ;
 this.confirmId = arg.confirmId ;
 this.sort = arg.sort ;
 this.quality = arg.quality ;
}
@Override
public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
}
public int id = 0;// 主键ID
public int getId(){ return id;}
public void setId(int v){id=v;}
public String name = null;// 技能名字
public String getName(){ return name;}
public void setName(String v){name=v;}
public String clickName = null;// 点击时显示的名字
public String getClickName(){ return clickName;}
public void setClickName(String v){clickName=v;}
public String desc = null;// 坐骑介绍
public String getDesc(){ return desc;}
public void setDesc(String v){desc=v;}
public int confirmId = 0;// 技能id
public int getConfirmId(){ return confirmId;}
public void setConfirmId(int v){confirmId=v;}
public int sort = 0;// 技能排序
public int getSort(){ return sort;}
public void setSort(int v){sort=v;}
public int quality = 0;// 品质
public int getQuality(){ return quality;}
public void setQuality(int v){quality=v;}
}
