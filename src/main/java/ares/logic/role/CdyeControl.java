/*
 * Holds one row keyed by id that links a role id string to an int location and an int dyePlan.
 * Rows sort by ascending id. The only object field is an immutable String, so a copy shares no
 * mutable state with its source.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class CdyeControl implements ConvMain.Checkable,Comparable<CdyeControl> {
static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
public int compareTo(CdyeControl o){
// Subtraction gives the order: ids 1 and 1 yield 0, and ids 10 and 3 yield 7.
return id - o.id;
}
public CdyeControl (){}
/**
* 拷贝构造函数
*/
public CdyeControl (CdyeControl arg){
 this.id = arg.id ;
 this.roleid = arg.roleid ;
 this.location = arg.location ;
 this.dyePlan = arg.dyePlan ;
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
public int location = 0;// 部位
public int getLocation(){ return location;}
public void setLocation(int v){location=v;}
public int dyePlan = 0;// 染色方案数量
public int getDyePlan(){ return dyePlan;}
public void setDyePlan(int v){dyePlan=v;}
}
