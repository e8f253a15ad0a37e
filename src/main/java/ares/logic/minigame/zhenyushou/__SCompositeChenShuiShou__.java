package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**
 * 返回合成御魂信息
 *
 *     baseitemid 合成后所需地baseitemid
 *     int itemid 合成后所需地itemid
 *     resultcode 请求的返回判断 额外增加一些判断回调
 *    
 */
abstract class __SCompositeChenShuiShou__ extends Protocol { }
