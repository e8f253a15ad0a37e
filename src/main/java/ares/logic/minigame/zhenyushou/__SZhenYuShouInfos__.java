package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**
 *
 *  map zhenyushous 镶嵌的镇魂兽tip key:pos
 *
 *  map peiyangzhenyushous PeiYangInfo key:pos
 *
 *  int[] peiyangunlocks  解锁的培养栏位置
 */
abstract class __SZhenYuShouInfos__ extends Protocol { }
