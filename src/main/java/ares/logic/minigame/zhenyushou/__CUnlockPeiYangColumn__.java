package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**  解锁培养栏,添加一行位置
*    int pos  培养栏位置
*    boolean iscanceltip 取消提示
*/
abstract class __CUnlockPeiYangColumn__ extends Protocol { }
