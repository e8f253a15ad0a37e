package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

/**
 * Config row ordered by id. nextexp is a long and every other field is an int.
 */
public class CResMoneyConfig implements ConvMain.Checkable ,Comparable<CResMoneyConfig> {
	
	@Override
	public int compareTo(CResMoneyConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	
	public CResMoneyConfig(){
		super();
	}
	
	/**
	 * Copies all eight fields by value. A new field must also be added here, or copies keep its
	 * default.
	 */
	public CResMoneyConfig(CResMoneyConfig arg) {
		super();
		this.id = arg.id;
		this.resmoney = arg.resmoney;
		this.expreference = arg.expreference;
		this.nextexp = arg.nextexp;
		this.levelGS = arg.levelGS;
		this.levelPS = arg.levelPS;
		this.maxYFExp = arg.maxYFExp;
		this.huoli = arg.huoli;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {


	}

	// 字段 id
	public int id = 0 ;
	
	// 获取 id 
	public int getId() {
		return this.id ;
	}
	
	// 设置 id 
	public void setId( int v) { 
		this.id = v ;
	}
	

	// 字段 resmoney
	public int resmoney = 0 ;
	
	// 获取 resmoney 
	public int getResmoney() {
		return this.resmoney ;
	}
	
	// 设置 resmoney 
	public void setResmoney( int v) { 
		this.resmoney = v ;
	}
	

	// 字段 expreference
	public int expreference = 0 ;
	
	// 获取 expreference 
	public int getExpreference() {
		return this.expreference ;
	}
	
	// 设置 expreference 
	public void setExpreference( int v) { 
		this.expreference = v ;
	}
	

	// 字段 nextexp
	public long nextexp = 0 ;
	
	// 获取 nextexp 
	public long getNextexp() {
		// Held as a long, so values above the int range are kept.
		return this.nextexp ;
	}
	
	// 设置 nextexp 
	public void setNextexp( long v) { 
		this.nextexp = v ;
	}
	

	// 字段 levelGS
	public int levelGS = 0 ;
	
	// 获取 levelGS 
	public int getLevelGS() {
		return this.levelGS ;
	}
	
	// 设置 levelGS 
	public void setLevelGS( int v) { 
		this.levelGS = v ;
	}
	

	// 字段 levelPS
	public int levelPS = 0 ;
	
	// 获取 levelPS 
	public int getLevelPS() {
		return this.levelPS ;
	}
	
	// 设置 levelPS 
	public void setLevelPS( int v) { 
		this.levelPS = v ;
	}
	

	// 字段 maxYFExp
	public int maxYFExp = 0 ;
	
	// 获取 maxYFExp 
	public int getMaxYFExp() {
		return this.maxYFExp ;
	}
	
	// 设置 maxYFExp 
	public void setMaxYFExp( int v) { 
		this.maxYFExp = v ;
	}
	

	// 字段 huoli
	public int huoli = 0 ;
	
	// 获取 huoli 
	public int getHuoli() {
		return this.huoli ;
	}
	
	// 设置 huoli 
	public void setHuoli( int v) { 
		this.huoli = v ;
	}
	

}
