package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**领取培养栏镇御兽
*    String itemtip
*    String extraitemtip  怪兽有可能会携带一个陈水兽
*    int pos
*    byte hasextra 是否有陈水兽
*/
abstract class __SReceivePeiYang__ extends Protocol { }
