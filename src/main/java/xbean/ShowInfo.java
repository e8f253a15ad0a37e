/*
 * Declares an xdb Bean with two int fields, showkey and showtype, plus one shared constant.
 */
package xbean;

import xdb.Bean;

public interface ShowInfo extends Bean {
	/**
	 * As an interface field it is implicitly static and final, so every implementation sees the
	 * value 1.
	 */
	public static final int SHOW_PET = 1;
	
	public ShowInfo copy();
	public ShowInfo toPoolData();
	public ShowInfo toData();
	public ShowInfo toBean();
	public ShowInfo toDataIf();
	public ShowInfo toBeanIf();
	

	public int getShowkey();
	public int getShowtype();

	public void setShowkey(int showkey);
	public void setShowtype(int showtype);


}
