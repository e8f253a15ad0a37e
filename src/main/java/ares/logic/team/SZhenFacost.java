/*
 * Holds one row of cost data keyed by an int id: a list of needitem entries plus promotetime,
 * needmoney, zhenfascore and rolelevel values. Rows sort by ascending id through compareTo. The
 * copy constructor duplicates a row field by field. Every field is public and also has a getter
 * and setter pair.
 */
package ares.logic.team;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SZhenFacost implements ConvMain.Checkable, Comparable<SZhenFacost>{
	
	@Override
    public int compareTo(SZhenFacost o) {
        return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		  private static final long serialVersionUID = 1L;
	}
	public SZhenFacost(){}
	/**
	 * The copy shares the same need list object with o, so adding to one row's list shows up in
	 * the other row as well.
	 */
	public SZhenFacost(SZhenFacost o){
		this.id                      =               o.id            ;
		this.need                    =               o.need          ;
		this.promotetime             =               o.promotetime   ;
		this.needmoney               =               o.needmoney     ;
		this.zhenfascore             =               o.zhenfascore   ;
		this.rolelevel               =               o.rolelevel     ;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public            int                        id       = 0;
	public  int       getId()                      {return id;      }
	public  void      setId(int v)                 {       id = v;  }
	public             ArrayList<needitem>        need          ;
	public  ArrayList<needitem>       getNeed()           { return  need;      }
	public  void      setNeed(ArrayList<needitem> v)       {  need = v;  }
	public            int             promotetime     = 0         ;
	public  int       getPromotetime()    {return promotetime;      }
	public  void      setPromotetime(int v)   {promotetime = v;  }
	public            int             needmoney       = 0         ;
	public  int       getNeedmoney()    {return needmoney;      }
	public  void      setNeedmoney(int v)   {needmoney = v;  }
	public            int             zhenfascore     = 0         ;
	public  int       getZhenfascore()    {return zhenfascore;      }
	public  void      setZhenfascore(int v)   {zhenfascore = v;  }
	public            int             rolelevel       = 0         ;
	public  int       getRolelevel()    {return rolelevel;      }
	public  void      setRolelevel(int v)   {rolelevel = v;  }
	                  
}
