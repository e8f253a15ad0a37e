package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：丢弃宝箱
 */

abstract class __CDiscardChest__ extends Protocol {
}
