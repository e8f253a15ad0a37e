/*
 * Config record for one fuben, holding its name, entry server string, level range, player counts,
 * map ids, a goto position, refresh and goto settings, an assist flag and an entry NPC. Fields are
 * public with plain getters and setters, and instances sort by id. Nothing here reads or checks
 * the values, because checkValid is empty.
 */
package ares.logic.fuben;

import java.util.Map;

import mytools.ConvMain;

public class CFubenconfig implements ConvMain.Checkable, Comparable<CFubenconfig> {
	
	/**
	 * Orders by id ascending; for ids 10 and 4 the result is 6, so 4 comes first.
	 */
	public int compareTo(CFubenconfig o){
		return this.id-o.id;
	}
	/**
	 * Nested exception with no members; nothing in this class throws it.
	 */
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	
	
	public CFubenconfig(){ }
	/**
	 * Field-by-field copy; every field is a primitive or a String, so the copy shares no mutable
	 * state with its source.
	 */
	public CFubenconfig(CFubenconfig $arg ){
		this.id=$arg.id;
		this.name = $arg.name;
		// enterservice, mapids, gototime and refreshtime are kept as raw strings; any parsing is
		// left to the code that reads them.
		this.enterservice = $arg.enterservice;
		this.isConfirm = $arg.isConfirm;
		this.classname = $arg.classname;
		// minlevel and maxlevel are copied as given, with no ordering enforced between them.
		this.minlevel = $arg.minlevel;
		this.maxlevel = $arg.maxlevel;
		this.playernum = $arg.playernum;
		this.maxnum = $arg.maxnum;
		this.mapids = $arg.mapids;
		this.mapidfirst = $arg.mapidfirst;
		this.mapidgoto = $arg.mapidgoto;
		// The three goto coordinates are doubles and copy by value.
		this.posxgoto = $arg.posxgoto;
		this.posygoto = $arg.posygoto;
		this.poszgoto = $arg.poszgoto;
		this.refreshtype = $arg.refreshtype;
		this.gototime = $arg.gototime;
		this.gototype = $arg.gototype;
		this.refreshtime = $arg.refreshtime;
		this.refreshcount = $arg.refreshcount;
		this.xiezhan = $arg.xiezhan;
		this.enterNPC = $arg.enterNPC;
	};
	/**
	 * Empty: accepts any table map, including null, and reports no problems.
	 */
	public void checkValid(Map<String,Map<Integer,? extends Object>> $Maps){
	}
	
	/** Id */	public int id=0;	public int getId(){return id;};	public void setId(int $v){ id=$v;}; 

	/** 副本名字 */	public java.lang.String name=null;	public java.lang.String getName(){return name;};	public void setName(java.lang.String $v){ name=$v;}; 

	/** 进入服务器ID */	public java.lang.String enterservice=null;	public java.lang.String getEnterservice(){return enterservice;};	public void setEnterservice(java.lang.String $v){ enterservice=$v;}; 

	/** 是否需要确认 */	public int isConfirm=0;	public int getIsConfirm(){return isConfirm;};	public void setIsConfirm(int $v){ isConfirm=$v;}; 

	/** 类名 */	public java.lang.String classname=null;	public java.lang.String getClassname(){return classname;};	public void setClassname(java.lang.String $v){ classname=$v;}; 

	/** 最小等级 */	public int minlevel=0;	public int getMinlevel(){return minlevel;};	public void setMinlevel(int $v){ minlevel=$v;}; 

	/** 最大等级 */	public int maxlevel=0;	public int getMaxlevel(){return maxlevel;};	public void setMaxlevel(int $v){ maxlevel=$v;}; 

	/** 人数 */	public int playernum=0;	public int getPlayernum(){return playernum;};	public void setPlayernum(int $v){ playernum=$v;}; 

	/** 副本最多人数 */	public int maxnum=0;	public int getMaxnum(){return maxnum;};	public void setMaxnum(int $v){ maxnum=$v;}; 

	/** 副本地图ID */	public java.lang.String mapids=null;	public java.lang.String getMapids(){return mapids;};	public void setMapids(java.lang.String $v){ mapids=$v;}; 

	/** 副本初始地图ID */	public int mapidfirst=0;	public int getMapidfirst(){return mapidfirst;};	public void setMapidfirst(int $v){ mapidfirst=$v;}; 

	/** 整理传送的地图ID */	public int mapidgoto=0;	public int getMapidgoto(){return mapidgoto;};	public void setMapidgoto(int $v){ mapidgoto=$v;}; 

	/** X传送点x坐标 */	public double posxgoto=0.0;	public double getPosxgoto(){return posxgoto;};	public void setPosxgoto(double $v){ posxgoto=$v;}; 

	/** X传送点y坐标 */	public double posygoto=0.0;	public double getPosygoto(){return posygoto;};	public void setPosygoto(double $v){ posygoto=$v;}; 

	/** X传送点z坐标 */	public double poszgoto=0.0;	public double getPoszgoto(){return poszgoto;};	public void setPoszgoto(double $v){ poszgoto=$v;}; 

	/** 刷新类型 */	public int refreshtype=0;	public int getRefreshtype(){return refreshtype;};	public void setRefreshtype(int $v){ refreshtype=$v;}; 

	/** 完成GoTo地图的时间 */	public java.lang.String gototime=null;	public java.lang.String getGototime(){return gototime;};	public void setGototime(java.lang.String $v){ gototime=$v;}; 

	/** 完成GoTo地图的类型 */	public int gototype=0;	public int getGototype(){return gototype;};	public void setGototype(int $v){ gototype=$v;}; 

	/** 刷新副本时间 */	public java.lang.String refreshtime=null;	public java.lang.String getRefreshtime(){return refreshtime;};	public void setRefreshtime(java.lang.String $v){ refreshtime=$v;}; 

	/** 刷新副本每次升降波数 */	public int refreshcount=0;	public int getRefreshcount(){return refreshcount;};	public void setRefreshcount(int $v){ refreshcount=$v;}; 

	/** 是否协战 */	public int xiezhan=0;	public int getXiezhan(){return xiezhan;};	public void setXiezhan(int $v){ xiezhan=$v;}; 

	/** 进入副本NPC */	public int enterNPC=0;	public int getEnterNPC(){return enterNPC;};	public void setEnterNPC(int $v){ enterNPC=$v;}; 

}
