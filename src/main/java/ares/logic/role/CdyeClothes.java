/*
 * Holds one row keyed by id, with a role id string, an int dyePlan and a list of
 * CcolorValueClothes values. Rows sort by ascending id. The copy constructor copies the list
 * reference, so the source and the copy share one list of color entries.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CdyeClothes implements ConvMain.Checkable,Comparable<CdyeClothes> {
static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
public int compareTo(CdyeClothes o){
return id - o.id;
}
public CdyeClothes (){}
/**
* 拷贝构造函数
*/
public CdyeClothes (CdyeClothes arg){
 this.id = arg.id ;
 this.roleid = arg.roleid ;
 this.dyePlan = arg.dyePlan ;
 this.color = arg.color ;
}
@Override
public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
}
public int id = 0;// 主键ID
public int getId(){ return id;}
public void setId(int v){id=v;}
public String roleid = null;// 角色ID
public String getRoleid(){ return roleid;}
public void setRoleid(String v){roleid=v;}
/**
 * Set independently of color; this class does not compare it with the list size.
 */
public int dyePlan = 0;// 染色方案数量
public int getDyePlan(){ return dyePlan;}
public void setDyePlan(int v){dyePlan=v;}
public ArrayList<CcolorValueClothes> color = null;// 染色颜色
public ArrayList<CcolorValueClothes> getColor(){ return color;}
public void setColor(ArrayList<CcolorValueClothes> v){color=v;}
}
