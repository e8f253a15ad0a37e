package ares.logic.minigame.zhenyushou;

import xio.Protocol;

//0 镶嵌
//1 卸下
abstract class __COpZhenYuShou__ extends Protocol { }
