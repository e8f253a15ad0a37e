package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：设置旅行宠物
 */

abstract class __CSetTravelPet__ extends Protocol {
}
