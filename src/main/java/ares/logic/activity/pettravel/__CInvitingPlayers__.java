package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：邀请玩家
 */

abstract class __CInvitingPlayers__ extends Protocol {
}
