package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**  删除培养栏镇御兽
*    int pos
*/
abstract class __CDelPeiYangZhenYuShou__ extends Protocol { }
