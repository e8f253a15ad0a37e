/*
 * Holds one row of a naming table keyed by an integer id, with a pair of string fields for each of
 * six entries, one suffixed M and one suffixed F. Rows sort by ascending id through compareTo, and
 * the copy constructor duplicates all thirteen fields. Every field is public and also reachable
 * through a getter and setter pair. String fields start as null and id starts at 0 until a setter
 * or direct assignment changes them.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class CZuoqiRoleName implements ConvMain.Checkable,Comparable<CZuoqiRoleName> {
static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
/**
 * Returns the difference of the two ids, so the sign gives the order: id 3 against id 5 yields -2,
 * so this row sorts first, and equal ids yield 0.
 */
public int compareTo(CZuoqiRoleName o){
return id - o.id;
}
public CZuoqiRoleName (){}
/**
* 拷贝构造函数
*/
public CZuoqiRoleName (CZuoqiRoleName arg){
 this.id = arg.id ;
 this.xianglongM = arg.xianglongM ;
 this.xianglongF = arg.xianglongF ;
 this.mozheM = arg.mozheM ;
 this.mozheF = arg.mozheF ;
 this.guiguM = arg.guiguM ;
 this.guiguF = arg.guiguF ;
 this.xingxuanM = arg.xingxuanM ;
 this.xingxuanF = arg.xingxuanF ;
 this.tianshuM = arg.tianshuM ;
 this.tianshuF = arg.tianshuF ;
 this.shennongM = arg.shennongM ;
 this.shennongF = arg.shennongF ;
}
@Override
public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
}
public int id = 0;// 主键ID
public int getId(){ return id;}
public void setId(int v){id=v;}
public String xianglongM = null;// 香龙你女人
public String getXianglongM(){ return xianglongM;}
public void setXianglongM(String v){xianglongM=v;}
public String xianglongF = null;// 香龙你男人
public String getXianglongF(){ return xianglongF;}
public void setXianglongF(String v){xianglongF=v;}
public String mozheM = null;// 墨者娘女人
public String getMozheM(){ return mozheM;}
public void setMozheM(String v){mozheM=v;}
public String mozheF = null;// 墨者娘男人
public String getMozheF(){ return mozheF;}
public void setMozheF(String v){mozheF=v;}
public String guiguM = null;// 鬼姑娘女人
public String getGuiguM(){ return guiguM;}
public void setGuiguM(String v){guiguM=v;}
public String guiguF = null;// 鬼姑娘男人
public String getGuiguF(){ return guiguF;}
public void setGuiguF(String v){guiguF=v;}
public String xingxuanM = null;// 行轩女人
public String getXingxuanM(){ return xingxuanM;}
public void setXingxuanM(String v){xingxuanM=v;}
public String xingxuanF = null;// 行轩男人
public String getXingxuanF(){ return xingxuanF;}
public void setXingxuanF(String v){xingxuanF=v;}
public String tianshuM = null;// 天姝儿女人
public String getTianshuM(){ return tianshuM;}
public void setTianshuM(String v){tianshuM=v;}
public String tianshuF = null;// 天姝儿男人
public String getTianshuF(){ return tianshuF;}
public void setTianshuF(String v){tianshuF=v;}
public String shennongM = null;// 神隶者女人
public String getShennongM(){ return shennongM;}
public void setShennongM(String v){shennongM=v;}
public String shennongF = null;// 神隶者男人
public String getShennongF(){ return shennongF;}
public void setShennongF(String v){shennongF=v;}
}
