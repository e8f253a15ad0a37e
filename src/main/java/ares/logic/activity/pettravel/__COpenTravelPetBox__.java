package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：打开挂宠宝宝盒
 */

abstract class __COpenTravelPetBox__ extends Protocol {
}
