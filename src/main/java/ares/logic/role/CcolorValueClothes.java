/*
 * Wraps a single double colorValue that starts at 0; CdyeClothes keeps a list of these objects.
 * The copy constructor copies that one value.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class CcolorValueClothes implements ConvMain.Checkable {static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
public CcolorValueClothes (){}
/**
* 拷贝构造函数
*/
public CcolorValueClothes (CcolorValueClothes arg){
 // A double is copied by value, so the new object shares no state with arg.
 this.colorValue = arg.colorValue ;
}
@Override
public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
}
public double colorValue = 0;// 染色方案
public double getColorValue(){ return colorValue;}
public void setColorValue(double v){colorValue=v;}
}
