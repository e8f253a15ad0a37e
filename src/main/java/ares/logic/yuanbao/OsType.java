/*
 * Enumerates OS types, each carrying a fixed integer code from 1 to 6 that getVal returns.
 */
package ares.logic.yuanbao;

public enum OsType {

	OS_TYPE_IOS_PB(1),				//USB安装
	OS_TYPE_ANDROID(2),	
	OS_TYPE_IOS_APPSTORE(3),		//公版AppStore安装
	OS_TYPE_IOS_APPSTORE_TRD(4),	//第三方sdk的app store安装
	OS_TYPE_TMALL_NEW(5),
	OS_TYPE_LALA_IOS(6);
	private int val;

	private OsType(int val) {
		this.val = val;
	}

	public int getVal() {
		return val;
	}
	
	    
}
