package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**  解锁培养栏
*    int pos
*/
abstract class __SUnlockPeiYangColumn__ extends Protocol { }
