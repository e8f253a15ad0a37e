/*
 * Holds two string values, school and equip0gem, with public fields, getters and setters and a
 * copy constructor; unlike the neighbouring row classes it has no id and no ordering.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class Skilllist implements ConvMain.Checkable{
	
	static class NeedId extends RuntimeException {
		  private static final long serialVersionUID = 1L;
	}
	public Skilllist(){}
	public Skilllist(Skilllist o){
		this.school                  =               o.school        ;
		this.equip0gem               =               o.equip0gem     ;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	/**
	 * Both strings start as null until set, so readers must handle a missing value.
	 */
	public            String          school          = null      ;
	public  String    getSchool()         {return school;      }
	public  void      setSchool(String v)     {school = v;  }
	public            String          equip0gem       = null      ;
	public  String    getEquip0gem()      {return equip0gem;      }
	public  void      setEquip0gem(String v)  {equip0gem = v;  }
	                  
}
