/*
 * Holds one dye row keyed by id: an int location, an initial flag, a string shape id, a color name
 * and an RGB value, an int dyePlan, and two lists of firstCost and secondCost entries. Rows order
 * by ascending id. The copy constructor copies both list references, so the copy shares the first
 * and second lists with its source.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CdyeCost implements ConvMain.Checkable,Comparable<CdyeCost> {
static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
/**
 * Returns id minus o.id; ids 5 and 6 give -1, which places this row first.
 */
public int compareTo(CdyeCost o){
return id - o.id;
}
public CdyeCost (){}
/**
* 拷贝构造函数
*/
public CdyeCost (CdyeCost arg){
 this.id = arg.id ;
 this.location = arg.location ;
 this.initial = arg.initial ;
 this.shapeId = arg.shapeId ;
 this.dyePlan = arg.dyePlan ;
 this.colorName = arg.colorName ;
 this.RGBValue = arg.RGBValue ;
 this.first = arg.first ;
 this.second = arg.second ;
}
@Override
public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
}
public int id = 0;// 主键ID
public int getId(){ return id;}
public void setId(int v){id=v;}
public int location = 0;// 部位
public int getLocation(){ return location;}
public void setLocation(int v){location=v;}
/**
 * An int flag rather than a boolean; this class does not restrict it to 0 or 1.
 */
public int initial = 0;// 是否默认初始
public int getInitial(){ return initial;}
public void setInitial(int v){initial=v;}
public String shapeId = null;// 性别
public String getShapeId(){ return shapeId;}
public void setShapeId(String v){shapeId=v;}
public int dyePlan = 0;// 染色方案数量
public int getDyePlan(){ return dyePlan;}
public void setDyePlan(int v){dyePlan=v;}
public String colorName = null;// 颜色分类
public String getColorName(){ return colorName;}
public void setColorName(String v){colorName=v;}
public String RGBValue = null;// 染色方案1
public String getRGBValue(){ return RGBValue;}
public void setRGBValue(String v){RGBValue=v;}
/**
 * Both lists start as null and stay null unless set, so readers must handle null as well as an
 * empty list.
 */
public ArrayList<firstCost> first = null;// 方案1消耗道具
public ArrayList<firstCost> getFirst(){ return first;}
public void setFirst(ArrayList<firstCost> v){first=v;}
public ArrayList<secondCost> second = null;// 方案2消耗道具
public ArrayList<secondCost> getSecond(){ return second;}
public void setSecond(ArrayList<secondCost> v){second=v;}
}
