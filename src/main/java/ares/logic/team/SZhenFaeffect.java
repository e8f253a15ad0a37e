/*
 * Holds one row of effect data keyed by an int id, linking a zhenfaid and a zhenfaLv to a list of
 * effect strings. Rows sort by ascending id, and the copy constructor duplicates the row field by
 * field.
 */
package ares.logic.team;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SZhenFaeffect implements ConvMain.Checkable, Comparable<SZhenFaeffect>{
	
	@Override
    public int compareTo(SZhenFaeffect o) {
        return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		  private static final long serialVersionUID = 1L;
	}
	public SZhenFaeffect(){}
	/**
	 * The effect list is assigned rather than cloned, so both rows refer to one list.
	 */
	public SZhenFaeffect(SZhenFaeffect o){
		this.id                      =               o.id            ;
		this.zhenfaid                =               o.zhenfaid      ;
		this.zhenfaLv                =               o.zhenfaLv      ;
		this.effect                  =               o.effect        ;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public            int                        id       = 0;
	public  int       getId()                      {return id;      }
	public  void      setId(int v)                 {       id = v;  }
	public            int             zhenfaid        = 0         ;
	public  int       getZhenfaid()       {return zhenfaid;      }
	public  void      setZhenfaid(int v)      {   zhenfaid = v;  }
	public            int             zhenfaLv        = 0         ;
	public             ArrayList<String>        effect        ;
	public  int       getZhenfaLv()       {return zhenfaLv;      }
	public  void      setZhenfaLv(int v)      {zhenfaLv = v;  }
	public  ArrayList<String>       getEffect()         { return  effect;      }
	public  void      setEffect(ArrayList<String> v)       {  effect = v;  }
	                  
}
