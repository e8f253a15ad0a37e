/*
 * Holds a model placement, keyed by an int id: a scale factor and x, y and z coordinates as
 * doubles. It is a mutable record sorted by id and copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CLingshouTravelModelConfig implements ConvMain.Checkable, Comparable<CLingshouTravelModelConfig>{
	/**
	 * Ascending by id; ids 7 and 4 give 3, so 4 sorts first.
	 */
	public int compareTo(CLingshouTravelModelConfig o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CLingshouTravelModelConfig() {}
	
	//dup
	public CLingshouTravelModelConfig(CLingshouTravelModelConfig arg) {
		this.id = arg.id;
		this.modscale = arg.modscale;
		this.posx = arg.posx;
		this.posy = arg.posy;
		this.posz = arg.posz;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* id */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 模型缩放比例 */
	public double modscale = 0.0; 
	/**
	 * All four doubles default to 0.0, so an unset modscale gives a scale of zero rather than one.
	 */
	public double getModscale() { 
		return this.modscale; 
	}
	public void setModscale(double v) { 
		this.modscale = v;;
	}
	/* 模型X坐标 */
	public double posx = 0.0; 
	public double getPosx() { 
		return this.posx; 
	}
	public void setPosx(double v) { 
		this.posx = v;;
	}
	/* 模型Y坐标 */
	public double posy = 0.0; 
	public double getPosy() { 
		return this.posy; 
	}
	public void setPosy(double v) { 
		this.posy = v;;
	}
	/* 模型Z坐标 */
	public double posz = 0.0; 
	public double getPosz() { 
		return this.posz; 
	}
	public void setPosz(double v) { 
		this.posz = v;;
	}
}
