package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**领取培养栏镇御兽
*    int pos
 */
abstract class __CReceivePeiYang__ extends Protocol { }
