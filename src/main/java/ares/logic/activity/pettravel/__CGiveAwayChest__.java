package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：赠送好友宝箱
 */

abstract class __CGiveAwayChest__ extends Protocol {
}
